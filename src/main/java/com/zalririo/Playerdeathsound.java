/*
 * Sets up the client side by registering the config, then the sounds and commands, and then checks
 * every loaded player at the end of each client tick. When another player near the local player
 * has just died, it plays the kill sound and an extra sound and spawns particles and lightning at
 * that player's position, each only if its config flag is on. The config is registered first
 * because every later step reads it through AutoConfig.
 */
package com.zalririo;

import com.zalririo.command.CustomCommands;
import com.zalririo.config.PlayerDeathSoundConfig;
import com.zalririo.sound.CustomSounds;
import com.zalririo.util.LightningSpawner;
import com.zalririo.util.ParticleSpawner;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_3417;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Playerdeathsound implements ClientModInitializer {
	public static final String MOD_ID = "player-death-sound";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitializeClient() {
		PlayerDeathSoundConfig.init();
		CustomSounds.init();
		CustomCommands.init();

		ClientTickEvents.END_CLIENT_TICK.register((client) -> {
			// The check is handed to the client's executor as a task instead of running directly
			// inside the tick callback.
			client.execute(() -> {
				if (client.field_1687 != null) {
					client.field_1687.method_18456().forEach((player) -> {
						// The config is fetched for each player on each tick, so the values come
						// from the holder at that moment.
						PlayerDeathSoundConfig config = AutoConfig.getConfigHolder(PlayerDeathSoundConfig.class).getConfig();

						if (player.method_29504())
							if (player.field_6213 <= 1 && client.field_1724 != null && client.field_1724.method_5739(player) <= config.defaultCategory.maxDeathEffectDistance && player != client.field_1724) {
								if (config.defaultCategory.playerKillSound)
									client.field_1724.method_5783(CustomSounds.GetKillSound(), 1f, 1f);
								if (config.defaultCategory.extraSounds)
									client.field_1724.method_5783(class_3417.field_14792, 1f, 1f);
								if (config.defaultCategory.extraParticles)
									ParticleSpawner.SpawnKillParticles(player.method_23317(), player.method_23318(), player.method_23321());
								if (config.defaultCategory.spawnLightning)
									LightningSpawner.SpawnLightning(player.method_23317(), player.method_23318(), player.method_23321());
							}
					});
				}
			});
		});

		LOGGER.info("Mod player-death-sound initialized!");
	}
}
