// Stand-in for Minecraft's EffectsInInventory.
package net.minecraft;

public class class_485 {

	/**
	 * Ignores the screen, which the game's class keeps.
	 */
	public class_485(class_465<?> screen) {
	}

	public void method_75368(class_332 gui, int mouseX, int mouseY) {
	}

	public boolean method_38934() {
		return false;
	}
}
