// Stand-in for Minecraft's client main: starts the client and the mod, joins the world, registers the client
// commands and plays the game from typed lines (the README lists them).
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.*;
import me.shedaniel.autoconfig.ConfigScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.loader.launch.Knot;
import net.minecraft.*;

/**
 * Instead of a window and render loop, lines typed on standard input drive the client: the world
 * advances only on tick lines, and queued tasks run after every line, failed ones included.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();
        for (Object entrypoint : Knot.entrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
        client.joinWorld();
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); client.runTasks()) {
            String typed = line.trim(), words[] = typed.split(" +", 3);
            class_746 player = client.field_1724;
            try {
                switch (words[0]) {
                    case "player" -> {
                        String[] at = words[2].split(" ");
                        client.join(words[1], Double.parseDouble(at[0]), Double.parseDouble(at[1]), Double.parseDouble(at[2]));
                    }
                    case "kill" -> {
                        // The killed player dies on the server first, with the named attacker or
                        // else the local player told of the kill, then on the client with no
                        // attacker.
                        client.server.players.get(words[1]).method_6078(new class_1282(client.server.players.get(words.length > 2 ? words[2] : player.name)));
                        client.field_1687.player(words[1]).method_6078(new class_1282(null));
                    }
                    case "die" -> {
                        client.server.players.get(player.name).method_6078(new class_1282(null));
                        player.method_6078(new class_1282(null));
                        if (!player.method_22419()) player.method_7331();
                        else client.method_1507(new class_418(class_2561.method_43471("deathScreen.title"), client.field_1687.hardcore));
                    }
                    case "join" -> client.joinWorld();
                    case "gamerule" -> client.field_1687.immediateRespawn = Boolean.parseBoolean(words[2]);
                    case "hardcore" -> client.field_1687.hardcore = Boolean.parseBoolean(words[1]);
                    case "tick" -> {
                        for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) client.tick();
                    }
                    case "render" -> client.field_1755.method_25394(new class_332(), 0, 0, 0);
                    case "click" -> client.field_1755.buttons.stream()
                            .filter(button -> typed.equals("click " + button.message.string) && button.inSight() && button.active)
                            .findFirst().orElseThrow(() -> new IllegalStateException("no active button there")).method_25306();
                    case "camera" -> System.out.println("camera pitch " + client.field_1719.method_36455() + " yaw " + client.field_1719.method_36454());
                    case "modmenu" -> {
                        for (Object api : Knot.entrypoints("modmenu"))
                            client.method_1507(((ModMenuApi) api).getModConfigScreenFactory().create(client.field_1755));
                    }
                    case "set" -> ((ConfigScreen) client.field_1755).set(words[1], words[2]);
                    default -> {
                        if (!typed.startsWith("/")) throw new IllegalArgumentException("unknown line");
                        dispatcher.execute(typed.substring(1), new FabricClientCommandSource());
                    }
                }
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            } catch (RuntimeException | ReflectiveOperationException e) {
                System.out.println("error: " + e);
            }
        }
    }
}
