package com.mibevan.ohmega.api;

import com.google.common.collect.ImmutableList;
import com.mibevan.ohmega.common.accessorytype.AccessoryType;
import com.mibevan.ohmega.common.accessorytype.AccessoryTypeManager;
import com.mibevan.ohmega.common.dataattachment.AccessoryContainer;
import com.mibevan.ohmega.common.init.OhmegaDataAttachments;

import net.minecraft.class_1657;
import net.minecraft.class_1792;

public final class AccessoryHelper {

    /**
     * The accessory types in slot order: accessory slot i, menu index 46+i, is type i.
     */
    public static ImmutableList<AccessoryType> getSlotTypes() {
        return ImmutableList.copyOf(AccessoryTypeManager.getInstance().getTypes());
    }

    public static AccessoryType getType(class_1792 item) {
        return AccessoryTypeManager.getInstance().getRemap(item);
    }

    public static IAccessory getBoundAccessory(class_1792 item) {
        return item instanceof IAccessory accessory ? accessory : null;
    }

    /**
     * Bound to the player even if the player was never loaded.
     */
    public static AccessoryContainer getContainer(class_1657 player) {
        AccessoryContainer container = player.getAttachedOrCreate(OhmegaDataAttachments.ACCESSORY_HANDLER);
        container.initialise(player);
        return container;
    }

    /**
     * The index of the first empty accessory slot of the type, or -1 when there is none or the type
     * is null.
     */
    public static int getFirstOpenSlot(class_1657 player, AccessoryType type) {
        ImmutableList<AccessoryType> slotTypes = getSlotTypes();
        AccessoryContainer container = getContainer(player);
        for (int i = 0; i < slotTypes.size(); i++) {
            if (slotTypes.get(i).equals(type) && container.method_5438(i).method_7960()) {
                return i;
            }
        }
        return -1;
    }
}
