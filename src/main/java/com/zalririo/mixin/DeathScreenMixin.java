/*
 * Changes the death screen class_418 by injecting at the head of its init, render, tick,
 * renderBackground and title-button methods. init plays the configured death effects and saves the
 * camera angles. tick drives auto-respawn, the text jitter and the camera shake. render hides the
 * buttons or the whole screen and draws the scaled custom text, and renderBackground picks the
 * backdrop. The static playSounds flag is shared by every instance and is cleared around the
 * respawn in the title-button handler.
 */
package com.zalririo.mixin;

import com.zalririo.config.PlayerDeathSoundConfig;
import com.zalririo.sound.CustomSounds;
import com.zalririo.util.CameraUtils;
import com.zalririo.util.LightningSpawner;
import com.zalririo.util.ParticleSpawner;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Random;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_410;
import net.minecraft.class_418;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_418.class)
public abstract class DeathScreenMixin extends class_437 {

    @Shadow
    private int field_2451;
    @Shadow
    @Final
    private boolean field_18974;
    @Shadow
    @Final
    private List<class_4185> field_33809;
    @Shadow
    protected abstract void method_22364();
    @Unique
    PlayerDeathSoundConfig config = AutoConfig.getConfigHolder(PlayerDeathSoundConfig.class).getConfig();
    @Unique
    private static boolean playSounds = true;
    /**
     * Captured when the screen object is built, and used as the target of the death sound.
     */
    @Unique
    private final class_746 playerInstance = class_310.method_1551().field_1724;
    @Unique
    private final class_327 textRenderer = class_310.method_1551().field_1772;
    @Unique
    LocalDate date = LocalDate.now();
    /**
     * Today's date is taken in the system zone and its midnight is read as UTC, so the seed, and
     * with it the jitter sequence, changes only once per day.
     */
    @Unique
    Instant instant = date.atStartOfDay().atZone(ZoneId.of("UTC")).toInstant();
    @Unique
    Random random = new Random(instant.getEpochSecond());
    /**
     * Computed again from field_22789 in init, as the width is still 0 when the object is built.
     * TextShake recomputes it on every tick.
     */
    @Unique
    int textX = this.field_22789 / 2 / 2;
    @Unique
    int textY = 80;
    @Unique
    float cameraPitch;
    @Unique
    float cameraYaw;
    @Unique
    int autoRespawnCooldown = 0;

    protected DeathScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "init", at = @At(value = "HEAD"))
    protected void init(CallbackInfo callback) {
        // A quarter of the width because the text is drawn at 2x scale: for a width of 480 this
        // gives 120, which lands at 240 on screen, half the width.
        textX = this.field_22789 / 2 / 2;
        // The shake multiplier is reset and the camera angles are saved only when field_1719
        // exists; tick shakes around these saved angles.
        if (class_310.method_1551().field_1719 != null) {
            CameraUtils.ResetMultiplier();
            cameraPitch = class_310.method_1551().field_1719.method_36455();
            cameraYaw = class_310.method_1551().field_1719.method_36454();
        }

        // Effects need both the current player and the captured player to be present, and
        // playSounds must be set.
        if (class_310.method_1551().field_1724 != null)
            if (playerInstance != null)
                if (playSounds) {
                    if (config.defaultCategory.extraSounds)
                        class_310.method_1551().execute(() -> class_310.method_1551().field_1724.method_5783(class_3417.field_38830, 1f, 1f));
                    if (config.defaultCategory.extraParticles) {
                        class_746 player = class_310.method_1551().field_1724;
                        ParticleSpawner.SpawnDeathParticles(player.method_23317(), player.method_23318(), player.method_23321());
                    }
                    if (config.defaultCategory.playerDeathSound)
                        playerInstance.method_5783(CustomSounds.GetDeathSound(), 1f, 1f);
                    if (config.defaultCategory.spawnLightning) {
                        class_746 player = class_310.method_1551().field_1724;
                        LightningSpawner.SpawnLightning(player.method_23317(), player.method_23318(), player.method_23321());
                    }

                }
    }

    @Inject(method = "render", at = @At(value = "HEAD"), cancellable = true)
    public void render(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo callback) {
        if (config.deathScreenCategory.autoRespawn) {
            // Hiding the buttons
            for (class_4185 button : field_33809)
                if (button.method_25368() != 0 && button.method_25364() != 0 && button.method_46426() != 999999 && button.method_46427() != 999999)
                    button.method_55444(0, 0,  999999, 999999);
        }
        // Cancelling does not return, so the custom text below is still drawn over the bare
        // background.
        if (config.deathScreenCategory.hideDeathScreen) {
            method_25420(context, mouseX, mouseY, delta);
            callback.cancel();
        }
        if (!config.deathScreenCategory.deathScreenText.isEmpty()) {
            // Push, scale and pop wrap only the text, so the draw at the bottom uses unscaled
            // coordinates.
            context.method_51448().method_22903();
            context.method_51448().method_22905(2f, 2f, 1);
            context.method_25300(this.textRenderer, config.deathScreenCategory.deathScreenText, textX, textY, 0xED6464);
            context.method_51448().method_22909();

            // With textY at 81, this draws at y 159 across the full width with a height of 22.
            method_57736(context, 0, textY + 78, this.field_22789, 22);
        }}

    @Inject(method = "tick", at = @At(value = "HEAD"))
    public void tick(CallbackInfo callback) {
        // Once field_2451 reaches 42, the first button is pressed on every tick that this screen
        // stays open.
        if (field_2451 >= 42)
            if (config.deathScreenCategory.autoRespawn) {
                field_33809.getFirst().method_25306();
                autoRespawnCooldown = 5;
            }
        autoRespawnCooldown--;
        TextShake();

        // Shakes only while field_2451 is at most 10, lowering the multiplier on each of those
        // ticks.
        if (field_2451 <= 10)
            if (config.deathScreenCategory.cameraShake) {
                CameraUtils.Shake(class_310.method_1551().field_1719, cameraPitch, cameraYaw);
                CameraUtils.DecreaseMultiplier();
            }
    }

    @Inject(method = "renderBackground", at = @At(value = "HEAD"), cancellable = true)
    public void renderBackground(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo callback) {
        // Default lets the normal background run; every other mode cancels it after doing its own
        // drawing.
        switch(config.deathScreenCategory.deathScreenBGMode) {
            case Default:
                break;
            case None:
                callback.cancel();
                break;
            case Dimmed:
                method_57735(context);
                callback.cancel();
                break;
            case Blurred:
                method_57734();
                callback.cancel();
                break;
        }
    }

    @Inject(method = "onTitleScreenButtonClicked", at = @At("HEAD"), cancellable = true)
    private void onTitleScreenButtonClicked(CallbackInfo callback) {
        // This replaces the original handler, since the callback is always cancelled at the end.
        if (this.field_18974) {
            this.method_22364();
        } else {
            if (this.field_22787 != null) {
                class_410 confirmScreen = new class_418.class_8183(confirmed -> {
                    if (confirmed) {
                        this.method_22364();
                    } else if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                        // The flag is cleared only while the respawn and the screen close run, so
                        // any death screen init triggered by them skips the effects.
                        playSounds = false;
                        this.field_22787.field_1724.method_7331();
                        this.field_22787.method_1507(null);
                        playSounds = true;
                    }
                }, class_2561.method_43471("deathScreen.quit.confirm"), class_5244.field_39003, class_2561.method_43471("deathScreen.titleScreen"), class_2561.method_43471("deathScreen.respawn"));
                this.field_22787.method_1507(confirmScreen);
                confirmScreen.method_2125(20);
            }
        }
        callback.cancel();
    }

    @Unique
    void TextShake() {
        // Java's % keeps the sign of nextInt, so the remainder is -1, 0 or 1: textY becomes 80, 81
        // or 82, and textX moves 0, 1 or 2 pixels right of a quarter of the width.
        textY = (random.nextInt() % 2) + 81;
        textX = (this.field_22789 / 2 / 2) + ((random.nextInt() % 2) + 1);
    }
}
