/*
 * Supplies the mod id and a factory that builds a new Cloth Config screen each time it is opened.
 * The screen has a speed slider, plus item and armour categories that each hold colour sliders, a
 * texture choice and an effect mode. Each entry starts from the current Config statics, so
 * reopening the screen shows the latest values.
 */
package net.calbedex.modmenu;

import io.github.prospector.modmenu.api.ModMenuApi;

import java.util.function.Function;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.gui.entries.EnumListEntry;
import me.shedaniel.clothconfig2.gui.entries.IntegerSliderEntry;

import net.calbedex.Main;
import net.minecraft.class_437;

/**
 * Config screen entry. Each callback only updates Config's statics, and only the armour effect
 * mode callback also writes CalbeDex.json.
 */
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public String getModId() {
        return Main.MOD_ID;
    }

    @Override
    public Function<class_437, ? extends class_437> getConfigScreenFactory() {
        return screen -> {
            ConfigBuilder builder = ConfigBuilder.create();
            // The opening screen is passed as the parent so the built screen can return to it.
            builder.setParentScreen(screen);

            ConfigCategory speedSettings = builder.getOrCreateCategory("General Settings");

            // At speed 1 the hue runs one step per tick, so a full 1524-step cycle takes 1524
            // ticks. At 50 it takes 1524 / 50 ≈ 30.5 ticks.
            speedSettings.addEntry(new IntegerSliderEntry("Effect Speed", 1, 50, Config.functionSpeed, Config::setFunctionSpeed));

            ConfigCategory itemSettings = builder.getOrCreateCategory("Item Color Settings");

            // Colour sliders start at 1, so Manual mode set from the menu never yields a 0
            // channel, and packed item colours stay within 0x010101..0xFFFFFF.
            itemSettings.addEntry(new IntegerSliderEntry("Item Red", 1, 255, Config.itemRed, Config::setItemRed))
                    .addEntry(new IntegerSliderEntry("Item Green", 1, 255, Config.itemGreen, Config::setItemGreen))
                    .addEntry(new IntegerSliderEntry("Item Blue", 1, 255, Config.itemBlue, Config::setItemBlue))
                    .addEntry(new EnumListEntry("Item Glint Texture", TextureEnum.class, Config.itemTexture, Config::setItemTexture))
                    .addEntry(new EnumListEntry("Item Effect Mode", FunctionEnum.class, Config.itemFunction, Config::setItemFunction));

            ConfigCategory armorSettings = builder.getOrCreateCategory("Armor Color Settings");

            armorSettings.addEntry(new IntegerSliderEntry("Armor Red", 1, 255, Config.armorRed, Config::setArmorRed))
                    .addEntry(new IntegerSliderEntry("Armor Green", 1, 255, Config.armorGreen, Config::setArmorGreen))
                    .addEntry(new IntegerSliderEntry("Armor Blue", 1, 255, Config.armorBlue, Config::setArmorBlue))
                    .addEntry(new EnumListEntry("Armor Glint Texture", TextureEnum.class, Config.armorTexture, Config::setArmorTexture))
                    .addEntry(new EnumListEntry("Armor Effect Mode", FunctionEnum.class, Config.armorFunction, Config::setArmorFunction));
            return builder.build();
        };
    }
}
