/*
 * Holds the result of a CIFS collect for one SVM: the collect-config flag, two server
 * configuration objects of types CifsListConfigResponse and CifsServerConfig, sub-holders for
 * preferred DC, widelink, user-map, options and audit data, and a collected flag for each area.
 * The sub-holders and the widelink list are created empty at construction, so their getters return
 * usable objects rather than null until a setter replaces them. The two configuration objects
 * start as null. CifsCtaUtil writes this type to JSON and reads it back.
 */
package com.soltevo.transition.operations.util.cifs;

import com.soltevo.ontap.api.cifs.CifsListConfigResponse;
import com.soltevo.ontap.api.cifs.CifsServerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Standalone object to hold response body from CIFS Collect operation.
 */
public class CifsSvmCollectPojo {

    /**
     * Read through two getters, canCollectConfig and isCollectConfig, which return the same value.
     */
    private boolean collectConfig;

    private CifsListConfigResponse cifsConfig7Mode;

    private CifsServerConfig cifsServerConfigCMode;

    private transient CifsCollectPrefDcConfig cifsPrefDcConfig = new CifsCollectPrefDcConfig();

    /**
     * Final with no setter: the list object is fixed for the instance's lifetime and is filled
     * through getWidelinkListConfig, which returns it uncopied.
     */
    private final transient List<CifsSymlinkEntry> widelinkListConfig = new ArrayList<CifsSymlinkEntry>();

    private transient CifsCollectUserMapConfig userMapConfig = new CifsCollectUserMapConfig();

    private transient CifsCollectOptionsConfig optionsConfig = new CifsCollectOptionsConfig();

    private transient CifsCollectAuditConfig auditInfo = new CifsCollectAuditConfig();

    /**
     * Each collected flag starts false and changes only through its own setter; none is derived
     * from the contents of the matching sub-holder.
     */
    private transient boolean lugConfigCollected;

    /**
     * Independent of the auditConfigCollected flag inside auditInfo; setting one leaves the other
     * unchanged.
     */
    private transient boolean auditConfigCollected;

    private transient boolean prefDcConfigCollected;

    private transient boolean widelinksCollected;

    private transient boolean usermapConfigCollected;

    private transient boolean optionsConfigCollected;

    public boolean canCollectConfig() {
        return collectConfig;
    }

    public boolean isCollectConfig() {
        return collectConfig;
    }

    public void setCollectConfig(boolean collectConfig) {
        this.collectConfig = collectConfig;
    }

    public CifsListConfigResponse getCifsConfig7Mode() {
        return cifsConfig7Mode;
    }

    public void setCifsConfig7Mode(CifsListConfigResponse cifsConfig7Mode) {
        this.cifsConfig7Mode = cifsConfig7Mode;
    }

    public CifsCollectPrefDcConfig getCifsPrefDcConfig() {
        return cifsPrefDcConfig;
    }

    public void setCifsPrefDcConfig(CifsCollectPrefDcConfig cifsPrefDcConfig) {
        this.cifsPrefDcConfig = cifsPrefDcConfig;
    }

    public List<CifsSymlinkEntry> getWidelinkListConfig() {
        return widelinkListConfig;
    }

    /**
     * Sets only the flag, not the widelink list; its getter, isWidelinksCollected, sits further
     * down.
     */
    public void setWidelinksCollected(boolean widelinksCollected) {
        this.widelinksCollected = widelinksCollected;
    }

    public CifsCollectUserMapConfig getUserMapConfig() {
        return userMapConfig;
    }

    public void setUserMapConfig(CifsCollectUserMapConfig userMapConfig) {
        this.userMapConfig = userMapConfig;
    }

    public CifsCollectOptionsConfig getOptionsConfig() {
        return optionsConfig;
    }

    public void setOptionsConfig(CifsCollectOptionsConfig optionsConfig) {
        this.optionsConfig = optionsConfig;
    }

    public void setCifsServerConfigCMode(CifsServerConfig cifsServerConfigCMode) {
        this.cifsServerConfigCMode = cifsServerConfigCMode;
    }

    public CifsServerConfig getCifsServerConfigCMode() {
        return cifsServerConfigCMode;
    }

    /**
     * Replacing auditInfo drops the default empty holder, and passing null makes getAuditInfo
     * return null.
     */
    public void setAuditInfo(CifsCollectAuditConfig auditInfo) {
        this.auditInfo = auditInfo;
    }

    public CifsCollectAuditConfig getAuditInfo() {
        return auditInfo;
    }

    /**
     * The parameter is named transitionLug but is stored as lugConfigCollected.
     */
    public void setLugConfigCollected(boolean transitionLug) {
        this.lugConfigCollected = transitionLug;
    }

    public boolean isLugConfigCollected() {
        return lugConfigCollected;
    }

    public boolean isAuditConfigCollected() {
        return auditConfigCollected;
    }

    public void setAuditConfigCollected(boolean auditConfigCollected) {
        this.auditConfigCollected = auditConfigCollected;
    }

    public boolean isPrefDcConfigCollected() {
        return prefDcConfigCollected;
    }

    public boolean isWidelinksCollected() {
        return widelinksCollected;
    }

    public void setPrefDcConfigCollected(boolean prefDcConfigCollected) {
        this.prefDcConfigCollected = prefDcConfigCollected;
    }

    public boolean isUsermapConfigCollected() {
        return usermapConfigCollected;
    }

    public void setUsermapConfigCollected(boolean usermapConfigCollected) {
        this.usermapConfigCollected = usermapConfigCollected;
    }

    public boolean isOptionsConfigCollected() {
        return optionsConfigCollected;
    }

    public void setOptionsConfigCollected(boolean optionsConfigCollected) {
        this.optionsConfigCollected = optionsConfigCollected;
    }
}
