// Stand-in for Minecraft's SimpleContainer.
package net.minecraft;

import java.util.Arrays;

public class class_1277 implements class_1263 {
	private final class_1799[] items;

	public class_1277(int size) {
		items = new class_1799[size];
		method_5448();
	}

	@Override
	public int method_5439() {
		return items.length;
	}

	@Override
	public class_1799 method_5438(int slot) {
		return items[slot];
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		items[slot] = stack;
		method_5431();
	}

	@Override
	public class_1799 method_5434(int slot, int amount) {
		class_1799 removed = items[slot].method_7960() ? class_1799.field_8037 : items[slot].method_7971(amount);
		// This always marks the container changed, while Minecraft's SimpleContainer does so only
		// when the removed stack is non-empty.
		method_5431();
		return removed;
	}

	@Override
	public class_1799 method_5441(int slot) {
		class_1799 removed = items[slot];
		items[slot] = class_1799.field_8037;
		return removed;
	}

	@Override
	public void method_5431() {
	}

	public void method_5448() {
		Arrays.fill(items, class_1799.field_8037);
	}
}
