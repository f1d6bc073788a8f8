/*
 * A plain mutable holder for the facts of one 7-Mode source system. Every field starts null and is
 * filled one at a time through its setter, with no checks. Readers must therefore expect any field
 * that was never set to be null.
 */
package com.soltevo.transition.common.util.ontap.cft;

import com.soltevo.transition.common.shared.utils.StorageSystemVersion;

/**
 * The facts of a 7-Mode source system of a copy-free project: address, name, release, platform, serial number and system id, and its HA partner.
 */
public class SystemDetails7Mode {

    /**
     * The address the system was reached at, held apart from systemName. Neither field is derived
     * from the other.
     */
    private String systemIP;

    private String systemName;

    private StorageSystemVersion version;

    private String platform;

    private String serialNumber;

    /**
     * Holds the system id that the class description lists. It is stored as text with no check on
     * its format.
     */
    private String controllerUuid;

    /**
     * The partner's name and its system id are set apart from each other, so one can be present
     * while the other is still null.
     */
    private String partnerName;

    private String partnerSystemId;

    public String getSystemIP() {
        return systemIP;
    }

    public void setSystemIP(final String systemIP) {
        this.systemIP = systemIP;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(final String systemName) {
        this.systemName = systemName;
    }

    public StorageSystemVersion getVersion() {
        return version;
    }

    public void setVersion(final StorageSystemVersion version) {
        this.version = version;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(final String platform) {
        this.platform = platform;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getControllerUuid() {
        return controllerUuid;
    }

    public void setControllerUuid(final String controllerUuid) {
        this.controllerUuid = controllerUuid;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(final String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerSystemId() {
        return partnerSystemId;
    }

    public void setPartnerSystemId(final String partnerSystemId) {
        this.partnerSystemId = partnerSystemId;
    }
}
