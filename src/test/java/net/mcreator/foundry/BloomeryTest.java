/*
 * Drives the bloomery blocks in a TestWorld around P = (0, 64, 0) and judges both the lighting
 * recipe and the clay firing by the block-entity flags they leave. recipe() and firing() build the
 * two column layouts, and light() and assertFired() check each outcome as a whole. Every case
 * starts from a fresh world, since sounds, particles and tile data left by earlier clicks would
 * change what the checks see. The flags read are Start and the timers on the block below P, Lining
 * on linings, and Particles on anything in the column.
 */
package net.mcreator.foundry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.foundry.client.particle.FoundryParticleSparkParticle;
import net.mcreator.foundry.init.FoundryModBlocks;
import net.mcreator.foundry.init.FoundryModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;

/** The bloomery: the iron recipe, the firing, its particles and breaking a started clay lining. */
public class BloomeryTest {
	private static final int Y = 64;
	private static final BlockPos P = new BlockPos(0, Y, 0);
	/**
	 * The four horizontal neighbours as (x, z) offsets; ring() fills them at one height but never
	 * fills the centre.
	 */
	private static final int[][] SIDES = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};

	private static Block clay() {
		return FoundryModBlocks.FOUNDRY_CLAY_LINING.get();
	}

	private static Block fired() {
		return FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING.get();
	}

	private static Block charge() {
		return FoundryModBlocks.FOUNDRY_BLOOMERY_CHARGE.get();
	}

	private static Block coal() {
		return FoundryModBlocks.FOUNDRY_LIT_COAL.get();
	}

	/**
	 * Needs a block entity at the spot; flag() instead answers false when there is none.
	 */
	private static CompoundTag data(TestWorld w, int x, int y, int z) {
		return w.blockEntity(x, y, z).getTileData();
	}

	private static boolean flag(TestWorld w, int x, int y, int z, String key) {
		BlockEntity be = w.blockEntity(x, y, z);
		return be != null && be.getTileData().m_128471_(key);
	}

	private static void ring(TestWorld w, int y, Block block) {
		for (int[] s : SIDES)
			w.set(s[0], y, s[1], block);
	}

	/** Hay at P in a bloomery with the given sides open, flint and steel in hand. */
	private static TestWorld recipe(int[]... open) {
		TestWorld w = new TestWorld();
		w.set(0, Y, 0, Blocks.f_50335_);
		w.set(0, Y - 1, 0, fired());
		for (int y = Y; y <= Y + 2; y++)
			ring(w, y, fired());
		w.set(0, Y + 1, 0, charge());
		w.set(0, Y + 2, 0, charge());
		// Runs after the rings, because ring() at Y would otherwise put the fired lining back over
		// an opened side.
		for (int[] s : open)
			w.set(s[0], Y, s[1], Blocks.f_50016_);
		w.hold(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42409_));
		return w;
	}

	/** Right-clicks the hay and tells whether the recipe ran, checking it ran wholly or not at all. */
	private static boolean light(TestWorld w) {
		w.rightClick(P);
		boolean lit = w.block(0, Y, 0) != Blocks.f_50335_;
		// All five side effects must equal lit. A recipe that ran halfway, for example one that
		// changed P but set no Start below, fails here instead of reading as either lit or unlit.
		for (boolean b : new boolean[] {flag(w, 0, Y - 1, 0, "Start"), flag(w, 0, Y + 1, 0, "Particles"), flag(w, 0, Y + 2, 0, "Particles"),
				!w.level.sounds.isEmpty(), !w.level.particles.isEmpty()})
			assertEquals(lit, b);
		return lit;
	}

	/** A bloomery column on the given floor at P-1: clay linings around P-1 and P, the charge at P, flagged fired linings above. */
	private static TestWorld firing(Block floor) {
		TestWorld w = new TestWorld();
		w.set(0, Y - 1, 0, floor);
		// Clay surrounds both the floor level Y - 1 and P's level; only the eight fired linings
		// above get Lining, which the firing checks before it starts.
		ring(w, Y - 1, clay());
		ring(w, Y, clay());
		for (int y = Y + 1; y <= Y + 2; y++) {
			ring(w, y, fired());
			for (int[] s : SIDES)
				data(w, s[0], y, s[1]).m_128379_("Lining", true);
		}
		w.set(0, Y, 0, charge());
		return w;
	}

	private static void assertFired(TestWorld w) {
		assertTrue(flag(w, 0, Y - 1, 0, "Lining"));
		// The eight side blocks at Y - 1 and Y must have turned into fired lining and carry
		// Lining.
		for (int y = Y - 1; y <= Y; y++)
			for (int[] s : SIDES) {
				assertEquals(fired(), w.block(s[0], y, s[1]));
				assertTrue(flag(w, s[0], y, s[1], "Lining"));
			}
		// Covers the 3 by 3 column from Y - 1 to Y + 2, which is 36 blocks. The floor must be
		// fired, the centre above it must be Blocks.f_50016_, and no block may keep Particles.
		for (int y = Y - 1; y <= Y + 2; y++) {
			assertEquals(y == Y - 1 ? fired() : Blocks.f_50016_, w.block(0, y, 0));
			for (int x = -1; x <= 1; x++)
				for (int z = -1; z <= 1; z++)
					assertFalse(flag(w, x, y, z, "Particles"), x + " " + y + " " + z);
		}
	}

	private static long sparks(TestWorld w) {
		return w.minecraft.f_91061_.particles.stream().filter(p -> p instanceof FoundryParticleSparkParticle).count();
	}

	/** Flint and steel on the hay of a built bloomery lights it: fire, Start/Timer below, charges flagged, flame and crackle. */
	@Test
	void flintAndSteelLightsIronRecipe() {
		TestWorld w = recipe(SIDES[0]);
		// Preset to 5 so the assertion below shows that lighting resets Timer to 0.
		data(w, 0, Y - 1, 0).m_128347_("Timer", 5);
		assertTrue(light(w));
		assertEquals(Blocks.f_50083_, w.block(0, Y, 0));
		assertEquals(0, data(w, 0, Y - 1, 0).m_128459_("Timer"));
		assertTrue(w.level.particles.contains(ParticleTypes.f_123744_));
		assertEquals("minecraft:block.blastfurnace.fire_crackle", w.level.sounds.get(0).getLocation().toString());
		// A side lining gets Particles as well, not only the charges.
		assertTrue(flag(w, 0, Y + 2, 1, "Particles"));
	}

	/** Another item, a clay floor or any one of the eight upper linings missing: nothing changes. */
	@Test
	void ironRecipeNeedsFlintAndSteelAndLinings() {
		TestWorld w = recipe(SIDES[0]);
		w.hold(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42416_));
		assertFalse(light(w));
		w = recipe(SIDES[0]);
		// A clay floor in place of fired lining stops the recipe; after that, each of the eight
		// upper linings is swapped for clay in its own fresh world.
		w.set(0, Y - 1, 0, clay());
		assertFalse(light(w));
		for (int y = Y + 1; y <= Y + 2; y++)
			for (int[] s : SIDES) {
				w = recipe(SIDES[0]);
				w.set(s[0], y, s[1], clay());
				assertFalse(light(w));
			}
	}

	/** Exactly one open side at P, whichever it is; none or two open sides do nothing. */
	@Test
	void ironRecipeNeedsExactlyOneOpenSide() {
		for (int i = 0; i < 4; i++) {
			assertTrue(light(recipe(SIDES[i])));
			// SIDES[0] and SIDES[1] are opposite, while SIDES[1] and SIDES[2] are adjacent, so the
			// pairs cover both opposite and adjacent openings. recipe() with no argument leaves
			// all four sides closed.
			assertFalse(light(recipe(SIDES[i], SIDES[(i + 1) % 4])));
		}
		assertFalse(light(recipe()));
	}

	/** Right-clicking the charge starts the firing; ten clay-lining ticks later the clay is fired lining flagged Lining. */
	@Test
	void chargeFiresClayIntoLining() {
		TestWorld w = firing(clay());
		// Preset to 4 so that the click's reset to 0 is visible.
		data(w, 0, Y - 1, 0).m_128347_("FiringTimer", 4);
		w.rightClick(P);
		assertEquals(Blocks.f_50083_, w.block(0, Y, 0));
		// The coals go into the two centre cells above P, which firing() leaves unset.
		assertEquals(coal(), w.block(0, Y + 1, 0));
		assertEquals(coal(), w.block(0, Y + 2, 0));
		assertTrue(flag(w, 0, Y - 1, 0, "Start"));
		assertEquals(0, data(w, 0, Y - 1, 0).m_128459_("FiringTimer"));
		w.tick(110);
		assertFired(w);
	}

	/** Any one of the eight upper linings without Lining: the click changes nothing. */
	@Test
	void firingNeedsAllEightLiningsFlagged() {
		for (int y = Y + 1; y <= Y + 2; y++)
			for (int[] s : SIDES) {
				TestWorld w = firing(clay());
				data(w, s[0], y, s[1]).m_128379_("Lining", false);
				w.rightClick(P);
				assertEquals(charge(), w.block(0, Y, 0));
				assertEquals(Blocks.f_50016_, w.block(0, Y + 1, 0));
				assertFalse(flag(w, 0, Y - 1, 0, "Start"));
			}
	}

	/** Completion waits for FiringTimer 10 and for both lit coals; the timer stops at 10 meanwhile. */
	@Test
	void firingCompletesAtTenWithBothCoals() {
		TestWorld w = firing(clay());
		w.rightClick(P);
		// 95 ticks leave FiringTimer at 9, one below the value that completes the firing.
		w.tick(95);
		assertEquals(9, data(w, 0, Y - 1, 0).m_128459_("FiringTimer"));
		assertEquals(clay(), w.block(0, Y - 1, 0));
		for (int y = Y + 1; y <= Y + 2; y++) {
			// Takes away one coal at a time. The timer reaches 10 and stays there, Start stays
			// set, and the clay stays clay until that coal is put back.
			w.set(0, y, 0, Blocks.f_50016_);
			w.tick(20);
			assertEquals(10, data(w, 0, Y - 1, 0).m_128459_("FiringTimer"));
			assertTrue(flag(w, 0, Y - 1, 0, "Start"));
			assertEquals(clay(), w.block(0, Y - 1, 0));
			assertEquals(clay(), w.block(1, Y, 0));
			w.set(0, y, 0, coal());
		}
		// With both coals back in place, 10 more ticks complete the firing.
		w.tick(10);
		assertFired(w);
	}

	/** A filled fired-lining floor fires too, and no block of the 3x3 column keeps the firing's Particles flag. */
	@Test
	void filledFloorFiresAndClearsParticles() {
		TestWorld w = firing(FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING_FILLED.get());
		w.rightClick(P);
		// (-1, Y + 1, 0) is an upper fired lining; assertFired then requires its flag to be gone
		// after completion.
		assertTrue(flag(w, -1, Y + 1, 0, "Particles"));
		w.tick(110);
		assertFired(w);
	}

	/** A flagged charge sends large smoke, sparks and flame on each of its ticks; unflagged, nothing. */
	@Test
	void flaggedChargeSendsThreeBurstsPerTick() {
		TestWorld w = new TestWorld();
		w.set(0, Y, 0, charge());
		w.tick(10);
		// Without Particles, the charge sends nothing in 10 ticks.
		assertTrue(w.level.particles.isEmpty());
		data(w, 0, Y, 0).m_128379_("Particles", true);
		w.tick(10);
		// One burst is exactly three entries in this order, and the next 10 ticks add exactly one
		// more burst, taking the count from 3 to 6.
		assertEquals(List.of(ParticleTypes.f_123755_, FoundryModParticleTypes.FOUNDRY_PARTICLE_SPARK.get(), ParticleTypes.f_123744_), w.level.particles);
		w.tick(10);
		assertEquals(6, w.level.particles.size());
	}

	/** The clay, fired and filled linings and the charge show sparks in the display tick only while flagged. */
	@Test
	void flaggedBlocksShowSparksInDisplayTick() {
		for (Block b : List.of(clay(), fired(), FoundryModBlocks.FOUNDRY_FIRED_CLAY_LINING_FILLED.get(), charge())) {
			TestWorld w = new TestWorld();
			w.set(0, Y, 0, b);
			// Counted first, so sparks already in the list do not affect the result.
			long before = sparks(w);
			w.minecraft.level.animateTick(0, Y, 0);
			assertEquals(before, sparks(w));
			data(w, 0, Y, 0).m_128379_("Particles", true);
			w.minecraft.level.animateTick(0, Y, 0);
			// Each flagged display tick adds exactly 4 sparks.
			assertEquals(before + 4, sparks(w), b.toString());
		}
	}

	/** Breaking a clay lining with Start clears Particles on the clay linings around it up to y+3; without Start they stay. */
	@Test
	void breakingStartedClayLiningClearsParticles() {
		// A side neighbour, the block directly above, and a diagonal three levels up, showing how
		// far the clearing reaches.
		int[][] around = {{1, Y, 0}, {0, Y + 1, 0}, {-1, Y + 3, 1}};
		for (boolean start : new boolean[] {true, false}) {
			TestWorld w = new TestWorld();
			w.set(0, Y, 0, clay());
			data(w, 0, Y, 0).m_128379_("Start", start);
			for (int[] p : around) {
				w.set(p[0], p[1], p[2], clay());
				data(w, p[0], p[1], p[2]).m_128379_("Particles", true);
			}
			w.player.gameMode.destroyBlock(P);
			assertEquals(Blocks.f_50016_, w.block(0, Y, 0));
			for (int[] p : around)
				assertEquals(!start, flag(w, p[0], p[1], p[2], "Particles"));
		}
	}
}
