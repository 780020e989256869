/*
 * Declares the settings that AutoConfig saves as JSON through Gson under the name
 * player-death-sound, split into a General tab and a Death Screen tab. The tick handler, the
 * commands and the death screen mixin read the public fields directly. init has to run before any
 * getConfigHolder call, which is why the client initializer calls it first.
 */
package com.zalririo.config;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

@Config(name = "player-death-sound")
public class PlayerDeathSoundConfig implements ConfigData {

    @ConfigEntry.Category("General")
    @ConfigEntry.Gui.TransitiveObject
    public DefaultCategory defaultCategory = new DefaultCategory();

    @ConfigEntry.Category("Death Screen")
    @ConfigEntry.Gui.TransitiveObject
    public DeathScreenCategory deathScreenCategory = new DeathScreenCategory();

    public static class DefaultCategory {
        @Comment("May Break!")
        public boolean playerKillSound = false;
        public boolean playerDeathSound = true;
        public boolean extraSounds = false;
        public boolean extraParticles = false;
        public boolean spawnLightning = true;
        /**
         * Compared against the distance from the local player to a player who has just died; with
         * the default of 10, a death 12 blocks away triggers no effects.
         */
        public int maxDeathEffectDistance = 10;
        /**
         * Both sound fields use the same enum, so any of the five sounds can be chosen for either
         * event.
         */
        public Sounds deathSound = Sounds.Wasted;
        public Sounds killSound = Sounds.KillShort;
    }

    public static class DeathScreenCategory {
        @Comment("Perfectly timed with the Wasted sound!")
        public boolean autoRespawn = false;
        @Comment("Good luck finding the buttons!")
        public boolean hideDeathScreen = false;
        public boolean hideUI = false;
        @Comment("May break with different UI Scales!")
        public String deathScreenText = "Impossible!";
        public boolean cameraShake = false;
        /**
         * Default keeps the normal background. None draws no background, Dimmed calls
         * method_57735, and Blurred calls method_57734.
         */
        public DeathScreenBGModes deathScreenBGMode = DeathScreenBGModes.Default;
    }

    public enum Sounds {
        DeathShort,
        DeathLong,
        Wasted,
        KillShort,
        KillLong
    }

    public enum DeathScreenBGModes {
        Default,
        None,
        Dimmed,
        Blurred
    }

    /**
     * Registers the class with a Gson serializer; it must come before any getConfigHolder call for
     * this class.
     */
    public static void init() {
        AutoConfig.register(PlayerDeathSoundConfig.class, GsonConfigSerializer::new);
    }
}
