// Stand-in for Forge 40's event bus (not its code).
package net.minecraftforge.eventbus.api;

/**
 * Has no cancel state or result, unlike Forge's Event.
 */
public class Event {
}
