/*
 * Its helpers place and read overworld blocks, put items in the player's hands, click as that
 * player, tick the level and reach into an item's slots through the item-handler capability;
 * holding returns the outer stack so it can nest inside hold.
 */
package net.mcreator.foundry;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * The mod as the stand-in host runs it: loaded once per test JVM as the client loads it, and a
 * fresh server, level and joined player for each test.
 */
public class TestWorld {
	/**
	 * Set only after load returns, so a load that throws is tried again by the next construction.
	 */
	private static boolean loaded;
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ServerPlayer player;
	public final Minecraft minecraft;

	public TestWorld() {
		try {
			if (!loaded)
				ModLoader.load(Dist.CLIENT);
			loaded = true;
		} catch (Exception e) {
			// Wrapping the checked exception lets the constructor run from field initialisers.
			throw new IllegalStateException(e);
		}
		server = new MinecraftServer();
		level = server.overworld();
		player = new ServerPlayer(level);
		player.setPos(0.5, 70, 0.5);
		server.m_6846_().placeNewPlayer(player);
		// Read last, so it sees a client object made during loading or server start.
		minecraft = Minecraft.m_91087_();
	}

	public BlockPos set(int x, int y, int z, Block block) {
		BlockPos pos = new BlockPos(x, y, z);
		level.m_7731_(pos, block.m_49966_(), 3);
		return pos;
	}

	public BlockEntity blockEntity(int x, int y, int z) {
		return level.m_7702_(new BlockPos(x, y, z));
	}

	public Block block(int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	public void hold(InteractionHand hand, ItemStack stack) {
		player.setItemInHand(hand, stack);
	}

	/** The player's right click on the top of a block. */
	public InteractionResult rightClick(BlockPos pos) {
		// The hit point is the block's centre with face UP, whatever the player's position.
		return player.gameMode.useItemOn(new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
	}

	/** The player's right click in the air with the main hand. */
	public InteractionResult use() {
		return player.gameMode.useItem(player, level, player.m_21205_(), InteractionHand.MAIN_HAND);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	public static ItemStack slot(ItemStack holder, int slot) {
		// An item without the capability makes orElse give null, and then this call throws.
		return holder.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null).getStackInSlot(slot);
	}

	public static ItemStack holding(ItemStack holder, int slot, ItemStack held) {
		((IItemHandlerModifiable) holder.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null)).setStackInSlot(slot, held);
		return holder;
	}
}
