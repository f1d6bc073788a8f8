/*
 * Supplies the value of a named variable while a substitution pattern is rendered.
 */
package com.soltevo.common.text;

public interface SubstitutionPatternContext {
    public String getValue(String variableName);
}
