// Stand-in for Minecraft's MenuType.
package net.minecraft;

public class class_3917<T extends class_1703> {
	private final class_3918<T> constructor;

	/**
	 * The feature set is ignored here; Minecraft's MenuType keeps it as required features.
	 */
	public class_3917(class_3918<T> constructor, class_7699 features) {
		this.constructor = constructor;
	}

	public T method_17390(int containerId, class_1661 inventory) {
		return constructor.create(containerId, inventory);
	}

	public interface class_3918<T extends class_1703> {
		T create(int containerId, class_1661 inventory);
	}
}
