/*
 * Carries translated CIFS option results: a map of translated option values and two share-create
 * requests. Every field stays null until its setter is called, and each getter returns exactly
 * what was stored, without copying.
 */
package com.soltevo.transition.operations.util.cifs;

import com.soltevo.ontap.api.cifs.CifsShareCreateRequest;

import java.util.Map;

public class CifsTranslateOptionsConfig {

    private CifsShareCreateRequest oplocksShareCreateReq;
    private CifsShareCreateRequest snapshotShareCrateReq;

    /**
     * Null until set, so readers must check for null before looking up option values.
     */
    private Map<String,String> translatedCifsOptionsValueMap;


    /**
     * @return the translatedCifsOptionsValueMap
     */
    public Map<String,String> getTranslatedCifsOptionsValueMap() {
        return this.translatedCifsOptionsValueMap;
    }

    /**
     * @param translatedCifsOptionsValueMap the translatedCifsOptionsValueMap to set
     */
    public void setTranslatedCifsOptionsValueMap(final Map<String, String> translatedCifsOptionsValueMap) {
        // Stores the caller's map reference, so later changes the caller makes to that map are
        // visible through the getter.
        this.translatedCifsOptionsValueMap = translatedCifsOptionsValueMap;
    }

    public CifsShareCreateRequest getOplocksShareCreateReq() {
        return this.oplocksShareCreateReq;
    }
    public void setOplocksShareCreateReq(final CifsShareCreateRequest oplocksShareCreateReq) {
        this.oplocksShareCreateReq = oplocksShareCreateReq;
    }
    public CifsShareCreateRequest getSnapshotShareCrateReq() {
        return this.snapshotShareCrateReq;
    }

    public void setSnapshotShareCrateReq(final CifsShareCreateRequest snapshotShareCrateReq) {
        this.snapshotShareCrateReq = snapshotShareCrateReq;
    }



}
