package com.mibevan.ohmega.common.inv;

import com.mibevan.ohmega.api.AccessoryHelper;
import com.mibevan.ohmega.common.accessorytype.AccessoryType;
import com.mibevan.ohmega.common.dataattachment.AccessoryContainer;

import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

import org.jspecify.annotations.NonNull;

/**
 * One slot of the player's AccessoryContainer; it takes only items of its type.
 */
public class AccessorySlot extends class_1735 {
    private final AccessoryType type;

    public AccessorySlot(class_1657 player, AccessoryContainer container, int index, int x, int y, AccessoryType type) {
        super(container, index, x, y);
        this.type = type;
    }

    public AccessoryType getType() {
        return this.type;
    }

    @Override
    public boolean method_7680(@NonNull class_1799 stack) {
        return this.type.equals(AccessoryHelper.getType(stack.method_7909()));
    }

    /**
     * Taking an accessory out by hand unequips it, as the menu's shift-click does.
     */
    @Override
    public void method_7667(@NonNull class_1657 player, @NonNull class_1799 stack) {
        AccessoryHelper.getContainer(player).doUnequip(player, stack);
        super.method_7667(player, stack);
    }
}
