// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public record class_2398(String id) {
    public static final class_2398 field_17909 = new class_2398("minecraft:flash");
}
