/*
 * Stands in for FML's loader so the tests can create the mod and run its loading events straight
 * from a class.
 */
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/** Stand-in for FML's Loader: finds a mod, creates it and takes it through its loading events. */
public class Loader
{
    public static final String MC_VERSION = "1.6.2";

    /** The class marked @Mod in the jar, loaded by the given class loader. */
    public static Class<?> findMod(File modJar, ClassLoader loader) throws Exception
    {
        JarFile jar = new JarFile(modJar);

        try
        {
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();)
            {
                String name = entries.nextElement().getName();

                if (name.endsWith(".class"))
                {
                    Class<?> candidate = loader.loadClass(name.substring(0, name.length() - 6).replace('/', '.'));

                    if (candidate.isAnnotationPresent(Mod.class))
                    {
                        return candidate;
                    }
                }
            }
        }
        finally
        {
            jar.close();
        }

        throw new IllegalArgumentException("No @Mod class in " + modJar);
    }

    /**
     * Creates the mod as the client does: sets its @Mod.Instance and @SidedProxy fields, registers
     * its packet handler for its channels, then calls its preInit, init and postInit handlers.
     */
    public static Object load(Class<?> modClass, File configDir) throws Exception
    {
        Object mod = modClass.newInstance();

        for (Field field : modClass.getDeclaredFields())
        {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);

            if (field.isAnnotationPresent(Mod.Instance.class))
            {
                field.set(mod, mod);
            }

            if (proxy != null)
            {
                // Always the clientSide class, whatever the side; FML gives a dedicated server the
                // serverSide class.
                field.set(mod, Class.forName(proxy.clientSide(), true, modClass.getClassLoader()).newInstance());
            }
        }

        NetworkMod network = modClass.getAnnotation(NetworkMod.class);

        if (network != null)
        {
            IPacketHandler handler = network.packetHandler().newInstance();

            for (String channel : network.channels())
            {
                NetworkRegistry.instance().registerChannel(handler, channel);
            }
        }

        Object[] events = { new FMLPreInitializationEvent(modClass.getAnnotation(Mod.class).modid(), configDir), new FMLInitializationEvent(), new FMLPostInitializationEvent() };

        for (Object event : events)
        {
            for (Method method : modClass.getMethods())
            {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    method.invoke(mod, event);
                }
            }
        }

        return mod;
    }
}
