/*
 * Creates and registers five sounds once, when the class is loaded, each under the namespace
 * player-death-sound with its own id. It maps the death and kill choices read from the mod's
 * config to one of them, and both getters share the same mapping, so any of the five sounds can
 * serve either event.
 */
package com.zalririo.sound;

import com.zalririo.config.PlayerDeathSoundConfig;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class CustomSounds {
	static PlayerDeathSoundConfig config = AutoConfig.getConfigHolder(PlayerDeathSoundConfig.class).getConfig();

	public static final class_3414 SHORT_DEATH_SOUND = RegisterSound("short_death_sound");
	public static final class_3414 LONG_DEATH_SOUND = RegisterSound("long_death_sound");
	public static final class_3414 WASTED = RegisterSound("wasted");

	public static final class_3414 SHORT_KILL_SOUND = RegisterSound("short_kill_sound");
	public static final class_3414 LONG_KILL_SOUND = RegisterSound("long_kill_sound");

	/**
	 * Uses one identifier for both the registry key and the sound itself, so wasted becomes
	 * player-death-sound:wasted.
	 */
	private static class_3414 RegisterSound(String id) {
		return class_2378.method_10230(class_7923.field_41172,
				class_2960.method_60655("player-death-sound", id),
				class_3414.method_47908(class_2960.method_60655("player-death-sound", id)));
	}

	/**
	 * Has no body, but a call still forces class initialization, which runs the static
	 * registrations above.
	 */
	public static void init() {
	}

	public static class_3414 GetDeathSound() {
		// A null choice in the config makes this switch throw NullPointerException.
		return switch (config.defaultCategory.deathSound) {
			case DeathShort -> SHORT_DEATH_SOUND;
			case DeathLong -> LONG_DEATH_SOUND;
			case Wasted -> WASTED;
			case KillShort -> SHORT_KILL_SOUND;
			case KillLong -> LONG_KILL_SOUND;
		};
	}

	public static class_3414 GetKillSound() {
		return switch (config.defaultCategory.killSound) {
			case DeathShort -> SHORT_DEATH_SOUND;
			case DeathLong -> LONG_DEATH_SOUND;
			case Wasted -> WASTED;
			case KillShort -> SHORT_KILL_SOUND;
			case KillLong -> LONG_KILL_SOUND;
		};
	}
}
