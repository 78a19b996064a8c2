// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<Listener>();

    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
    /** Static handlers too. */
    public void callEvent(Event event) {
        for (Listener listener : listeners) for (Method method : listener.getClass().getMethods()) {
            if (!method.isAnnotationPresent(EventHandler.class) || method.getParameterTypes()[0] != event.getClass()) continue;
            try {
                method.invoke(listener, event);
            } catch (ReflectiveOperationException e) {
                // Bukkit logs a failing handler and goes on, while here the whole event stops.
                throw new IllegalStateException(e);
            }
        }
    }
}
