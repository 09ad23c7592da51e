// Stand-in for Minecraft 1.18.2 and Forge (not their code): a count of an item with its tag (where damage and
// enchantments live too) and the capabilities its item gives it. A copy, and a stack saved and loaded, carry what those
// capabilities hold.
package net.minecraft.world.item;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack implements ICapabilityProvider {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	@Nullable
	private final Item item;
	private int count;
	@Nullable
	private CompoundTag tag;
	@Nullable
	private final ICapabilityProvider capabilities;

	public ItemStack(@Nullable ItemLike item) {
		this(item, 1);
	}

	public ItemStack(@Nullable ItemLike item, int count) {
		this(item, count, null);
	}

	/** The item's capabilities are made for the stack, then given what capNBT says they hold. */
	public ItemStack(@Nullable ItemLike item, int count, @Nullable CompoundTag capNBT) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
		// Only the item's own provider is used, while Forge also lets an event attach capabilities
		// to the stack.
		this.capabilities = this.item == null ? null : this.item.initCapabilities(this, capNBT);
		if (capNBT != null && capabilities instanceof INBTSerializable<?> serializable)
			((INBTSerializable<CompoundTag>) serializable).deserializeNBT(capNBT);
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item m_41720_() {
		return isEmpty() ? Items.AIR : item;
	}

	public int m_41613_() {
		return isEmpty() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41774_(int amount) {
		m_41764_(count - amount);
	}

	@Nullable
	public CompoundTag getTag() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public ItemStack m_41777_() {
		if (isEmpty())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count, serializeCaps());
		if (tag != null)
			copy.tag = tag.copy();
		return copy;
	}

	public int m_41773_() {
		return tag == null ? 0 : tag.getInt("Damage");
	}

	public void m_41721_(int damage) {
		m_41784_().putInt("Damage", Math.max(0, damage));
	}

	/** Only an item with durability wears; true once the damage reaches it. */
	public boolean m_41629_(int amount, Random random, @Nullable ServerPlayer player) {
		// The game also skips items tagged Unbreakable, lets Unbreaking spare damage by the
		// random, and triggers the player's advancement, and this stub does none of that.
		if (m_41720_().getMaxDamage() <= 0)
			return false;
		m_41721_(m_41773_() + amount);
		return m_41773_() >= m_41720_().getMaxDamage();
	}

	public void m_41663_(Enchantment enchantment, int level) {
		ListTag enchantments = m_41784_().getList("Enchantments");
		enchantments.add(EnchantmentHelper.storeEnchantment(ForgeRegistries.ENCHANTMENTS.getKey(enchantment), level));
		tag.put("Enchantments", enchantments);
	}

	public boolean isEnchanted() {
		return tag != null && tag.getList("Enchantments").size() > 0;
	}

	public boolean hasFoil() {
		return m_41720_().m_5812_(this);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, side);
	}

	@Nullable
	private CompoundTag serializeCaps() {
		return capabilities instanceof INBTSerializable<?> serializable ? (CompoundTag) serializable.serializeNBT() : null;
	}

	public CompoundTag save(CompoundTag compound) {
		compound.putString("id", ForgeRegistries.ITEMS.getKey(m_41720_()).toString());
		// The game saves the count as a byte, and this stub saves an int.
		compound.putInt("Count", count);
		if (tag != null)
			compound.put("tag", tag.copy());
		CompoundTag caps = serializeCaps();
		if (caps != null)
			compound.put("ForgeCaps", caps);
		return compound;
	}

	public static ItemStack of(CompoundTag compound) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.getString("id"))), compound.getInt("Count"),
				compound.contains("ForgeCaps") ? compound.getCompound("ForgeCaps") : null);
		if (compound.contains("tag"))
			stack.tag = compound.getCompound("tag").copy();
		return stack;
	}

	@Override
	public String toString() {
		return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(m_41720_());
	}
}
