package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Stand-in for Fabric API's Event: registered callbacks, reached through one invoker. */
public class Event<T> {
    private final List<T> callbacks = new ArrayList<>();
    private final T invoker;

    /** The invoker is made from the live list, so it reaches callbacks registered later too. */
    public Event(Function<List<T>, T> invokerFactory) {
        invoker = invokerFactory.apply(callbacks);
    }

    public void register(T callback) {
        callbacks.add(callback);
    }

    public T invoker() {
        return invoker;
    }
}
