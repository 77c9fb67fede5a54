package net.minecraft;

/** Stand-in for Minecraft 1.14.4's Screen (intermediary name). */
public class class_437 {
}
