/*
 * Content categories; ManifestBuilder writes each name lowercased into rows.
 */
package com.soltevo.mcctb.autosupport.manifest;

public enum ContentType {
    BASIC, TROUBLESHOOTING;

    String getValue() {
        return name().toLowerCase();
    }
}
