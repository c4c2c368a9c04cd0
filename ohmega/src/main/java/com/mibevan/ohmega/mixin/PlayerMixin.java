/*
 * Hooks player ticking, death and save loading. The accessory container ticks with the player and
 * is invalidated on death unless accessories are kept. The accessory handler attachment is created
 * and initialised before saved data is read.
 */
package com.mibevan.ohmega.mixin;

import com.mibevan.ohmega.api.AccessoryHelper;
import com.mibevan.ohmega.common.init.OhmegaDataAttachments;
import com.mibevan.ohmega.config.OhmegaConfig;

import net.minecraft.class_11368;
import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1928;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerMixin {

    @Inject(method = "tick", at = @At("TAIL"))
    public void tick(CallbackInfo ci) {
        // Injected at the tail, so the container ticks after the vanilla player tick has finished.
        AccessoryHelper.getContainer((class_1657)(Object)this).tick();
    }

    @Inject(method = "die", at = @At("HEAD"))
    public void die(class_1282 damageSource, CallbackInfo ci) {
        var player = (class_1657) (Object) this;
        // `ON` always keeps accessories and `OFF` always invalidates them. `DEFAULT` follows the
        // `keepInventory` game rule.
        boolean shouldInvalidate = switch (OhmegaConfig.CONFIG_SERVER.keepAccessories.get()) {
            case ON -> false;
            case OFF -> true;
            case DEFAULT -> {
                MinecraftServer server = player.method_73183().method_8503();
                // With no server available the container is invalidated. Otherwise it is
                // invalidated only when `keepInventory` is false.
                yield server == null || !server.method_3767().method_8355(class_1928.field_19389);
            }
        };
        if (shouldInvalidate) AccessoryHelper.getContainer(player).invalidate();
    }

    @Inject(method = "readAdditionalSaveData", at = @At("HEAD"))
    public void readAdditionalSaveData(class_11368 input, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        // Runs at the head, so the handler exists and is bound to this player before the rest of
        // the method reads saved data.
        player.getAttachedOrCreate(OhmegaDataAttachments.ACCESSORY_HANDLER).initialise(player);
    }
}
