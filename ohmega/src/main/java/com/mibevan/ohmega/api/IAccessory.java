package com.mibevan.ohmega.api;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * Implemented by accessory items; the player's accessory container calls it.
 */
public interface IAccessory {

    void tick(class_1657 player, class_1799 stack);

    void onUnequip(class_1657 player, class_1799 stack);
}
