/*
 * At the start of each connection's configuration phase, sends the client the accessory types
 * currently held by the type manager singleton. The packet is sent as a custom payload, before any
 * accessory data is needed in play.
 */
package com.mibevan.ohmega.mixin;

import com.mibevan.ohmega.common.accessorytype.AccessoryTypeManager;
import com.mibevan.ohmega.network.S2C.SyncAccessoryTypesPacket;

import net.minecraft.class_2658;
import net.minecraft.class_8610;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8610.class)
public class ServerConfigurationPacketListenerImplMixin {

    /**
     * Injected at the head, so the payload is sent before the vanilla configuration steps of this
     * method run.
     */
    @Inject(method = "startConfiguration", at = @At("HEAD"))
    public void startConfiguration(CallbackInfo ci) {
        ((class_8610)(Object)this).method_14364(new class_2658(new SyncAccessoryTypesPacket(AccessoryTypeManager.getInstance().getTypes())));
    }
}
