// Stand-in for Minecraft 1.18.2 and Forge (not their code): a player's actions as the server performs them, with
// Forge's events posted where Forge posts them.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

public class ServerPlayerGameMode {
	private final ServerPlayer player;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	/** A right click on a block: the main hand first, the off hand when the main hand passes. */
	public InteractionResult useItemOn(BlockHitResult hit) {
		for (InteractionHand hand : InteractionHand.values()) {
			InteractionResult result = useItemOn(player, player.f_19853_, player.getItemInHand(hand), hand, hit);
			if (result != InteractionResult.PASS)
				return result;
		}
		return InteractionResult.PASS;
	}

	/** Forge's event, then the block's use, then, when the block passes, the item's useOn unless it is cooling down. */
	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		BlockPos pos = hit.m_82425_();
		BlockState state = level.m_8055_(pos);
		// Here the event's cancellation and its use-block and use-item results are ignored; Forge
		// returns the cancellation result, and the game skips the block's use for a sneaking
		// player holding an item.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos, hit));
		InteractionResult result = state.m_60734_().m_6227_(state, level, pos, player, hand, hit);
		if (result.consumesAction() || stack.isEmpty() || player.m_36335_().isOnCooldown(stack.m_41720_()))
			return result;
		return stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
	}

	/** A right click in the air: the item's use, whose resulting stack goes into the hand. */
	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		if (player.m_36335_().isOnCooldown(stack.m_41720_()))
			return InteractionResult.PASS;
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(level, player, hand);
		if (result.getObject() != stack)
			player.setItemInHand(hand, result.getObject());
		return result.getResult();
	}

	/** Forge's break event, then the block's onDestroyedByPlayer, then the held pickaxe wears by 1 as mining does. */
	public boolean destroyBlock(BlockPos pos) {
		Level level = player.f_19853_;
		BlockState state = level.m_8055_(pos);
		// A canceled event does not stop the break here, unlike Forge, where the block stays.
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player));
		boolean removed = state.m_60734_().onDestroyedByPlayer(state, level, pos, player, true, level.getFluidState(pos));
		ItemStack tool = player.m_21205_();
		if (tool.m_41720_() instanceof PickaxeItem && tool.m_41629_(1, level.random, player)) {
			tool.m_41774_(1);
			tool.m_41721_(0);
		}
		return removed;
	}
}
