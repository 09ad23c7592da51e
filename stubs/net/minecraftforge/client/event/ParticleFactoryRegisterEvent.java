// Stand-in for Forge 40 (not its code): fired on the client for mods to register their particle providers.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event {
}
