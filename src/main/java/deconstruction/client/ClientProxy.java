package deconstruction.client;

import deconstruction.common.CommonProxy;

/**
 * The proxy for the client side, named by mod_Deconstruction's @SidedProxy.
 */
public class ClientProxy extends CommonProxy
{
}
