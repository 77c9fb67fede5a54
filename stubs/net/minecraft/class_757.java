package net.minecraft;

/** Stand-in for Minecraft 1.14.4's GameRenderer (intermediary name); no renderer is rebuilt. */
public class class_757 {
    /** setFogBlack */
    public void method_3201(boolean fogBlack) {
    }
}
