package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Stand-in for Forge's event bus: calls the @SubscribeEvent methods of registered objects whose parameter fits the event. */
public class EventBus {
	public final Map<Object, List<Method>> listeners = new LinkedHashMap<>();

	public void register(Object target) {
		List<Method> handlers = new ArrayList<>();
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				handlers.add(method);
			}
		}
		listeners.putIfAbsent(target, handlers);
	}

	public void unregister(Object target) {
		listeners.remove(target);
	}

	/**
	 * Calls each registered handler whose first parameter type fits the event, in registration
	 * order, with none of the priorities or cancellation of Forge's bus.
	 */
	public void post(Object event) {
		for (Map.Entry<Object, List<Method>> listener : new ArrayList<>(listeners.entrySet())) {
			for (Method handler : listener.getValue()) {
				if (handler.getParameterTypes()[0].isInstance(event)) {
					try {
						handler.invoke(listener.getKey(), event);
					} catch (InvocationTargetException e) {
						throw new RuntimeException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
