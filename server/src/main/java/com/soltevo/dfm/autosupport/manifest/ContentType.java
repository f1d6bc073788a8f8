package com.soltevo.dfm.autosupport.manifest;

/**
 * List of all the types of contents being collected
 */
public enum ContentType {
    BASIC,
    TROUBLESHOOTING,
    ;

    /**
     * Written into the manifest content-type column as the lower-cased constant name, so renaming
     * a constant changes the emitted value.
     */
    String getValue () {
        return this.name().toLowerCase();
    }
}
