// Stand-in for Minecraft's Text: a literal, or a translation key shown in English where one is known.
package net.minecraft;

import java.util.Map;

/**
 * Translation keys resolve at once from four fixed English strings, not from the loaded language
 * when displayed.
 */
public class class_2561 {
    private static final Map<String, String> ENGLISH = Map.of("deathScreen.title", "You Died!",
            "deathScreen.respawn", "Respawn", "deathScreen.titleScreen", "Title Screen",
            "deathScreen.quit.confirm", "Are you sure you want to quit?");
    public final String string;
    private int color = -1;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(ENGLISH.getOrDefault(key, key));
    }

    public class_2561 method_54663(int color) {
        this.color = color;
        return this;
    }

    public String toString() {
        return color < 0 ? string : string + String.format(" (color 0x%06X)", color);
    }
}
