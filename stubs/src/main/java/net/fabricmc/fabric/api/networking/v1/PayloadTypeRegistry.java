// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
	private static final PayloadTypeRegistry PLAY_C2S = new PayloadTypeRegistry();
	private static final PayloadTypeRegistry CONFIGURATION_S2C = new PayloadTypeRegistry();
	public final Map<class_2960, class_9139<? super ByteBuf, ?>> codecs = new LinkedHashMap<>();

	public static PayloadTypeRegistry playC2S() {
		return PLAY_C2S;
	}

	public static PayloadTypeRegistry configurationS2C() {
		return CONFIGURATION_S2C;
	}

	public <T extends class_8710> void register(class_8710.class_9154<T> type, class_9139<? super ByteBuf, T> codec) {
		// A second codec for an id overwrites the first here, while Fabric API throws
		// IllegalArgumentException.
		codecs.put(type.id(), codec);
	}

	/** Sends a payload over the wire: encodes it with its type's codec and decodes a new one. */
	public <T extends class_8710> T transmit(T payload) {
		class_9139<ByteBuf, T> codec = (class_9139<ByteBuf, T>) codecs.get(payload.method_56479().id());
		ByteBuf buf = Unpooled.buffer();
		codec.encode(buf, payload);
		return codec.decode(buf);
	}
}
