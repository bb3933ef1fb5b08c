package unnamed;

import cpw.mods.fml.common.registry.LanguageRegistry;

/** Stand-in for Minecraft 1.6.2's I18n (bt): the translation, or the key when there is none. */
public class bt
{
    public static String a(String key)
    {
        String text = LanguageRegistry.instance().getStringLocalization(key);
        return text.isEmpty() ? key : text;
    }
}
