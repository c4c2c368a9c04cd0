// Stand-in for Minecraft's Inventory: main slots 0-35, armor 36-39, offhand 40.
package net.minecraft;

public class class_1661 extends class_1277 {
	public final class_1657 field_7546;

	public class_1661(class_1657 player) {
		super(41);
		this.field_7546 = player;
	}

	/** Puts the stack into the first empty main slot. */
	public boolean method_7394(class_1799 stack) {
		for (int i = 0; i < 36; i++) {
			if (method_5438(i).method_7960()) {
				method_5447(i, stack);
				return true;
			}
		}
		return false;
	}
}
