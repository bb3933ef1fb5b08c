/*
 * Mod entry point that reads the config, registers the deconstruction table block, its crafting
 * recipe and its GUI handler, and holds the shared settings. preInit runs first: it sets the
 * logger and loads TableID, DisabledIDS and the update-check fields in Info from the config. It
 * then starts the update check and registers a client tick handler. load builds the block from the
 * configured TableID, so an ID change reaches the block only through preInit.
 */
package deconstruction.common;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import deconstruction.deconTable.PacketHandler;
import deconstruction.localization.LocalizationHandler;

import java.util.ArrayList;
import java.util.logging.Logger;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.Property;

import unnamed.aqw;
import unnamed.yb;
import unnamed.yd;

@Mod(modid = Info.MOD_ID, name = Info.NAME, version = Info.VERSION)
@NetworkMod(clientSideRequired=true, serverSideRequired=false, channels={ "DeconChannel" }, packetHandler = PacketHandler.class)
public class mod_Deconstruction 
{
  //Blacklists

  public static int[] DisabledIDS = new int[1];  
  
  public static String[] DisabledRecipes;
  
  //The Deconstruction Table
  public static aqw deconstructionTable;

  // This is the default block ID; preInit overwrites it from the config before load builds the
  // block.
  public static int TableID = 600;
  //The GUI Handler
  private GuiHandler guiHandler = new GuiHandler();

  //the logger we use
  public static Logger log;
  
  //Checks whether an ID is in the disabled ID list
 
  public static boolean isIDBlacklisted(int id)
  {
	  
	  
	  // Each disabled ID is boxed into a list, and contains autoboxes id, so Integer.equals
	  // compares by value. With the default one-element array {0}, isIDBlacklisted(0) returns true
	  // and any other id returns false.
	  ArrayList list = new ArrayList();
	  
	  for(int i: DisabledIDS)
	  {
		  list.add(i);
	  }
	  
	  if(list.contains(id))
	  {
		  
		  return true;
	  }
	  else
	  {
	  return false;
	  }
  }
  
  //mod instance
  @Mod.Instance(Info.MOD_ID)
  public static mod_Deconstruction instance;

  //sided proxy
  @SidedProxy(
          clientSide = "deconstruction.client.ClientProxy",
          serverSide = "deconstruction.common.CommonProxy")
  public static CommonProxy proxy;
	
	  @Mod.EventHandler
	  public void preInit(FMLPreInitializationEvent event)
	  {  
	      // The logger is set first because the config code below logs through it.
	      log = event.getModLog();
	       
	      //Initiate the localization Instance
	      LocalizationHandler.loadLanguages();
	      
	      Info.CONFIG_FILE = event.getSuggestedConfigurationFile();
	       

			Configuration config = null; 
			
			
			// If creating or loading the config throws, a warning is logged and config is set to
			// null. Every setting below then keeps its compiled default.
			try {
				
				config = new Configuration(Info.CONFIG_FILE);
				config.load();
				log.info("Config loaded from "+ Info.CONFIG_FILE.getAbsolutePath());
				

			} catch (Exception e) {

				log.warning("Error while trying to access configuration! "+e);
				
				
				config = null;
				

			}
			
			
			
			if (config != null) 
			{
				
				// config.get stores the current value as the default when the key is absent.
				// getInt(600) falls back to 600 if the stored text is not an integer.
				Property myproperty = config.get("block", "Deconstruction Table ID", TableID);
				 
				TableID = myproperty.getInt(600);
				
				// DisabledIDS is passed in as the default list, so a new config file records its
				// single 0 entry.
				myproperty = config.get("Blacklists", "Disabled Ids", DisabledIDS);
				myproperty.comment = "Not yet implemented";
       
				DisabledIDS = myproperty.getIntList();
				
				myproperty = config.get("Update Checker", "Last Remote Version", Info.LAST_DISCOVERED_VERSION);
				Info.LAST_DISCOVERED_VERSION = myproperty.getString();
				
				myproperty = config.get("Update Checker", "Attempts", Info.VERSION_CHECK_ATTEMPTS);
				Info.VERSION_CHECK_ATTEMPTS = myproperty.getInt();
	       

				// The file is written back only when a get call added or changed an entry, as on
				// first run.
				if (config.hasChanged()) 
				{
					config.save();  
				}  
			}
	   
				
			 // This runs after the config block, so it sees the loaded attempt count and last
			 // version.
			 UpdateHandler.execute();
		   
	      //THIS IS A TICK HANDLER, NOT AN EVENT HANDLER
	      TickRegistry
	      .registerTickHandler(new VersionCheckTickHandler(), Side.CLIENT);   
		  
	     
	      
	    }
	  

	  
	  @Mod.EventHandler
	  public void load(FMLInitializationEvent myEvent)
	  {
		  

	      /*Registrations*/
	      deconstructionTable = new BlockDeconstructionTable(TableID).c(2.5F).a(aqw.h);
	      // GuiHandler compares block IDs in the world with this block's cF, so GUIs open only at
	      // blocks of this registered instance.
	      GameRegistry.registerBlock(deconstructionTable,"deconstructionTable");
	      LanguageRegistry.addName(deconstructionTable, "Deconstruction Table");

	         // Shaped recipe for one table: rows BDB, ACA, AAA, with each letter bound to the
	         // block or item that follows it.
	         GameRegistry.addRecipe(new yd(this.deconstructionTable, 1), new Object[] 	{"BDB", "ACA", "AAA", 'A', aqw.C, 'B', yb.q, 'C', aqw.aD, 'D', yb.p });     
	         

	          // The handler is bound to this mod instance, the same instance the block passes to
	          // openGui with id 1.
	          NetworkRegistry.instance().registerGuiHandler(this, guiHandler);
	       


	    
	    
	  }

	  @Mod.EventHandler
	  public void postInit(FMLPostInitializationEvent evt)
	  {

	  }
	  
	  // This updates only the static field in Info; nothing here writes it back to the config
	  // file.
	  public void setLastRemoteVers(String remoteVersion) 
	  {
		  Info.LAST_DISCOVERED_VERSION = remoteVersion;
	  }
	

	    



}
