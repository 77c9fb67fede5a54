/*
 * Unlike the game's own Main, which launches the client, this main only creates the client
 * entrypoints. It then reads one command per line from standard input until quit or the end of
 * input, printing each result and reporting any RuntimeException as refused.
 */
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.GlStateManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.github.prospector.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.calbedex.mixin.ArmorFeatureRendererMixin;
import net.calbedex.mixin.ItemRendererMixin;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.event.client.ClientTickCallback;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_583;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Stand-in for the game's start, Minecraft 1.14.4 with Fabric Loader. It does the host's part and
 * no more: it starts the `client` entrypoints that fabric.mod.json names, then plays the game's
 * part from commands on standard input, one a line, printing what each does (see the README).
 */
public class Main {
    private static ConfigBuilder.Screen screen;

    public static void main(String[] args) throws Exception {
        for (Object entrypoint : entrypoints("client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                System.out.println(run(line.trim()));
            } catch (RuntimeException e) {
                System.out.println("refused: " + line + " (" + e + ")");
            }
        }
    }

    /** Creates each entrypoint of this kind that fabric.mod.json names, as Fabric Loader does. */
    public static List<Object> entrypoints(String kind) throws Exception {
        JSONObject mod;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = (JSONObject) new JSONParser().parse(reader);
        }
        List<Object> created = new ArrayList<>();
        for (Object name : (JSONArray) ((JSONObject) mod.get("entrypoints")).get(kind)) {
            created.add(Class.forName((String) name).getDeclaredConstructor().newInstance());
        }
        return created;
    }

    /** Whether this mod's resources hold the texture, as assets/namespace/path. */
    public static boolean inMod(class_2960 texture) {
        return Main.class.getResource("/assets/" + texture.toString().replace(':', '/')) != null;
    }

    private static String describe(class_2960 texture) {
        return texture + (inMod(texture) ? " (found in this mod's resources)" : " (not in this mod's resources)");
    }

    /** The item mixin's handler, as ItemRenderer calls it once Mixin has applied the mixin. */
    private static Method handler(String name, Class<?>... parameters) throws NoSuchMethodException {
        Method method = ItemRendererMixin.class.getDeclaredMethod(name, parameters);
        method.setAccessible(true);
        return method;
    }

    /** Plays one command and gives back what it printed. */
    public static String run(String line) throws Exception {
        String[] words = line.split(" ", 2);
        StringBuilder out = new StringBuilder();
        switch (words[0]) {
            case "tick":
                int ticks = Integer.parseInt(words[1]);
                for (int tick = 0; tick < ticks; tick++) {
                    ClientTickCallback.EVENT.invoker().tick(class_310.method_1551());
                }
                return ticks + " ticks";
            case "armor":
                ArmorFeatureRendererMixin.method_4171(texture -> out.append("bound ").append(describe(texture)), new class_1297(), new class_583<class_1297>() {
                    @Override
                    public void method_2819(class_1297 entity, float limbAngle, float limbDistance, float age, float headYaw, float headPitch, float scale) {
                        float[] color = GlStateManager.getColor();
                        out.append(String.format("%nlayer drawn in colour %d/255, %d/255, %d/255, alpha %.2f",
                                Math.round(color[0] * 255), Math.round(color[1] * 255), Math.round(color[2] * 255), color[3]));
                    }
                }, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                return out.toString();
            case "item":
                class_2960 texture = (class_2960) handler("glintTexture").invoke(null);
                int color = (int) handler("glintColor", int.class).invoke(null, 0xFFFFFF);
                return "item glint bound " + describe(texture) + String.format(", drawn in colour 0x%06X", color);
            case "config":
                screen = (ConfigBuilder.Screen) ((ModMenuApi) entrypoints("modmenu").get(0)).getConfigScreenFactory().apply(new class_437());
                for (AbstractConfigListEntry<?> entry : screen.entries) {
                    out.append(entry.name).append(" = ").append(entry.getValue()).append(System.lineSeparator());
                }
                return out.toString().trim();
            case "set":
                int cut = words[1].lastIndexOf(' ');
                String name = words[1].substring(0, Math.max(cut, 0));
                for (AbstractConfigListEntry<?> entry : screen.entries) {
                    if (entry.name.equals(name)) {
                        entry.setValue(words[1].substring(cut + 1));
                        return name + " = " + entry.getValue();
                    }
                }
                return "refused: the config screen has no entry named " + name;
            case "save":
                screen.save();
                return "saved " + screen.entries.size() + " entries";
            default:
                return "unknown command: " + line + " (tick N, armor, item, config, set <entry name> <value>, save, quit)";
        }
    }
}
