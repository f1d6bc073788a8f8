/*
 * Describes one 7-Mode controller of a copy-free project as a serializable bean keyed by the host
 * name it is reached at. A record may start from the host name alone, through the one-argument
 * constructor, and gain its name, system id, serial number, model and release later through the
 * setters. The no-argument constructor serves the JSON reader, and any field not yet set is null.
 */
package com.soltevo.transition.common.shared.cft.project;

import com.soltevo.transition.common.shared.utils.StorageSystemVersion;

import java.io.Serializable;

/**
 * A 7-Mode controller of a copy-free project: the host name it is reached at, its name, system id,
 * serial number, model and release.
 */
public class Controller7ModeInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String hostName;

    private String controllerName;

    private String systemId;

    private String serialNumber;

    private String systemModel;

    /**
     * Must be serializable as well, or serializing a controller whose version has been set fails.
     */
    private StorageSystemVersion version;

    /** For the JSON reader. */
    public Controller7ModeInfo() {
    }

    /**
     * Leaves every field but the host name null, so callers must not expect the name, ids or
     * version until something has set them.
     */
    public Controller7ModeInfo(final String hostName) {
        this.hostName = hostName;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(final String hostName) {
        this.hostName = hostName;
    }

    public String getControllerName() {
        return controllerName;
    }

    public void setControllerName(final String controllerName) {
        this.controllerName = controllerName;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(final String systemId) {
        this.systemId = systemId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSystemModel() {
        return systemModel;
    }

    public void setSystemModel(final String systemModel) {
        this.systemModel = systemModel;
    }

    public StorageSystemVersion getVersion() {
        return version;
    }

    public void setVersion(final StorageSystemVersion version) {
        this.version = version;
    }
}
