// Stand-in for Forge's pre-initialisation event.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	private final File config;

	public FMLPreInitializationEvent(File config) {
		this.config = config;
	}

	/**
	 * Returns the constructor's file unchanged, unlike Forge, which names it after the mod ID.
	 */
	public File getSuggestedConfigurationFile() {
		return config;
	}
}
