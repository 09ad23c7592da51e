// Stand-in for Forge 40 (not its code): the network channels by name; a name can be taken once.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	private static final Map<ResourceLocation, SimpleChannel> instances = new HashMap<>();

	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions,
			Predicate<String> serverAcceptedVersions) {
		SimpleChannel channel = new SimpleChannel(networkProtocolVersion.get(), clientAcceptedVersions, serverAcceptedVersions);
		if (instances.putIfAbsent(name, channel) != null)
			throw new IllegalArgumentException("NetworkDirection channel " + name + " already registered.");
		return channel;
	}

	/**
	 * Gives the channel itself; Forge's findTarget gives the channel's NetworkInstance.
	 */
	public static Optional<SimpleChannel> findTarget(ResourceLocation name) {
		return Optional.ofNullable(instances.get(name));
	}
}
