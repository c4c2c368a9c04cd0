// Stand-in for Minecraft's ResultSlot.
package net.minecraft;

public class class_1734 extends class_1735 {
	private final class_8566 craftSlots;

	public class_1734(class_1657 player, class_8566 craftSlots, class_1263 container, int slot, int x, int y) {
		super(container, slot, x, y);
		this.craftSlots = craftSlots;
	}

	@Override
	public boolean method_7680(class_1799 stack) {
		return false;
	}

	@Override
	public void method_7667(class_1657 player, class_1799 stack) {
		// This leaves no crafting remainders, unlike Minecraft's ResultSlot.
		for (int i = 0; i < craftSlots.method_5439(); i++) {
			craftSlots.method_5434(i, 1);
		}
	}
}
