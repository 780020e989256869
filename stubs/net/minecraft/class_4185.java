// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

/**
 * inSight, which Minecraft lacks, counts a button only with positive size and a corner inside
 * 480x270.
 */
public class class_4185 {
    public final class_2561 message;
    public boolean active = true;
    private int x, y, width = 200, height = 20;
    private final Runnable onPress;

    public class_4185(class_2561 message, int x, int y, Runnable onPress) {
        this.message = message;
        this.x = x;
        this.y = y;
        this.onPress = onPress;
    }

    public int method_25368() { return width; }
    public int method_25364() { return height; }
    public int method_46426() { return x; }
    public int method_46427() { return y; }

    public void method_55444(int width, int height, int x, int y) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }

    public void method_25306() {
        onPress.run();
    }

    public boolean inSight() {
        return width > 0 && height > 0 && x < 480 && y < 270;
    }

    public String toString() {
        return "button [" + message.string + "] at " + x + "," + y + " " + width + "x" + height + (active ? "" : " inactive");
    }
}
