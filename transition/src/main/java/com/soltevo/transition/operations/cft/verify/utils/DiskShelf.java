/*
 * Holds the description of one disk shelf connection (shelf id, module, type, attached serial,
 * cable serial, cable technology and connector designator) together with a second DiskShelf record
 * reached through adjacentPortInfo. Instances are built by the two static factories, which fill
 * every field in one call, and can then be changed freely through public setters. The printed form
 * nests the linked record inside the outer one.
 */
package com.soltevo.transition.operations.cft.verify.utils;

public class DiskShelf {
    private Integer shelfId;
    private String shelfModule;
    private String shelfType;
    private String attachedSerialNo;
    private String cableSerialNo;
    private String cableTechnology;
    private String connectorDesignator;
    /**
     * Linked DiskShelf record; the factories store an empty instance here when no link is
     * supplied, so it is only null if a caller passes or sets null.
     */
    private DiskShelf adjacentPortInfo;

    /**
     * Copies the seven values as given, with no null checks or validation, and attaches a fresh
     * no-argument DiskShelf whose fields, including its own adjacentPortInfo, are all null.
     */
    public static DiskShelf getDiskShelf(Integer shelfId, String shelfModule, String shelfType,
            String attachedSerialNo, String cableSerialNo, String cableTechnology, String connectorDesignator) {
        DiskShelf ds = new DiskShelf();
        ds.shelfId = shelfId;
        ds.shelfModule = shelfModule;
        ds.shelfType = shelfType;
        ds.attachedSerialNo = attachedSerialNo;
        ds.cableSerialNo = cableSerialNo;
        ds.cableTechnology = cableTechnology;
        ds.connectorDesignator = connectorDesignator;
        // With this line getAdjacentPortInfo() on a factory-built shelf returns an object rather
        // than null, though every getter on that object returns null.
        ds.adjacentPortInfo = new DiskShelf();
        return ds;
    }

    /**
     * Builds through getDiskShelf first and then replaces the empty linked record, so a null
     * adjacentPortInfo argument does leave the field null.
     */
    public static DiskShelf getDiskShelfWithAdjacentPortInfo(Integer shelfId, String shelfModule, String shelfType,
            String attachedSerialNo, String cableSerialNo, String cableTechnology, String connectorDesignator,
            DiskShelf adjacentPortInfo) {
        DiskShelf ds = getDiskShelf(shelfId, shelfModule, shelfType, attachedSerialNo, cableSerialNo,
                cableTechnology, connectorDesignator);
        ds.adjacentPortInfo = adjacentPortInfo;
        return ds;
    }

    public Integer getShelfId() {
        return shelfId;
    }

    public void setShelfId(Integer shelfId) {
        this.shelfId = shelfId;
    }

    public String getShelfModule() {
        return shelfModule;
    }

    public void setShelfModule(String shelfModule) {
        this.shelfModule = shelfModule;
    }

    public String getShelfType() {
        return shelfType;
    }

    public void setShelfType(String shelfType) {
        this.shelfType = shelfType;
    }

    public String getAttachedSerialNo() {
        return attachedSerialNo;
    }

    public void setAttachedSerialNo(String attachedSerialNo) {
        this.attachedSerialNo = attachedSerialNo;
    }

    public String getCableSerialNo() {
        return cableSerialNo;
    }

    public void setCableSerialNo(String cableSerialNo) {
        this.cableSerialNo = cableSerialNo;
    }

    public String getCableTechnology() {
        return cableTechnology;
    }

    public void setCableTechnology(String cableTechnology) {
        this.cableTechnology = cableTechnology;
    }

    public String getConnectorDesignator() {
        return connectorDesignator;
    }

    public void setConnectorDesignator(String connectorDesignator) {
        this.connectorDesignator = connectorDesignator;
    }

    public DiskShelf getAdjacentPortInfo() {
        return adjacentPortInfo;
    }

    public void setAdjacentPortInfo(DiskShelf adjacentPortInfo) {
        this.adjacentPortInfo = adjacentPortInfo;
    }


    /**
     * Prints one field per line; shelfType appears under the label shelfModuleType, and
     * adjacentPortInfo is expanded through its own toString, so a shelf from getDiskShelf ends
     * with a nested block of nulls and "adjacentPortInfo = null".
     */
    @Override
    public String toString() {
        return "DiskShelf [" + "\n shelfId = " + shelfId + "," + "\n shelfModule = " + shelfModule + ","
                + "\n shelfModuleType = " + shelfType + "," + "\n attachedSerialNo = " + attachedSerialNo + ", "
                + "\n cableSerialNo = " + cableSerialNo + ", " + "\n cableTechnology = " + cableTechnology + ", "
                + "\n connectorDesignator = " + connectorDesignator + "\n adjacentPortInfo = " + adjacentPortInfo
                + "\n ]";
    }

}
