package net.fabricmc.fabric.api.event.client;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

/** Stand-in for Fabric API's ClientTickCallback: the invoker calls every callback in order. */
public interface ClientTickCallback {
    Event<ClientTickCallback> EVENT = new Event<>(callbacks -> client -> {
        for (ClientTickCallback callback : callbacks) {
            callback.tick(client);
        }
    });

    void tick(class_310 client);
}
