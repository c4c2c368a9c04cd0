/*
 * A NeoForge bus event that carries an item stack and a boolean result.
 */
package com.mibevan.ohmega.api.event;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public final class AccessoryAutoSyncEventEvent extends Event {

	public final ItemStack stack;
	/**
	 * Starts as the constructor's original value and can be reassigned by whoever handles the
	 * event.
	 */
	public boolean returnValue;

	public AccessoryAutoSyncEventEvent(ItemStack stack, boolean original) {
		this.stack = stack;
		this.returnValue = original;
	}

}
