/*
 * Runs on each block break for the entity's main-hand stack, read through m_21205_ each time it is
 * needed, and manages a three-level WORKHARDEN enchantment on it. The steps run in a fixed order
 * within one call. First, level 1 is added to an Items.f_42385_ tool. Next come upgrades from
 * level 1 to 2 and from 2 to 3, which check only the level and m_41773_, not the item. Each
 * enchant step plays "entity.item.break" with a pitch equal to the new level. A final random roll
 * may raise m_41773_ by 3 for any WORKHARDEN stack. Because the steps share the same stack in
 * sequence, a level 1 tool at 250 passes both upgrades in one call.
 */
package net.mcreator.foundry.procedures;

import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.foundry.init.FoundryModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class WorkhardeningProcedure {
	/**
	 * Forge calls this for every BreakEvent; the breaking player becomes the entity, and the event
	 * is passed on only so the private execute has it.
	 */
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		LevelAccessor world = event.getWorld();
		Entity entity = event.getPlayer();
		execute(event, world, entity);
	}

	/**
	 * Entry point for callers without an event; it runs the same steps with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Uses the main-hand stack from m_21205_ for a LivingEntity, or the default stack otherwise.
	 * Level 1 is set at an m_41773_ value of exactly 60, level 2 from 120 on a level 1 tool and
	 * level 3 from 200 on a level 2 tool. The last step rolls
	 * 1 to 100 against value × level × 0.08 and, on success, adds 3 to the value. At 100 with
	 * level 2 the threshold is 16; at 200 with level 3 it is 48; from 417 at level 3, every roll
	 * passes. Levels are set before the roll, so an upgrade on this call already counts: at 120,
	 * the new level 2 gives 19.2.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world,
			Entity entity) {
		// A null player ends the call before any stack is read.
		if (entity == null)
			return;
		// The test is an exact match at 60: a tool that reads 59 on one break and 61 on the next
		// gets no level 1 here. Requiring level 0 keeps a tool that already has WORKHARDEN from
		// being enchanted again.
		if ((((entity instanceof LivingEntity _livEnt1)
				? _livEnt1.m_21205_()
				: ItemStack.f_41583_).m_41720_() == Items.f_42385_)
				&& (((entity instanceof LivingEntity _livEnt2)
						? _livEnt2.m_21205_()
						: ItemStack.f_41583_).m_41773_() == 60)
				&& (EnchantmentHelper.m_44843_(
						FoundryModEnchantments.WORKHARDEN.get(),
						(entity instanceof LivingEntity _livEnt3
								? _livEnt3.m_21205_()
								: ItemStack.f_41583_)) == 0)) {
			(entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_()
					: ItemStack.f_41583_).m_41663_(
							FoundryModEnchantments.WORKHARDEN.get(), 1);
			// When m_5776_ returns false, the sound is played at a BlockPos built from the
			// entity's coordinates with a null player. Otherwise it is played locally at the raw
			// coordinates; pitch 1 marks level 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(
							null,
							new BlockPos(entity.m_20185_(), entity.m_20186_(),
									entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
									"entity.item.break")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(
							entity.m_20185_(),
							entity.m_20186_(),
							entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
									"entity.item.break")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// A value that jumps over 120, such as 118 to 121 with the +3 wear, still reaches this
		// level on the next break.
		if ((EnchantmentHelper.m_44843_(
				FoundryModEnchantments.WORKHARDEN.get(),
				(entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_)) == 1)
				&& ((entity instanceof LivingEntity _livEnt9
						? _livEnt9.m_21205_()
						: ItemStack.f_41583_).m_41773_() >= 120)) {
			// The map from m_44831_, written back without WORKHARDEN, strips the old level;
			// m_41663_ below then adds it again at 2, so the level read later in this call is 2.
			Map<Enchantment, Integer> enchantments = EnchantmentHelper
					.m_44831_((entity instanceof LivingEntity _livEnt8
							? _livEnt8.m_21205_()
							: ItemStack.f_41583_));
			if (enchantments.containsKey(FoundryModEnchantments.WORKHARDEN
					.get())) {
				enchantments.remove(FoundryModEnchantments.WORKHARDEN.get());
				EnchantmentHelper.m_44865_(enchantments,
						(entity instanceof LivingEntity _livEnt9
								? _livEnt9.m_21205_()
								: ItemStack.f_41583_));
			}
			(entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21205_()
					: ItemStack.f_41583_).m_41663_(
							FoundryModEnchantments.WORKHARDEN.get(), 2);
			// Pitch 2 distinguishes this upgrade sound from the level 1 and level 3 ones.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(
							null,
							new BlockPos(entity.m_20185_(), entity.m_20186_(),
									entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
									"entity.item.break")),
							SoundSource.NEUTRAL, 1, 2);
				} else {
					_level.m_7785_(
							entity.m_20185_(),
							entity.m_20186_(),
							entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
									"entity.item.break")),
							SoundSource.NEUTRAL, 1, 2, false);
				}
			}
		}
		// Same replacement as level 2, for a level 2 tool at a value of 200 or more.
		if ((EnchantmentHelper.m_44843_(
				FoundryModEnchantments.WORKHARDEN.get(),
				(entity instanceof LivingEntity _livEnt13
						? _livEnt13.m_21205_()
						: ItemStack.f_41583_)) == 2)
				&& ((entity instanceof LivingEntity _livEnt15
						? _livEnt15.m_21205_()
						: ItemStack.f_41583_).m_41773_() >= 200)) {
			// Because this runs after the level 2 step, a tool at 200 or more that started this
			// call at level 1 is already at level 2 and is raised straight to 3.
			Map<Enchantment, Integer> enchantments = EnchantmentHelper
					.m_44831_((entity instanceof LivingEntity _livEnt14
							? _livEnt14.m_21205_()
							: ItemStack.f_41583_));
			if (enchantments.containsKey(FoundryModEnchantments.WORKHARDEN
					.get())) {
				enchantments.remove(FoundryModEnchantments.WORKHARDEN.get());
				EnchantmentHelper.m_44865_(enchantments,
						(entity instanceof LivingEntity _livEnt15
								? _livEnt15.m_21205_()
								: ItemStack.f_41583_));
			}
			(entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21205_()
					: ItemStack.f_41583_).m_41663_(
							FoundryModEnchantments.WORKHARDEN.get(), 3);
			// Pitch 3 for the final level; no higher step follows, so a level 3 tool only takes
			// part in the wear roll below.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(
							null,
							new BlockPos(entity.m_20185_(), entity.m_20186_(),
									entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
									"entity.item.break")),
							SoundSource.NEUTRAL, 1, 3);
				} else {
					_level.m_7785_(
							entity.m_20185_(),
							entity.m_20186_(),
							entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
									"entity.item.break")),
							SoundSource.NEUTRAL, 1, 3, false);
				}
			}
		}
		// Chance of extra wear grows with current damage and work-harden level
		if ((EnchantmentHelper.m_44843_(
			    FoundryModEnchantments.WORKHARDEN.get(),
			    (entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21205_() : ItemStack.f_41583_)) != 0)
			    && (Mth.m_14072_(new Random(), 1, 100) <= ((entity instanceof LivingEntity _livEnt18
			        ? _livEnt18.m_21205_()
			        : ItemStack.f_41583_).m_41773_()
			        * EnchantmentHelper.m_44843_(
			            FoundryModEnchantments.WORKHARDEN.get(),
			            (entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21205_() : ItemStack.f_41583_)) * 0.08)
			            )) {
				            (entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_21205_()
				                : ItemStack.f_41583_).m_41721_(((entity instanceof LivingEntity _livEnt23
				                    ? _livEnt23.m_21205_()
			        : ItemStack.f_41583_).m_41773_()) + 3);
	}
	}
}
