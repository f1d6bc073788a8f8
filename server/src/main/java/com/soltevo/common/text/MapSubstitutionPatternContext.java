/*
 * Answers substitution lookups from a map, falling back to one fixed default when a name has no
 * entry or maps to null.
 */
package com.soltevo.common.text;

import java.util.Map;

public class MapSubstitutionPatternContext implements SubstitutionPatternContext {

    private final Map<String, String> variableValues;
    private final String defaultValue;

    public MapSubstitutionPatternContext(Map<String, String> variableValues) {
        this(variableValues, null);
    }

    public MapSubstitutionPatternContext(Map<String, String> variableValues, String defaultValue) {
        this.variableValues = variableValues;
        this.defaultValue = defaultValue;
    }

    @Override
    public String getValue(String variableName) {
        // The map is held by reference, so later changes to it show up in lookups; with the
        // one-argument constructor the fallback is null.
        String value = this.variableValues.get(variableName);
        if (value == null) {
            value = defaultValue;
        }
        return value;
    }
}
