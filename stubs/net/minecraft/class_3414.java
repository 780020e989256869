// Stand-in for Minecraft's SoundEvent. As printed, a mod's sound names the file its sounds.json maps it to.
package net.minecraft;

import com.google.gson.*;
import java.io.*;

/**
 * Printing a mod sound reads only the first sounds.json entry, which must be a namespace:path
 * string.
 */
public record class_3414(class_2960 id) {
    public static class_3414 method_47908(class_2960 id) {
        return new class_3414(id);
    }

    public String toString() {
        if (id.namespace().equals("minecraft")) return id.toString();
        InputStream sounds = class_3414.class.getResourceAsStream("/assets/" + id.namespace() + "/sounds.json");
        JsonObject event = sounds == null ? null : JsonParser.parseReader(new InputStreamReader(sounds)).getAsJsonObject().getAsJsonObject(id.path());
        if (event == null) return id + " (missing from sounds.json)";
        String[] file = event.getAsJsonArray("sounds").get(0).getAsString().split(":");
        String path = "assets/" + file[0] + "/sounds/" + file[1] + ".ogg";
        return id + " -> " + path + (class_3414.class.getResource("/" + path) == null ? " (missing)" : "");
    }
}
