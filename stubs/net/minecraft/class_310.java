package net.minecraft;

/** Stand-in for Minecraft 1.14.4's MinecraftClient (intermediary name): the one client and its game renderer. */
public class class_310 {
    private static final class_310 instance = new class_310();
    public final class_757 field_1773 = new class_757();

    public static class_310 method_1551() {
        return instance;
    }
}
