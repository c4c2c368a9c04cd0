/*
 * Registers two custom command argument types under the "ohmega" namespace in Forge's command
 * argument type registry. Each one is registered with its own serialiser, and they are queued on a
 * deferred register that is attached to the supplied bus group.
 */
package com.mibevan.ohmega.api.common.init;

import com.mibevan.ohmega.api.common.command.argument.AccessoryTypeArgument;
import com.mibevan.ohmega.api.common.command.argument.AccessoryTypePredicateArgument;
import com.mibevan.ohmega.api.common.command.argument.BooleanArgumentSerialiser;

import net.minecraft.commands.synchronization.ArgumentTypeInfo;
import net.minecraft.commands.synchronization.ArgumentTypeInfos;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public final class OhmegaArgumentTypes
{
    public static void register(BusGroup group)
    {
        final DeferredRegister<ArgumentTypeInfo<?, ?>> ARGUMENTS = DeferredRegister.create(ForgeRegistries.COMMAND_ARGUMENT_TYPES, "ohmega");

        // The supplier runs only when registration happens. At that point registerByClass links
        // the argument class to its serialiser and returns the info stored under this name.
        ARGUMENTS.register("accessory_type", () -> ArgumentTypeInfos.registerByClass(AccessoryTypeArgument.class, AccessoryTypeArgument.SERIALISER));
        ARGUMENTS.register("accessory_type_predicate", () -> ArgumentTypeInfos.registerByClass(AccessoryTypePredicateArgument.class, AccessoryTypePredicateArgument.SERIALISER));

        // Until this attaches the register to the bus group, the queued entries are never added to
        // the registry.
        ARGUMENTS.register(group);
    }
}
