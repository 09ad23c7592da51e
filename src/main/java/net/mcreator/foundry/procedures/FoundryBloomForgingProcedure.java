/*
 * Advances the forging of a bloom held in slot 0 of the tool stack's item-handler capability. It
 * acts only when the entity's m_21206_ item is a pickaxe and the bloom has the HEATED enchantment.
 * Each accepted call damages the pickaxe, plays an anvil sound and spark particles at the block
 * the entity faces, and adds 1 to 3 to a "Bloomwork" double kept on both the bloom and the tool.
 * Once that value reaches 30, the same call replaces the slot's contents, resets the count and
 * drops an Items.f_42416_ stack above (x, y, z).
 */
package net.mcreator.foundry.procedures;

import java.text.DecimalFormat;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.foundry.init.FoundryModEnchantments;
import net.mcreator.foundry.init.FoundryModItems;
import net.mcreator.foundry.init.FoundryModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class FoundryBloomForgingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double particley = 0;
		double particlex = 0;
		double particlez = 0;
		ItemStack bloom = ItemStack.f_41583_;
		// Each anonymous getItemStack reads slot 0 through the capability and yields the empty
		// stack when the stack has no item handler, so a tool without one fails the bloom check.
		if (new Object() {
			public ItemStack getItemStack(int sltid, ItemStack _isc) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				_isc.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					_retval.set(capability.getStackInSlot(sltid).m_41777_());
				});
				return _retval.get();
			}
		}.getItemStack(0, itemstack).m_41720_() == FoundryModItems.FOUNDRY_BLOOM_ITEM.get() && (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof PickaxeItem)
				&& (EnchantmentHelper.m_44843_(FoundryModEnchantments.HEATED.get(), new Object() {
					public ItemStack getItemStack(int sltid, ItemStack _isc) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						_isc.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(0, itemstack)) != 0))) {
			// The same ray of length 1 along the entity's facing is cast three times, once for
			// each integer coordinate of the hit block; sounds and particles use these, while the
			// level event and the item drop use x, y, z.
			particlex = entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.ANY, entity))
					.m_82425_().m_123341_();
			particley = entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.ANY, entity))
					.m_82425_().m_123342_();
			particlez = entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.ANY, entity))
					.m_82425_().m_123343_();
			// Progress is read from the bloom and copied onto the tool, so every call starts from
			// the bloom's own Bloomwork rather than whatever the tool held before.
			itemstack.m_41784_().m_128347_("Bloomwork", new Object() {
				public ItemStack getItemStack(int sltid, ItemStack _isc) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					_isc.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).m_41777_());
					});
					return _retval.get();
				}
			}.getItemStack(0, itemstack).m_41784_().m_128459_("Bloomwork"));
			// Below 30 a work step runs, and that step can itself lift the value to 30 or more;
			// the check further down then finishes the bloom in the same call, e.g. 28 plus a roll
			// of 2 gives 30.
			if (itemstack.m_41784_().m_128459_("Bloomwork") < 30) {
				{
					ItemStack _ist = (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_);
					// Tries 10 points of damage on the pickaxe; when m_41629_ returns true the
					// stack is shrunk by one and its damage set back to 0.
					if (_ist.m_41629_(10, new Random(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
				// The server branch plays the sound through m_5594_ with a null player, and the
				// client branch plays it locally through m_7785_, both at volume 2 and pitch -1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(particlex, particley, particlez),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.NEUTRAL, 2, -1);
					} else {
						_level.m_7785_(particlex, particley, particlez,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.NEUTRAL, 2, -1, false);
					}
				}
				// The bound is a fresh random 1 to 8 on every check, so the pass count varies;
				// e.g. draws of 5, 4, then 1 give two passes.
				for (int index0 = 0; index0 < Mth.m_14072_(new Random(), 1, 8); index0++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (FoundryModParticleTypes.FOUNDRY_PARTICLE_SPARK.get()), particlex, particley + 0.5, particlez, 120, 0.5, 1, 0.5, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123801_, particlex, particley + 0.5, particlez, 10, 0.5, 1, 0.5, 1);
					// Event 2001 is raised with the id of the block state at (x, y, z), not at the
					// ray hit.
					world.m_46796_(2001, new BlockPos(particlex, particley + 0.5, particlez), Block.m_49956_((world.m_8055_(new BlockPos(x, y, z)))));
				}
				bloom = new Object() {
					public ItemStack getItemStack(int sltid, ItemStack _isc) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						_isc.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(0, itemstack);
				// Adds 1 to 3 to the tool's value, then mirrors the total onto the bloom so both
				// hold the same number before the bloom is stored.
				itemstack.m_41784_().m_128347_("Bloomwork", itemstack.m_41784_().m_128459_("Bloomwork") + Mth.m_14072_(new Random(), 1, 3));
				bloom.m_41784_().m_128347_("Bloomwork", itemstack.m_41784_().m_128459_("Bloomwork"));
				{
					// Forces a count of 1 and writes the bloom back into slot 0, but only when the
					// capability is an IItemHandlerModifiable; otherwise the new Bloomwork stays
					// on the tool alone.
					ItemStack _setstack = bloom;
					int _sltid = 0;
					_setstack.m_41764_(1);
					itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandler) {
							_modHandler.setStackInSlot(_sltid, _setstack);
						}
					});
				}
				// Puts the tool's item on a cooldown of 20.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 20);
				// Only the server sends the progress line to the player, formatted with at most
				// two decimals; since only whole numbers are added, 12.0 shows as 12.
				if (!world.m_5776_()) {
					if (entity instanceof Player _player)
						_player.m_5661_(new TextComponent(new DecimalFormat("##.##").format(itemstack.m_41784_().m_128459_("Bloomwork"))), false);
				}
			}
			// Finishing step: a chain sound at pitch 1, wider spark bursts plus two other particle
			// kinds, then the tool's count goes back to 0.
			if (itemstack.m_41784_().m_128459_("Bloomwork") >= 30) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(particlex, particley, particlez),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.place")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(particlex, particley, particlez,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.place")), SoundSource.NEUTRAL, 2, 1, false);
					}
				}
				for (int index1 = 0; index1 < Mth.m_14072_(new Random(), 1, 8); index1++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (FoundryModParticleTypes.FOUNDRY_PARTICLE_SPARK.get()), particlex, particley + 1, particlez, 120, 2, 1, 2, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123801_, particlex, particley + 0.5, particlez, 10, 0.5, 1, 0.5, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, particlex, particley + 0.5, particlez, 10, 0.5, 1, 0.5, 1);
				}
				itemstack.m_41784_().m_128347_("Bloomwork", 0);
				{
					// Slot 0 is overwritten with a one-item stack of Blocks.f_50016_, which
					// removes the bloom.
					ItemStack _setstack = new ItemStack(Blocks.f_50016_);
					int _sltid = 0;
					_setstack.m_41764_(1);
					itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandler) {
							_modHandler.setStackInSlot(_sltid, _setstack);
						}
					});
				}
				// The product is dropped at (x, y + 1, z) on the server only, with m_32010_ given
				// 10.
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(Items.f_42416_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 20);
			}
		}
	}
}
