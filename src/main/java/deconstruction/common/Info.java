/*
 * Holds the mod's identity constants, its config file location, update-check state and message
 * templates whose @...@ tokens are not filled in here. CONFIG_FILE stays null, and the attempt
 * count and last seen version keep these defaults, until mod_Deconstruction.preInit replaces them
 * from the config.
 */
package deconstruction.common;

import java.io.File;
import java.util.logging.Logger;

public class Info 
{
    /**
     * This is copied once, when Info initializes. It stays null if Info loads before preInit
     * assigns mod_Deconstruction.log, and later reassignments of that field are not seen here.
     */
    public static Logger log = mod_Deconstruction.log;
    //Mod/forge version info
	public static final String VERSION = "2.0.0";
	public static final String MOD_ID = "deconstruction";
	public static final String NAME = "The Deconstruction Mod";


	public static File CONFIG_FILE = null;
	public static final String REMOTE_UPDATE_FILE = "";
	public static int VERSION_CHECK_ATTEMPTS = 3;
	public static String LAST_DISCOVERED_VERSION = "";
	
	public static String VERSION_CHECK_INIT_LOG_MESSAGE = "Initializing remote version check, remote XML file located at:";

	public static final String UNINITIALIZED_MESSAGE = "Remote version check failed to initialize properly";

	public static final String CURRENT_MESSAGE = "Currently using the most up to date version (@REMOTE_MOD_VERSION@) of @MOD_NAME@ for @MINECRAFT_VERSION@";

	public static final String OUTDATED_MESSAGE = "A new @MOD_NAME@ version exists (@REMOTE_MOD_VERSION@) for @MINECRAFT_VERSION@. Get it here: @MOD_UPDATE_LOCATION@";

	public static final String GENERAL_ERROR_MESSAGE = "Error while connecting to remote version file; trying again";
	public static final String FINAL_ERROR_MESSAGE = "Version check stopping after @ATTEMPTS@ unsuccessful connection attempts";

	public static final String MC_VERSION_NOT_FOUND = "Unable to find a version of @MOD_NAME@ for @MINECRAFT_VERSION@ in the remote version file";
}
