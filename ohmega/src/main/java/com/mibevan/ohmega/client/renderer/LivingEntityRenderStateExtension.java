/*
 * Lets a living-entity render state store and return extra values by typed key.
 */
package com.mibevan.ohmega.client.renderer;

public interface LivingEntityRenderStateExtension
{
    <T> T ohmega$getData(RenderStateDataKey<T> key);

    <T> void ohmega$setData(RenderStateDataKey<T> key, T value);
}
