package com.soltevo.transition.session.dal;

import com.soltevo.transition.common.shared.utils.StorageSystemVersion;

/**
 * This object stores the information for a filer(vFiler) in a transition session
 */
public class FilerInfo {

    private String hostName;
    private String vFilerName;
    private String dataCopyIpAddress;
    private String altIpAddress;
    private StorageSystemVersion version;
    private String systemId;
    private String serialNumner;
    private String systemName;


    /**
     * Stores all values as given, nulls included; nothing is checked or normalised.
     */
    public FilerInfo(String hostName, String vFilerName, String dataCopyIpAddress,
        String alternateIp,
        StorageSystemVersion versionResponse, String systemId, String serialNumner,
        String systemName) {
        super();
        this.hostName = hostName;
        this.vFilerName = vFilerName;
        this.dataCopyIpAddress = dataCopyIpAddress;
        this.altIpAddress = alternateIp;
        this.version = versionResponse;
        this.systemId = systemId;
        this.setSerialNumner(serialNumner);
        this.systemName = systemName;
    }

    public FilerInfo() {
        // Strings default to empty rather than null; only the version is left null.
        this("", "", "", "", null, "", "", "");
    }

    /**
     * @return the hostName
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * @param hostName the hostName to set
     */
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * @return the vFilerName
     */
    public String getVFilerName() {
        return vFilerName;
    }

    /**
     * @param vFilerName the vFilerName to set
     */
    public void setVFilerName(String vFilerName) {
        this.vFilerName = vFilerName;
    }

    /**
     * @return the dataCopyIpAddress
     */
    public String getDataCopyIpAddress() {
        return dataCopyIpAddress;
    }

    /**
     * @param dataCopyIpAddress the dataCopyIpAddress to set
     */
    public void setDataCopyIpAddress(String dataCopyIpAddress) {
        this.dataCopyIpAddress = dataCopyIpAddress;
    }

    /**
     * @param altIpAddress the altIpAddress to set
     */
    public void setAltIpAddress(String altIpAddress) {
        this.altIpAddress = altIpAddress;
    }

    /**
     * @return the altIpAddress
     */
    public String getAltIpAddress() {
        return altIpAddress;
    }

    /**
     * @param version the version to set
     */
    public void setVersion(StorageSystemVersion version) {
        this.version = version;
    }

    /**
     * @return the version
     */
    public StorageSystemVersion getVersion() {
        return version;
    }

    /**
     * @param systemId the systemId to set
     */
    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    /**
     * @return the systemId
     */
    public String getSystemId() {
        return systemId;
    }

    /**
     * @return the systemName
     */
    public String getSystemName() {
        return systemName;
    }

    /**
     * @param systemName the systemName to set
     */
    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    /**
     * @return the serialNumner
     */
    public String getSerialNumner() {
        return serialNumner;
    }

    /**
     * @param serialNumner the serialNumner to set
     */
    public void setSerialNumner(String serialNumner) {
        this.serialNumner = serialNumner;
    }


}
