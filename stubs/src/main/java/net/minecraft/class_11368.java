// Stand-in for Minecraft's ValueInput.
package net.minecraft;

public class class_11368 {
}
