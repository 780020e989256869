/*
 * Hands Mod Menu a factory that builds the AutoConfig screen for PlayerDeathSoundConfig, using the
 * screen that opened it as its parent.
 */
package com.zalririo;

import com.zalririo.config.PlayerDeathSoundConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

public class PDSModMenuApiImpl implements ModMenuApi {
    public PDSModMenuApiImpl() {
    }

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfig.getConfigScreen(PlayerDeathSoundConfig.class, parent).get();
    }
}
