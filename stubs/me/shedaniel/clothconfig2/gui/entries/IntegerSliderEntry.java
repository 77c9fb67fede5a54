package me.shedaniel.clothconfig2.gui.entries;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

/** Stand-in for Cloth Config's IntegerSliderEntry: like a slider, it holds its value within min..max. */
public class IntegerSliderEntry extends AbstractConfigListEntry<Integer> {
    private final int min;
    private final int max;

    public IntegerSliderEntry(String name, int min, int max, int value, Consumer<Integer> saveConsumer) {
        super(name, Math.max(min, Math.min(max, value)), saveConsumer);
        this.min = min;
        this.max = max;
    }

    @Override
    public void setValue(String text) {
        value = Math.max(min, Math.min(max, Integer.parseInt(text)));
    }
}
