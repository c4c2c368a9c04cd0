// Stand-in for Minecraft's ServerConfigurationPacketListenerImpl.
package net.minecraft;

import net.fabricmc.fabric.api.client.networking.v1.ClientConfigurationNetworking;

public class class_8610 {

	public void startConfiguration() {
	}

	/**
	 * Hands the payload straight to the client's receiver instead of sending the packet over a
	 * connection as the game does.
	 */
	public void method_14364(class_2596 packet) {
		ClientConfigurationNetworking.receive(((class_2658) packet).payload());
	}
}
