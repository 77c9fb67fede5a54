package net.minecraft;

/** Stand-in for Minecraft 1.14.4's ItemRenderer (intermediary name), the item mixin's target. */
public class class_918 {
}
