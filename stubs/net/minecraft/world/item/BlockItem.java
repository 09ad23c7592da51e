// Stand-in for Minecraft 1.18.2 (not the game's code): the item of a block; used on a block, it places its block
// against the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// Only air beside the face; the game also places into a replaceable clicked block.
		BlockPos pos = context.m_8083_().relative(context.getClickedFace());
		if (context.m_43725_().m_8055_(pos).m_60734_() != Blocks.f_50016_)
			return InteractionResult.FAIL;
		context.m_43725_().m_7731_(pos, block.m_49966_(), 11);
		context.m_43722_().m_41774_(1);
		return InteractionResult.SUCCESS;
	}
}
