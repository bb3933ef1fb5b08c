/*
 * Files loaded for one language merge into one Properties, a later file's keys replacing earlier
 * ones; a missing or unreadable file throws IllegalArgumentException.
 */
package cpw.mods.fml.common.registry;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** Stand-in for FML's LanguageRegistry: the game's text, from the mods' language files, in en_US. */
public class LanguageRegistry
{
    private static final LanguageRegistry instance = new LanguageRegistry();
    private final Map<String, Properties> languages = new HashMap<String, Properties>();
    public final Map<Object, String> names = new HashMap<Object, String>();

    public static LanguageRegistry instance()
    {
        return instance;
    }

    public static void addName(Object objectToName, String name)
    {
        instance.names.put(objectToName, name);
    }

    /** Reads a language file on the class path, an XML properties file when isXML. */
    public void loadLocalization(String localizationFile, String lang, boolean isXML)
    {
        try
        {
            InputStream in = LanguageRegistry.class.getResourceAsStream(localizationFile);

            if (in == null)
            {
                throw new IllegalArgumentException("No language file " + localizationFile);
            }

            Properties language = this.languages.get(lang);

            if (language == null)
            {
                this.languages.put(lang, language = new Properties());
            }

            try
            {
                if (isXML)
                {
                    language.loadFromXML(in);
                }
                else
                {
                    language.load(in);
                }
            }
            finally
            {
                in.close();
            }
        }
        catch (java.io.IOException e)
        {
            throw new IllegalArgumentException("Unreadable language file " + localizationFile, e);
        }
    }

    public String getStringLocalization(String key)
    {
        Properties language = this.languages.get("en_US");
        return language == null ? "" : language.getProperty(key, "");
    }
}
