/*
 * Replaces the armour glint pass of class_970 so that it draws with the texture and tint chosen
 * through ColorFunctions. It binds the texture and sets blend and depth state. It then redraws the
 * model twice under a scrolled, rotated texture transform and restores that state afterwards.
 */
package net.calbedex.mixin;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.calbedex.ColorFunctions;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_583;
import net.minecraft.class_757;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Environment(EnvType.CLIENT)
@Mixin(class_970.class)
public abstract class ArmorFeatureRendererMixin {
    @Overwrite
    public static <T extends class_1297> void method_4171(Consumer<class_2960> textureBinder, T entity, class_583<T> entityModel, float limbAngle, float limbDistance, float tickDelta, float ageInTicks, float headYaw, float headPitch, float scale) {
        float animationTicks = entity.field_6012 + tickDelta;
        textureBinder.accept(new class_2960(ColorFunctions.getGlintTextureArmorString()));
        class_757 gameRenderer = class_310.method_1551().field_1773;
        gameRenderer.method_3201(true);
        GlStateManager.enableBlend();
        GlStateManager.depthFunc(514);
        GlStateManager.depthMask(false);
        GlStateManager.color4f(1.0F, 1.0F, 1.0F, 0.0F);

        // Two layers, each tinted with the current armour colour. Layer 0 is rotated 30 degrees
        // and scrolls 0.02 per unit of animationTicks (0.001 * 20), while layer 1 is rotated -30
        // degrees and scrolls 0.08 (0.004 * 20), so the two patterns cross.
        for(int layer = 0; layer < 2; ++layer) {
            GlStateManager.disableLighting();
            GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_COLOR, GlStateManager.DestFactor.ONE);

            GlStateManager.color4f(ColorFunctions.getColorCodeArmorRed(), ColorFunctions.getColorCodeArmorGreen(), ColorFunctions.getColorCodeArmorBlue(), 1.0F);
            GlStateManager.matrixMode(5890);
            GlStateManager.loadIdentity();

            float textureScale = 0.33333334F;
            GlStateManager.scalef(textureScale, textureScale, textureScale);
            GlStateManager.rotatef(30.0F - layer * 60.0F, 0.0F, 0.0F, 1.0F);
            GlStateManager.translatef(0.0F, animationTicks * (0.001F + layer * 0.003F) * 20.0F, 0.0F);


            GlStateManager.matrixMode(5888);
            entityModel.method_2819(entity, limbAngle, limbDistance, ageInTicks, headYaw, headPitch, scale);

            // Blending goes back to ONE, ZERO after each draw, and the next layer sets its own
            // function at the top of the loop.
            GlStateManager.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        }

        // Undoes the loop's scale, rotation and scroll on matrix mode 5890. It also puts back the
        // depth, lighting, blend and renderer settings changed before the loop, so later rendering
        // does not inherit them.
        GlStateManager.matrixMode(5890);
        GlStateManager.loadIdentity();
        GlStateManager.matrixMode(5888);
        GlStateManager.enableLighting();
        GlStateManager.depthMask(true);
        GlStateManager.depthFunc(515);
        GlStateManager.disableBlend();
        gameRenderer.method_3201(false);
    }
}
