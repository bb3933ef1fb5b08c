package net.minecraft.launchwrapper;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the launcher's class loader: loads the game and the mods from its own sources
 * first, passing each class through the registered transformers. Java, ASM, the launcher and FML's
 * relauncher come from the parent, so both sides share them.
 */
public class LaunchClassLoader extends URLClassLoader
{
    private static final String[] PARENT_FIRST = { "java.", "javax.", "sun.", "jdk.", "org.objectweb.asm.", "net.minecraft.launchwrapper.", "cpw.mods.fml.relauncher." };
    private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();

    public LaunchClassLoader(URL... sources)
    {
        super(sources, LaunchClassLoader.class.getClassLoader());
    }

    /** Registers the transformers that a loading plugin names. */
    public void registerPlugin(String pluginClass) throws Exception
    {
        IFMLLoadingPlugin plugin = (IFMLLoadingPlugin)this.loadClass(pluginClass).newInstance();

        for (String transformer : plugin.getASMTransformerClass())
        {
            this.transformers.add((IClassTransformer)this.loadClass(transformer).newInstance());
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
    {
        synchronized (this.getClassLoadingLock(name))
        {
            Class<?> loaded = this.findLoadedClass(name);

            if (loaded != null)
            {
                return loaded;
            }

            URL source = this.findResource(name.replace('.', '/') + ".class");

            for (String prefix : PARENT_FIRST)
            {
                source = name.startsWith(prefix) ? null : source;
            }

            if (source == null)
            {
                return super.loadClass(name, resolve);
            }

            try
            {
                byte[] bytes = read(source);

                for (IClassTransformer transformer : this.transformers)
                {
                    // The name is passed as both arguments, so a transformer never sees a remapped
                    // name; the launcher's own loader passes a transformedName from its renaming
                    // transformer when one is registered.
                    bytes = transformer.transform(name, name, bytes);
                }

                return this.defineClass(name, bytes, 0, bytes.length);
            }
            catch (IOException e)
            {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    private static byte[] read(URL source) throws IOException
    {
        InputStream in = source.openStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];

        for (int count; (count = in.read(buffer)) > 0;)
        {
            out.write(buffer, 0, count);
        }

        in.close();
        return out.toByteArray();
    }
}
