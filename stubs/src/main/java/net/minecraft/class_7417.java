// Stand-in for Minecraft's ComponentContents.
package net.minecraft;

public interface class_7417 {
}
