// Stand-in for Brigadier's LiteralArgumentBuilder, which also serves as the built command node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import java.util.*;

public class LiteralArgumentBuilder<S> {
    public final String name;
    public final Map<String, LiteralArgumentBuilder<S>> children = new HashMap<>();
    public Command<S> command;

    public LiteralArgumentBuilder(String name) {
        this.name = name;
    }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        children.put(child.name, child);
        return this;
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }
}
