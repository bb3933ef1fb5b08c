/*
 * Holds shared colour constants: a six-digit hex white and text prefixes named for yellow, gray
 * and white.
 */
package deconstruction.common;

public class Colors 
{
	public static final String PURE_WHITE = "ffffff";
	
	public static final String TEXT_COLOUR_PREFIX_YELLOW = "\247e";
	public static final String TEXT_COLOUR_PREFIX_GRAY = "\2477";
	public static final String TEXT_COLOUR_PREFIX_WHITE = "\247f";
	
}
