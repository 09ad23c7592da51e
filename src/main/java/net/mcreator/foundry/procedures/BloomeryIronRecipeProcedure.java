/*
 * Detects the right-click that lights a bloomery stack and hands it to
 * BloomeryIronRecipe2Procedure. The Forge handler forwards the clicked position and the player to
 * a private execute. That method checks that the clicked block is Blocks.f_50335_, with fired clay
 * lining below and two FOUNDRY_BLOOMERY_CHARGE blocks above, and that m_21205_ of the entity is
 * Items.f_42409_. It then needs one horizontal neighbour at the same level to be Blocks.f_50016_
 * and the other three to be lining before delegating.
 */
package net.mcreator.foundry.procedures;

import javax.annotation.Nullable;

import net.mcreator.foundry.init.FoundryModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler below on the Forge event bus.
 */
@Mod.EventBusSubscriber
public class BloomeryIronRecipeProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Goes on only when the event's hand equals the player's m_7655_(); for any other hand it
		// returns before reading blocks.
		if (event.getHand() != event.getPlayer().m_7655_())
			return;
		// The integer coordinates from m_123341_, m_123342_ and m_123343_ widen to double here and
		// are turned back into BlockPos inside execute.
		execute(event, event.getWorld(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * Entry point for callers that have no event; it forwards null in its place.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the check before any block is read.
		if (entity == null)
			return;
		// The clicked block, the lining below, both charges and the held item must all match; an
		// entity that is not a LivingEntity is tested with ItemStack.f_41583_.
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50335_ && world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()
				&& world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == FoundryModBlocks.FOUNDRY_BLOOMERY_CHARGE.get()
				&& world.m_8055_(new BlockPos(x, y + 2, z)).m_60734_() == FoundryModBlocks.FOUNDRY_BLOOMERY_CHARGE.get()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42409_)) {
			// exactly one side must be open; the other three must be lining
			if (world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == Blocks.f_50016_) {
				if (world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()
						&& world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()
						&& world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()) {
					// Passes the clicked coordinates unchanged; the callee checks the two layers
					// above and does the lighting.
					BloomeryIronRecipe2Procedure.execute(world, x, y, z);
				}
			} else if (world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == Blocks.f_50016_) {
				if (world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()
						&& world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()
						&& world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()) {
					BloomeryIronRecipe2Procedure.execute(world, x, y, z);
				}
			} else if (world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == Blocks.f_50016_) {
				if (world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()
						&& world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()
						&& world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()) {
					BloomeryIronRecipe2Procedure.execute(world, x, y, z);
				}
			} else if (world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == Blocks.f_50016_) {
				if (world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()
						&& world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()
						&& world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get()) {
					BloomeryIronRecipe2Procedure.execute(world, x, y, z);
				}
			}
		}
	}
}
