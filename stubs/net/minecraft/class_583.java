package net.minecraft;

/** Stand-in for Minecraft 1.14.4's EntityModel (intermediary name). */
public abstract class class_583<T extends class_1297> {
    /** render */
    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float age, float headYaw, float headPitch, float scale);
}
