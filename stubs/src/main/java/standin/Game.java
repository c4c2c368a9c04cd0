// Stand-in for the game's launcher: runs the mods' entrypoints, then an integrated server and a client with one player.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientConfigurationNetworking;
import net.minecraft.class_11368;
import net.minecraft.class_1714;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_490;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_8610;
import net.minecraft.server.MinecraftServer;

public final class Game {
	public static MinecraftServer server;
	public static class_3222 serverPlayer;
	public static class_310 client;

	/** Starts the game once; tests and tries call this too. */
	public static void start() {
		if (server != null) {
			return;
		}
		try {
			List<Object> clients = new ArrayList<>();
			for (URL url : Collections.list(Game.class.getClassLoader().getResources("fabric.mod.json"))) {
				try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					for (Map.Entry<String, JsonElement> kind : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").entrySet()) {
						// The entrypoint kind key is never read: each class runs by the interface
						// it implements, where Fabric Loader picks the interface from the key.
						for (JsonElement name : kind.getValue().getAsJsonArray()) {
							Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
							if (entrypoint instanceof ModInitializer initializer) {
								initializer.onInitialize();
							} else {
								clients.add(entrypoint);
							}
						}
					}
				}
			}
			clients.forEach(entrypoint -> ((ClientModInitializer) entrypoint).onInitializeClient());
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		class_1714.RECIPES.put(Collections.nCopies(4, class_1802.PLANKS), new class_1799(class_1802.CRAFTING_TABLE, 1));
		server = new MinecraftServer();
		new class_8610().startConfiguration();
		serverPlayer = new class_3222(new class_3218(server));
		server.players.add(serverPlayer);
		serverPlayer.readAdditionalSaveData(new class_11368());
		client = new class_310(server);
		client.field_1724 = new class_746(new class_1937(true, null));
		client.method_1507(new class_490(client.field_1724));
	}

	public static void main(String[] args) {
		start();
		System.out.println("mixins applied to " + MixinLoader.TRANSFORMED);
		class_7923.field_41178.entries.forEach((id, item) -> System.out.println("item " + id + ", max stack " + item.method_7882()));
		System.out.println("data components " + class_7923.field_49658.entries.keySet() + ", menus " + class_7923.field_41187.entries.keySet());
		System.out.println("client received " + ClientConfigurationNetworking.RECEIVED);
	}
}
