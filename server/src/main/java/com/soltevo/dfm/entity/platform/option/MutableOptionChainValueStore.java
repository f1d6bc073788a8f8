package com.soltevo.dfm.entity.platform.option;

import com.soltevo.dfm.entity.platform.core.DomainObject;

/**
 * Specialization of OptionChainValueStore to support writes to the store.
 */
public interface MutableOptionChainValueStore extends OptionChainValueStore {
    /**
     * Stores a raw string value for an option on a domain object and returns what the store
     * reports; the caching implementation treats a null value as removal.
     */
    String setOptionChainRawValue(String optionName, DomainObject domainObject, String value);
}
