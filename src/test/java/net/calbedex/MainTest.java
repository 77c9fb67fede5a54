/*
 * Writes CalbeDex.json and creates the client entrypoints listed in fabric.mod.json, as the loader
 * would; then checks that the saved config is applied and that one client tick moves the armour
 * colour.
 */
package net.calbedex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.event.client.ClientTickCallback;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class MainTest {
    @Test
    void clientEntrypointAppliesTheSavedConfigAndItsTickMovesTheColour() throws Exception {
        Files.write(Paths.get("CalbeDex.json"), ("{\"functionSpeed\":10,\"itemRed\":1,\"itemGreen\":1,\"itemBlue\":1,"
                + "\"itemFunction\":\"Manual\",\"itemTexture\":\"Vanilla\",\"armorRed\":7,\"armorGreen\":7,\"armorBlue\":7,"
                + "\"armorFunction\":\"HueShift\",\"armorTexture\":\"Vanilla\"}").getBytes(StandardCharsets.UTF_8));
        for (Object entrypoint : net.minecraft.client.main.Main.entrypoints("client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
        // With armour mode HueShift, green is expected to read 1/255 here, not the saved
        // armorGreen of 7.
        assertEquals(1 / 255F, ColorFunctions.getColorCodeArmorGreen());

        ClientTickCallback.EVENT.invoker().tick(class_310.method_1551());

        // With functionSpeed 10, one tick raises green by 10: 1 + 10 = 11.
        assertEquals(11 / 255F, ColorFunctions.getColorCodeArmorGreen());
    }
}
