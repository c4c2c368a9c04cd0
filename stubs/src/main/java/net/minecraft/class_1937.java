// Stand-in for Minecraft's Level.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
	private final boolean clientSide;
	private final MinecraftServer server;

	public class_1937(boolean clientSide, MinecraftServer server) {
		this.clientSide = clientSide;
		this.server = server;
	}

	public boolean method_8608() {
		return clientSide;
	}

	public MinecraftServer method_8503() {
		return server;
	}
}
