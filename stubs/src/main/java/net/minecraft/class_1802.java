// Stand-in for Minecraft's Items.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 PLANKS = new class_1792(new class_1792.class_1793());
	public static final class_1792 CRAFTING_TABLE = new class_1792(new class_1792.class_1793());
	public static final class_1792 HELMET = new class_1792(new class_1792.class_1793().equippable(class_1304.field_6169));
	public static final class_1792 SHIELD = new class_1792(new class_1792.class_1793().equippable(class_1304.field_6171));
}
