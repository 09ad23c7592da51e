// Stand-in for Forge 40's event bus (not its code): calls each @SubscribeEvent method whose parameter takes the event;
// a generic event goes only to methods declared for its generic type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(@Nullable Object target, Method method, Class<?> eventType, @Nullable Type genericType) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass)
				continue;
			if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one event");
			Type genericType = null;
			if (method.getGenericParameterTypes()[0] instanceof ParameterizedType parameterized) {
				genericType = parameterized.getActualTypeArguments()[0];
				if (genericType instanceof ParameterizedType inner)
					genericType = inner.getRawType();
			}
			listeners.add(new Listener(isClass ? null : target, method, method.getParameterTypes()[0], genericType instanceof Class ? genericType : null));
		}
	}

	/**
	 * Always answers false, as events here cannot be cancelled; Forge's post answers whether a
	 * cancelable event was cancelled.
	 */
	@Override
	public boolean post(Event event) {
		// Listeners run in the order they were registered; Forge orders them by priority first.
		for (Listener listener : List.copyOf(listeners)) {
			if (!listener.eventType().isInstance(event)
					|| listener.genericType() != null && listener.genericType() != ((GenericEvent<?>) event).getGenericType())
				continue;
			try {
				listener.method().invoke(listener.target(), event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return false;
	}
}
