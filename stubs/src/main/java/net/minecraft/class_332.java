// Stand-in for Minecraft's GuiGraphics.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<Blit> blits = new ArrayList<>();
	public final List<class_2561> tooltips = new ArrayList<>();

	public void method_25290(Object pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// This records the call instead of drawing, and drops the pipeline and texture size.
		blits.add(new Blit(texture, x, y, u, v, width, height));
	}

	public void method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
	}

	public void method_71276(class_2561 text, int x, int y) {
		tooltips.add(text);
	}

	public record Blit(class_2960 texture, int x, int y, float u, float v, int width, int height) {
	}
}
