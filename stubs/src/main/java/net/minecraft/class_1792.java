// Stand-in for Minecraft's Item and Item.Properties.
package net.minecraft;

public class class_1792 {
	private final int maxStackSize;
	private final class_1304 equipmentSlot;

	public class_1792(class_1793 properties) {
		this.maxStackSize = properties.maxStackSize;
		this.equipmentSlot = properties.equipmentSlot;
	}

	public int method_7882() {
		return maxStackSize;
	}

	public class_1304 equipmentSlot() {
		return equipmentSlot;
	}

	public static class class_1793 {
		private int maxStackSize = 64;
		private class_1304 equipmentSlot = class_1304.field_6173;

		public class_1793 method_7889(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public class_1793 method_63686(class_5321<class_1792> id) {
			// This ignores the id, while Minecraft's Item.Properties keeps it and needs it before
			// the item is built.
			return this;
		}

		public class_1793 equippable(class_1304 slot) {
			this.equipmentSlot = slot;
			return method_7889(1);
		}
	}
}
