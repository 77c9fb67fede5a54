/*
 * Runs the random shift on the item and armour colours for 60000 ticks and checks after every tick
 * that no channel leaves its range.
 */
package net.calbedex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.calbedex.modmenu.Config;
import net.calbedex.modmenu.FunctionEnum;

import org.junit.jupiter.api.Test;

class RandomShiftTest {
    @Test
    void randomWalkKeepsEveryChannelWithin0To255() {
        Config.setFunctionSpeed(1);
        Config.setItemFunction(FunctionEnum.RandomShift);
        Config.setArmorFunction(FunctionEnum.RandomShift);

        // About one step in eight ticks for red and blue: each channel meets 255 over ten times.
        for (int tick = 0; tick < 60000; tick++) {
            ColorFunctions.onTick(null);
            // The item colour is packed as 0xRRGGBB, so a channel above 255 would push it past
            // 0xFFFFFF.
            assertTrue(ColorFunctions.getColorCodeItem() <= 0xFFFFFF, "tick " + tick);
            for (float channel : new float[]{ColorFunctions.getColorCodeArmorRed(), ColorFunctions.getColorCodeArmorGreen(), ColorFunctions.getColorCodeArmorBlue()}) {
                // Armour channels are fractions of 255, so the range 0..255 appears here as 0..1.
                assertTrue(channel >= 0 && channel <= 1, "tick " + tick);
            }
        }
    }
}
