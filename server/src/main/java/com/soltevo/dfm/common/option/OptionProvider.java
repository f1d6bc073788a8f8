package com.soltevo.dfm.common.option;

/**
 * Interface that must be implemented by code that provides options for inclusion in the Options Catalog.
 *
 */
public interface OptionProvider
{
    /**
     * Each provider supplies its options for the Options Catalog.
     */
    Iterable<Option<?>> getOptions();

}
