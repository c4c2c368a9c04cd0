// Stand-in for Minecraft's Player.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public class class_1657 {
	private final class_1937 level;
	private final class_1661 inventory = new class_1661(this);
	private final class_1656 abilities = new class_1656();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	public final class_1723 field_7498;
	public class_1703 field_7512;

	public class_1657(class_1937 level) {
		this.level = level;
		this.field_7498 = new class_1723(inventory, !level.method_8608(), this);
		this.field_7512 = field_7498;
	}

	public void tick() {
	}

	public void die(class_1282 damageSource) {
	}

	public void readAdditionalSaveData(class_11368 input) {
	}

	public class_1937 method_73183() {
		return level;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public class_1656 method_31549() {
		return abilities;
	}

	public void method_7355() {
	}

	public class_1304 method_32326(class_1799 stack) {
		return stack.method_7960() ? class_1304.field_6173 : stack.method_7909().equipmentSlot();
	}

	public boolean method_63623(class_1799 stack, class_1304 slot) {
		return method_32326(stack) == slot;
	}

	/**
	 * This does nothing, while Minecraft's Player drops the stack into the level as an item
	 * entity.
	 */
	public void method_7328(class_1799 stack, boolean retainOwnership) {
	}

	public <A> A getAttached(AttachmentType<A> type) {
		return (A) attachments.get(type);
	}

	public <A> A getAttachedOrCreate(AttachmentType<A> type) {
		return (A) attachments.computeIfAbsent(type, key -> type.initializer().get());
	}
}
