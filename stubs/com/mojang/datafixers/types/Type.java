// Stand-in for Minecraft 1.18.2's DataFixerUpper (not its code): block entity types are built with no data type.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
