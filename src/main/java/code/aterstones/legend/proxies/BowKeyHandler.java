/*
 * A key binding named "Bow Toggle" with default key code 46 in the "Titan" category, which
 * registers itself with the client when it is constructed.
 */
package code.aterstones.legend.proxies;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class BowKeyHandler extends KeyBinding {

	public BowKeyHandler() {
		super("Bow Toggle", 46, "Titan");
		ClientRegistry.registerKeyBinding(this);
	}

}
