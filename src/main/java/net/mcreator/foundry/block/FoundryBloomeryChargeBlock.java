/*
 * The block hands its work to procedures: the charge update procedure on m_7458_, spark particles
 * gated by a condition procedure, and the firing procedure on m_6227_. m_6807_ makes the first
 * m_186460_ call for the block's own position with the value 10. Every m_7458_ makes the same call
 * again, so the chain continues only while m_7458_ runs to its end. Each placed copy gets a
 * FoundryBloomeryChargeBlockEntity.
 */
package net.mcreator.foundry.block;

import java.util.Random;

import net.mcreator.foundry.block.entity.FoundryBloomeryChargeBlockEntity;
import net.mcreator.foundry.init.FoundryModBlocks;
import net.mcreator.foundry.init.FoundryModParticleTypes;
import net.mcreator.foundry.procedures.FoundryBloomeryChargeParticleSpawningConditionProcedure;
import net.mcreator.foundry.procedures.FoundryBloomeryChargeUpdateTickProcedure;
import net.mcreator.foundry.procedures.FoundryBloomeryFiring2Procedure;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Right-clicking the charge at the base of a bloomery column starts its firing. The charge ticks
 * every 10 game ticks from the moment it is placed.
 */
public class FoundryBloomeryChargeBlock extends Block implements EntityBlock {
	public FoundryBloomeryChargeBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1f, 6f));
	}

	/**
	 * Nothing in this class calls this method. Its caller must run it after
	 * FOUNDRY_BLOOMERY_CHARGE is registered, since get() reads the registered block. The predicate
	 * accepts RenderType.m_110463_() and no other render type.
	 */
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(FoundryModBlocks.FOUNDRY_BLOOMERY_CHARGE.get(), renderType -> renderType == RenderType.m_110463_());
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7458_(blockstate, world, pos, random);
		// The procedure gets the three int components of pos, not the BlockPos. It runs before the
		// next m_186460_ call, so an exception from it skips that call and ends the chain.
		FoundryBloomeryChargeUpdateTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_7100_(BlockState blockstate, Level world, BlockPos pos, Random random) {
		super.m_7100_(blockstate, world, pos, random);
		// When the condition holds, four sparks go out. Each adds random.nextFloat() to the first
		// and third pos components and 1 to the second, followed by 0, 0.05, 0. For pos (3, 64,
		// -2) the three values fall in [3, 4), at 65 and in [-2, -1). The cast throws
		// ClassCastException if the registered type is not a SimpleParticleType.
		if (FoundryBloomeryChargeParticleSpawningConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()))
			for (int l = 0; l < 4; ++l)
				world.m_7106_((SimpleParticleType) FoundryModParticleTypes.FOUNDRY_PARTICLE_SPARK.get(), pos.m_123341_() + random.nextFloat(), pos.m_123342_() + 1,
						pos.m_123343_() + random.nextFloat(), 0, 0.05, 0);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Unlike the forge, this runs on every call, on either side and for any player or hand.
		// SUCCESS is returned whatever the procedure does.
		FoundryBloomeryFiring2Procedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new FoundryBloomeryChargeBlockEntity(pos, state);
	}
}
