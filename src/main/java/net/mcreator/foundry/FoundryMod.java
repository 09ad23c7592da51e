/*
 * Hooks the mod's block, item, block entity, enchantment and particle type registries to the mod
 * event bus when the loader constructs the mod. It also holds one network channel shared by the
 * whole mod, to which message types are added with ids from a static counter, so the order of
 * addNetworkMessage calls decides each type's id.
 */
package net.mcreator.foundry;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.foundry.init.FoundryModBlockEntities;
import net.mcreator.foundry.init.FoundryModBlocks;
import net.mcreator.foundry.init.FoundryModEnchantments;
import net.mcreator.foundry.init.FoundryModItems;
import net.mcreator.foundry.init.FoundryModParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("foundry")
public class FoundryMod {
	public static final Logger LOGGER = LogManager.getLogger(FoundryMod.class);
	public static final String MODID = "foundry";

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel is named foundry:foundry, and each side accepts the other only when the version
	 * it reports equals "1" exactly.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public FoundryMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

		FoundryModBlocks.REGISTRY.register(bus);

		FoundryModItems.REGISTRY.register(bus);

		FoundryModBlockEntities.REGISTRY.register(bus);

		FoundryModEnchantments.REGISTRY.register(bus);

		FoundryModParticleTypes.REGISTRY.register(bus);
	}

	/**
	 * Registers the type under the current counter value, then advances the counter: the first
	 * call gets 0, the second gets 1, and so on. The calls must therefore run in the same order on
	 * client and server for the ids to agree.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
