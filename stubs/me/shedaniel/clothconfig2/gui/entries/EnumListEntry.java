package me.shedaniel.clothconfig2.gui.entries;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

/** Stand-in for Cloth Config's EnumListEntry: takes one of the enum's constants by its name. */
public class EnumListEntry<T extends Enum<T>> extends AbstractConfigListEntry<T> {
    private final Class<T> type;

    public EnumListEntry(String name, Class<T> type, T value, Consumer<T> saveConsumer) {
        super(name, value, saveConsumer);
        this.type = type;
    }

    @Override
    public void setValue(String text) {
        value = Enum.valueOf(type, text);
    }
}
