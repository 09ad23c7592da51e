/*
 * Checks FoundryMod's network channel after a TestWorld has loaded the mod, using two records as
 * messages. addNetworkMessage() gives each message type the next id on the channel and takes an
 * encoder, a decoder and a handler. sendToServer() then delivers the decoded messages to those
 * handlers in the order sent.
 */
package net.mcreator.foundry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.Test;

public class NetworkTest {
	record At(BlockPos pos) {
	}

	record Flag(byte value) {
	}

	/** Messages get consecutive ids in call order on foundry:foundry and arrive decoded at their own handler. */
	@Test
	void messagesTravelOnTheModChannel() {
		new TestWorld();
		SimpleChannel channel = NetworkRegistry.findTarget(new ResourceLocation("foundry", "foundry")).orElseThrow();
		assertSame(FoundryMod.PACKET_HANDLER, channel);
		assertEquals("1", channel.getNetworkProtocolVersion());
		List<Object> received = new ArrayList<>();
		FoundryMod.addNetworkMessage(At.class, (m, b) -> b.m_130064_(m.pos()), b -> new At(b.m_130135_()), (m, c) -> received.add(m));
		FoundryMod.addNetworkMessage(Flag.class, (m, b) -> b.writeByte(m.value()), b -> new Flag(b.readByte()), (m, c) -> received.add(m));
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		// encodeMessage returns the id it wrote, so Flag's id must be At's plus one, since they
		// were added in that order.
		assertEquals(channel.encodeMessage(new At(new BlockPos(0, 0, 0)), buf) + 1, channel.encodeMessage(new Flag((byte) 3), buf));
		channel.sendToServer(new At(new BlockPos(1, -2, 3)));
		channel.sendToServer(new Flag((byte) 7));
		assertEquals(List.of(new At(new BlockPos(1, -2, 3)), new Flag((byte) 7)), received);
	}

	/** Peers speaking another protocol version are refused on both sides. */
	@Test
	void otherProtocolVersionsAreRefused() {
		SimpleChannel channel = FoundryMod.PACKET_HANDLER;
		// Version "1" is accepted in both directions and version "2" in neither.
		assertTrue(channel.tryClientVersionOnServer("1") && channel.tryServerVersionOnClient("1"));
		assertFalse(channel.tryClientVersionOnServer("2") || channel.tryServerVersionOnClient("2"));
	}
}
