// Stand-in for Minecraft's ArmorSlot.
package net.minecraft;

public class class_9692 extends class_1735 {
	private final class_1657 owner;
	private final class_1304 equipmentSlot;

	/**
	 * Ignores the empty-slot icon and keeps the base stack limit; the game's armor slot shows that
	 * icon and holds one item.
	 */
	public class_9692(class_1263 container, class_1657 owner, class_1304 equipmentSlot, int slot, int x, int y, class_2960 emptyIcon) {
		super(container, slot, x, y);
		this.owner = owner;
		this.equipmentSlot = equipmentSlot;
	}

	@Override
	public boolean method_7680(class_1799 stack) {
		return owner.method_63623(stack, equipmentSlot);
	}
}
