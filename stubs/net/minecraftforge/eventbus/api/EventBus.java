// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The stand-in's event bus: listeners in registration order, matched by event class and, for generic events, by type argument. */
public class EventBus implements IEventBus {
	private static class Listener {
		final Class<?> eventType;
		final Type genericArg;
		final Consumer<Event> call;

		Listener(Class<?> eventType, Type genericArg, Consumer<Event> call) {
			this.eventType = eventType;
			this.genericArg = genericArg;
			this.call = call;
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Method m : cls.getDeclaredMethods()) {
			// Forge throws for a @SubscribeEvent method without exactly one argument; here it is
			// skipped.
			if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1 || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			m.setAccessible(true);
			Type param = m.getGenericParameterTypes()[0];
			Type arg = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
			Object receiver = isClass ? null : target;
			listeners.add(new Listener(m.getParameterTypes()[0], arg, e -> {
				try {
					m.invoke(receiver, e);
				} catch (java.lang.reflect.InvocationTargetException ex) {
					throw ex.getCause() instanceof RuntimeException ? (RuntimeException) ex.getCause() : new RuntimeException(ex.getCause());
				} catch (IllegalAccessException ex) {
					throw new RuntimeException(ex);
				}
			}));
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		listeners.add(new Listener(eventType, null, e -> consumer.accept((T) e)));
	}

	/**
	 * Unlike Forge's bus, priority and cancellation play no part: listeners run in registration
	 * order and this always returns false.
	 */
	@Override
	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			if (!l.eventType.isInstance(event))
				continue;
			if (l.genericArg != null && event instanceof GenericEvent && !matches(l.genericArg, ((GenericEvent<?>) event).getGenericType()))
				continue;
			l.call.accept(event);
		}
		return false;
	}

	private static boolean matches(Type wanted, Type actual) {
		if (wanted instanceof java.lang.reflect.WildcardType)
			return true;
		Class<?> w = wanted instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) wanted).getRawType() : (Class<?>) wanted;
		return w == actual;
	}
}
