/*
 * Tests both glint paths: the armour mixin's method is called directly with recording callbacks,
 * while the item glint is reached through Main.run commands after the config screen is saved.
 */
package net.calbedex.mixin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;
import java.util.List;

import net.calbedex.modmenu.Config;
import net.calbedex.modmenu.FunctionEnum;
import net.calbedex.modmenu.TextureEnum;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_583;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class GlintTest {
    @Test
    void armorGlintDrawsBothLayersInTheManualColourWithTheRainbowTexture() {
        Config.setArmorRed(200);
        Config.setArmorGreen(100);
        Config.setArmorBlue(50);
        Config.setArmorTexture(TextureEnum.Rainbow);
        Config.setArmorFunction(FunctionEnum.Manual);
        List<class_2960> bound = new ArrayList<>();
        List<float[]> drawn = new ArrayList<>();

        // The consumer records each bound texture, and the model records the GlStateManager colour
        // at each render call, so the test sees what the mixin binds and paints.
        ArmorFeatureRendererMixin.method_4171(bound::add, new class_1297(), new class_583<class_1297>() {
            @Override
            public void method_2819(class_1297 entity, float limbAngle, float limbDistance, float age, float headYaw, float headPitch, float scale) {
                drawn.add(GlStateManager.getColor());
            }
        }, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);

        assertEquals("[calbedex:textures/misc/enchanted_item_glint_rainbow.png]", bound.toString());
        assertTrue(Main.inMod(bound.get(0)));
        // Two render calls mean both armour layers were drawn, each in the manual colour with
        // alpha 1.
        assertEquals(2, drawn.size());
        for (float[] color : drawn) {
            assertArrayEquals(new float[]{200 / 255F, 100 / 255F, 50 / 255F, 1.0F}, color);
        }
    }

    @Test
    void itemGlintTakesTheColourAndTextureSavedOnTheConfigScreen() throws Exception {
        // These are the steps a player takes: open the config screen, change entries by their
        // display names, then save.
        Main.run("config");
        Main.run("set Item Red 255");
        Main.run("set Item Green 128");
        Main.run("set Item Blue 1");
        Main.run("set Item Glint Texture Custom");
        Main.run("save");

        // Red 255, green 128 and blue 1 pack to 0xFF8001; the Custom texture resolves in the
        // minecraft namespace, unlike Rainbow, which uses calbedex.
        assertEquals("item glint bound minecraft:textures/misc/enchanted_item_glint_custom.png (found in this mod's resources), "
                + "drawn in colour 0xFF8001", Main.run("item"));
    }
}
