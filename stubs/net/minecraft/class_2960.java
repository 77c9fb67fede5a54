package net.minecraft;

/** Stand-in for Minecraft 1.14.4's Identifier (intermediary name): "namespace:path", namespace minecraft when none is given. */
public class class_2960 {
    private final String namespace;
    private final String path;

    public class_2960(String id) {
        int colon = id.indexOf(':');
        namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        path = id.substring(colon + 1);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
