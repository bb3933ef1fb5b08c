package deconstruction.common;

/**
 * The proxy for the server side, named by mod_Deconstruction's @SidedProxy.
 */
public class CommonProxy
{
}
