/*
 * Answers option lookups for groups by reading a group's threshold value through
 * GroupActionEntityManager, and hands the injected OptionValueStore to callers of the
 * OptionChainValueStore contract. This link has no next store, so code walking the chain has to
 * stop here.
 */
package com.soltevo.dfm.entity.platform.group;

import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.option.OptionChainValueStore;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * This entity manager provides access to look through option value chain for a storage object.
 * Specific to Group options
 */
@Named
@RequestScoped
public class GroupOptionChainValueStore implements OptionChainValueStore {

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private GroupActionEntityManager groupActionEntityManager;

    @Override
    public String getOptionChainRawValue(String optionName, DomainObject domainObject) {
        // The object is passed first and the option name second, the reverse of this method's
        // parameter order.
        return groupActionEntityManager.getGroupThesholdValue(domainObject, optionName);
    }

    @Override
    public OptionValueStore getOptionValueStore() {
        return optionValueStore;
    }


    @Override
    public OptionChainValueStore getOptionChainValueStore() {
        // Always throws, so callers must not ask this store for a further link.
        throw new UnsupportedOperationException("After Group Optoin value check, UM need to check option values for Global option values");
    }

}
