/*
 * Creates and registers the mod's items during static initialisation, which a call to the empty
 * `init` method triggers. Each item is built from properties that already carry its registry key.
 */
package com.mibevan.ohmega.common.init;

import com.mibevan.ohmega.common.OhmegaCommon;
import com.mibevan.ohmega.common.item.AngelRing;

import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class OhmegaItems {

    /**
     * Stacks of this item are capped at one.
     */
    public static final class_1792 ANGEL_RING = register("angel_ring", AngelRing::new, new class_1792.class_1793().method_7889(1));

    private static <T extends class_1792> T register(String id, Function<class_1792.class_1793, T> function, class_1792.class_1793 props) {
        // The properties are given the item's registry key before the constructor is applied. The
        // constructed item can then read its id from them, and the same id is used to register the
        // result.
        return class_2378.method_10230(class_7923.field_41178, OhmegaCommon.rl(id), function.apply(props.method_63686(class_5321.method_29179(class_7924.field_41197, OhmegaCommon.rl(id)))));
    }

    public static void init() {

    }
}
