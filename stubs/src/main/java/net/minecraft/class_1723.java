// Stand-in for Minecraft's InventoryMenu.
package net.minecraft;

public class class_1723 extends class_1703 {
	public static final class_2960 field_21672 = class_2960.method_60655("minecraft", "helmet");
	public static final class_2960 field_21671 = class_2960.method_60655("minecraft", "chestplate");
	public static final class_2960 field_21670 = class_2960.method_60655("minecraft", "leggings");
	public static final class_2960 field_21669 = class_2960.method_60655("minecraft", "boots");
	public static final class_2960 field_21673 = class_2960.method_60655("minecraft", "shield");

	public class_1723(class_1661 inventory, boolean active, class_1657 owner) {
		// This adds no slots, while Minecraft's InventoryMenu adds crafting, armor, inventory and
		// offhand slots.
		super(null, 0);
	}
}
