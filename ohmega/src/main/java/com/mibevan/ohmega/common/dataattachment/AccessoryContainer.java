package com.mibevan.ohmega.common.dataattachment;

import com.mibevan.ohmega.api.AccessoryHelper;
import com.mibevan.ohmega.api.IAccessory;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * A player's accessories, one stack per slot type: slot i holds type i of
 * AccessoryHelper.getSlotTypes(). The accessory slots of the menu read and write it.
 */
public class AccessoryContainer extends class_1277 {
    private class_1657 player;

    public AccessoryContainer() {
        super(AccessoryHelper.getSlotTypes().size());
    }

    public void initialise(class_1657 player) {
        this.player = player;
    }

    public void tick() {
        for (int i = 0; i < this.method_5439(); i++) {
            class_1799 stack = this.method_5438(i);
            IAccessory accessory = AccessoryHelper.getBoundAccessory(stack.method_7909());
            if (accessory != null && !stack.method_7960()) {
                accessory.tick(this.player, stack);
            }
        }
    }

    /**
     * Unequips and removes every accessory.
     */
    public void invalidate() {
        for (int i = 0; i < this.method_5439(); i++) {
            this.doUnequip(this.player, this.method_5441(i));
        }
    }

    public void doUnequip(class_1657 player, class_1799 stack) {
        IAccessory accessory = AccessoryHelper.getBoundAccessory(stack.method_7909());
        if (accessory != null) {
            accessory.onUnequip(player, stack);
        }
    }
}
