// Stand-in for Minecraft's ServerWorld on the integrated server: its players by name.
package net.minecraft;

import java.util.*;

public class class_3218 {
    public final Map<String, class_3222> players = new HashMap<>();
}
