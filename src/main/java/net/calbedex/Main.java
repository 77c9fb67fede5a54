package net.calbedex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.event.client.ClientTickCallback;
import net.calbedex.modmenu.Config;

public class Main implements ClientModInitializer {
public static final String MOD_ID = "calbedex";
	@Override
	public void onInitializeClient() {
		// This must come before ColorFunctions is first used, because its Config constructor
		// rewrites CalbeDex.json.
		Config.readConfig();
		ClientTickCallback.EVENT.register(ColorFunctions::onTick);
	}
}
