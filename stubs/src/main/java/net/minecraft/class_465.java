// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft;

public class class_465<T extends class_1703> extends class_437 {
	protected final T field_2797;
	protected int field_2792 = 176;
	protected int field_2779 = 166;
	protected int field_2776;
	protected int field_2800;
	protected int field_25267 = 8;
	protected int field_25268 = 6;
	protected class_1735 field_2787;

	public class_465(T menu, class_1661 inventory, class_2561 title) {
		super(title);
		this.field_2797 = menu;
	}

	@Override
	protected void method_25426() {
		field_2776 = (field_22789 - field_2792) / 2;
		field_2800 = (field_22790 - field_2779) / 2;
	}

	/**
	 * Only works out the hovered slot and calls the hooks; the game's screen also draws each slot,
	 * its item and the carried stack.
	 */
	@Override
	public void method_25394(class_332 gui, int mouseX, int mouseY, float partialTick) {
		field_2787 = null;
		for (class_1735 slot : field_2797.field_7761) {
			int x = mouseX - field_2776 - slot.field_7873;
			int y = mouseY - field_2800 - slot.field_7872;
			if (x >= 0 && y >= 0 && x < 16 && y < 16) {
				field_2787 = slot;
			}
		}
		method_2389(gui, partialTick, mouseX, mouseY);
		super.method_25394(gui, mouseX, mouseY, partialTick);
		method_2388(gui, mouseX, mouseY);
	}

	protected void method_2389(class_332 gui, float partialTick, int mouseX, int mouseY) {
	}

	protected void method_2388(class_332 gui, int mouseX, int mouseY) {
	}

	protected void method_2380(class_332 gui, int mouseX, int mouseY) {
	}

	protected boolean method_2381(double mouseX, double mouseY, int left, int top) {
		return mouseX < left || mouseY < top || mouseX >= left + field_2792 || mouseY >= top + field_2779;
	}
}
