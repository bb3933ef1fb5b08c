/*
 * The config file is the mod id plus ".cfg" in the given folder.
 */
package cpw.mods.fml.common.event;

import java.io.File;
import java.util.logging.Logger;

/** Stand-in for FML's FMLPreInitializationEvent: the mod's logger and its config file. */
public class FMLPreInitializationEvent
{
    private final String modId;
    private final File configDir;

    public FMLPreInitializationEvent(String modId, File configDir)
    {
        this.modId = modId;
        this.configDir = configDir;
    }

    public Logger getModLog()
    {
        return Logger.getLogger(this.modId);
    }

    public File getSuggestedConfigurationFile()
    {
        return new File(this.configDir, this.modId + ".cfg");
    }
}
