/*
 * Registers the mod's accessory item data component type when this class is first loaded. `init`
 * has an empty body, so calling it does nothing except force that static registration to run.
 */
package com.mibevan.ohmega.common.init;

import com.mibevan.ohmega.common.OhmegaCommon;
import com.mibevan.ohmega.common.datacomponent.AccessoryItemDataComponent;

import net.minecraft.class_2378;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class OhmegaDataComponents {

    /**
     * The component type gets the component's codec for saved data and its stream codec for
     * network sync, with cached encoding. Item stacks carrying it therefore both persist and reach
     * clients.
     */
    public static final class_9331<AccessoryItemDataComponent> ACCESSORY_ITEM = register("accessory", class_9331.<AccessoryItemDataComponent>method_57873().method_57881(AccessoryItemDataComponent.CODEC).method_57882(AccessoryItemDataComponent.STREAM_CODEC).method_59871().method_57880());

    private static <T> class_9331<T> register(String id, class_9331<T> object) {
        return class_2378.method_10230(class_7923.field_49658, OhmegaCommon.rl(id), object);
    }

    public static void init() {

    }
}
