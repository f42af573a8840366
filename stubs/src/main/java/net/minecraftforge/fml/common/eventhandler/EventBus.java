// Stand-in for Forge 1.12.2 (not Forge's code): finds @SubscribeEvent methods and calls them in registration order.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Listener> listeners = new ArrayList<Listener>();

    // An object brings its public instance methods, a Class its public static ones.
    public void register(Object target) {
        for (Listener l : listeners) {
            if (l.target == target) {
                return;
            }
        }
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            // Forge throws IllegalArgumentException for an @SubscribeEvent method whose parameter
            // count is not one or whose parameter is not an Event; this stub skips the first kind
            // silently and registers the second.
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass && m.getParameterTypes().length == 1) {
                listeners.add(new Listener(target, m));
            }
        }
    }

    public void unregister(Object target) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i).target == target) {
                listeners.remove(i);
            }
        }
    }

    // True when a cancelable event was cancelled.
    public boolean post(Event event) {
        // Listeners run only in registration order here; Forge first orders them by EventPriority.
        for (Listener l : new ArrayList<Listener>(listeners)) {
            if (l.accepts(event) && (!event.isCanceled() || l.method.getAnnotation(SubscribeEvent.class).receiveCanceled())) {
                try {
                    l.method.invoke(l.target instanceof Class ? null : l.target, event);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) {
                        throw (RuntimeException) e.getCause();
                    }
                    if (e.getCause() instanceof Error) {
                        throw (Error) e.getCause();
                    }
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    public int getListenerCount() {
        return listeners.size();
    }

    private static class Listener {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final Type genericArgument;

        Listener(Object target, Method method) {
            this.target = target;
            this.method = method;
            this.method.setAccessible(true);
            this.eventType = method.getParameterTypes()[0];
            Type param = method.getGenericParameterTypes()[0];
            this.genericArgument = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
        }

        // A generic listener (Register<Item>) only hears events of that type argument; a wildcard or raw one hears all.
        boolean accepts(Event event) {
            if (!eventType.isInstance(event)) {
                return false;
            }
            if (event instanceof GenericEvent && genericArgument instanceof Class) {
                return genericArgument == ((GenericEvent<?>) event).getGenericType();
            }
            return true;
        }
    }
}
