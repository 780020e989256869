// Stand-in for Minecraft's ServerPlayerEntity: its death tells the attacker it killed.
package net.minecraft;

public class class_3222 extends class_1657 {
    private final class_3218 world;

    public class_3222(class_3218 world, String name) {
        super(name);
        this.world = world;
    }

    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);
        if (damageSource.attacker() != null)
            damageSource.attacker().method_5874(world, this);
    }
}
