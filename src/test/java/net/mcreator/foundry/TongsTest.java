/*
 * Exercises casting, forging and cooling with the tongs in a fresh TestWorld, reading results from
 * blocks, item tags, chat, tool state, item cooldown, sounds and dropped entities. The click
 * helper rebuilds a four-sided mould around (5, 65, 5), loads slot 0 of the shared tongs stack and
 * right-clicks the block below. Casting needs CuContent 9, Liquid 1 and all four sides; forging
 * needs a HEATED bloom and a pickaxe in the off hand.
 */
package net.mcreator.foundry;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.foundry.init.FoundryModBlocks;
import net.mcreator.foundry.init.FoundryModEnchantments;
import net.mcreator.foundry.init.FoundryModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

public class TongsTest {
	/**
	 * JUnit makes a new instance for each test, so each test has its own world, tongs and pick,
	 * which carry their tags across every click in that test.
	 */
	private final TestWorld w = new TestWorld();
	private final ItemStack tongs = new ItemStack(FoundryModItems.FOUNDRY_TONGS.get());
	private final ItemStack pick = new ItemStack(Items.f_42385_);

	private static ItemStack crucible(double cu, double liquid) {
		ItemStack c = new ItemStack(FoundryModItems.FOUNDRY_FIRED_CLAY_CRUCIBLE.get());
		c.m_41784_().m_128347_("CuContent", cu);
		c.m_41784_().m_128347_("Liquid", liquid);
		for (int i = 0; i < 3; i++)
			TestWorld.holding(c, i, new ItemStack(Items.f_151051_));
		return c;
	}

	private static ItemStack heated(ItemStack stack) {
		stack.m_41663_(FoundryModEnchantments.HEATED.get(), 1);
		return stack;
	}

	private static ItemStack bloom(double work) {
		ItemStack b = new ItemStack(FoundryModItems.FOUNDRY_BLOOM_ITEM.get());
		b.m_41784_().m_128347_("Bloomwork", work);
		return b;
	}

	private static double tag(ItemStack stack, String key) {
		return stack.m_41784_().m_128459_(key);
	}

	private ItemStack entity(int i) {
		return ((ItemEntity) w.level.entities.get(i)).getItem();
	}

	/** Builds a mould on sand at (5, 64, 5) with side {@code missing} left out, and clicks its floor with the tongs holding {@code held}. */
	private BlockPos click(ItemStack held, int missing) {
		// These are the east, west, south and north offsets; a missing value outside 0-3 leaves
		// every side in place.
		int[][] sides = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };
		for (int i = 0; i < 4; i++)
			w.set(5 + sides[i][0], 65, 5 + sides[i][1], i == missing ? Blocks.f_50016_ : FoundryModBlocks.FOUNDRY_FOUNDRY_SAND.get());
		w.hold(MAIN_HAND, TestWorld.holding(tongs, 0, held));
		BlockPos floor = w.set(5, 64, 5, Blocks.f_49992_);
		w.rightClick(floor);
		return floor;
	}

	/** Player ticks until the level gains an entity (at most 300); returns how many ran. */
	private int ticksToRelease() {
		int n = w.level.entities.size(), t = 0;
		// The 300 cap makes an item that is never released return 300 rather than loop forever.
		while (w.level.entities.size() == n && t < 300) {
			w.player.tick();
			t++;
		}
		return t;
	}

	/** A full crucible cast into the mould makes a copper block, empties the tongs and (sometimes) drops the emptied crucible. */
	@Test
	void castFillsMould() {
		click(crucible(9, 1), -1);
		assertSame(Blocks.f_152504_, w.block(5, 65, 5));
		assertTrue(TestWorld.slot(tongs, 0).isEmpty());
		assertEquals("minecraft:block.lava.extinguish", w.level.sounds.get(0).getLocation().toString());
		// The crucible drops only sometimes, so fresh full crucibles are clicked, at most 100 more
		// times, until an entity appears.
		for (int i = 0; w.level.entities.isEmpty() && i < 100; i++)
			click(crucible(9, 1), -1);
		ItemStack dropped = entity(0);
		assertSame(FoundryModItems.FOUNDRY_FIRED_CLAY_CRUCIBLE.get(), dropped.m_41720_());
		assertEquals(0, tag(dropped, "CuContent"));
		assertEquals(0, tag(dropped, "Liquid"));
		for (int i = 0; i < 3; i++)
			assertTrue(TestWorld.slot(dropped, i).isEmpty());
	}

	/** CuContent other than 9, Liquid 0 or any missing sand side casts nothing. */
	@Test
	void castNeedsFullCrucibleAndMould() {
		// missing is i - 3: cases 0-2 get -3 to -1, so the mould is full while the crucible
		// varies; cases 3-6 leave out side 0, 1, 2, then 3.
		double[][] contents = { { 8, 1 }, { 10, 1 }, { 9, 0 }, { 9, 1 }, { 9, 1 }, { 9, 1 }, { 9, 1 } };
		for (int i = 0; i < contents.length; i++) {
			click(crucible(contents[i][0], contents[i][1]), i - 3);
			assertSame(Blocks.f_50016_, w.block(5, 65, 5), "case " + i);
			assertEquals(contents[i][0], tag(TestWorld.slot(tongs, 0), "CuContent"), "case " + i);
		}
		assertTrue(w.level.sounds.isEmpty());
		assertTrue(w.level.entities.isEmpty());
	}

	/** A strike raises Bloomwork by 1-3 with chat, wear and cooldown; a bloom at 29 becomes an iron ingot above the block. */
	@Test
	void forgingWorksBloomIntoIngot() {
		w.hold(OFF_HAND, pick);
		BlockPos floor = null;
		for (int i = 0; i < 20; i++) {
			floor = click(heated(bloom(0)), -1);
			// The tongs value stays within 1-3 over all 20 strikes, so it follows the fresh bloom
			// rather than summing earlier strikes.
			double work = tag(tongs, "Bloomwork");
			assertTrue(work >= 1 && work <= 3, "Bloomwork " + work);
			assertEquals(work, tag(TestWorld.slot(tongs, 0), "Bloomwork"));
			assertEquals(String.valueOf((int) work), w.player.messages.get(i).getString());
			// m_41773_ of the shared pick grows by 10 per strike, for example 30 after the third.
			assertEquals(10 * (i + 1), pick.m_41773_());
			assertTrue(w.player.m_36335_().isOnCooldown(tongs.m_41720_()));
			// The next click must come after the strike's cooldown, so that cooldown has to end
			// within these 20 ticks.
			for (int t = 0; t < 20; t++)
				w.player.tick();
		}
		// Any strike takes 29 to 30 or more; strikes from 0, at most 3, never made an ingot.
		click(heated(bloom(29)), -1);
		assertTrue(TestWorld.slot(tongs, 0).isEmpty());
		assertEquals(0, tag(tongs, "Bloomwork"));
		ItemEntity ingot = (ItemEntity) w.level.entities.get(w.level.entities.size() - 1);
		assertSame(Items.f_42416_, ingot.getItem().m_41720_());
		assertEquals(floor.m_123342_() + 1, ingot.m_20186_());
	}

	/** No HEATED, no pickaxe in the off hand, or a heated non-bloom leaves everything unchanged. */
	@Test
	void forgingNeedsHeatedBloomAndPickaxe() {
		w.hold(OFF_HAND, pick);
		click(bloom(0), -1);
		click(heated(new ItemStack(Items.f_42416_)), -1);
		// With the off hand emptied, this third click covers the missing pickaxe, after the
		// unheated and non-bloom clicks above.
		w.hold(OFF_HAND, ItemStack.f_41583_);
		click(heated(bloom(0)), -1);
		assertEquals(0, tag(tongs, "Bloomwork"));
		assertEquals(0, tag(TestWorld.slot(tongs, 0), "Bloomwork"));
		assertTrue(w.player.messages.isEmpty());
		assertEquals(0, pick.m_41773_());
		assertFalse(w.player.m_36335_().isOnCooldown(tongs.m_41720_()));
	}

	/** After 200 ticks in the inventory the tongs drop a heated bloom unheated (with their Bloomwork) and a liquid crucible solid. */
	@Test
	void tongsCoolAndRelease() {
		tongs.m_41784_().m_128347_("Bloomwork", 7);
		// The tongs sit in slot 4 of the main inventory, not in a hand, so cooling does not need
		// them held.
		w.player.getInventory().items.set(4, TestWorld.holding(tongs, 0, heated(bloom(0))));
		assertEquals(200, ticksToRelease());
		ItemStack bloom = entity(0);
		assertSame(FoundryModItems.FOUNDRY_BLOOM_ITEM.get(), bloom.m_41720_());
		assertEquals(0, EnchantmentHelper.m_44843_(FoundryModEnchantments.HEATED.get(), bloom));
		assertEquals(7, tag(bloom, "Bloomwork"));
		assertTrue(TestWorld.slot(tongs, 0).isEmpty());
		assertEquals(0, tag(tongs, "Cooldown"));
		assertEquals(0, tag(tongs, "Bloomwork"));
		// The same tongs stack, still in slot 4, is reloaded; a second count of 200 shows the
		// counter restarted.
		TestWorld.holding(tongs, 0, crucible(9, 1));
		assertEquals(200, ticksToRelease());
		assertEquals(0, tag(entity(1), "Liquid"));
		assertTrue(TestWorld.slot(tongs, 0).isEmpty());
	}

	/** Dropping the tongs releases a held heated item at once, unheated (with their Bloomwork), and restarts Cooldown and Bloomwork. */
	@Test
	void droppingTongsReleasesHeldItem() {
		tongs.m_41784_().m_128347_("Bloomwork", 7);
		w.hold(MAIN_HAND, TestWorld.holding(tongs, 0, heated(bloom(0))));
		// Fifty ticks stay well short of 200, so the release below comes from the drop.
		for (int i = 0; i < 50; i++)
			w.player.tick();
		assertTrue(w.player.drop(true));
		assertEquals(0, EnchantmentHelper.m_44843_(FoundryModEnchantments.HEATED.get(), entity(0)));
		// The dropped tongs are the same stack object, so the tag checks below read the dropped
		// item.
		assertSame(tongs, entity(1));
		assertTrue(TestWorld.slot(tongs, 0).isEmpty());
		assertEquals(0, tag(tongs, "Cooldown"));
		assertEquals(7, tag(entity(0), "Bloomwork"));
		assertEquals(0, tag(tongs, "Bloomwork"));
	}

	/** An item neither heated nor liquid is never released nor counted; a liquid one is released on drop too. */
	@Test
	void coolingOnlyForHeatedOrLiquid() {
		w.hold(MAIN_HAND, TestWorld.holding(tongs, 0, bloom(0)));
		// Reaching the cap means nothing was released; Cooldown at 0 means the ticks were not
		// counted.
		assertEquals(300, ticksToRelease());
		assertEquals(0, tag(tongs, "Cooldown"));
		assertTrue(w.player.drop(true));
		assertEquals(1, w.level.entities.size());
		assertFalse(TestWorld.slot(tongs, 0).isEmpty());
		w.hold(MAIN_HAND, TestWorld.holding(tongs, 0, crucible(9, 1)));
		w.player.drop(true);
		// entity(0) is the tongs from the first drop, so index 1 is the crucible released here.
		assertSame(FoundryModItems.FOUNDRY_FIRED_CLAY_CRUCIBLE.get(), entity(1).m_41720_());
		assertTrue(TestWorld.slot(tongs, 0).isEmpty());
	}
}
