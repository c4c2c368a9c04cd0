// Stand-in for Minecraft's MutableComponent.
package net.minecraft;

/**
 * Holds only contents; the game's component also keeps a style and sibling components.
 */
public record class_5250(class_7417 contents) implements class_2561 {

	public static class_5250 method_43477(class_7417 contents) {
		return new class_5250(contents);
	}
}
