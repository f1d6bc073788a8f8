package com.soltevo.dfm.common.option;

/**
 * An {@code OptionValueStore} that can update the raw values of options.
 */
public interface MutableOptionValueStore extends OptionValueStore {

    /**
     * Set raw value of an option.
     * 
     * @param optionName option name
     * @param value raw value
     * @return old value
     */
    String setOptionRawValue(String optionName, String value);
}
