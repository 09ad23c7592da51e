/*
 * On m_7203_ this item opens FoundryTongsGuiMenu for a server player, with a position and a hand
 * byte. On m_6225_ it passes the clicked block and the stack to the casting and bloom forging
 * procedures. It also hands the stack to a procedure on every m_6883_ and on each drop. It carries
 * a one-slot item handler saved with the stack.
 */
package net.mcreator.foundry.item;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;
import net.mcreator.foundry.procedures.FoundryBlockCastProcedure;
import net.mcreator.foundry.procedures.FoundryBloomForgingProcedure;
import net.mcreator.foundry.procedures.FoundryTongsItemInInventoryTickProcedure;
import net.mcreator.foundry.procedures.FoundryTongsItemIsDroppedByPlayerProcedure;
import net.mcreator.foundry.world.inventory.FoundryTongsGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

/**
 * Slot 0 of the tongs' one-slot inventory is what they hold; every tongs procedure reads and
 * writes it.
 */
public class FoundryTongsItem extends Item {
	public FoundryTongsItem() {
		// m_41487_(1) is the only property set, unlike the crucible, which keeps default
		// properties.
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		if (entity instanceof ServerPlayer player) {
			// Floored from the entity's three double values, as in the crucible, so 10.7, 64, -3.2
			// gives (10, 64, -4).
			BlockPos pos = new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			NetworkHooks.openGui(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("Foundry Tongs");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Position and then the hand byte (0 for MAIN_HAND, 1 otherwise), in the same
					// order the lambda writes for the client, so the menu reads both sides alike.
					return new FoundryTongsGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos).writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1));
				}
			}, buf -> buf.m_130064_(pos).writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1));
		}
		return ar;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		InteractionResult retval = super.m_6225_(context);
		// Uses the clicked block's position from the context, not the player's position as m_7203_
		// does.
		BlockPos pos = context.m_8083_();
		// The casting procedure runs first and bloom forging second, both on the same position and
		// stack, so bloom forging sees the stack as casting left it.
		FoundryBlockCastProcedure.execute(context.m_43725_(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), context.m_43722_());
		FoundryBloomForgingProcedure.execute(context.m_43725_(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), context.m_43723_(), context.m_43722_());
		// The value from super is returned whatever either procedure did.
		return retval;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The procedure receives neither slot nor selected, so it runs the same way whichever slot
		// the stack is in and whether or not it is selected.
		FoundryTongsItemInInventoryTickProcedure.execute(world, entity, itemstack);
	}

	@Override
	public boolean onDroppedByPlayer(ItemStack itemstack, Player entity) {
		FoundryTongsItemIsDroppedByPlayerProcedure.execute(entity.f_19853_, entity, itemstack);
		// Returns true whatever the procedure did, so this method never blocks the drop.
		return true;
	}

	/**
	 * The inventory is saved with the stack, so a copy of the tongs holds what they hold.
	 */
	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag compound) {
		// A fresh one-slot handler per call, captured by the provider. It is offered only for
		// ITEM_HANDLER_CAPABILITY on any side, and serializeNBT and deserializeNBT pass straight
		// through to it.
		ItemStackHandler inventory = new ItemStackHandler(1);
		return new ICapabilitySerializable<CompoundTag>() {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
				return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.orEmpty(capability, LazyOptional.of(() -> inventory));
			}

			@Override
			public CompoundTag serializeNBT() {
				return inventory.serializeNBT();
			}

			@Override
			public void deserializeNBT(CompoundTag nbt) {
				inventory.deserializeNBT(nbt);
			}
		};
	}
}
