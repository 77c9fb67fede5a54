/*
 * Holds every user setting in static fields, so all Config instances and the mod menu see one
 * shared set of values. Instance getters read those statics and static setters replace them.
 * readConfig loads them from CalbeDex.json in the working directory, and constructing a Config
 * writes them all back to that file. Loading must happen before the first construction, because
 * construction overwrites the file with whatever the statics hold.
 */
package net.calbedex.modmenu;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class Config {
    /**
     * Number of animation steps ColorFunctions.onTick runs per tick. The menu slider keeps it
     * between 1 and 50.
     */
    static int functionSpeed = 1;

    static int itemRed = 1;
    static int itemGreen = 1;
    static int itemBlue = 1;
    static FunctionEnum itemFunction = FunctionEnum.Manual;
    static TextureEnum itemTexture = TextureEnum.Vanilla;

    static int armorRed = 1;
    static int armorGreen = 1;
    static int armorBlue = 1;
    static FunctionEnum armorFunction = FunctionEnum.Manual;
    static TextureEnum armorTexture = TextureEnum.Vanilla;

    public int getFunctionSpeed() {
        return functionSpeed;
    }

    public static void setFunctionSpeed(int speed) {
        functionSpeed = speed;
    }

    public int getItemRed() {
        return itemRed;
    }

    public static void setItemRed(int red) {
        itemRed = red;
    }

    public int getItemGreen() {
        return itemGreen;
    }

    public static void setItemGreen(int green) {
        itemGreen = green;
    }

    public int getItemBlue() {
        return itemBlue;
    }

    public static void setItemBlue(int blue) {
        itemBlue = blue;
    }

    public FunctionEnum getItemFunction() {
        return itemFunction;
    }

    /**
     * Ignores anything that is not a FunctionEnum, null included, and leaves the current mode
     * unchanged.
     */
    public static void setItemFunction(Object function) {
        if(function instanceof FunctionEnum) {
            itemFunction = (FunctionEnum) function;
        }
    }

    public TextureEnum getItemTexture() {
        return itemTexture;
    }

    public static void setItemTexture(Object texture) {
        if(texture instanceof TextureEnum) {
            itemTexture = (TextureEnum) texture;
        }
    }

    public int getArmorRed() {
        return armorRed;
    }

    public static void setArmorRed(int red) {
        armorRed = red;
    }

    public int getArmorGreen() {
        return armorGreen;
    }

    public static void setArmorGreen(int green) {
        armorGreen = green;
    }

    public int getArmorBlue() {
        return armorBlue;
    }

    public static void setArmorBlue(int blue) {
        armorBlue = blue;
    }

    public FunctionEnum getArmorFunction() {
        return armorFunction;
    }

    public static void setArmorFunction(Object function) {
        if(function instanceof FunctionEnum) {
            armorFunction = (FunctionEnum) function;
            // Constructing a Config writes every current setting to CalbeDex.json.
            new Config();
        }
    }

    public TextureEnum getArmorTexture() {
        return armorTexture;
    }

    public static void setArmorTexture(Object texture) {
        if(texture instanceof TextureEnum) {
            armorTexture = (TextureEnum) texture;
        }
    }

    /**
     * A missing file, a read error or malformed JSON prints a stack trace and leaves the statics
     * as they were. FileNotFoundException has to be caught before IOException because it is a
     * subclass of it.
     */
    public static void readConfig() {
        JSONParser parser = new JSONParser();

        try (FileReader reader = new FileReader("CalbeDex.json")) {
            parseConfig((JSONObject) parser.parse(reader));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private static void parseConfig(JSONObject config) {

        // json-simple returns JSON integers as Long, hence the (int) (long) cast. A missing key
        // yields null, whose unboxing throws NullPointerException, and an unknown enum name makes
        // valueOf throw IllegalArgumentException. readConfig catches neither, and any fields
        // assigned before the failure keep their new values.
        functionSpeed = (int) (long) config.get("functionSpeed");

        itemRed = (int) (long) config.get("itemRed");
        itemGreen = (int) (long) config.get("itemGreen");
        itemBlue = (int) (long) config.get("itemBlue");
        itemFunction = FunctionEnum.valueOf((String) config.get("itemFunction"));
        itemTexture = TextureEnum.valueOf((String) config.get("itemTexture"));

        armorRed = (int) (long) config.get("armorRed");
        armorGreen = (int) (long) config.get("armorGreen");
        armorBlue = (int) (long) config.get("armorBlue");
        armorFunction = FunctionEnum.valueOf((String) config.get("armorFunction"));
        armorTexture = TextureEnum.valueOf((String) config.get("armorTexture"));
        System.out.println("[CalbeDex] Read Config");
    }

    public Config() {
        JSONObject config = new JSONObject();

        config.put("functionSpeed", functionSpeed);

        config.put("itemRed", itemRed);
        config.put("itemGreen", itemGreen);
        config.put("itemBlue", itemBlue);
        // Enum values are stored through toString, which for these enums is the constant name, so
        // valueOf in parseConfig can read them back.
        config.put("itemFunction", itemFunction.toString());
        config.put("itemTexture", itemTexture.toString());

        config.put("armorRed", armorRed);
        config.put("armorGreen", armorGreen);
        config.put("armorBlue", armorBlue);
        config.put("armorFunction", armorFunction.toString());
        config.put("armorTexture", armorTexture.toString());

        // FileWriter truncates the file first. On an IOException the trace is printed, but the
        // "Wrote Config" line below still appears.
        try (FileWriter file = new FileWriter("CalbeDex.json")) {
            file.write(config.toJSONString());
            file.flush();

        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println("[CalbeDex] Wrote Config");
    }
}
