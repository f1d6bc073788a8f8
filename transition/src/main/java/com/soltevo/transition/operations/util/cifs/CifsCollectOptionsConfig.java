/*
 * Holds collected CIFS option values in a string-to-string map that the constructor creates empty;
 * the getter returns the live map, so callers add to it directly, and a repeated key replaces the
 * earlier value.
 */
package com.soltevo.transition.operations.util.cifs;

import java.util.HashMap;
import java.util.Map;

/**
 * CIFS collect options configuration.
 *
 */
public class CifsCollectOptionsConfig {

    private Map<String, String> collectedCifsOptionsValuesMap;

    public CifsCollectOptionsConfig() {
        collectedCifsOptionsValuesMap = new HashMap<String, String>();
    }

    public Map<String, String> getCollectedCifsOptionsValuesMap() {
        return collectedCifsOptionsValuesMap;
    }

    public void setCollectedCifsOptionsValuesMap(Map<String, String> collectedCifsOptionsValuesMap) {
        this.collectedCifsOptionsValuesMap = collectedCifsOptionsValuesMap;
    }
}
