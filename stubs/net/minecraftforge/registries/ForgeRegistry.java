// Stand-in for Forge 40 (not its code): entries by id and ids by entry; an id can be taken once.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final Class<V> superType;
	private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new HashMap<>();

	public ForgeRegistry(Class<V> superType) {
		this.superType = superType;
	}

	@Override
	public void register(ResourceLocation key, V value) {
		if (byName.putIfAbsent(key, value) != null)
			throw new IllegalStateException("Duplicate registration of " + key);
		byValue.put(value, key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return byName.get(key);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return byValue.get(value);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		// Gives the live key set; Forge returns it unmodifiable.
		return byName.keySet();
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return superType;
	}
}
