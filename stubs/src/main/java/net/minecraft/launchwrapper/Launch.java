package net.minecraft.launchwrapper;

import java.io.File;
import java.util.jar.JarFile;

/**
 * Stand-in for the launcher's main class, the start of the example: reads the mod jar's manifest,
 * registers the loading plugin's transformers, then runs example.Game through the launcher's class
 * loader. Arguments: the mod jar, and the folder that holds the config file.
 */
public class Launch
{
    public static void main(String[] args) throws Exception
    {
        File modJar = new File(args[0]);
        JarFile jar = new JarFile(modJar);
        String plugin = jar.getManifest().getMainAttributes().getValue("FMLCorePlugin");
        jar.close();
        LaunchClassLoader loader = new LaunchClassLoader(Launch.class.getProtectionDomain().getCodeSource().getLocation(), modJar.toURI().toURL());

        if (plugin != null)
        {
            loader.registerPlugin(plugin);
        }

        loader.loadClass("example.Game").getMethod("main", String[].class).invoke(null, (Object)args);
    }
}
