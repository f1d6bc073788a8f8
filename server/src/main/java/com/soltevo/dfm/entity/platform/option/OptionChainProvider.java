package com.soltevo.dfm.entity.platform.option;

import java.util.Collection;

/**
 * Interface to expose option chains.
 */
public interface OptionChainProvider
{
    /**
     * Returns the option chains.
     * 
     * @return the option chains
     */
    Collection<OptionChain<?>> getOptionChains();
}
