/*
 * Opens the crucible from the main hand in a TestWorld and checks the menu's slots, the CuContent
 * and SnContent sums written to the held stack, the screen's labels and the Liquid glint. Each
 * test method gets its own TestWorld through the instance field, since JUnit creates a new
 * instance per test method by default.
 */
package net.mcreator.foundry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.foundry.client.gui.FoundryCrucibleGuiScreen;
import net.mcreator.foundry.init.FoundryModBlocks;
import net.mcreator.foundry.init.FoundryModItems;
import net.mcreator.foundry.world.inventory.FoundryCrucibleGuiMenu;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class CrucibleTest {
	private final TestWorld w = new TestWorld();

	private Map<Integer, Slot> open(int copper) {
		// The crucible is held with copper of Items.f_151051_ already in its slot 0 and then used,
		// which makes FoundryCrucibleGuiMenu the player's open menu.
		w.hold(InteractionHand.MAIN_HAND, TestWorld.holding(new ItemStack(FoundryModItems.FOUNDRY_FIRED_CLAY_CRUCIBLE.get()), 0, new ItemStack(Items.f_151051_, copper)));
		w.use();
		return ((FoundryCrucibleGuiMenu) w.player.f_36096_).get();
	}

	private void assertContents(double cu, double sn) {
		assertEquals(cu, w.player.m_21205_().m_41784_().m_128459_("CuContent"));
		assertEquals(sn, w.player.m_21205_().m_41784_().m_128459_("SnContent"));
	}

	private static ItemStack stack(Item item, int count) {
		return new ItemStack(item, count);
	}

	/** Right-clicking the crucible opens its slots, counts what is put in, and shows the screen. */
	@Test
	void menuShowsAndCountsContents() {
		Map<Integer, Slot> slots = open(3);
		assertSame(Items.f_151051_, slots.get(0).m_7993_().m_41720_());
		assertEquals(3, slots.get(0).m_7993_().m_41613_());
		slots.get(1).m_5852_(stack(FoundryModItems.FOUNDRY_CASSITERITE.get(), 4));
		slots.get(2).m_5852_(stack(Items.f_151051_, 5));
		// Slots 0 and 2 both hold Items.f_151051_, so 3 + 5 = 8, and the 4 cassiterite give
		// SnContent 4.
		assertContents(8, 4);
		// Writes through the menu slot land in the held stack's own slot.
		assertEquals(4, TestWorld.slot(w.player.m_21205_(), 1).m_41613_());
		FoundryCrucibleGuiScreen screen = (FoundryCrucibleGuiScreen) w.minecraft.screen;
		w.minecraft.font.drawn.clear();
		screen.m_6305_(new PoseStack(), 0, 0, 0);
		w.set(0, 70, 0, FoundryModBlocks.FORGE_FORGE.get());
		w.blockEntity(0, 70, 0).getTileData().m_128347_("CuContent", 7);
		screen.m_6305_(new PoseStack(), 0, 0, 0);
		// After a block entity at (0, 70, 0) gets CuContent 7, the label changes from 0.0 to 7.0,
		// while the crucible's own count of 8 never shows.
		assertEquals(List.of("Crucible", "0.0", "Crucible", "7.0"), w.minecraft.font.drawn);
	}

	/** Every change recounts all three slots, and other items count toward neither sum. */
	@Test
	void contentsAreRecountedByItem() {
		Map<Integer, Slot> slots = open(3);
		slots.get(1).m_5852_(stack(Items.f_42416_, 5));
		assertContents(3, 0);
		// Replacing slot 0 removes its 3 from the sum instead of adding to it, so each change
		// counts from zero.
		slots.get(0).m_5852_(stack(FoundryModItems.FOUNDRY_CASSITERITE.get(), 2));
		assertContents(0, 2);
	}

	/** The crucible glints only when Liquid is exactly 1. */
	@Test
	void glowsOnlyWhenLiquid() {
		ItemStack crucible = new ItemStack(FoundryModItems.FOUNDRY_FIRED_CLAY_CRUCIBLE.get());
		// The values 2 and 0.5 show that the glint needs equality with 1, not a threshold; the
		// same stack's tag is overwritten on each pass.
		for (double liquid : new double[] { 0, 2, 0.5, 1 }) {
			crucible.m_41784_().m_128347_("Liquid", liquid);
			assertEquals(liquid == 1, crucible.hasFoil(), "Liquid " + liquid);
		}
	}
}
