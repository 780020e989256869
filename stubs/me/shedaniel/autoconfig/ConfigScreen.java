// Stand-in for Cloth Config's screen for AutoConfig: lists the options with their values by category, takes
// `set PATH VALUE`; "Save & Quit" writes the config and returns to the parent screen.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;
import net.minecraft.*;

public class ConfigScreen extends class_437 {
    private final ConfigHolder<?> holder;
    private final class_437 parent;

    ConfigScreen(ConfigHolder<?> holder, class_437 parent) {
        super(class_2561.method_43470("Config"));
        this.holder = holder;
        this.parent = parent;
    }

    protected void method_25426() {
        buttons.add(new class_4185(class_2561.method_43470("Save & Quit"), 140, 240, () -> {
            holder.save();
            field_22787.method_1507(parent);
        }));
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        for (Field category : holder.getConfig().getClass().getFields()) {
            context.draw("category " + category.getAnnotation(ConfigEntry.Category.class).value());
            for (Field option : category.getType().getFields()) {
                Comment comment = option.getAnnotation(Comment.class);
                context.draw("option " + category.getName() + "." + option.getName() + " = " + access(option, access(category, holder.getConfig(), null), null)
                        + (comment == null ? "" : "  (" + comment.value() + ")"));
            }
        }
    }

    /** PATH is category.option; VALUE is true or false, a number, a text or an enum constant's name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void set(String path, String value) throws NoSuchFieldException {
        String[] names = path.split("\\.");
        Object category = access(holder.getConfig().getClass().getField(names[0]), holder.getConfig(), null);
        Field option = category.getClass().getField(names[1]);
        Class type = option.getType();
        if (type == boolean.class && !value.matches("true|false")) throw new IllegalArgumentException(value);
        access(option, category, type == boolean.class ? Boolean.valueOf(value) : type == int.class ? Integer.valueOf(value)
                : type.isEnum() ? Enum.valueOf(type, value) : value);
        System.out.println("set " + path + " = " + value);
    }

    /** Reads the field, or writes it when a value is given. */
    private static Object access(Field field, Object owner, Object value) {
        try {
            if (value == null) return field.get(owner);
            field.set(owner, value);
            return value;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
