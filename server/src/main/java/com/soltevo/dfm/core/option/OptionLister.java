package com.soltevo.dfm.core.option;

import com.google.common.base.Function;

import java.util.List;

/**
 * Interface used to abstract the logic to list the configuration options.
 * 
 * System scope options are listed by the SystemOptionLister in the OptionListerProvider.
 * 
 * Object scope options are listed by OptionChainLister (for option chains) and also
 * by the OptionAttributeLister (for option attributes). Both listers are combined in the ObjectSpecificOptionLister.
 *
 * @param <T> The type of the configuration option.
 */
public interface OptionLister<T> extends Function<T, com.soltevo.dfm.api.option.Option> {

    /**
     * Gets the configuration option defined by the user given name.
     * 
     * @param optionName The user given name of the configuration option.
     * 
     * @return The configuration option defined by the user given name.
     */
    T getOption(String optionName);


    /**
     * Gets the list of all the configuration options that can be managed/edited through the user given name.
     * 
     * @return The list of all the configuration options that can be managed/edited through the user given name.
     */
    List<T> getOptions();


    /**
     * Gets the value of the configuration option.
     * 
     * @param option The configuration option.
     * 
     * @return The value of the configuration option.
     */
    String getValue(Object option);

}
