/*
 * Read-only view of one shelf cable connector in a topology path, built from a StorageShelfCable
 * by the package-private constructor. The port name, error flag and attached serial number are
 * read once and exposed only through getters.
 */
package com.soltevo.dfm.entity.platform.storageshelftopology;

import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelfCable;

/**
 * Represent storage Shelf CAble info of Storage Shelf topology. This object sits on top of {@link StorageShelfCable}
 *
 */
public class StorageShelfTopologyConnectorInfo {

    private String portName;
    private boolean moduleCableError;
    private String attachedSerialNumber;

    StorageShelfTopologyConnectorInfo(StorageShelfCable storageShelfCable) {
        // Module and connector designator are joined with a colon; module A and designator 1 give
        // "A:1", and String.format writes "null" for a missing part.
        this.portName = String.format("%s:%s", storageShelfCable.getShelfModule(), storageShelfCable.getConnectorDesignator());
        this.moduleCableError = storageShelfCable.isConnectorError();
        this.attachedSerialNumber = storageShelfCable.getAttachedSerialNumber();

    }

    public String getPortName() {
        return portName;
    }

    public boolean isModuleCableError() {
        return moduleCableError;
    }

    public String getAttachedSerialNumber() {
        return attachedSerialNumber;
    }

}
