/*
 * Hooks ForgeConfigSpec so that when the Ohmega server spec receives a null config, a client
 * options reload is handed to ClientCallbacks.
 */
package com.mibevan.ohmega.mixin;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.core.utils.UnmodifiableConfigWrapper;
import com.mibevan.ohmega.config.OhmegaConfigImpl;
import com.mibevan.ohmega.event.ClientCallbacks;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.IConfigSpec;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ForgeConfigSpec.class)
abstract class ForgeConfigSpecMixin extends UnmodifiableConfigWrapper<UnmodifiableConfig> implements IConfigSpec<ForgeConfigSpec> {

    protected ForgeConfigSpecMixin(UnmodifiableConfig config) { super(config); }

    // A null config means the server config was unloaded; reload the client options then.
    @Inject(method = "acceptConfig", at = @At("TAIL"), remap = false)
    public void acceptConfig(CommentedConfig data, final CallbackInfo ci) {
        // Runs after acceptConfig's own body, since the injection is at TAIL. The identity check
        // means only the Ohmega server spec instance reacts, and every other spec is left alone.
        if (data == null && this == OhmegaConfigImpl.Server.getSpec()) {
            // The reload is passed as a lambda, so load(true) runs only when ClientCallbacks
            // invokes it, not during this call.
            ClientCallbacks.onServerConfigUnload(() -> Minecraft.m_91087_().f_91066_.load(true));
        }
    }

}
