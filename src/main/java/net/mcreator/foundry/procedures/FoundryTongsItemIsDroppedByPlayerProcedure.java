/*
 * Releases the tongs' slot 0 stack as soon as the tongs are dropped, rather than waiting for the
 * inventory "Cooldown" count. A heated stack has HEATED removed, and the tongs' "Cooldown" and
 * "Bloomwork" go to 0; a bloom item first takes the tongs' "Bloomwork". A stack whose "Liquid" is
 * 1 gets its own "Cooldown" set to 0, as do the tongs. In both cases the slot is overwritten with
 * a stack of Blocks.f_50016_ and the held stack is spawned at the entity's position. Each check
 * reads slot 0 afresh, so after a heated release the liquid check reads the stack just placed
 * there.
 */
package net.mcreator.foundry.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.foundry.init.FoundryModEnchantments;
import net.mcreator.foundry.init.FoundryModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class FoundryTongsItemIsDroppedByPlayerProcedure {

	public static void execute(LevelAccessor world, Entity entity,
			ItemStack itemstack) {
		if (entity == null)
			return;
		// Remains ItemStack.f_41583_ if neither branch runs, in which case nothing is spawned.
		ItemStack Storage = ItemStack.f_41583_;
		if (EnchantmentHelper.m_44843_(
				FoundryModEnchantments.HEATED.get(), new Object() {
					public ItemStack getItemStack(int sltid, ItemStack stack) {
						AtomicReference<ItemStack> retval = new AtomicReference<ItemStack>(
								ItemStack.f_41583_);
						stack.getCapability(
								CapabilityItemHandler.ITEM_HANDLER_CAPABILITY,
								null).ifPresent(capability -> {
							retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return retval.get();
					}
				}.getItemStack(0, itemstack)) != 0) {
			// Slot 0 is read again here, since the HEATED test above did not keep the stack it
			// read.
			Storage = new Object() {
				public ItemStack getItemStack(int sltid, ItemStack stack) {
					AtomicReference<ItemStack> retval = new AtomicReference<ItemStack>(
							ItemStack.f_41583_);
					stack.getCapability(
							CapabilityItemHandler.ITEM_HANDLER_CAPABILITY,
							null).ifPresent(capability -> {
						retval.set(capability.getStackInSlot(sltid).m_41777_());
					});
					return retval.get();
				}
			}.getItemStack(0, itemstack);
			Map<Enchantment, Integer> enchantments = EnchantmentHelper
					.m_44831_(Storage);
			// With a nonzero HEATED level just seen, the key is normally present; the check still
			// keeps a map without it from being rewritten.
			if (enchantments
					.containsKey(FoundryModEnchantments.HEATED.get())) {
				enchantments.remove(FoundryModEnchantments.HEATED.get());
				EnchantmentHelper.m_44865_(enchantments, Storage);
			}
			// Resetting the tongs' count here means a later inventory tick starts again from 0
			// instead of resuming a partial count toward 200.
			itemstack.m_41784_().m_128347_("Cooldown", 0);
			// As in the inventory tick's release, a bloom item takes the tongs' "Bloomwork" value
			// with it and the tongs' value restarts at 0.
			if (Storage.m_41720_() == FoundryModItems.FOUNDRY_BLOOM_ITEM.get())
				Storage.m_41784_().m_128347_("Bloomwork", itemstack.m_41784_().m_128459_("Bloomwork"));
			// Cleared for every heated release, so a non-bloom release also discards the stored
			// "Bloomwork".
			itemstack.m_41784_().m_128347_("Bloomwork", 0);
			// Empty the tongs' slot before dropping the held item
			{
				final int _sltid = 0;
				final ItemStack _setstack = new ItemStack(Blocks.f_50016_);
				_setstack.m_41764_(1);
				itemstack
						.getCapability(
								CapabilityItemHandler.ITEM_HANDLER_CAPABILITY,
								null)
						.ifPresent(
								capability -> {
									// Only a handler that is an IItemHandlerModifiable is written;
									// any other handler keeps its stack in slot 0 while Storage is
									// still spawned below.
									if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
										_modHandlerEntSetSlot.setStackInSlot(
												_sltid, _setstack);
								});
			}
			// The drop needs a Level on which m_5776_ returns false; the slot is emptied before
			// this check on every side.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level,
							entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							Storage);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// The heated block above may already have replaced slot 0, so this reads the stack of
		// Blocks.f_50016_ in that case.
		if (new Object() {
			public ItemStack getItemStack(int sltid, ItemStack stack) {
				AtomicReference<ItemStack> retval = new AtomicReference<ItemStack>(
						ItemStack.f_41583_);
				stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY,
						null).ifPresent(capability -> {
							retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
				return retval.get();
			}
		}.getItemStack(0, itemstack).m_41784_().m_128459_("Liquid") == 1) {
			Storage = new Object() {
				public ItemStack getItemStack(int sltid, ItemStack stack) {
					AtomicReference<ItemStack> retval = new AtomicReference<ItemStack>(
							ItemStack.f_41583_);
					stack.getCapability(
							CapabilityItemHandler.ITEM_HANDLER_CAPABILITY,
							null).ifPresent(capability -> {
						retval.set(capability.getStackInSlot(sltid).m_41777_());
					});
					return retval.get();
				}
			}.getItemStack(0, itemstack);
			// On this path only the "Cooldown" values change; the dropped stack's "Liquid" value
			// is left as it was.
			Storage.m_41784_().m_128347_("Cooldown", 0);
			itemstack.m_41784_().m_128347_("Cooldown", 0);
			// Empty the tongs' slot before dropping the held item
			{
				final int _sltid = 0;
				final ItemStack _setstack = new ItemStack(Blocks.f_50016_);
				_setstack.m_41764_(1);
				itemstack
						.getCapability(
								CapabilityItemHandler.ITEM_HANDLER_CAPABILITY,
								null)
						.ifPresent(
								capability -> {
									if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
										_modHandlerEntSetSlot.setStackInSlot(
												_sltid, _setstack);
								});
			}
			// Same spawn rule as the heated branch: Storage is placed at the dropping entity's
			// coordinates with m_32010_(10).
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level,
							entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							Storage);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
