/*
 * On m_7203_ this item opens FoundryCrucibleGuiMenu for a server player. It carries a three-slot
 * item handler saved with the stack, and a procedure decides m_5812_ for each stack. Both menu
 * buffers carry a position and then one byte for the hand, in that order.
 */
package net.mcreator.foundry.item;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;
import net.mcreator.foundry.procedures.FoundryFiredClayCrucibleMakeItemGlowProcedure;
import net.mcreator.foundry.world.inventory.FoundryCrucibleGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

/**
 * The crucible's three slots hold its charge; the crucible GUI shows them for the crucible in the
 * hand that opened it.
 */
public class FoundryFiredClayCrucibleItem extends Item {
	public FoundryFiredClayCrucibleItem() {
		super(new Item.Properties());
	}

	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return FoundryFiredClayCrucibleMakeItemGlowProcedure.execute(itemstack);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		if (entity instanceof ServerPlayer player) {
			// The position comes from the three double values the entity reports, floored by
			// BlockPos, so 0.5, 65, 2.5 gives (0, 65, 2).
			BlockPos pos = new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			NetworkHooks.openGui(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("Crucible");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server buffer is written in the same order as the lambda's client
					// buffer, position first and then the hand byte (0 for MAIN_HAND, 1
					// otherwise), so one menu constructor can read either.
					return new FoundryCrucibleGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos).writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1));
				}
			}, buf -> buf.m_130064_(pos).writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1));
		}
		// The result from super is returned unchanged. Opening the menu does not alter it, and on
		// the client no menu is opened here.
		return ar;
	}

	/**
	 * The inventory is saved with the stack, so a copy of the crucible holds what it holds.
	 */
	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag compound) {
		// One handler per call, captured by the provider below, so every stack gets its own three
		// slots.
		ItemStackHandler inventory = new ItemStackHandler(3);
		return new ICapabilitySerializable<CompoundTag>() {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
				// The handler is offered only for ITEM_HANDLER_CAPABILITY, for any side including
				// null; other capabilities get an empty result.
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
