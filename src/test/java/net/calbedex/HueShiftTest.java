/*
 * Checks that the item hue shift at speed 1 starts at 0xFF0101 and passes yellow, green, cyan,
 * blue and magenta back to red, with channels kept within 0x01..0xFF.
 */
package net.calbedex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.calbedex.modmenu.Config;
import net.calbedex.modmenu.FunctionEnum;

import org.junit.jupiter.api.Test;

class HueShiftTest {
    @Test
    void hueCycleMeetsItsCornersInOrderAndReturnsAfter1524Steps() {
        Config.setFunctionSpeed(1);
        Config.setItemFunction(FunctionEnum.HueShift);
        assertEquals(0xFF0101, ColorFunctions.getColorCodeItem());

        for (int corner : new int[]{0xFFFF01, 0x01FF01, 0x01FFFF, 0x0101FF, 0xFF01FF, 0xFF0101}) {
            // Going from 0x01 to 0xFF takes 254 one-unit steps, so the six corners take 1524 ticks
            // in all.
            for (int step = 0; step < 254; step++) {
                ColorFunctions.onTick(null);
            }
            assertEquals(corner, ColorFunctions.getColorCodeItem());
        }
    }
}
