// Stand-in for Minecraft's ServerGamePacketListenerImpl.
package net.minecraft;

public class class_3244 {

	public void method_14364(class_2596 packet) {
		// Only open-screen packets are handled here, and directly on the client.
		class_3944 open = (class_3944) packet;
		class_3929.create(open.type(), class_310.method_1551(), open.containerId(), open.title());
	}
}
