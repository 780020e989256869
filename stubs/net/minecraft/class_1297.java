// Stand-in for Minecraft's Entity: a name (its UUID is made from it), a position and a look direction; sounds it
// plays are printed.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public final String name;
    private double x, y, z;
    private float yaw, pitch;

    public class_1297(String name) {
        this.name = name;
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public boolean method_31747() { return false; }
    public UUID method_5667() { return UUID.nameUUIDFromBytes(name.getBytes()); }

    public void method_30634(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + position());
    }

    public String position() {
        return x + " " + y + " " + z;
    }
}
