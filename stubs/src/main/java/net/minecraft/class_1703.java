// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
	public final List<class_1735> field_7761 = new ArrayList<>();
	public final int field_7763;
	public int field_34024;
	private class_1799 carried = class_1799.field_8037;

	protected class_1703(class_3917<?> type, int containerId) {
		this.field_7763 = containerId;
	}

	protected class_1735 method_7621(class_1735 slot) {
		slot.field_7874 = field_7761.size();
		field_7761.add(slot);
		return slot;
	}

	protected void method_61624(class_1263 inventory, int x, int y) {
		for (int i = 9; i < 45; i++) {
			int column = i % 9;
			method_7621(new class_1735(inventory, i % 36, x + column * 18, i < 36 ? y + (i / 9 - 1) * 18 : y + 58));
		}
	}

	public class_1735 method_7611(int index) {
		return field_7761.get(index);
	}

	public boolean method_7597(class_1657 player) {
		return true;
	}

	/**
	 * This always returns empty, while in Minecraft the method is abstract and each menu
	 * implements it.
	 */
	public class_1799 method_7601(class_1657 player, int index) {
		return class_1799.field_8037;
	}

	public void method_7609(class_1263 container) {
	}

	/**
	 * This does nothing, while Minecraft's version gives the carried stack back to the player or
	 * drops it.
	 */
	public void method_7595(class_1657 player) {
	}

	protected void method_7607(class_1657 player, class_1263 container) {
		for (int i = 0; i < container.method_5439(); i++) {
			// Items that don't fit are not dropped here, unlike Minecraft's clearContainer.
			player.method_31548().method_7394(container.method_5441(i));
		}
	}

	public boolean method_7613(class_1799 stack, class_1735 slot) {
		return true;
	}

	public class_1799 method_34255() {
		return carried;
	}

	public void method_34254(class_1799 stack) {
		carried = stack;
	}

	/** Merges into stacks of the same item, then puts the rest into the first empty slot that takes it. */
	protected boolean method_7616(class_1799 stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int k = 0; k < end - start && !stack.method_7960(); k++) {
				class_1735 slot = field_7761.get(reverse ? end - 1 - k : start + k);
				class_1799 held = slot.method_7677();
				int max = slot.method_7675(stack);
				if (pass == 0 && !held.method_7960() && class_1799.method_31577(held, stack) && held.method_7947() < max) {
					int amount = Math.min(stack.method_7947(), max - held.method_7947());
					held.method_7939(held.method_7947() + amount);
					stack.method_7934(amount);
					slot.method_7668();
					moved = true;
				} else if (pass == 1 && held.method_7960() && slot.method_7680(stack)) {
					slot.method_7673(stack.method_7971(max));
					return true;
				}
			}
		}
		return moved;
	}

	/** A click on a slot, as the game's client sends it. */
	public void method_7593(int index, int button, class_1713 clickType, class_1657 player) {
		// The button argument is ignored here, unlike in Minecraft.
		class_1735 slot = method_7611(index);
		if (clickType == class_1713.field_7794) {
			class_1799 moved = method_7601(player, index);
			while (!moved.method_7960() && class_1799.method_31577(slot.method_7677(), moved)) {
				moved = method_7601(player, index);
			}
		} else if (carried.method_7960() && slot.method_7681()) {
			carried = slot.method_7671(slot.method_7677().method_7947());
			slot.method_7667(player, carried);
		} else if (!slot.method_7681() && slot.method_7680(carried)) {
			slot.method_7673(carried.method_7971(slot.method_7675(carried)));
		}
	}
}
