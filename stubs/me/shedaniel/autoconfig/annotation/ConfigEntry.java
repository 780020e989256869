// Stand-in for Cloth Config's @ConfigEntry annotations.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConfigEntry {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Category {
        String value();
    }

    public static class Gui {
        public @interface TransitiveObject {
        }
    }
}
