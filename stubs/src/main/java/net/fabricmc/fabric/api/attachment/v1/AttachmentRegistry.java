// Stand-in for Fabric API's AttachmentRegistry.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_2960;

public final class AttachmentRegistry {
	public static final Map<class_2960, AttachmentType<?>> TYPES = new LinkedHashMap<>();

	public static <A> AttachmentType<A> createDefaulted(class_2960 id, Supplier<A> initializer) {
		AttachmentType<A> type = new AttachmentType<>(id, initializer);
		TYPES.put(id, type);
		return type;
	}
}
