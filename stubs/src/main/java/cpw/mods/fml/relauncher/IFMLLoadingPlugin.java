package cpw.mods.fml.relauncher;

import java.util.Map;

/** Stand-in for FML's IFMLLoadingPlugin: a coremod's entry, named by its jar's manifest. */
public interface IFMLLoadingPlugin
{
    String[] getLibraryRequestClass();

    /** The class transformers to run on every class that loads. */
    String[] getASMTransformerClass();

    String getModContainerClass();

    String getSetupClass();

    void injectData(Map<String, Object> data);
}
