/*
 * Sets up the client side. It stores the accessory types the server sends during configuration,
 * ties the accessory menu to its screen, and adds the switch button to every class_490 screen once
 * that screen has initialised. The received list replaces the one read from the bundled file, so
 * on the client the slot order follows the server's list.
 */
package com.mibevan.ohmega.client;

import com.mibevan.ohmega.client.screen.AccessoryInventoryButton;
import com.mibevan.ohmega.client.screen.AccessoryInventoryScreen;
import com.mibevan.ohmega.common.accessorytype.AccessoryTypeManager;
import com.mibevan.ohmega.common.init.OhmegaMenus;
import com.mibevan.ohmega.config.OhmegaConfig;
import com.mibevan.ohmega.network.S2C.SyncAccessoryTypesPacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientConfigurationNetworking;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_3929;
import net.minecraft.class_490;

public class OhmegaClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientConfigurationNetworking.registerGlobalReceiver(SyncAccessoryTypesPacket.TYPE, (packet, context) -> AccessoryTypeManager.getInstance().setTypes(packet.types()));
        class_3929.method_17542(OhmegaMenus.ACCESSORY_INVENTORY, AccessoryInventoryScreen::new);
        ScreenEvents.AFTER_INIT.register((client, screen, width, height) -> {
            if (screen instanceof class_490 inventoryScreen) {
                // buttonStyle is read each time an inventory screen initialises, so a reloaded
                // config shows on the next open.
                Screens.getButtons(screen).add(new AccessoryInventoryButton(OhmegaConfig.Client.buttonStyle(), inventoryScreen));
            }
        });
    }
}
