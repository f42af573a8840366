/*
 * Holds the single Forge network channel named legendmod, created when the class loads, through
 * which the mod's packets are sent.
 */
package code.aterstones.legend.packet;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class LegendChannel {

	private static final SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.newSimpleChannel("legendmod");

	public static SimpleNetworkWrapper getChannel() {
		return channel;
	}
}
