/*
 * Releases whatever the tongs hold in item-handler slot 0 once a shared "Cooldown" count on the
 * tongs reaches 200 calls. The count only advances if the held stack has a nonzero HEATED level or
 * a "Liquid" value of 1. While it advances, particles are sometimes sent at the entity. On release
 * the count resets and the held stack loses HEATED (heated case) or gets "Liquid" 0 (liquid case).
 * Slot 0 is then overwritten with a stack of Blocks.f_50016_, and the held stack is spawned as an
 * ItemEntity at the entity's position. Both checks read slot 0 afresh, so the liquid check sees
 * whatever the heated release left in the slot.
 */
package net.mcreator.foundry.procedures;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.foundry.init.FoundryModEnchantments;
import net.mcreator.foundry.init.FoundryModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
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

public class FoundryTongsItemInInventoryTickProcedure {

	public static void execute(LevelAccessor world, Entity entity,
			ItemStack itemstack) {
		if (entity == null)
			return;
		// Stays ItemStack.f_41583_ unless a release happens; it carries the stack read from slot 0
		// through to the spawned ItemEntity.
		ItemStack Storage = ItemStack.f_41583_;
		if (EnchantmentHelper.m_44843_(
				FoundryModEnchantments.HEATED.get(), new Object() {
					public ItemStack getItemStack(int sltid, ItemStack stack) {
						// The AtomicReference lets the ifPresent lambda hand back a result; if
						// itemstack has no item handler capability, ItemStack.f_41583_ comes back,
						// which has no HEATED level, so the branch is skipped.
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
			// A roll of 1 to 10 must be at most 1, so particles come on about one heated call in
			// ten.
			if (Mth.m_14072_(new Random(), 1, 10) <= 1
					&& world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123756_, entity.m_20185_(),
						entity.m_20186_(), entity.m_20189_(), 1, 1, 1, 1, 1);
			// One step per call: from 0, the 200th heated call triggers the release. A slot stack
			// whose "Liquid" is also 1 adds a second step in the block below, as both branches
			// share this count.
			itemstack.m_41784_().m_128347_("Cooldown",
					(itemstack.m_41784_().m_128459_("Cooldown") + 1));
			// Using >= means a count already above 200, for example one raised by the liquid
			// branch, still releases here.
			if (itemstack.m_41784_().m_128459_("Cooldown") >= 200) {
				itemstack.m_41784_().m_128347_("Cooldown", 0);
				// Slot 0 is read again because the stack read in the enclosing condition was not
				// kept.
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
				// The map is only written back when HEATED is in it, so an enchantment map without
				// HEATED is left untouched.
				if (enchantments
						.containsKey(FoundryModEnchantments.HEATED.get())) {
					enchantments.remove(FoundryModEnchantments.HEATED.get());
					EnchantmentHelper.m_44865_(enchantments, Storage);
				}
				// Another fresh read of slot 0, compared by item only, which decides whether the
				// tongs' "Bloomwork" moves to the dropped stack.
				if (new Object() {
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
				}.getItemStack(0, itemstack)
						.m_41720_() == FoundryModItems.FOUNDRY_BLOOM_ITEM
								.get()) {
					Storage.m_41784_().m_128347_("Bloomwork",
							itemstack.m_41784_().m_128459_("Bloomwork"));
				}
				// Empty the tongs' slot before dropping the cooled item
				{
					final int _sltid = 0;
					final ItemStack _setstack = new ItemStack(Blocks.f_50016_);
					_setstack.m_41764_(1);
					itemstack.getCapability(
							CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
									_modHandlerEntSetSlot
											.setStackInSlot(_sltid, _setstack);
							});
				}
				// Spawning needs a Level on which m_5776_ returns false, but the slot was already
				// overwritten above on every side, so elsewhere the held stack is removed without
				// a drop.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level,
								entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								Storage);
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Reset after every heated release, including ones whose stack is not a bloom item
				// and so received no value.
				itemstack.m_41784_().m_128347_("Bloomwork", 0);
			}
		}
		// Runs after the heated block, so after a heated release in this call it reads the stack
		// of Blocks.f_50016_ placed in slot 0.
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
			// At most 2 on a 1 to 10 roll gives particles on about two liquid calls in ten.
			if (Mth.m_14072_(new Random(), 1, 10) <= 2
					&& world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123756_, entity.m_20185_(),
						entity.m_20186_(), entity.m_20189_(), 1, 1, 1, 1, 1);
			itemstack.m_41784_().m_128347_("Cooldown",
					(itemstack.m_41784_().m_128459_("Cooldown") + 1));
			if (itemstack.m_41784_().m_128459_("Cooldown") >= 200) {
				itemstack.m_41784_().m_128347_("Cooldown", 0);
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
				// Clearing "Liquid" on the dropped stack means it no longer triggers this branch
				// if it is put back in the tongs. Unlike the heated branch, "Bloomwork" is not
				// touched here.
				Storage.m_41784_().m_128347_("Liquid", 0);
				// Empty the tongs' slot before dropping the solidified item
				{
					final int _sltid = 0;
					final ItemStack _setstack = new ItemStack(Blocks.f_50016_);
					_setstack.m_41764_(1);
					itemstack.getCapability(
							CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
									_modHandlerEntSetSlot
											.setStackInSlot(_sltid, _setstack);
							});
				}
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
}
