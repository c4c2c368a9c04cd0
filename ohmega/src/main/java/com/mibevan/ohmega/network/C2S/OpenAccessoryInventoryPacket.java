/*
 * A payload-free client-to-server request. It replaces the server player's open menu with an
 * accessory inventory menu and sends an open-screen packet for the matching screen. The codec
 * writes nothing and decodes a fresh instance. `TYPE` identifies the payload to the networking
 * layer, and `handle` does the work on the server.
 */
package com.mibevan.ohmega.network.C2S;

import com.mibevan.ohmega.common.OhmegaCommon;
import com.mibevan.ohmega.common.init.OhmegaMenus;
import com.mibevan.ohmega.common.inv.AccessoryInventoryMenu;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_3944;
import net.minecraft.class_5250;
import net.minecraft.class_8710;
import net.minecraft.class_8828;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

public class OpenAccessoryInventoryPacket implements class_8710 {

    public static final class_8710.class_9154<OpenAccessoryInventoryPacket> TYPE = new class_8710.class_9154<>(OhmegaCommon.rl("open_accessory_inventory_packet"));

    /**
     * Nothing is written on the wire; the packet's arrival is the whole message.
     */
    public static final class_9139<ByteBuf, OpenAccessoryInventoryPacket> CODEC = new class_9139<ByteBuf, OpenAccessoryInventoryPacket>() {

        @Override
        public @NotNull OpenAccessoryInventoryPacket decode(@NotNull ByteBuf buf) {
            return new OpenAccessoryInventoryPacket();
        }

        @Override
        public void encode(@NotNull ByteBuf buf, @NotNull OpenAccessoryInventoryPacket packet) {}
    };

    public static void handle(OpenAccessoryInventoryPacket packet, ServerPlayNetworking.Context context) {
        // Contexts whose player is not a server player are ignored.
        if (context.player() instanceof class_3222 serverPlayer) {
            // Closes the currently open container before the menu reference is replaced.
            serverPlayer.method_14237();
            // The menu and the open-screen packet both take the player's current container
            // counter, so the client screen and the server menu share one id.
            serverPlayer.field_7512 = new AccessoryInventoryMenu(serverPlayer.field_13986, serverPlayer.method_31548());
            // The screen title is a component built from empty plain-text contents.
            serverPlayer.field_13987.method_14364(new class_3944(serverPlayer.field_13986, OhmegaMenus.ACCESSORY_INVENTORY, class_5250.method_43477(class_8828.class_2585.field_46625)));
        }
    }

    @Override
    public @NotNull class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
