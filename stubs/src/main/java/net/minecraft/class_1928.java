// Stand-in for Minecraft's GameRules.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
	public static final class_4313<Boolean> field_19389 = new class_4313<>();
	private final Map<class_4313<?>, Boolean> values = new HashMap<>();

	public boolean method_8355(class_4313<Boolean> key) {
		// Unset rules read false here, while Minecraft gives each rule its own default.
		return values.getOrDefault(key, false);
	}

	public void set(class_4313<Boolean> key, boolean value) {
		values.put(key, value);
	}

	public static final class class_4313<T> {
	}
}
