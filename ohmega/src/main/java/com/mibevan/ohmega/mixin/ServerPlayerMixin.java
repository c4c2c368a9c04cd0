/*
 * Applies the same death rule to server players. Before the player dies, its accessory container
 * is invalidated unless the config or the `keepInventory` rule keeps it.
 */
package com.mibevan.ohmega.mixin;

import com.mibevan.ohmega.api.AccessoryHelper;
import com.mibevan.ohmega.config.OhmegaConfig;

import net.minecraft.class_1282;
import net.minecraft.class_1928;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class ServerPlayerMixin {

    @Inject(method = "die", at = @At("HEAD"))
    public void die(class_1282 damageSource, CallbackInfo ci) {
        var player = (class_3222) (Object) this;
        boolean shouldInvalidate = switch (OhmegaConfig.CONFIG_SERVER.keepAccessories.get()) {
            case ON -> false;
            case OFF -> true;
            // Reads the game rule through the player's server level directly, with no null check
            // for the server. For example, `keepInventory` true gives false, so the accessories
            // are kept.
            case DEFAULT -> !player.method_51469().method_8503().method_3767().method_8355(class_1928.field_19389);
        };
        if (shouldInvalidate) AccessoryHelper.getContainer(player).invalidate();
    }
}
