// Stand-in for Minecraft's DeathScreen: Respawn and Title Screen buttons over a red background.
package net.minecraft;

import java.util.*;
import java.util.function.Consumer;

/**
 * Buttons are active from the start and the hardcore flag changes nothing; Minecraft enables them
 * after 20 ticks.
 */
public class class_418 extends class_437 {
    private int field_2451;
    private final boolean field_18974;
    private final List<class_4185> field_33809 = new ArrayList<>();

    public class_418(class_2561 title, boolean hardcore) {
        super(title);
        this.field_18974 = hardcore;
    }

    protected void method_25426() {
        field_33809.clear();
        field_33809.add(new class_4185(class_2561.method_43471("deathScreen.respawn"), 140, 140, () -> {
            field_22787.field_1724.method_7331();
            field_22787.method_1507(null);
        }));
        field_33809.add(new class_4185(class_2561.method_43471("deathScreen.titleScreen"), 140, 164, this::method_22365));
        buttons.addAll(field_33809);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
    }

    public void method_25393() {
        field_2451++;
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.draw("death screen background (red gradient)");
    }

    /** The Title Screen button. */
    private void method_22365() {
        // Quits without the confirmation Minecraft asks for outside hardcore.
        method_22364();
    }

    private void method_22364() {
        field_22787.leaveWorld();
    }

    public static class class_8183 extends class_410 {
        public class_8183(Consumer<Boolean> callback, class_2561 title, class_2561 message, class_2561 yes, class_2561 no) {
            super(callback, title, message, yes, no);
        }
    }
}
