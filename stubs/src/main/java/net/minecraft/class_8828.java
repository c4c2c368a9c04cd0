// Stand-in for Minecraft's PlainTextContents and its LiteralContents.
package net.minecraft;

public interface class_8828 extends class_7417 {

	record class_2585(String text) implements class_8828 {
		public static final class_2585 field_46625 = new class_2585("");
	}
}
