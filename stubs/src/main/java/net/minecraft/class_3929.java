// Stand-in for Minecraft's MenuScreens.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
	public static final Map<class_3917<?>, class_3930<?, ?>> FACTORIES = new HashMap<>();

	public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> factory) {
		// A second factory replaces the first here, while Minecraft's MenuScreens throws on a
		// duplicate registration.
		FACTORIES.put(type, factory);
	}

	public static <M extends class_1703> void create(class_3917<M> type, class_310 minecraft, int containerId, class_2561 title) {
		class_746 player = minecraft.field_1724;
		M menu = type.method_17390(containerId, player.method_31548());
		player.field_7512 = menu;
		minecraft.method_1507(((class_3930<M, ?>) FACTORIES.get(type)).create(menu, player.method_31548(), title));
	}

	public interface class_3930<T extends class_1703, U extends class_437> {
		U create(T menu, class_1661 inventory, class_2561 title);
	}
}
