package com.mojang.blaze3d.platform;

/**
 * Stand-in for Minecraft 1.14.4's GlStateManager. No renderer is rebuilt: only the colour in force
 * is kept, for the stand-in game to report; the other calls change nothing.
 */
public class GlStateManager {
    private static float[] color = {1.0F, 1.0F, 1.0F, 1.0F};

    public enum SourceFactor { ONE, SRC_COLOR }

    public enum DestFactor { ONE, ZERO }

    public static float[] getColor() {
        return color;
    }

    public static void color4f(float red, float green, float blue, float alpha) {
        color = new float[]{red, green, blue, alpha};
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void enableLighting() {
    }

    public static void disableLighting() {
    }

    public static void depthFunc(int function) {
    }

    public static void depthMask(boolean mask) {
    }

    public static void blendFunc(SourceFactor source, DestFactor destination) {
    }

    public static void matrixMode(int mode) {
    }

    public static void loadIdentity() {
    }

    public static void scalef(float x, float y, float z) {
    }

    public static void rotatef(float angle, float x, float y, float z) {
    }

    public static void translatef(float x, float y, float z) {
    }
}
