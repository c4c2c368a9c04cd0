// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public class_1792 method_7909() {
		// An empty stack gives null here, where Minecraft's ItemStack gives the air item.
		return count <= 0 ? null : item;
	}

	public int method_7947() {
		return count;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	public int method_7914() {
		return item == null ? 1 : item.method_7882();
	}

	public class_1799 method_7972() {
		return method_7960() ? field_8037 : new class_1799(item, count);
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7934(int amount) {
		method_7939(count - amount);
	}

	public class_1799 method_7971(int amount) {
		class_1799 split = new class_1799(item, Math.min(amount, count));
		method_7934(split.count);
		return split;
	}

	public static boolean method_31577(class_1799 a, class_1799 b) {
		return a.item == b.item;
	}

	public static boolean method_7973(class_1799 a, class_1799 b) {
		return a.method_7960() && b.method_7960() || method_31577(a, b) && a.count == b.count;
	}
}
