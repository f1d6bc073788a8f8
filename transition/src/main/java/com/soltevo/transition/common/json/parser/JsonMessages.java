/*
 * Holds one parsed messages file as two maps that callers look up by entry name:
 * operationalMessageObject for operational messages and optionPrecheckObject for option checks.
 * Jackson fills it through the setters and skips unknown keys.
 */
package com.soltevo.transition.common.json.parser;

import java.util.LinkedHashMap;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The content of one messages file: the operational messages and the option checks, each keyed by
 * its name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JsonMessages {

    /**
     * Starts empty, so a file without this key gives an empty map rather than null, unless the
     * file sets the key to null explicitly.
     */
    private Map<String, OperationalMessageInfo> operationalMessageObject = new LinkedHashMap<String, OperationalMessageInfo>();

    private Map<String, OptionsPrecheckInfo> optionPrecheckObject = new LinkedHashMap<String, OptionsPrecheckInfo>();

    public Map<String, OperationalMessageInfo> getOperationalMessageObject() {
        return operationalMessageObject;
    }

    public void setOperationalMessageObject(final Map<String, OperationalMessageInfo> operationalMessageObject) {
        this.operationalMessageObject = operationalMessageObject;
    }

    public Map<String, OptionsPrecheckInfo> getOptionPrecheckObject() {
        return optionPrecheckObject;
    }

    public void setOptionPrecheckObject(final Map<String, OptionsPrecheckInfo> optionPrecheckObject) {
        this.optionPrecheckObject = optionPrecheckObject;
    }
}
