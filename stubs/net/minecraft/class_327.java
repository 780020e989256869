// Stand-in for Minecraft's TextRenderer (nothing is rendered).
package net.minecraft;

public class class_327 {
}
