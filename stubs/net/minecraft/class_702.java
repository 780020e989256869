// Stand-in for Minecraft's ParticleManager: each particle is printed.
package net.minecraft;

public class class_702 {
    public void method_3056(class_2398 particle, double x, double y, double z, double vx, double vy, double vz) {
        System.out.println("particle " + particle.id() + " at " + x + " " + y + " " + z);
    }
}
