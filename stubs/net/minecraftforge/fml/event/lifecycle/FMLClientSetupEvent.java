// Stand-in for Forge 40 (not its code): the client's setup; queued work runs after every mod has seen the event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	/**
	 * Returns nothing; Forge's enqueueWork returns a CompletableFuture.
	 */
	public void enqueueWork(Runnable task) {
		work.add(task);
	}

	public void runEnqueuedWork() {
		work.forEach(Runnable::run);
	}
}
