// Stand-in for Minecraft's ServerPlayer.
package net.minecraft;

public class class_3222 extends class_1657 {
	public final class_3244 field_13987 = new class_3244();
	public int field_13986;

	public class_3222(class_3218 level) {
		super(level);
	}

	@Override
	public void die(class_1282 damageSource) {
		super.die(damageSource);
	}

	public class_3218 method_51469() {
		return (class_3218) method_73183();
	}

	public void method_14237() {
		// This sends no close packet to the client, unlike Minecraft's ServerPlayer.
		field_7512.method_7595(this);
		field_7512 = field_7498;
	}
}
