package com.mibevan.ohmega.client.renderer;

import net.minecraft.resources.Identifier;

/**
 * As a record, keys with equal identifiers are equal, whatever their type parameter.
 */
public record RenderStateDataKey<T>(Identifier identifier) { }
