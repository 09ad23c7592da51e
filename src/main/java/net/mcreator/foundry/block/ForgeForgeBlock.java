/*
 * When m_6227_ runs for a server player, this block opens ForgeForgeGuiMenu through NetworkHooks
 * with its position attached, and each placed copy gets a ForgeForgeBlockEntity. The position
 * reaches both sides the same way. The server menu reads it from a buffer built here. The client
 * menu is built by the factory that FoundryModMenus registered, from the buffer the lambda writes.
 */
package net.mcreator.foundry.block;

import io.netty.buffer.Unpooled;
import net.mcreator.foundry.block.entity.ForgeForgeBlockEntity;
import net.mcreator.foundry.world.inventory.ForgeForgeGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Right-clicking opens the Forge GUI at this block, so the screen reads this forge's block entity.
 * The lit forge extends this block and differs only in its block entity.
 */
public class ForgeForgeBlock extends Block implements EntityBlock {
	public ForgeForgeBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3.5f, 6f));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only a server player passes this check, so on the client nothing opens here and the call
		// just returns SUCCESS.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openGui(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("Forge");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server menu gets a fresh buffer holding only pos, the same content the
					// lambda writes for the client, so both sides construct the menu from
					// identical data.
					return new ForgeForgeGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, buf -> buf.m_130064_(pos));
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new ForgeForgeBlockEntity(pos, state);
	}
}
