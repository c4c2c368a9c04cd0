package com.mibevan.ohmega.common.accessorytype;

import net.minecraft.class_2561;

/**
 * One accessory slot type; a type decoded on the client equals the server's.
 */
public record AccessoryType(String name, boolean displayHoverText) {

    public class_2561 getTranslation() {
        return class_2561.method_43471("accessory_type.ohmega." + this.name);
    }
}
