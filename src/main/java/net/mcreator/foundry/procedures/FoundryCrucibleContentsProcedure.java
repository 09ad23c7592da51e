/*
 * Totals the stack counts in slots 0, 1 and 2 of a server player's open menu and stores the totals
 * on the item in that entity's main hand. Each slot is tested against Items.f_151051_ and then
 * against FOUNDRY_CASSITERITE. A matching slot's count goes into that slot's Cu or Sn variable,
 * and the sums are written as the double tags "CuContent" and "SnContent". For any entity that is
 * not a ServerPlayer, or whose menu does not give its slots as a Supplier of a Map, every count
 * reads as zero.
 */
package net.mcreator.foundry.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.foundry.init.FoundryModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class FoundryCrucibleContentsProcedure {
	public static void execute(Entity entity) {
		// Returning here leaves both tags unwritten for a null entity.
		if (entity == null)
			return;
		// The six per-slot counts start at zero and stay zero unless their slot holds the matching
		// item, so an empty slot or one holding another item adds nothing to either sum.
		double Cu2 = 0;
		double Cu0 = 0;
		double Cu1 = 0;
		double Sn0 = 0;
		double Sn1 = 0;
		double Sn2 = 0;
		// The slots are read through a Supplier whose value is a Map keyed by slot index, so the
		// Map needs entries at keys 0, 1 and 2. A non-player falls back to the empty stack, whose
		// item fails the comparison.
		if ((((entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _mi && _mi.get() instanceof Map _slt
				? ((Slot) _slt.get(0)).m_7993_()
				: ItemStack.f_41583_)).m_41720_() == Items.f_151051_)) {
			// The anonymous helper repeats the menu lookup and returns the stack count at the
			// given index, or 0 when the stack is null or the entity is not a ServerPlayer.
			Cu0 = new Object() {
				public int getAmount(int sltid) {
					if (entity instanceof ServerPlayer _plrCldCheck2) {
						if (_plrCldCheck2.f_36096_ instanceof Supplier _mi && _mi.get() instanceof Map _slt) {
							ItemStack _stk = ((Slot) _slt.get(sltid)).m_7993_();
							return _stk != null ? _stk.m_41613_() : 0;
						}
					}
					return 0;
				}
			}.getAmount(0);
		} else {
			Cu0 = 0;
		}
		if ((((entity instanceof ServerPlayer _plrCldCheck3 && _plrCldCheck3.f_36096_ instanceof Supplier _mi && _mi.get() instanceof Map _slt
				? ((Slot) _slt.get(1)).m_7993_()
				: ItemStack.f_41583_)).m_41720_() == Items.f_151051_)) {
			Cu1 = new Object() {
				public int getAmount(int sltid) {
					if (entity instanceof ServerPlayer _plrCldCheck4) {
						if (_plrCldCheck4.f_36096_ instanceof Supplier _mi && _mi.get() instanceof Map _slt) {
							ItemStack _stk = ((Slot) _slt.get(sltid)).m_7993_();
							return _stk != null ? _stk.m_41613_() : 0;
						}
					}
					return 0;
				}
			}.getAmount(1);
		} else {
			Cu1 = 0;
		}
		// Example: 5 matching items in slot 0, another item in slot 1 and 2 matching items in slot
		// 2 give a Cu total of 7.0 once this check is done.
		if ((((entity instanceof ServerPlayer _plrCldCheck5 && _plrCldCheck5.f_36096_ instanceof Supplier _mi && _mi.get() instanceof Map _slt
				? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_)).m_41720_() == Items.f_151051_)) {
			Cu2 = new Object() {
				public int getAmount(int sltid) {
					if (entity instanceof ServerPlayer _plrCldCheck6) {
						if (_plrCldCheck6.f_36096_ instanceof Supplier _mi && _mi.get() instanceof Map _slt) {
							ItemStack _stk = ((Slot) _slt.get(sltid)).m_7993_();
							return _stk != null ? _stk.m_41613_() : 0;
						}
					}
					return 0;
				}
			}.getAmount(2);
		} else {
			Cu2 = 0;
		}
		(((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128347_("CuContent",
				Cu0 + Cu1 + Cu2);
		// The Sn pass runs only after CuContent has been written, so both tags land on the same
		// main-hand item. A slot holds only one item, so it adds to at most one of the two totals.
		if ((((entity instanceof ServerPlayer _plrCldCheck7 && _plrCldCheck7.f_36096_ instanceof Supplier _mi && _mi.get() instanceof Map _slt
				? ((Slot) _slt.get(0)).m_7993_()
				: ItemStack.f_41583_)).m_41720_() == FoundryModItems.FOUNDRY_CASSITERITE.get())) {
			Sn0 = new Object() {
				public int getAmount(int sltid) {
					if (entity instanceof ServerPlayer _plrCldCheck8) {
						if (_plrCldCheck8.f_36096_ instanceof Supplier _mi && _mi.get() instanceof Map _slt) {
							ItemStack _stk = ((Slot) _slt.get(sltid)).m_7993_();
							return _stk != null ? _stk.m_41613_() : 0;
						}
					}
					return 0;
				}
			}.getAmount(0);
		} else {
			Sn0 = 0;
		}
		if ((((entity instanceof ServerPlayer _plrCldCheck9 && _plrCldCheck9.f_36096_ instanceof Supplier _mi && _mi.get() instanceof Map _slt
				? ((Slot) _slt.get(1)).m_7993_()
				: ItemStack.f_41583_)).m_41720_() == FoundryModItems.FOUNDRY_CASSITERITE.get())) {
			Sn1 = new Object() {
				public int getAmount(int sltid) {
					if (entity instanceof ServerPlayer _plrCldCheck10) {
						if (_plrCldCheck10.f_36096_ instanceof Supplier _mi && _mi.get() instanceof Map _slt) {
							ItemStack _stk = ((Slot) _slt.get(sltid)).m_7993_();
							return _stk != null ? _stk.m_41613_() : 0;
						}
					}
					return 0;
				}
			}.getAmount(1);
		} else {
			Sn1 = 0;
		}
		if ((((entity instanceof ServerPlayer _plrCldCheck11 && _plrCldCheck11.f_36096_ instanceof Supplier _mi && _mi.get() instanceof Map _slt
				? ((Slot) _slt.get(2)).m_7993_()
				: ItemStack.f_41583_)).m_41720_() == FoundryModItems.FOUNDRY_CASSITERITE.get())) {
			Sn2 = new Object() {
				public int getAmount(int sltid) {
					if (entity instanceof ServerPlayer _plrCldCheck12) {
						if (_plrCldCheck12.f_36096_ instanceof Supplier _mi && _mi.get() instanceof Map _slt) {
							ItemStack _stk = ((Slot) _slt.get(sltid)).m_7993_();
							return _stk != null ? _stk.m_41613_() : 0;
						}
					}
					return 0;
				}
			}.getAmount(2);
		} else {
			Sn2 = 0;
		}
		(((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128347_("SnContent",
				Sn0 + Sn1 + Sn2);
	}
}
