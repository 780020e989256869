// Stand-in for Minecraft's LivingEntity: it dies, and the world counts its death time up.
package net.minecraft;

public class class_1309 extends class_1297 {
    public int field_6213;
    boolean dead;

    public class_1309(String name) {
        super(name);
    }

    public boolean method_29504() {
        return dead;
    }

    public void method_6078(class_1282 damageSource) {
        dead = true;
    }
}
