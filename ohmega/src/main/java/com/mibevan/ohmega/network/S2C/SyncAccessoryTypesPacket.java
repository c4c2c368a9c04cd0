/*
 * Carries the server's accessory types to the client. encode writes a 4-byte count, then for each
 * type the 4-byte length of its UTF-8 name, the name bytes and one boolean byte. decode reads the
 * same fields in the same order, so the two methods must change together.
 */
package com.mibevan.ohmega.network.S2C;

import com.mibevan.ohmega.common.OhmegaCommon;
import com.mibevan.ohmega.common.accessorytype.AccessoryType;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

/**
 * Sent in the configuration phase: the server's accessory types, in slot order.
 */
public record SyncAccessoryTypesPacket(List<AccessoryType> types) implements class_8710 {

    public static final class_8710.class_9154<SyncAccessoryTypesPacket> TYPE = new class_8710.class_9154<>(OhmegaCommon.rl("sync_accessory_types_packet"));

    public static final class_9139<ByteBuf, SyncAccessoryTypesPacket> CODEC = new class_9139<ByteBuf, SyncAccessoryTypesPacket>() {

        @Override
        public @NotNull SyncAccessoryTypesPacket decode(@NotNull ByteBuf buf) {
            int count = buf.readInt();
            List<AccessoryType> types = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // The length prefix is read before the name, so the reader knows how many bytes to
                // take. For example, a single type "ring" with hover text on occupies 4 + 4 + 4 +
                // 1 = 13 bytes.
                String name = buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString();
                types.add(new AccessoryType(name, buf.readBoolean()));
            }
            return new SyncAccessoryTypesPacket(types);
        }

        @Override
        public void encode(@NotNull ByteBuf buf, @NotNull SyncAccessoryTypesPacket packet) {
            buf.writeInt(packet.types().size());
            for (AccessoryType type : packet.types()) {
                // The length is counted in bytes after UTF-8 encoding rather than in chars, so
                // names with multi-byte characters decode to the same string.
                byte[] name = type.name().getBytes(StandardCharsets.UTF_8);
                buf.writeInt(name.length);
                buf.writeBytes(name);
                buf.writeBoolean(type.displayHoverText());
            }
        }
    };

    @Override
    public @NotNull class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
