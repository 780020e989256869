// Stand-in for Minecraft's Screen: a title and buttons on a 480x270 GUI, drawn into the DrawContext log.
package net.minecraft;

import java.util.*;

/**
 * The GUI size is fixed at 480 by 270 here, where Minecraft follows the scaled window size.
 */
public class class_437 {
    public final List<class_4185> buttons = new ArrayList<>();
    protected final class_2561 title;
    protected class_310 field_22787;
    public int field_22789;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    void open(class_310 client) {
        field_22787 = client;
        field_22789 = 480;
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25393() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        context.draw("title \"" + title + "\"");
        for (class_4185 button : buttons)
            if (button.inSight()) context.draw(button.toString());
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        method_57734();
        method_57735(context);
    }

    protected void method_57734() {
        System.out.println("draw blur");
    }

    protected void method_57735(class_332 context) {
        context.draw("in-game background");
    }

    protected void method_57736(class_332 context, int x, int y, int width, int height) {
        context.draw("darkening at " + x + "," + y + " " + width + "x" + height);
    }
}
