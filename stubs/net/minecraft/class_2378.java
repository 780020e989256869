// Stand-in for Minecraft's Registry: a registration is printed, as nothing here looks entries up.
package net.minecraft;

public class class_2378<T> {
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        System.out.println("registered " + id);
        return entry;
    }
}
