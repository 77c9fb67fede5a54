package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_437;

/** Stand-in for Cloth Config's ConfigBuilder: categories of entries, kept in creation order, built into one screen. */
public class ConfigBuilder {
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    /** The screen that closing returns to; the stand-in game never closes the screen, so it isn't kept. */
    public ConfigBuilder setParentScreen(class_437 parent) {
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
        return new Screen(entries);
    }

    /** The built screen: every entry in category and entry order. */
    public static class Screen extends class_437 {
        public final List<AbstractConfigListEntry<?>> entries;

        Screen(List<AbstractConfigListEntry<?>> entries) {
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
