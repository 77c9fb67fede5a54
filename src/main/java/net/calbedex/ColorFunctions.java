/*
 * Keeps two animated RGB colours in static state and turns them, or the configured manual values,
 * into glint tint values and texture paths. Main registers onTick as the client tick callback, and
 * each call advances both animations config.getFunctionSpeed() steps: one is a fixed hue cycle
 * over channels 1..255, the other a random walk per channel over 0..255. The armour getters scale
 * the chosen mode's channels to 0..1 floats, the item getter packs them into one RGB int, and the
 * texture getters map the configured TextureEnum to a resource path. Every read goes through one
 * shared Config instance, created when the class initialises.
 */
package net.calbedex;

import net.calbedex.modmenu.Config;
import net.calbedex.modmenu.FunctionEnum;
import net.calbedex.modmenu.TextureEnum;
import net.minecraft.class_310;

public class ColorFunctions {

    /**
     * Upper end of the hue channels and the divisor of every armour float, so a channel of 255
     * maps to 1.0.
     */
    private static int channelMax = 255;
    /**
     * Starting at (255, 1, 1) puts the hue cycle on a corner, so the very first step already picks
     * a direction.
     */
    private static int cycleRed = channelMax;
    private static int cycleGreen = 1;
    private static int cycleBlue = 1;
    /**
     * Per-step change of the three hue channels. It is replaced only at corners, and the initial
     * zeros never apply because the start is a corner.
     */
    private static int[] rgbVar = new int[]{0, 0, 0};

    private static int randomRed = 1;
    private static int randomGreen = 1;
    private static int randomBlue = 1;
    /**
     * Current walk direction of each random channel, +1 or -1, flipped only when that channel
     * lands on 255 or 0.
     */
    private static int randomRedVar = 1;
    private static int randomGreenVar = 1;
    private static int randomBlueVar = 1;

    /**
     * Constructing this shared instance writes CalbeDex.json from Config's current statics when
     * this class first initialises. Its getters read those same statics, so later menu changes
     * show through it.
     */
    private final static Config config = new Config();

    public static void onTick(class_310 minecraftClient) {

        // advance the effects once per speed step
        for (int speedCounter = 0; speedCounter < config.getFunctionSpeed(); speedCounter++) {

            // At each corner every channel is 1 or channelMax, and the corner picks which single
            // channel moves next. From (255, 1, 1) green rises, then red falls, blue rises, green
            // falls, red rises, blue falls, and the cycle is back at the start. Each leg is 254
            // one-unit steps, 1524 per full cycle, and one-unit steps make each leg end exactly on
            // the next corner.
            if (cycleRed == channelMax && cycleGreen == 1 && cycleBlue == 1) {
                rgbVar = new int[]{0, 1, 0};
            }
            if (cycleRed == channelMax && cycleGreen == channelMax && cycleBlue == 1) {
                rgbVar = new int[]{-1, 0, 0};
            }
            if (cycleRed == 1 && cycleGreen == channelMax && cycleBlue == 1) {
                rgbVar = new int[]{0, 0, 1};
            }
            if (cycleRed == 1 && cycleGreen == channelMax && cycleBlue == channelMax) {
                rgbVar = new int[]{0, -1, 0};
            }
            if (cycleRed == 1 && cycleGreen == 1 && cycleBlue == channelMax) {
                rgbVar = new int[]{1, 0, 0};
            }
            if (cycleRed == channelMax && cycleGreen == 1 && cycleBlue == channelMax) {
                rgbVar = new int[]{0, 0, -1};
            }

            cycleRed = cycleRed + rgbVar[0];
            cycleGreen = cycleGreen + rgbVar[1];
            cycleBlue = cycleBlue + rgbVar[2];

            // Each channel draws its own gate. Math.round(Math.random() * 2) is 0 with chance
            // about 1/4, 1 about 1/2 and 2 about 1/4, so green moves about twice as often as red
            // or blue. When a gate passes, Math.round(Math.random() * var) yields 0 or var, each
            // about half the time, so a channel moves at most one unit per step.
            if (Math.round(Math.random() * 2) == 2) {
                randomRed = randomRed + (int) (Math.round(Math.random() * randomRedVar));
            }
            if (Math.round(Math.random() * 2) == 1) {
                randomGreen = randomGreen + (int) (Math.round(Math.random() * randomGreenVar));
            }
            if (Math.round(Math.random() * 2) == 0) {
                randomBlue = randomBlue + (int) (Math.round(Math.random() * randomBlueVar));
            }

            // The direction turns down when a channel hits exactly 255 and back up when it hits
            // exactly 0. One-unit steps make sure neither is skipped.
            if (randomRed == 255) {
                randomRedVar = -1;
            }
            if (randomGreen == 255) {
                randomGreenVar = -1;
            }
            if (randomBlue == 255) {
                randomBlueVar = -1;
            }

            if (randomRed == 0) {
                randomRedVar = 1;
            }
            if (randomGreen == 0) {
                randomGreenVar = 1;
            }
            if (randomBlue == 0) {
                randomBlueVar = 1;
            }
        }
    }

    public static float getColorCodeArmorRed() {

        float armorColorCodeRed = 0;

        if (config.getArmorFunction() == FunctionEnum.Manual) {
            // Manual mode divides the configured armour channel, so a slider value of 128 gives
            // 128 / 255 ≈ 0.502. If no mode matches, 0 is returned.
            armorColorCodeRed = config.getArmorRed() / (float) channelMax;
        }

        if (config.getArmorFunction() == FunctionEnum.HueShift) {
            armorColorCodeRed = cycleRed / (float) channelMax;
        }
        if (config.getArmorFunction() == FunctionEnum.RandomShift) {
            armorColorCodeRed = randomRed / (float) channelMax;
        }

        return armorColorCodeRed;
    }

    public static float getColorCodeArmorGreen() {
        float armorColorCodeGreen = 0;

        if (config.getArmorFunction() == FunctionEnum.Manual) {
            armorColorCodeGreen = config.getArmorGreen() / (float) channelMax;
        }

        if (config.getArmorFunction() == FunctionEnum.HueShift) {
            armorColorCodeGreen = cycleGreen / (float) channelMax;
        }
        if (config.getArmorFunction() == FunctionEnum.RandomShift) {
            armorColorCodeGreen = randomGreen / (float) channelMax;
        }

        return armorColorCodeGreen;
    }

    public static float getColorCodeArmorBlue() {
        float armorColorCodeBlue = 0;

        if (config.getArmorFunction() == FunctionEnum.Manual) {
            armorColorCodeBlue = config.getArmorBlue() / (float) channelMax;
        }

        if (config.getArmorFunction() == FunctionEnum.HueShift) {
            armorColorCodeBlue = cycleBlue / (float) channelMax;
        }
        if (config.getArmorFunction() == FunctionEnum.RandomShift) {
            armorColorCodeBlue = randomBlue / (float) channelMax;
        }

        return armorColorCodeBlue;
    }

    public static int getColorCodeItem() {
        int colorCode = 0;

        if (config.getItemFunction() == FunctionEnum.Manual) {
            colorCode = getColorSliders();
        }

        if (config.getItemFunction() == FunctionEnum.HueShift) {
            // Packs the channels as red * 65536 + green * 256 + blue, i.e. 0xRRGGBB. For (255,
            // 128, 1) that is 16711680 + 32768 + 1 = 16744449, or 0xFF8001.
            colorCode = (cycleRed * 65536) + (cycleGreen * 256) + (cycleBlue);
        }

        if (config.getItemFunction() == FunctionEnum.RandomShift) {
            colorCode = (randomRed * 65536) + (randomGreen * 256) + (randomBlue);
        }

        return colorCode;
    }

    /**
     * Used by the Manual item mode, and packs the item sliders the same way as the animated
     * colours.
     */
    public static int getColorSliders() {

        int itemRed = config.getItemRed();
        int itemGreen = config.getItemGreen();
        int itemBlue = config.getItemBlue();

        return (itemRed * 65536) + (itemGreen * 256) + (itemBlue);
    }

    /**
     * Only the rainbow path carries the calbedex namespace prefix. The final return also covers
     * a null texture.
     */
    public static String getGlintTextureArmorString() {
        if(config.getArmorTexture() == TextureEnum.Vanilla) {
            return "textures/misc/enchanted_item_glint.png";
        }
        if(config.getArmorTexture() == TextureEnum.Rainbow) {
            return "calbedex:textures/misc/enchanted_item_glint_rainbow.png";
        }
        if(config.getArmorTexture() == TextureEnum.Custom) {
            return "textures/misc/enchanted_item_glint_custom.png";
        }
        return "textures/misc/enchanted_item_glint.png";
    }

    /**
     * Same mapping as the armour texture getter, driven by the item texture setting. The final
     * return likewise covers a null setting.
     */
    public static String getGlintTextureItemString() {
        if(config.getItemTexture() == TextureEnum.Vanilla) {
            return "textures/misc/enchanted_item_glint.png";
        }
        if(config.getItemTexture() == TextureEnum.Rainbow) {
            return "calbedex:textures/misc/enchanted_item_glint_rainbow.png";
        }
        if(config.getItemTexture() == TextureEnum.Custom) {
            return "textures/misc/enchanted_item_glint_custom.png";
        }
        return "textures/misc/enchanted_item_glint.png";
    }
}
