package deconstruction.localization;

/**
 * The language files that LocalizationHandler loads, one constant each.
 */
public enum Localization
{
	en_US("/assets/deconstruction/lang/en_US.xml", "en_US");

	private final String filename;
	private final String locale;

	Localization(String filename, String locale)
	{
		this.filename = filename;
		this.locale = locale;
	}

	public String filename()
	{
		return this.filename;
	}

	public String locale()
	{
		return this.locale;
	}
}
