/*
 * Defines the value of a marker data component that carries no data. Both codecs share the single
 * INSTANCE, so any decode returns that same object, and an item either has the component or lacks
 * it.
 */
package com.mibevan.ohmega.common.datacomponent;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

/**
 * The value of the accessory data component. It holds no fields, so both codecs write nothing.
 */
public record AccessoryItemDataComponent() {
    public static final AccessoryItemDataComponent INSTANCE = new AccessoryItemDataComponent();

    /**
     * Codec.unit decodes to INSTANCE whatever input it is given.
     */
    public static final Codec<AccessoryItemDataComponent> CODEC = Codec.unit(INSTANCE);

    public static final class_9139<ByteBuf, AccessoryItemDataComponent> STREAM_CODEC = new class_9139<ByteBuf, AccessoryItemDataComponent>() {

        @Override
        public @NotNull AccessoryItemDataComponent decode(@NotNull ByteBuf buf) {
            return INSTANCE;
        }

        @Override
        public void encode(@NotNull ByteBuf buf, @NotNull AccessoryItemDataComponent component) {}
    };
}
