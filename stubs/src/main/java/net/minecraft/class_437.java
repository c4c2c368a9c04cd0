// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_437 {
	public final List<class_339> field_33816 = new ArrayList<>();
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected class_327 field_22793;
	public int field_22789;
	public int field_22790;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public void method_25423(class_310 minecraft, int width, int height) {
		this.field_22787 = minecraft;
		this.field_22793 = minecraft.field_1772;
		this.field_22789 = width;
		this.field_22790 = height;
		field_33816.clear();
		method_25426();
		ScreenEvents.AFTER_INIT.invoker().afterInit(minecraft, this, width, height);
	}

	protected void method_25426() {
	}

	protected <T extends class_339> T method_37063(T widget) {
		field_33816.add(widget);
		return widget;
	}

	public void method_25394(class_332 gui, int mouseX, int mouseY, float partialTick) {
		for (class_339 widget : field_33816) {
			widget.method_25394(gui, mouseX, mouseY, partialTick);
		}
	}

	public boolean mouseClicked(double mouseX, double mouseY) {
		// Widgets are tried in the order they were added, while Minecraft's Screen also sets focus
		// and dragging on the widget that accepts the click.
		for (class_339 widget : field_33816) {
			if (widget.mouseClicked(mouseX, mouseY)) {
				return true;
			}
		}
		return false;
	}
}
