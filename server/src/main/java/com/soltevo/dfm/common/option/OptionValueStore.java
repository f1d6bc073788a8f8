package com.soltevo.dfm.common.option;

import com.soltevo.dfm.common.encryption.EncryptionProvider;
import com.soltevo.dfm.common.util.Validator;

import java.util.Map;

import org.springframework.core.convert.ConversionService;

/**
 * 
 * A key/value store for retrieval of DFM options. This is only a read-only
 * interface with no methods for modifying values.
 * 
 */
public interface OptionValueStore {
    /**
     * 
     * @param optionName the name of the option
     * @return null if there is no stored value for this option
     */
    String getOptionRawValue(String optionName);

    /**
     * 
     * @return the Spring ConversionService that is used to convert an String option value to
     *         the value's class type, or vice versa, a value's class type to a String.
     */
    ConversionService getConversionService();

    /**
     * 
     * @return the encryption provider that is used to encrypt and decrypt options marked as sensitive
     */
    EncryptionProvider getEncryptionProvider();

    /**
     * 
     * @return the validator that is used to validate option objects.
     */
    Validator getValidator();

    /**
     * 
     * @return a fall back option value store that contains the default values.  May be null if there is no default option value store.
     */
    OptionValueStore getDefaultValueStore();

    /**
     * 
     * @return a key/value map of fully resolved text values of all of the values in the store
     */
    Map<String, String> toMap();
}
