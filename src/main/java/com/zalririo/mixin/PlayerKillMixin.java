package com.zalririo.mixin;

import com.zalririo.config.PlayerDeathSoundConfig;
import com.zalririo.sound.CustomSounds;
import com.zalririo.util.LightningSpawner;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Marked client-only, so this mixin applies only in a client environment.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_1657.class)
public class PlayerKillMixin {

    /**
     * This is read once per instance, and every effect flag below comes from this same object.
     */
    @Unique
    PlayerDeathSoundConfig config = AutoConfig.getConfigHolder(PlayerDeathSoundConfig.class).getConfig();

    /**
     * This is the mixin used for the "onKilledOther" function to check whether a player has killed another player,
     * and plays the sounds and particle effects as needed.
     *
     * @param world - The world the player and victim is in
     * @param other - The entity the player killed
     * @param callback - The mixin callback info
     */
    @Inject(method = "onKilledOther", at = @At("RETURN"))
    public void onKilledOther(class_3218 world, class_1309 other, CallbackInfoReturnable<Boolean> callback) {

        // Runs on the client thread
        class_310.method_1551().method_18859(() -> {
            // Both are checked once here so every effect below can use them without further null
            // checks.
            if (class_310.method_1551().field_1724 != null && class_310.method_1551().field_1687 != null) {
                // Only the local player's kills of other players (method_31747) count, never its own
                // death; this and other are server entities, matched by UUID.
                if (other.method_31747() && !other.method_5667().equals(class_310.method_1551().field_1724.method_5667()) && ((class_1657) (Object) this).method_5667().equals(class_310.method_1551().field_1724.method_5667())) {

                    class_746 player = class_310.method_1551().field_1724;
                    // Plays the player kill sound depending on the settings in the config
                    if (config.defaultCategory.playerKillSound) {
                        player.method_5783(CustomSounds.GetKillSound(), 1.0f, 1.0f);
                    }

                    // Plays an extra sound depending on the settings in the config
                    if (config.defaultCategory.extraSounds) {
                        player.method_5783(class_3417.field_14792, 1.0f, 1.0f);
                    }

                    // Spawns the particle effects depending on the settings in the config
                    if (config.defaultCategory.extraParticles) {
                        // One particle is spawned at field_1724's position, with the three 0.0
                        // arguments following the coordinates.
                        class_310.method_1551().field_1687.method_8406(class_2398.field_17909,
                                player.method_23317(),
                                player.method_23318(),
                                player.method_23321(),
                                0.0,
                                0.0,
                                0.0);
                    }

                    // Spawns lightning depending on the settings in the config
                    if (config.defaultCategory.spawnLightning) {
                        // Lightning uses the coordinates of other, read when the task runs, unlike
                        // the sounds and particle above.
                        LightningSpawner.SpawnLightning(other.method_23317(), other.method_23318(), other.method_23321());
                    }
                }
            }
        });


    }
}
