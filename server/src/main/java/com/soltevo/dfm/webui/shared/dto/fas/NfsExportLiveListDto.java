package com.soltevo.dfm.webui.shared.dto.fas;

/**
 * Adds NFS-specific columns to the shared NFS/CIFS live-list row.
 */
public class NfsExportLiveListDto extends NfsCifsLiveListDto {

    private String nfsExportStatus;
    
    private String derivedStyle;
    
    /**
     * Boxed, so null is possible and distinct from false.
     */
    private Boolean isNfsEnabled;
    
    /**
     * Typed Long to match the securityPermission column type in NfsExportLiveListDto_.
     */
    private Long securityPermission;

    /**
     * @param nfsExportStatus
     *            The nfsExportStatus to set.
     */
    public void setNfsExportStatus(String nfsExportStatus) {

        this.nfsExportStatus = nfsExportStatus;
    }

    /**
     * @return Returns the nfsExportStatus.
     */
    public String getNfsExportStatus() {

        return nfsExportStatus;
    }

    /**
     * @param isNfsEnabled
     * The isNfsEnabled to set.
     */
    public void setIsNfsEnabled(Boolean isNfsEnabled) {

        this.isNfsEnabled = isNfsEnabled;
    }

    /**
     * @return Returns the isNfsEnabled.
     */
    public Boolean getIsNfsEnabled() {

        return isNfsEnabled;
    }

    
    /**
     * @param derivedStyle
     *            The derivedStyle to set
     */
    public void setDerivedStyle(String derivedStyle) {
    
        this.derivedStyle = derivedStyle;
    }

    
    /**
     * @return Returns the derivedStyle
     */
    public String getDerivedStyle() {
    
        return derivedStyle;
    }

    
    /**
     * @return Returns the securityPermission
     */
    public Long getSecurityPermission() {
    
        return securityPermission;
    }

    
    /**
     * @param securityPermission The securityPermission to set
     */
    public void setSecurityPermission(Long securityPermission) {
    
        this.securityPermission = securityPermission;
    }
}
