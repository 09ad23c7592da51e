// Stand-in for Forge 40 (not its code).
package net.minecraftforge.network;

public class NetworkEvent {
	/** What a message handler is told of the message's arrival; the stand-in has no connection to tell of. */
	public static class Context {
	}
}
