/*
 * A typed key for extra render-state data; as a record, keys with equal identifiers are equal
 * whatever their type argument.
 */
package com.mibevan.ohmega.client.renderer;

import net.minecraft.class_2960;

public record RenderStateDataKey<T>(class_2960 identifier) { }
