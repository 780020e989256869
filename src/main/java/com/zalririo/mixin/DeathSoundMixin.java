package com.zalririo.mixin;

import com.zalririo.config.PlayerDeathSoundConfig;
import com.zalririo.sound.CustomSounds;
import com.zalririo.util.LightningSpawner;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_1282;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injects into class_3222 at the RETURN of onDeath, so the effects are queued only after the
 * original method has finished.
 */
@Mixin(class_3222.class)
public class DeathSoundMixin {

    @Unique
    PlayerDeathSoundConfig config = AutoConfig.getConfigHolder(PlayerDeathSoundConfig.class).getConfig();

    /**
     * Plays the configured effects when a player dies.
     *
     * @param damageSource - The source of the fatal damage
     * @param callback - The mixin callback info
     */

    @Inject(method = "onDeath", at = @At("RETURN"))
    public void onDeath(class_1282 damageSource, CallbackInfo callback) {
        // Runs on the client thread
        class_310.method_1551().method_18859(() -> {
            // The task runs later, so field_1724 is checked at that point, and nothing plays if it
            // is null or is not the player that died.
            if (class_310.method_1551().field_1724 != null && class_310.method_1551().field_1724.method_5667().equals(((class_3222) (Object) this).method_5667())) {
                // Checks to see whether the current player should play the effect
                if (!class_310.method_1551().field_1724.method_22419()) {

                    // Plays a player death sound based on the config
                    if (config.defaultCategory.playerDeathSound) {
                        class_310.method_1551().field_1724.method_5783(CustomSounds.GetDeathSound(), 1.0f, 1.0f);
                    }

                    // Plays an extra sound based on the config
                    if (config.defaultCategory.extraSounds) {
                        class_310.method_1551().field_1724.method_5783(class_3417.field_38830, 1.0f, 1.0f);
                    }

                    // Spawns lightning based on config
                    if (config.defaultCategory.spawnLightning) {
                        if (class_310.method_1551().field_1687 != null) {
                            // The position comes from field_1724 when the task runs, not from the
                            // instance whose onDeath fired.
                            class_746 player = class_310.method_1551().field_1724;
                            LightningSpawner.SpawnLightning(
                                    player.method_23317(),
                                    player.method_23318(),
                                    player.method_23321());
                        }
                    }
                }
            }
        });
    }
}
