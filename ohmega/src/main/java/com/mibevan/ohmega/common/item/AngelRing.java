/*
 * Defines an accessory item that grants flight. The container's tick turns the ability flag
 * field_7478 on, and onUnequip turns it and field_7479 off again.
 */
package com.mibevan.ohmega.common.item;

import com.mibevan.ohmega.api.IAccessory;

import net.minecraft.class_1656;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

/**
 * Lets its wearer fly while it is worn.
 */
public class AngelRing extends class_1792 implements IAccessory {

    public AngelRing(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public void tick(class_1657 player, class_1799 stack) {
        class_1656 abilities = player.method_31549();
        // Because of this check, method_7355 runs only on the tick where the flag first flips, not
        // on every tick the ring is worn.
        if (!abilities.field_7478) {
            abilities.field_7478 = true;
            player.method_7355();
        }
    }

    /**
     * Takes flight away again, unless the player is creative.
     */
    @Override
    public void onUnequip(class_1657 player, class_1799 stack) {
        class_1656 abilities = player.method_31549();
        if (!abilities.field_7477) {
            abilities.field_7478 = false;
            abilities.field_7479 = false;
            player.method_7355();
        }
    }
}
