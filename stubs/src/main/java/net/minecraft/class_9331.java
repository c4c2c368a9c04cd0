// Stand-in for Minecraft's DataComponentType.
package net.minecraft;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

public record class_9331<T>(Codec<T> codec, class_9139<? super ByteBuf, T> streamCodec) {

	public static <T> class_9332<T> method_57873() {
		return new class_9332<>();
	}

	public static class class_9332<T> {
		private Codec<T> codec;
		private class_9139<? super ByteBuf, T> streamCodec;

		public class_9332<T> method_57881(Codec<T> codec) {
			this.codec = codec;
			return this;
		}

		public class_9332<T> method_57882(class_9139<? super ByteBuf, T> streamCodec) {
			this.streamCodec = streamCodec;
			return this;
		}

		/**
		 * A no-op here; Minecraft wraps the codec in an encoding cache.
		 */
		public class_9332<T> method_59871() {
			return this;
		}

		public class_9331<T> method_57880() {
			return new class_9331<>(codec, streamCodec);
		}
	}
}
