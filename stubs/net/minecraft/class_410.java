// Stand-in for Minecraft's ConfirmScreen: a yes and a no button that answer the callback.
package net.minecraft;

import java.util.function.Consumer;

public class class_410 extends class_437 {
    private final Consumer<Boolean> callback;
    private final class_2561 yes, no;
    private int disabledTicks;

    public class_410(Consumer<Boolean> callback, class_2561 title, class_2561 message, class_2561 yes, class_2561 no) {
        super(title);
        this.callback = callback;
        this.yes = yes;
        this.no = no;
    }

    protected void method_25426() {
        buttons.add(new class_4185(yes, 30, 160, () -> callback.accept(true)));
        buttons.add(new class_4185(no, 250, 160, () -> callback.accept(false)));
    }

    /** The buttons wait this many ticks. */
    public void method_2125(int ticks) {
        disabledTicks = ticks;
        buttons.forEach(button -> button.active = false);
    }

    public void method_25393() {
        if (disabledTicks > 0 && --disabledTicks == 0)
            buttons.forEach(button -> button.active = true);
    }
}
