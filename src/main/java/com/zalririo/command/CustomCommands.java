/*
 * Registers client commands under two roots, pds and playerdeathsound, each with the same three
 * subcommands: play the death sound, play the kill sound, or open the config screen. Each handler
 * returns 1, which Brigadier counts as one success.
 */
package com.zalririo.command;

import com.zalririo.config.PlayerDeathSoundConfig;
import com.zalririo.sound.CustomSounds;
import com.mojang.brigadier.context.CommandContext;

import java.util.Objects;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3419;

public class CustomCommands {
    static int playdeathsound(CommandContext<FabricClientCommandSource> context) {
        // Sends the player a feedback line in the colour 0x41CC84 before the sound plays.
        context.getSource().sendFeedback(class_2561.method_43470("Playing Death Sound").method_54663(0x41CC84));
        // requireNonNull throws a NullPointerException if the source has no player, so the command
        // fails instead of playing nothing; volume and pitch are both 1.
        Objects.requireNonNull(context.getSource().getPlayer()).method_17356(CustomSounds.GetDeathSound(), class_3419.field_15248, 1f, 1f);
        return 1;
    }

    static int playkillsound(CommandContext<FabricClientCommandSource> context) {
        context.getSource().sendFeedback(class_2561.method_43470("Playing Kill Sound").method_54663(0x41CC84));
        Objects.requireNonNull(context.getSource().getPlayer()).method_17356(CustomSounds.GetKillSound(), class_3419.field_15248, 1f, 1f);
        return 1;
    }

    static int config(CommandContext<FabricClientCommandSource> context) {
        class_310 client = class_310.method_1551();

        // Opening a screen
        client.method_63588(() -> client.method_1507(AutoConfig.getConfigScreen(PlayerDeathSoundConfig.class, client.field_1755).get()));

        return 1;
    }

    public static void init() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(ClientCommandManager.literal("pds")
                .then(ClientCommandManager.literal("playdeathsound").executes(CustomCommands::playdeathsound))
                .then(ClientCommandManager.literal("playkillsound").executes(CustomCommands::playkillsound))
                .then(ClientCommandManager.literal("config").executes(CustomCommands::config))));

        // Builds the same three subcommands under a second name, so any change to one tree has to
        // be made in the other as well.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(ClientCommandManager.literal("playerdeathsound")
                .then(ClientCommandManager.literal("playdeathsound").executes(CustomCommands::playdeathsound))
                .then(ClientCommandManager.literal("playkillsound").executes(CustomCommands::playkillsound))
                .then(ClientCommandManager.literal("config").executes(CustomCommands::config))));
    }
}
