package net.minecraft;

/** Stand-in for Minecraft 1.14.4's ArmorFeatureRenderer (intermediary name), the armour mixin's target. */
public class class_970 {
}
