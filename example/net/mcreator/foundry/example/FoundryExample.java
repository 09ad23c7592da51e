/*
 * Runs the mod through one scripted session and prints each result. It loads the mod for the
 * client side, counts the registered blocks and items under the foundry namespace, and builds a
 * server with its overworld and one player. The player places a forge from the main hand on a
 * floor block, then clicks the placed forge, and the screen that opened is drawn and given
 * m_7933_. Each step needs the one before it: the click needs the placed block, and the screen
 * calls need the menu that the click opened.
 */
package net.mcreator.foundry.example;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.foundry.init.FoundryModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The start: the stand-in host loads the mod as the client does, a player joins, places a forge
 * and right-clicks it, and the forge's screen is drawn.
 */
public class FoundryExample {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.CLIENT);
		// Filtering by namespace leaves out the platform's own entries, so both counts cover only
		// this mod's registrations.
		System.out.println("Loaded foundry: " + ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> id.getNamespace().equals("foundry")).count() + " blocks, "
				+ ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.getNamespace().equals("foundry")).count() + " items");

		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.overworld();
		ServerPlayer player = new ServerPlayer(level);
		// The player stands at (0.5, 65, 2.5), two blocks along z from the cell (0, 65, 0) that
		// the forge will fill.
		player.setPos(0.5, 65, 2.5);
		server.m_6846_().placeNewPlayer(player);

		BlockPos floor = new BlockPos(0, 64, 0);
		level.m_7731_(floor, Blocks.f_49992_.m_49966_(), 3);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FoundryModItems.FORGE_FORGE.get()));
		System.out.println("Place a forge on " + floor + ": " + player.gameMode.useItemOn(new BlockHitResult(Vec3.atCenterOf(floor), Direction.UP, floor, false)));
		// The placed block sits on the UP face of the floor, so (0, 64, 0) gives (0, 65, 0).
		BlockPos forge = floor.relative(Direction.UP);
		System.out.println("Block at " + forge + ": " + ForgeRegistries.BLOCKS.getKey(level.m_8055_(forge).m_60734_()));

		System.out.println("Right-click the forge: " + player.gameMode.useItemOn(new BlockHitResult(Vec3.atCenterOf(forge), Direction.NORTH, forge, false)));
		Minecraft minecraft = Minecraft.m_91087_();
		// If no screen was opened, minecraft.screen is null and getClass() throws here.
		System.out.println("Open screen: " + minecraft.screen.getClass().getSimpleName() + ", menu " + ForgeRegistries.CONTAINERS.getKey(player.f_36096_.getType()));
		minecraft.screen.m_6305_(new PoseStack(), 0, 0, 0);
		System.out.println("The screen draws: " + minecraft.font.drawn);
		minecraft.screen.m_7933_(256, 0, 0);
		System.out.println("After Escape, open screen: " + minecraft.screen);
	}
}
