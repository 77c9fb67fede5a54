package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_437;

/** Stand-in for Cloth Config's ConfigBuilder: categories of entries, kept in creation order, built into one screen. */
public class ConfigBuilder {
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    private class_437 parent;

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    public ConfigCategory getOrCreateCategory(String name) {
        return categories.computeIfAbsent(name, key -> new ConfigCategory());
    }

    public class_437 build() {
        List<AbstractConfigListEntry<?>> entries = new ArrayList<>();
        for (ConfigCategory category : categories.values()) {
            entries.addAll(category.entries);
        }
        return new Screen(parent, entries);
    }

    /** The built screen: every entry in category and entry order, and the screen it returns to. */
    public static class Screen extends class_437 {
        public final class_437 parent;
        public final List<AbstractConfigListEntry<?>> entries;

        Screen(class_437 parent, List<AbstractConfigListEntry<?>> entries) {
            this.parent = parent;
            this.entries = entries;
        }

        /** The Save button: hands every entry's value to its save consumer, in order. */
        public void save() {
            for (AbstractConfigListEntry<?> entry : entries) {
                entry.save();
            }
        }
    }
}
