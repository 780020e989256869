// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

/**
 * Holds only two of Minecraft's sound events.
 */
public class class_3417 {
    public static final class_3414 field_14792 = class_3414.method_47908(class_2960.method_60655("minecraft", "entity.wither.spawn"));
    public static final class_3414 field_38830 = class_3414.method_47908(class_2960.method_60655("minecraft", "entity.warden.sonic_boom"));
}
