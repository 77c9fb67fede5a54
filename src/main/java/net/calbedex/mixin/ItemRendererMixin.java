package net.calbedex.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.calbedex.ColorFunctions;
import net.minecraft.class_2960;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(class_918.class)
public abstract class ItemRendererMixin {
    /**
     * The item glint pass binds the configured texture in place of the glint texture field.
     */
    @Redirect(method = "method_4011(Lnet/minecraft/class_1060;Ljava/lang/Runnable;I)V", at = @At(value = "FIELD", target = "Lnet/minecraft/class_918;field_4731:Lnet/minecraft/class_2960;"))
    private static class_2960 glintTexture() {
        return new class_2960(ColorFunctions.getGlintTextureItemString());
    }

    /**
     * The glint pass draws its model in the configured colour, packed as 0xRRGGBB.
     */
    @ModifyArg(method = "method_4013(Lnet/minecraft/class_1087;I)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_918;method_4027(Lnet/minecraft/class_1087;ILnet/minecraft/class_1799;)V"), index = 1)
    private static int glintColor(int color) {
        return ColorFunctions.getColorCodeItem();
    }
}
