// Stand-in for Forge's MinecraftForge and event bus, written from what this mod calls.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final List<Consumer<Object>> handlers = new ArrayList<>();

        public void register(Object target) {
            boolean statics = target instanceof Class;
            for (Method m : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
                if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
                m.setAccessible(true);
                handlers.add(event -> {
                    try {
                        if (m.getParameterTypes()[0].isInstance(event)) m.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                });
            }
        }

        /**
         * Takes any object and returns nothing, where Forge's bus takes an Event and returns
         * whether it was cancelled.
         */
        public void post(Object event) { handlers.forEach(h -> h.accept(event)); }
    }
}
