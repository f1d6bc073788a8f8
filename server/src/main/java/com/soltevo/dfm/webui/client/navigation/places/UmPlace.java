package com.soltevo.dfm.webui.client.navigation.places;

import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

/**
 * DFM client specific place implementation
 * 
 */
public class UmPlace extends ApplicationPlace {

    /**
     * Stored values equal to this are treated as absent.
     */
    private static final String EMPTY_STRING = "";

    public UmPlace(String name, String id) {
        super(name, id);
    }

    /**
     * Implemented for unescaping the string from URL token
     * @param key Key value of the token
     * @return String
     */
    @Override
    protected String getString(String key) {
        // Both null and empty values come back as null. Any other value is unescaped before it is
        // returned.
        String value = super.getString(key);
        if (value != null && !value.equals(EMPTY_STRING)) {
            return StorageUtils.unescapeString(value);
        }
        return null;
    }

}
