/*
 * Checks the stack in slot 0 of itemstack and the blocks around (x, y, z), then rewrites the slots
 * and the surrounding blocks. The check passes when that stack's "CuContent" reads 9, its "Liquid"
 * reads 1, and the four blocks one level up at x±1 and z±1 are all FOUNDRY_FOUNDRY_SAND. Every
 * read of slot 0 goes through an identical anonymous helper that falls back to ItemStack.f_41583_
 * when itemstack has no item handler capability. After the slot and block edits, the code plays
 * "block.lava.extinguish", emits particles and, on a random roll, drops the stack taken from slot
 * 0 as an item entity; if any check fails, nothing changes.
 */
package net.mcreator.foundry.procedures;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.foundry.init.FoundryModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class FoundryBlockCastProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
      ItemStack Crucible = ItemStack.f_41583_;
      // The stored values are compared with exact double equality, so 8.999 or 9.5 fails. Because
      // && short-circuits, the four neighbour blocks are read only after both stored values match,
      // and one wrong neighbour aborts before any slot or block changes.
      if(new Object() {
         public ItemStack getItemStack(int sltid, ItemStack stack) {
            AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
            stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
               // The helper hands back m_41777_ of the slot's stack. If ifPresent finds no
               // capability, retval keeps its initial value.
               retval.set(capability.getStackInSlot(sltid).m_41777_());
            });
            return retval.get();
         }
      }.getItemStack(0, itemstack).m_41784_().m_128459_("CuContent") == 9.0D && (new Object() {
         public ItemStack getItemStack(int sltid, ItemStack stack) {
            AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
            stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
               retval.set(capability.getStackInSlot(sltid).m_41777_());
            });
            return retval.get();
         }
      }.getItemStack(0, itemstack).m_41784_().m_128459_("Liquid") == 1.0D) && (world.m_8055_(new BlockPos(x + 1.0D, y + 1.0D, z)).m_60734_() == FoundryModBlocks.FOUNDRY_FOUNDRY_SAND.get() && (world.m_8055_(new BlockPos(x - 1.0D, y + 1.0D, z)).m_60734_() == FoundryModBlocks.FOUNDRY_FOUNDRY_SAND.get() && (world.m_8055_(new BlockPos(x, y + 1.0D, z + 1.0D)).m_60734_() == FoundryModBlocks.FOUNDRY_FOUNDRY_SAND.get() && world.m_8055_(new BlockPos(x, y + 1.0D, z - 1.0D)).m_60734_() == FoundryModBlocks.FOUNDRY_FOUNDRY_SAND.get())))) {
         // Crucible is fetched before slot 0 of itemstack is overwritten at 61, so it carries the
         // old content. Swapping these steps would leave it holding the replacement stack instead.
         Crucible = (new Object() {
            public ItemStack getItemStack(int sltid, ItemStack stack) {
               AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
               stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
                  retval.set(capability.getStackInSlot(sltid).m_41777_());
               });
               return retval.get();
            }
         }).getItemStack(0, itemstack);
         // Crucible is the same object later spawned at 222, so the dropped stack reads CuContent
         // 0 and Liquid 0 and would fail the check at 29 if put back in slot 0.
         Crucible.m_41784_().m_128347_("CuContent", 0.0D);
         Crucible.m_41784_().m_128347_("Liquid", 0.0D);
         {
            // Each of the four blocks below builds a fresh count-1 stack of Blocks.f_50016_. A
            // handler that is not IItemHandlerModifiable is left as it was, with no error. _sltid
            // is a plain local so the lambda can capture it as effectively final.
            ItemStack _setstack = new ItemStack(Blocks.f_50016_);
            int _sltid = 0;
            _setstack.m_41764_(1);
            itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
               if (capability instanceof IItemHandlerModifiable _modHandler) {
                  _modHandler.setStackInSlot(_sltid, _setstack);
               }

            });
         }

         {
            // Slots 0, 1 and 2 of Crucible itself are cleared the same way, so whatever it held in
            // those slots is not part of the dropped stack.
            ItemStack _setstack = new ItemStack(Blocks.f_50016_);
            int _sltid = 0;
            _setstack.m_41764_(1);
            Crucible.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
               if (capability instanceof IItemHandlerModifiable _modHandler) {
                  _modHandler.setStackInSlot(_sltid, _setstack);
               }

            });
         }

         {
            ItemStack _setstack = new ItemStack(Blocks.f_50016_);
            int _sltid = 1;
            _setstack.m_41764_(1);
            Crucible.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
               if (capability instanceof IItemHandlerModifiable _modHandler) {
                  _modHandler.setStackInSlot(_sltid, _setstack);
               }

            });
         }

         {
            ItemStack _setstack = new ItemStack(Blocks.f_50016_);
            int _sltid = 2;
            _setstack.m_41764_(1);
            Crucible.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((capability) -> {
               if (capability instanceof IItemHandlerModifiable _modHandler) {
                  _modHandler.setStackInSlot(_sltid, _setstack);
               }

            });
         }

         // This placement happens whenever the check passes, unlike the five randomised
         // replacements that follow.
         world.m_7731_(new BlockPos(x, y + 1.0D, z), Blocks.f_152504_.m_49966_(), 3);
         // Each surrounding block is replaced at random, keeping matching state properties
         if(Mth.m_14072_(new Random(), 1, 10) >= 5) {
            {
               BlockPos _bp = new BlockPos(x + 1.0D, y + 1.0D, z);
               BlockState _bs = Blocks.f_49992_.m_49966_();
               BlockState _bso = world.m_8055_(_bp);
               // For each property of the block currently at _bp, the loop looks up a property on
               // Blocks.f_49992_ by the key's m_61708_ value. When one is found, the old value is
               // applied, so matching properties carry over.
               for(Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if(_property != null && _bs.m_61143_(_property) != null) {
                     // A value the new property does not accept throws, and the exception is
                     // swallowed. That property keeps the value from m_49966_, and the loop moves
                     // on to the next entry.
                     try {
                        _bs = _bs.m_61124_(_property, (Comparable)entry.getValue());
                     } catch (Exception e) {
                     }
                  }
               }

               world.m_7731_(_bp, _bs, 3);
            }
         }

         if(Mth.m_14072_(new Random(), 1, 10) >= 5) {
            {
               BlockPos _bp = new BlockPos(x - 1.0D, y + 1.0D, z);
               BlockState _bs = Blocks.f_49992_.m_49966_();
               BlockState _bso = world.m_8055_(_bp);
               for(Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if(_property != null && _bs.m_61143_(_property) != null) {
                     try {
                        _bs = _bs.m_61124_(_property, (Comparable)entry.getValue());
                     } catch (Exception e) {
                     }
                  }
               }

               world.m_7731_(_bp, _bs, 3);
            }
         }

         if(Mth.m_14072_(new Random(), 1, 10) >= 5) {
            {
               BlockPos _bp = new BlockPos(x, y + 1.0D, z + 1.0D);
               BlockState _bs = Blocks.f_49992_.m_49966_();
               BlockState _bso = world.m_8055_(_bp);
               for(Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if(_property != null && _bs.m_61143_(_property) != null) {
                     try {
                        _bs = _bs.m_61124_(_property, (Comparable)entry.getValue());
                     } catch (Exception e) {
                     }
                  }
               }

               world.m_7731_(_bp, _bs, 3);
            }
         }

         if(Mth.m_14072_(new Random(), 1, 10) >= 5) {
            {
               BlockPos _bp = new BlockPos(x, y + 1.0D, z - 1.0D);
               BlockState _bs = Blocks.f_49992_.m_49966_();
               BlockState _bso = world.m_8055_(_bp);
               for(Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if(_property != null && _bs.m_61143_(_property) != null) {
                     try {
                        _bs = _bs.m_61124_(_property, (Comparable)entry.getValue());
                     } catch (Exception e) {
                     }
                  }
               }

               world.m_7731_(_bp, _bs, 3);
            }
         }

         if(Mth.m_14072_(new Random(), 1, 10) >= 5) {
            {
               // The origin block itself is also a candidate, with the same property carry-over.
               // The block placed at y + 1 stays.
               BlockPos _bp = new BlockPos(x, y, z);
               BlockState _bs = Blocks.f_49992_.m_49966_();
               BlockState _bso = world.m_8055_(_bp);
               for(Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if(_property != null && _bs.m_61143_(_property) != null) {
                     try {
                        _bs = _bs.m_61124_(_property, (Comparable)entry.getValue());
                     } catch (Exception e) {
                     }
                  }
               }

               world.m_7731_(_bp, _bs, 3);
            }
         }

         // A LevelAccessor that is not a Level gets no sound. When m_5776_ is false, the sound
         // goes through m_5594_ at the block position with a null first argument. Otherwise it
         // goes through m_7785_ at the raw double coordinates.
         if(world instanceof Level _level) {
            if(!_level.m_5776_()) {
               _level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")), SoundSource.NEUTRAL, 2.0F, 1.0F);
            } else {
               _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")), SoundSource.NEUTRAL, 2.0F, 1.0F, false);
            }
         }

         // The bound is drawn again at every loop test, not once. For example, the pass with
         // index0 = 2 runs only if that fresh draw exceeds 2, so later passes become less likely
         // than a single uniform draw would make them.
         for(int index0 = 0; index0 < Mth.m_14072_(new Random(), 1, 8); ++index0) {
            // Only a ServerLevel receives particles. For any other accessor the loop still runs
            // its passes and draws, but it emits nothing. Both calls are centred one block above
            // the origin.
            if(world instanceof ServerLevel _level) {
               _level.m_8767_(ParticleTypes.f_123755_, x, y + 1.0D, z, 30, 3.0D, 2.0D, 3.0D, 0.1D);
            }

            if(world instanceof ServerLevel _level) {
               _level.m_8767_(ParticleTypes.f_123762_, x, y + 1.0D, z, 60, 3.0D, 2.0D, 3.0D, 0.1D);
            }
         }

         // The drop uses threshold 4 instead of 5, so a draw of 4 drops the stack and a draw of 3
         // does not. The random draw is made before the Level test, even when world is not a
         // Level.
         if(Mth.m_14072_(new Random(), 1, 10) >= 4 && world instanceof Level _level) {
            if(!_level.m_5776_()) {
               // The entity spawns at y + 2, one block above the block placed at y + 1. It is
               // created only when m_5776_ is false.
               ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 2.0D, z, Crucible);
               entityToSpawn.m_32010_(10);
               _level.m_7967_(entityToSpawn);
            }
         }
      }

   }
}
