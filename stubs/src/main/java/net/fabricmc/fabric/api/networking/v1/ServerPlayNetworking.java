// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
	public static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		// A second handler for the same id replaces the first here, while Fabric API keeps the
		// first and returns false.
		RECEIVERS.put(type.id(), handler);
	}

	public static <T extends class_8710> void receive(T payload, class_1657 player) {
		((PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479().id())).receive(payload, () -> player);
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public interface Context {
		class_1657 player();
	}
}
