package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

/** Stand-in for Cloth Config's AbstractConfigListEntry: a named value on a config screen, handed to its save consumer on save. */
public abstract class AbstractConfigListEntry<T> {
    public final String name;
    protected T value;
    private final Consumer<T> saveConsumer;

    protected AbstractConfigListEntry(String name, T value, Consumer<T> saveConsumer) {
        this.name = name;
        this.value = value;
        this.saveConsumer = saveConsumer;
    }

    public T getValue() {
        return value;
    }

    /** Changes the value as the player's control does; throws IllegalArgumentException for text it can't take. */
    public abstract void setValue(String text);

    public void save() {
        saveConsumer.accept(value);
    }
}
