/*
 * Checks that saving the config screen writes CalbeDex.json in the working directory and that
 * Config.readConfig loads it back; also checks that a file readConfig cannot parse leaves the
 * fields as they were.
 */
package net.calbedex.modmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class ConfigTest {
    private final Path file = Paths.get("CalbeDex.json");

    @Test
    void savedConfigScreenWritesCalbeDexJsonAndReadConfigBringsItBack() throws Exception {
        Main.run("config");
        Main.run("set Effect Speed 7");
        Main.run("set Item Glint Texture Custom");
        Main.run("set Armor Red 200");
        Main.run("set Armor Effect Mode HueShift");
        // Saving hands each entry to its save consumer; the JSON read below shows that the file
        // now holds the new values.
        Main.run("save");
        String json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        assertTrue(json.contains("\"functionSpeed\":7") && json.contains("\"itemTexture\":\"Custom\"")
                && json.contains("\"armorRed\":200") && json.contains("\"armorFunction\":\"HueShift\""), json);

        // These fields are first set to other values, so the asserts below can only pass if
        // readConfig reloads them from the file.
        Config.functionSpeed = 1;
        Config.itemTexture = TextureEnum.Vanilla;
        Config.armorRed = 1;
        Config.armorFunction = FunctionEnum.Manual;
        Config.readConfig();

        assertEquals(7, Config.functionSpeed);
        assertEquals(TextureEnum.Custom, Config.itemTexture);
        assertEquals(200, Config.armorRed);
        assertEquals(FunctionEnum.HueShift, Config.armorFunction);
    }

    @Test
    void unparsableCalbeDexJsonKeepsTheCurrentValues() throws Exception {
        Config.setArmorRed(42);
        // A JSON object cut off after its first key, which the parser cannot read.
        Files.write(file, "{\"armorRed\":".getBytes(StandardCharsets.UTF_8));

        Config.readConfig();

        assertEquals(42, Config.armorRed);
    }
}
