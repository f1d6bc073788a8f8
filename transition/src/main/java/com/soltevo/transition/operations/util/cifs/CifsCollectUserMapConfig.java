/*
 * Holds collected user-mapping data: a list of CifsUsermapEntry items and two string settings,
 * which stay null until set.
 */
package com.soltevo.transition.operations.util.cifs;

import java.util.ArrayList;
import java.util.List;

/**
 * CIFS collect user map configuration.
 *
 */
public class CifsCollectUserMapConfig {

    /**
     * Final with no setter, so this one list lasts as long as the object; callers fill it through
     * the getter, which returns it uncopied.
     */
    private final transient List<CifsUsermapEntry> usermapEntryList = new ArrayList<CifsUsermapEntry>();

    private String waflNtAdminPrivMapToRoot;

    private String waflDefaultUnixUser;

    public List<CifsUsermapEntry> getUsermapEntryList() {
        return usermapEntryList;
    }

    public String getWaflNtAdminPrivMapToRoot() {
        return waflNtAdminPrivMapToRoot;
    }

    public void setWaflNtAdminPrivMapToRoot(String waflNtAdminPrivMapToRoot) {
        this.waflNtAdminPrivMapToRoot = waflNtAdminPrivMapToRoot;
    }

    public String getWaflDefaultUnixUser() {
        return waflDefaultUnixUser;
    }

    public void setWaflDefaultUnixUser(String waflDefaultUnixUser) {
        this.waflDefaultUnixUser = waflDefaultUnixUser;
    }

}
