/*
 * Loads every Localization constant's file into the FML language registry under that constant's
 * locale.
 */
package deconstruction.localization;

import cpw.mods.fml.common.registry.LanguageRegistry;

public class LocalizationHandler {

	/**
	 * Loads all language localization files for Deconstruction.
	 */
	public static void loadLanguages() {

		for (Localization localeFile : Localization.values()) {

			// The true flag makes FML read the file as XML.
			LanguageRegistry.instance().loadLocalization(localeFile.filename(),
					localeFile.locale(), true);
		}
	}
}
