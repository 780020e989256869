// Stand-in for Cloth Config's AutoConfig: registers config classes, holds them, and builds their screen.
package me.shedaniel.autoconfig;

import java.util.*;
import java.util.function.*;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.class_437;

public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> holders = new HashMap<>();

    public static <T extends ConfigData> void register(Class<T> type, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializer) {
        holders.put(type, new ConfigHolder<>(serializer.apply(type.getAnnotation(Config.class), type)));
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) {
        return (ConfigHolder<T>) holders.get(type);
    }

    public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> type, class_437 parent) {
        return () -> new ConfigScreen(getConfigHolder(type), parent);
    }
}
