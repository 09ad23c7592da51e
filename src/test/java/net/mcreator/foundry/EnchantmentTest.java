/*
 * Checks WORKHARDEN and QUENCHED through real block breaks and the enchanting-table check.
 * breakWith() sets a tool's damage, breaks a block at (0, 69, 0) with the tool in the main hand,
 * and returns the tool's enchantments, so each call shows what one break at that damage adds.
 * Because one tool is reused across calls, later calls see the enchantments that earlier ones
 * gave.
 */
package net.mcreator.foundry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.foundry.init.FoundryModEnchantments;
import net.mcreator.foundry.init.FoundryModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Blocks;

public class EnchantmentTest {
	private final TestWorld w = new TestWorld();

	private Map<Enchantment, Integer> breakWith(ItemStack tool, int damage) {
		tool.m_41721_(damage);
		w.hold(InteractionHand.MAIN_HAND, tool);
		w.player.gameMode.destroyBlock(w.set(0, 69, 0, Blocks.f_49992_));
		// At most one Enchantments entry is allowed, so a new WORKHARDEN level must replace the
		// old one instead of sitting beside it.
		assertTrue(tool.m_41784_().getList("Enchantments").size() <= 1);
		return EnchantmentHelper.m_44831_(tool);
	}

	/** An iron pickaxe breaking blocks at damage 60, 120 and 200 gets WORKHARDEN 1, 2 and 3, and still does when extra wear skipped 120 or 200. */
	@Test
	void pickaxeWorkHardens() {
		ItemStack pickaxe = new ItemStack(Items.f_42385_);
		assertEquals(Map.of(FoundryModEnchantments.WORKHARDEN.get(), 1), breakWith(pickaxe, 60));
		assertEquals(Map.of(FoundryModEnchantments.WORKHARDEN.get(), 2), breakWith(pickaxe, 120));
		assertEquals(Map.of(FoundryModEnchantments.WORKHARDEN.get(), 3), breakWith(pickaxe, 200));
		// A second pickaxe whose later breaks start at 121 and 202 instead of 120 and 200, as
		// extra wear on a hardened tool would leave them.
		ItemStack worn = new ItemStack(Items.f_42385_);
		breakWith(worn, 60);
		assertEquals(Map.of(FoundryModEnchantments.WORKHARDEN.get(), 2), breakWith(worn, 121));
		assertEquals(Map.of(FoundryModEnchantments.WORKHARDEN.get(), 3), breakWith(worn, 202));
	}

	/** Level 1 needs an unhardened iron pickaxe at exactly 60; level 2 needs level 1; only hardened tools wear extra. */
	@Test
	void workHardeningRules() {
		ItemStack pickaxe = new ItemStack(Items.f_42385_);
		assertTrue(breakWith(pickaxe, 61).isEmpty());
		// 62 is 61 plus the single point of wear from the break, so an unhardened tool wears
		// normally.
		assertEquals(62, pickaxe.m_41773_());
		// Damage 120 without level 1 gives nothing, so levels cannot be skipped.
		assertTrue(breakWith(pickaxe, 120).isEmpty());
		assertTrue(breakWith(new ItemStack(Items.f_42384_), 60).isEmpty());
		pickaxe.m_41663_(FoundryModEnchantments.WORKHARDEN.get(), 3);
		// Up to 60 breaks from damage 200, stopping at the first one that leaves 204 instead of
		// the 201 of normal wear, so the extra wear must appear on at least one of them.
		for (int i = 0; i < 60 && pickaxe.m_41773_() != 204; i++)
			breakWith(pickaxe, 200);
		assertEquals(204, pickaxe.m_41773_());
	}

	/** Quenched goes on the five iron tools at the table, never on other items or books. */
	@Test
	void quenchedOnlyOnIronTools() {
		Enchantment quenched = FoundryModEnchantments.QUENCHED.get();
		for (Item tool : new Item[] { Items.f_42383_, Items.f_42384_, Items.f_42385_, Items.f_42386_, Items.f_42387_ })
			assertTrue(quenched.canApplyAtEnchantingTable(new ItemStack(tool)), tool.toString());
		assertFalse(quenched.canApplyAtEnchantingTable(new ItemStack(Items.f_151051_)));
		assertFalse(quenched.canApplyAtEnchantingTable(new ItemStack(FoundryModItems.FOUNDRY_FIRED_CLAY_CRUCIBLE.get())));
		assertFalse(quenched.isAllowedOnBooks());
	}
}
