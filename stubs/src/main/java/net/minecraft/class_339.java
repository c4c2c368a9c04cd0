// Stand-in for Minecraft's AbstractWidget.
package net.minecraft;

public abstract class class_339 {
	private final int x;
	private final int y;
	private final int width;
	private final int height;

	protected class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int method_46426() {
		return x;
	}

	public int method_46427() {
		return y;
	}

	public void method_25394(class_332 gui, int mouseX, int mouseY, float partialTick) {
		method_48579(gui, mouseX, mouseY, partialTick);
	}

	protected abstract void method_48579(class_332 gui, int mouseX, int mouseY, float partialTick);

	public boolean mouseClicked(double mouseX, double mouseY) {
		// Only the bounds are checked here, while Minecraft's AbstractWidget also needs the widget
		// to be active and visible.
		boolean inside = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
		if (inside) {
			onClick(mouseX, mouseY);
		}
		return inside;
	}

	public abstract void onClick(double mouseX, double mouseY);
}
