// Stand-in for Minecraft's InventoryScreen.
package net.minecraft;

public class class_490 extends class_465<class_1723> {
	public static final class_2960 field_2801 = class_2960.method_60655("minecraft", "textures/gui/container/inventory.png");

	public class_490(class_1657 player) {
		super(player.field_7498, player.method_31548(), class_2561.method_43471("container.crafting"));
	}

	/**
	 * Draws nothing here; the game draws the entity in that box, turned toward the mouse.
	 */
	public static void method_2486(class_332 gui, int x1, int y1, int x2, int y2, int scale, float yOffset, float mouseX, float mouseY, class_1657 entity) {
	}
}
