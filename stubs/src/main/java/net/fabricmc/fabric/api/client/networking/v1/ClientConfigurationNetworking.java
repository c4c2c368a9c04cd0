// Stand-in for Fabric API's ClientConfigurationNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_8710;

public final class ClientConfigurationNetworking {
	public static final Map<class_2960, ConfigurationPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();
	/** What the client has received, as decoded. */
	public static final List<class_8710> RECEIVED = new ArrayList<>();

	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type, ConfigurationPayloadHandler<T> handler) {
		// A second handler for the same id replaces the first here, while Fabric API keeps the
		// first and returns false.
		RECEIVERS.put(type.id(), handler);
	}

	public static <T extends class_8710> void receive(T sent) {
		T payload = PayloadTypeRegistry.configurationS2C().transmit(sent);
		RECEIVED.add(payload);
		((ConfigurationPayloadHandler<T>) RECEIVERS.get(payload.method_56479().id())).receive(payload, new Context() {});
	}

	public interface ConfigurationPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public interface Context {
	}
}
