/*
 * Opens the forge and tongs menus in a TestWorld and checks both the menu the player ends up with
 * and the screen set on w.minecraft. openForge() places a forge, sets its ForgeCharge, clears the
 * font log and right-clicks, so later assertions on drawn text see only that screen's labels. The
 * tongs tests check that the menu's slot is the tongs' own slot and that the hand used decides
 * which stack is shown.
 */
package net.mcreator.foundry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.foundry.client.gui.ForgeForgeGuiScreen;
import net.mcreator.foundry.client.gui.FoundryTongsGuiScreen;
import net.mcreator.foundry.init.FoundryModBlocks;
import net.mcreator.foundry.init.FoundryModItems;
import net.mcreator.foundry.world.inventory.ForgeForgeGuiMenu;
import net.mcreator.foundry.world.inventory.FoundryTongsGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

public class MenuTest {
	static ForgeForgeGuiScreen openForge(TestWorld w, Block forge, double charge) {
		BlockPos pos = w.set(3, 69, -2, forge);
		w.level.m_7702_(pos).getTileData().m_128347_("ForgeCharge", charge);
		w.minecraft.font.drawn.clear();
		w.rightClick(pos);
		ForgeForgeGuiMenu menu = assertInstanceOf(ForgeForgeGuiMenu.class, w.player.f_36096_);
		// The menu's position must match the forge's, including the negative z, after passing
		// through the extra data.
		assertEquals(List.of(3, 69, -2), List.of(menu.x, menu.y, menu.z));
		return assertInstanceOf(ForgeForgeGuiScreen.class, w.minecraft.screen);
	}

	/** Right-clicking an unlit or lit forge opens its GUI showing the charge; Escape closes it. */
	@Test
	void forgeOpensGuiAndEscapeClosesIt() {
		for (RegistryObject<Block> forge : List.of(FoundryModBlocks.FORGE_FORGE, FoundryModBlocks.FORGE_FORGE_ON)) {
			TestWorld w = new TestWorld();
			ForgeForgeGuiScreen screen = openForge(w, forge.get(), 5);
			screen.m_6305_(new PoseStack(), 0, 0, 0);
			assertTrue(w.minecraft.font.drawn.containsAll(List.of("Forge", "5.0")));
			// This key closes the screen and sets the player's open menu back to inventoryMenu.
			screen.m_7933_(256, 0, 0);
			assertNull(w.minecraft.screen);
			assertSame(w.player.inventoryMenu, w.player.f_36096_);
		}
	}

	/** The label reads the charge anew on each frame, and keys other than Escape leave the GUI open. */
	@Test
	void forgeGuiFollowsChargeAndIgnoresOtherKeys() {
		TestWorld w = new TestWorld();
		ForgeForgeGuiScreen screen = openForge(w, FoundryModBlocks.FORGE_FORGE.get(), 2);
		// Changed after opening, so reading 7.5 proves the label rereads the charge on each render
		// instead of once when opened.
		w.blockEntity(3, 69, -2).getTileData().m_128347_("ForgeCharge", 7.5);
		screen.m_6305_(new PoseStack(), 0, 0, 0);
		assertTrue(w.minecraft.font.drawn.contains("7.5"));
		// Another key is not consumed, and both the screen and the menu stay open.
		assertFalse(screen.m_7933_(69, 0, 0));
		assertSame(screen, w.minecraft.screen);
		assertInstanceOf(ForgeForgeGuiMenu.class, w.player.f_36096_);
	}

	/** Using tongs in the air opens their GUI, whose slot reads and writes what the tongs hold. */
	@Test
	void tongsOpenGuiOnTheirSlot() {
		TestWorld w = new TestWorld();
		ItemStack tongs = TestWorld.holding(new ItemStack(FoundryModItems.FOUNDRY_TONGS.get()), 0, new ItemStack(Items.f_151051_));
		w.hold(InteractionHand.MAIN_HAND, tongs);
		w.use();
		Slot slot = assertInstanceOf(FoundryTongsGuiMenu.class, w.player.f_36096_).get().get(0);
		assertSame(Items.f_151051_, slot.m_7993_().m_41720_());
		// Writing through the menu slot changes slot 0 of the tongs stack itself.
		slot.m_5852_(new ItemStack(Items.f_42416_));
		assertSame(Items.f_42416_, TestWorld.slot(tongs, 0).m_41720_());
		assertInstanceOf(FoundryTongsGuiScreen.class, w.minecraft.screen);
	}

	/** Tongs used from the off hand show the off hand's contents on both server and client. */
	@Test
	void offHandTongsShowOffHandContents() {
		TestWorld w = new TestWorld();
		ItemStack tongs = new ItemStack(FoundryModItems.FOUNDRY_TONGS.get());
		// Both hands hold tongs with different contents, Items.f_151051_ in the main hand and
		// Items.f_42416_ in the off hand, so the item shown tells which hand the menu read.
		w.hold(InteractionHand.MAIN_HAND, TestWorld.holding(tongs.m_41777_(), 0, new ItemStack(Items.f_151051_)));
		w.hold(InteractionHand.OFF_HAND, TestWorld.holding(tongs, 0, new ItemStack(Items.f_42416_)));
		w.player.gameMode.useItem(w.player, w.level, tongs, InteractionHand.OFF_HAND);
		for (Object menu : List.of(w.player.f_36096_, ((FoundryTongsGuiScreen) w.minecraft.screen).getMenu()))
			assertSame(Items.f_42416_, ((FoundryTongsGuiMenu) menu).get().get(0).m_7993_().m_41720_());
	}
}
