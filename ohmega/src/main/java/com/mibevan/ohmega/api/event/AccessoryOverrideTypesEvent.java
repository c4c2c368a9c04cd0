/*
 * Declares a Fabric event whose listeners each receive one map from items to accessory types.
 */
package com.mibevan.ohmega.api.event;

import com.mibevan.ohmega.common.accessorytype.AccessoryType;

import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1792;

/**
 * Lets listeners override the accessory type remaps of items.
 */
public interface AccessoryOverrideTypesEvent {

    /**
     * The invoker loops over the listener array in order and passes the same map to each, so a
     * listener sees any entries that earlier listeners added.
     */
    Event<AccessoryOverrideTypesEvent> EVENT = EventFactory.createArrayBacked(AccessoryOverrideTypesEvent.class, listeners -> overrideRemaps -> {
        for (AccessoryOverrideTypesEvent listener : listeners) {
            listener.process(overrideRemaps);
        }
    });

    void process(Map<class_1792, AccessoryType> overrideRemaps);
}
