// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(String name) {
        super(name);
    }

    public boolean method_31747() {
        return true;
    }

    public boolean method_5874(class_3218 world, class_1309 other) {
        return true;
    }

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound " + sound + " to " + name + " (" + category + ")");
    }
}
