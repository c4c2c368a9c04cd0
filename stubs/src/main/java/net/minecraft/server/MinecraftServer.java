// Stand-in for Minecraft's integrated server.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1928;
import net.minecraft.class_3222;

public class MinecraftServer {
	public final List<class_3222> players = new ArrayList<>();
	private final class_1928 gameRules = new class_1928();

	public class_1928 method_3767() {
		return gameRules;
	}
}
