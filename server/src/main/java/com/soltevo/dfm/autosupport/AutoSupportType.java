package com.soltevo.dfm.autosupport;

/**
 * The types of AutoSupport archives that OnCommand can create.
 * 
 */
public enum AutoSupportType {

    /**
     * an on-demand AutoSupport
     */
    ON_DEMAND("USER-TRIGGERED", true),
    /**
     * a scheduled AutoSupport
     */
    SCHEDULED("SCHEDULED", false),
    /**
     * an AutoSupport that delivers an AutoSupport archive
     */
    SUPPORT_BUNDLE("SUPPORT_BUNDLE", true),
    /**
     * sending auto support information
     */
    AIQ_DATASOURCE("AIQ_DATASOURCE", false), 
    
    /**
     * SUPPORT_BUNDLE_UPLOAD is flagged as on-demand, like ON_DEMAND and SUPPORT_BUNDLE.
     */
    SUPPORT_BUNDLE_UPLOAD("SUPPORT_BUNDLE_UPLOAD", true);
    
    /**
     * A label separate from name(); for ON_DEMAND it is "USER-TRIGGERED", so the two differ.
     */
    private String  name;

    /**
     * True only for OnDemand, Support bundle and Support Bundle Upload Type.
     */
    private boolean onDemandType;

    private AutoSupportType(String name, boolean onDemandType) {
        this.name = name;
        this.onDemandType = onDemandType;
    }

    public String getName() {
        return name;
    }

    /**
     * The flag is set only through the constructor and is true for ON_DEMAND, SUPPORT_BUNDLE and
     * SUPPORT_BUNDLE_UPLOAD.
     */
    public boolean isOnDemandType() {
        return onDemandType;
    }

}
