// Stand-in for Minecraft's client (MinecraftClient): the world and its server side, the local player "Player" (the
// camera), the open screen and the client thread's tasks.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/**
 * Everything runs on one thread: execute runs its task at once, while the two queueing methods
 * hold tasks until runTasks or tick.
 */
public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    public class_746 field_1724;
    public class_1297 field_1719;
    public class_437 field_1755;
    public final class_702 field_1713 = new class_702();
    public final class_327 field_1772 = new class_327();
    public final class_3218 server = new class_3218();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void joinWorld() {
        field_1687 = new class_638();
        field_1719 = field_1724 = new class_746("Player");
        join(field_1724.name, 0, 64, 0);
    }

    /** A player joins the client and the server world, or moves there. */
    public void join(String name, double x, double y, double z) {
        if (field_1687.player(name) == null) {
            field_1687.players.add(name.equals(field_1724.name) ? field_1724 : new class_1657(name));
            server.players.put(name, new class_3222(server, name));
        }
        field_1687.player(name).method_30634(x, y, z);
        server.players.get(name).method_30634(x, y, z);
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        System.out.println(screen == null ? "screen closed" : "screen \"" + screen.title + "\" opened");
        if (screen != null) screen.open(this);
    }

    public void leaveWorld() {
        field_1687 = null;
        field_1724 = null;
        field_1719 = null;
        System.out.println("left the world");
        method_1507(null);
    }

    /**
     * Runs the task at once, whereas Minecraft's executor queues a task submitted from another
     * thread.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public void method_18859(Runnable task) {
        tasks.add(task);
    }

    public void method_63588(Runnable task) {
        tasks.add(task);
    }

    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    public void tick() {
        runTasks();
        if (field_1687 != null) field_1687.tick(field_1724);
        if (field_1755 != null) field_1755.method_25393();
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}
