// Stand-in for Minecraft's DrawContext: the renderer is a log, one printed line per draw.
package net.minecraft;

public class class_332 {
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        draw(String.format("text \"%s\" centred at %d,%d scale %s color 0x%06X", text, centerX, y, matrices.scale, color));
    }

    public void draw(String what) {
        System.out.println("draw " + what);
    }
}
