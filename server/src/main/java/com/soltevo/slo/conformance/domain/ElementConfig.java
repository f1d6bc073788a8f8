/*
 * Immutable value object pairing a key with a change type; construction checks both for null
 * first, so equals and hashCode can use the fields without null checks.
 */
package com.soltevo.slo.conformance.domain;

import com.soltevo.slo.conformance.api.ChangeType;
import com.soltevo.slo.conformance.util.InputValidationUtils;

import java.io.Serializable;

/**
 * The configuration of one monitored element: its key and what the change does to it. Equal when
 * the class, key and change type are.
 */
public class ElementConfig implements Serializable {
    private final String key;
    private final ChangeType changeType;

    public ElementConfig(String key, ChangeType changeType) {
        InputValidationUtils.checkNotNull("Key", key);
        InputValidationUtils.checkNotNull("Change type", changeType);
        this.key = key;
        this.changeType = changeType;
    }

    public String getKey() {
        return key;
    }

    public ChangeType getChangeType() {
        return changeType;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With prime 31 this computes 31 * (31 + changeType.hashCode()) + key.hashCode(); the enum
        // part is identity-based, so the result can differ between JVM runs.
        result = prime * result + changeType.hashCode();
        result = prime * result + key.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // This is an exact-class test: a subclass instance is never equal, which keeps equals
        // symmetric.
        if (obj == null || getClass() != obj.getClass())
            return false;
        ElementConfig other = (ElementConfig) obj;
        // Enum constants are singletons, so == compares change types correctly.
        return changeType == other.changeType && key.equals(other.key);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [key=" + key + ", changeType=" + changeType + "]";
    }
}
