/*
 * Starts the mod on both sides. It reads the config, registers the data component, items, menu and
 * player attachment, loads the accessory types, and then registers the packets. The type sync is a
 * configuration-phase payload sent to the client. The two open requests are play-phase payloads
 * from the client, each with a server handler.
 */
package com.mibevan.ohmega.common;

import com.mibevan.ohmega.common.accessorytype.AccessoryTypeManager;
import com.mibevan.ohmega.common.init.OhmegaDataAttachments;
import com.mibevan.ohmega.common.init.OhmegaDataComponents;
import com.mibevan.ohmega.common.init.OhmegaItems;
import com.mibevan.ohmega.common.init.OhmegaMenus;
import com.mibevan.ohmega.config.OhmegaConfig;
import com.mibevan.ohmega.network.C2S.OpenAccessoryInventoryPacket;
import com.mibevan.ohmega.network.C2S.OpenInventoryPacket;
import com.mibevan.ohmega.network.S2C.SyncAccessoryTypesPacket;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;

public class OhmegaCommon implements ModInitializer {
    public static final String MODID = "ohmega";
    /**
     * One texture sheet holds the panel frame, the slot cells and the switch button's sprites.
     */
    public static final class_2960 ACCESSORY_LOCATION = rl("textures/gui/accessory.png");

    public static class_2960 rl(String path) {
        return class_2960.method_60655(MODID, path);
    }

    /**
     * Items are registered before the accessory types are read, because the remaps name items.
     */
    @Override
    public void onInitialize() {
        // The config comes first so that later steps and the first screens read the file's values
        // instead of the defaults.
        OhmegaConfig.load();
        OhmegaDataComponents.init();
        OhmegaItems.init();
        OhmegaMenus.init();
        OhmegaDataAttachments.init();
        AccessoryTypeManager.getInstance().load();

        // Fabric needs a payload type registered before anything sends it or registers a receiver
        // for it, which is why the receivers come after these lines.
        PayloadTypeRegistry.configurationS2C().register(SyncAccessoryTypesPacket.TYPE, SyncAccessoryTypesPacket.CODEC);
        PayloadTypeRegistry.playC2S().register(OpenAccessoryInventoryPacket.TYPE, OpenAccessoryInventoryPacket.CODEC);
        PayloadTypeRegistry.playC2S().register(OpenInventoryPacket.TYPE, OpenInventoryPacket.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(OpenAccessoryInventoryPacket.TYPE, OpenAccessoryInventoryPacket::handle);
        ServerPlayNetworking.registerGlobalReceiver(OpenInventoryPacket.TYPE, OpenInventoryPacket::handle);
    }
}
