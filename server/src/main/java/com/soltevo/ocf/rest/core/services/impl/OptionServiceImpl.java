/*
 * Reads current values, reads defaults and writes named options through the injected
 * OptionManager. Every method resolves each name with getOption and throws
 * ResourceNotFoundException at the first unknown name. get and getDefaults then return nothing,
 * but set may already have applied earlier entries. A sensitive option is read back as eight
 * asterisks, and set skips that same mask, so a client can send back the values it read without
 * overwriting secrets.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.google.common.base.Objects;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.ocf.rest.core.services.OptionService;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceNotFoundException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of the OptionService interface.
 */
@Named("RestOptionService")
@RequestScoped
public class OptionServiceImpl implements OptionService {

    @Inject
    private OptionManager optionManager;

    @Override
    public Map<String, Object> get(Set<String> optionNames) {
        Map<String, Object> result = new HashMap<String, Object>();

        for (String optionName : optionNames) {
            Option<Object> option = optionManager.getOption(optionName);
            if (option == null) {
                throw new ResourceNotFoundException(optionName);
            }
            Object optionValue = optionManager.getOptionValue(option);
            // A sensitive option whose value is null comes back as null rather than masked, so a
            // client can tell an unset secret from a set one.
            if (option.isSensitive() && optionValue != null) {
                result.put(optionName, "********");
            } else {
                result.put(optionName, optionValue);
            }
        }

        return result;
    }

    @Override
    public Map<String, Object> getDefaults(Set<String> optionNames) {
        Map<String, Object> result = new HashMap<String, Object>();

        for (String optionName : optionNames) {
            Option<Object> option = optionManager.getOption(optionName);
            if (option == null) {
                throw new ResourceNotFoundException(optionName);
            }
            // Defaults are returned as they are, without masking, even for sensitive options.
            Object optionDefaultValue = optionManager.getOptionDefaultValue(option);
            result.put(optionName, optionDefaultValue);
        }

        return result;
    }

    @Override
    public void set(Map<String, Object> optionValues) {
        for (Map.Entry<String, Object> optionEntry : optionValues.entrySet()) {
            Option<Object> option = optionManager.getOption(optionEntry.getKey());
            if (option == null) {
                throw new ResourceNotFoundException(optionEntry.getKey());
            }
            Object newValue = optionEntry.getValue();
            if (option.isSensitive() && "********".equals(newValue)) {
                continue; // do nothing
            }
            Object currentValue = optionManager.getOptionValue(option);
            // Writes only when Guava's null-aware equality finds a difference. For example, a new
            // String "5" against a current Integer 5 is not equal, so it is written.
            if (!Objects.equal(newValue, currentValue)) {
                optionManager.setOptionValue(option, newValue);
            }
        }
    }
}
