// Stand-in for Minecraft's ClientPlayerEntity, the local player.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(String name) {
        super(name);
    }

    /** False under doImmediateRespawn. */
    public boolean method_22419() {
        return !class_310.method_1551().field_1687.immediateRespawn;
    }

    /** Respawns at once. */
    public void method_7331() {
        dead = false;
        field_6213 = 0;
        System.out.println(name + " respawned");
    }
}
