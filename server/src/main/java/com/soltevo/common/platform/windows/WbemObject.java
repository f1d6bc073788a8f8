/*
 * Declares getters that WMIConnection proxies answer by returning the result-map entry named in
 * each annotation.
 */
package com.soltevo.common.platform.windows;

/**
 * Interface for WBEM objects
 */
public interface WbemObject {
    @WMIElement("__CLASS")
    public abstract String getWMIClass();

    @WMIElement("__PATH")
    public abstract String getPath();

    /**
     * associatorsOf uses this value as the object path in its ASSOCIATORS OF query.
     */
    @WMIElement("__RELPATH")
    public abstract String getRelpath();
}
