/*
 * Base type for command nodes: a Factory builds each node from the command build context and the
 * current Brigadier literal builder.
 */
package com.mibevan.ohmega.api.common.command.node;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import it.unimi.dsi.fastutil.booleans.BooleanObjectPair;

import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;

import org.jspecify.annotations.NonNull;

public abstract class OhmegaCommandNode {

    /**
     * Defaults to an empty immutable map, so nodes without help entries need not override it.
     */
    public @NonNull Map<String, List<BooleanObjectPair<String>>> getHelpElements() {
        return Map.of();
    }

    public interface Factory {
        @NonNull OhmegaCommandNode construct(@NonNull CommandBuildContext context, @NonNull LiteralArgumentBuilder<CommandSourceStack> current);
    }

}
