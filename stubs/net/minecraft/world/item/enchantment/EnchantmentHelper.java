// Stand-in for Minecraft 1.18.2 (not the game's code): reads and writes the enchantment list in a stack's tag.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	public static CompoundTag storeEnchantment(ResourceLocation id, int level) {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", id.toString());
		// The game stores the level as a short, and this stub stores an int.
		tag.putInt("lvl", level);
		return tag;
	}

	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		return stack.isEmpty() ? 0 : m_44831_(stack).getOrDefault(enchantment, 0);
	}

	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
		Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
		ListTag list = stack.getTag() == null ? new ListTag() : stack.getTag().getList("Enchantments");
		for (int i = 0; i < list.size(); i++) {
			Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(list.getCompound(i).getString("id")));
			if (enchantment != null)
				enchantments.putIfAbsent(enchantment, list.getCompound(i).getInt("lvl"));
		}
		return enchantments;
	}

	public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		ListTag list = new ListTag();
		enchantments.forEach((enchantment, level) -> list.add(storeEnchantment(ForgeRegistries.ENCHANTMENTS.getKey(enchantment), level)));
		if (list.size() == 0)
			stack.m_41784_().remove("Enchantments");
		else
			stack.m_41784_().put("Enchantments", list);
	}
}
