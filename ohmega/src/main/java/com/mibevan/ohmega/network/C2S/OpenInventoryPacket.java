/*
 * A payload-free client-to-server request. It ends the server player's current menu and makes the
 * player's own inventory menu the active one again. It uses the same empty codec pattern as the
 * accessory inventory request.
 */
package com.mibevan.ohmega.network.C2S;

import com.mibevan.ohmega.common.OhmegaCommon;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

public class OpenInventoryPacket implements class_8710 {

    public static final class_8710.class_9154<OpenInventoryPacket> TYPE = new class_8710.class_9154<>(OhmegaCommon.rl("open_inventory_packet"));

    public static final class_9139<ByteBuf, OpenInventoryPacket> CODEC = new class_9139<ByteBuf, OpenInventoryPacket>() {

        @Override
        public @NotNull OpenInventoryPacket decode(@NotNull ByteBuf buf) {
            return new OpenInventoryPacket();
        }

        @Override
        public void encode(@NotNull ByteBuf buf, @NotNull OpenInventoryPacket packet) {}
    };

    public static void handle(OpenInventoryPacket packet, ServerPlayNetworking.Context context) {
        if (context.player() instanceof class_3222 serverPlayer) {
            // `removed` runs on the old menu first, so its removal logic executes before the
            // reference to it is dropped.
            serverPlayer.field_7512.method_7595(serverPlayer);
            // No screen packet is sent here; only the server-side active menu changes.
            serverPlayer.field_7512 = serverPlayer.field_7498;
        }
    }

    @Override
    public @NotNull class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
