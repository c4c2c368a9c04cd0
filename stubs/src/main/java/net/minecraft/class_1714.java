// Stand-in for Minecraft's CraftingMenu.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1714 {
	/** The grid's items in slot order, empty slots left out, to the result. */
	public static final Map<List<class_1792>, class_1799> RECIPES = new HashMap<>();

	public static void method_17399(class_1703 menu, class_3218 level, class_1657 player, class_8566 craftSlots, class_1731 resultSlots, Object recipe) {
		List<class_1792> ingredients = new ArrayList<>();
		for (int i = 0; i < craftSlots.method_5439(); i++) {
			if (!craftSlots.method_5438(i).method_7960()) {
				ingredients.add(craftSlots.method_5438(i).method_7909());
			}
		}
		resultSlots.method_5447(0, RECIPES.getOrDefault(ingredients, class_1799.field_8037).method_7972());
	}
}
