package net.minecraft;

/** Stand-in for Minecraft 1.14.4's Entity (intermediary name). */
public class class_1297 {
    /** Age in ticks. */
    public int field_6012;
}
