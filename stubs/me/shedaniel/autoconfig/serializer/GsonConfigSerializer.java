// Stand-in for Cloth Config's GsonConfigSerializer: config/<name>.json in the game directory.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private final Class<T> type;

    public GsonConfigSerializer(Config definition, Class<T> type) {
        this.path = Path.of("config", definition.name() + ".json");
        this.type = type;
    }

    public void serialize(T config) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(config));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the file, or writes the defaults when there is none. */
    public T deserialize() {
        try {
            if (Files.exists(path)) return gson.fromJson(Files.readString(path), type);
            T config = type.getConstructor().newInstance();
            serialize(config);
            return config;
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
