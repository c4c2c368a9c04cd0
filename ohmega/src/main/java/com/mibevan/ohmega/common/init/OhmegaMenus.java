/*
 * Registers the accessory inventory menu type on class load. The empty `init` exists only to
 * trigger that static initialisation.
 */
package com.mibevan.ohmega.common.init;

import com.mibevan.ohmega.common.OhmegaCommon;
import com.mibevan.ohmega.common.inv.AccessoryInventoryMenu;

import net.minecraft.class_1703;
import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_7699;
import net.minecraft.class_7923;

public class OhmegaMenus {

    /**
     * The menu type holds the `AccessoryInventoryMenu` constructor as its factory. That is how a
     * menu of this type gets built on the side that receives an open-screen packet naming it.
     */
    public static final class_3917<AccessoryInventoryMenu> ACCESSORY_INVENTORY = register("accessory_container", new class_3917<>(AccessoryInventoryMenu::new, class_7699.method_45397()));

    private static <T extends class_1703> class_3917<T> register(String id, class_3917<T> object) {
        return class_2378.method_10230(class_7923.field_41187, OhmegaCommon.rl(id), object);
    }

    public static void init() {

    }
}
