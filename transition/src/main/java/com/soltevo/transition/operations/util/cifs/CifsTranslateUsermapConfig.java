/*
 * Carries translated user-mapping results: a list of name-mapping create requests plus two
 * translated string values. The list exists from construction and is returned live for callers to
 * fill, while both strings stay null until set.
 */
package com.soltevo.transition.operations.util.cifs;

import com.soltevo.ontap.api.namemapping.NameMappingCreateRequest;

import java.util.ArrayList;
import java.util.List;

public class CifsTranslateUsermapConfig {

    /**
     * Final with no setter, so callers add requests through the getter, and the list stays the
     * same object.
     */
    private final transient List<NameMappingCreateRequest>  namemapCreateListReq = new ArrayList<>();
    private String waflDefaultUnixUser;
    private String waflNtAdminPrivMapToRoot;

    public List<NameMappingCreateRequest> getNamemapCreateListReq() {
        return this.namemapCreateListReq;
    }

    /**
     * The accessor names add the word Translated, but they read and write the plain field below.
     */
    public String getTranslatedWaflDefaultUnixUser() { 
        return this.waflDefaultUnixUser;
    }
    
    public void setTranslatedWaflDefaultUnixUser(String waflDefaultUnixUser) {        
        this.waflDefaultUnixUser = waflDefaultUnixUser;
    }

    public String getTranslatedWaflNtAdminPrivMapToRoot() {
        return this.waflNtAdminPrivMapToRoot;
    }
    
    public void setTranslatedWaflNtAdminPrivMapToRoot(String waflNtAdminPrivMapToRoot) {
        this.waflNtAdminPrivMapToRoot = waflNtAdminPrivMapToRoot;
    }
 

}
