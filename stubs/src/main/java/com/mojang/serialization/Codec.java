// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

public interface Codec<A> {

	<T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

	<T> DataResult<A> parse(DynamicOps<T> ops, T input);

	static <A> Codec<A> unit(A value) {
		return new Codec<>() {
			@Override
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
				return new DataResult<>(ops.emptyMap());
			}

			@Override
			public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
				return new DataResult<>(value);
			}
		};
	}
}
