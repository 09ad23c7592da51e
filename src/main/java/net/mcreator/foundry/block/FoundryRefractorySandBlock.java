/*
 * A block with the foundry sand's properties plus a render layer hook.
 */
package net.mcreator.foundry.block;

import net.mcreator.foundry.init.FoundryModBlocks;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class FoundryRefractorySandBlock extends Block {
	public FoundryRefractorySandBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76317_).m_60918_(SoundType.f_56746_).m_60913_(0.5f, 0.5f));
	}

	/**
	 * Must run after FOUNDRY_REFRACTORY_SAND is registered, since get() reads it. The predicate
	 * accepts only RenderType.m_110463_().
	 */
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(FoundryModBlocks.FOUNDRY_REFRACTORY_SAND.get(), renderType -> renderType == RenderType.m_110463_());
	}
}
