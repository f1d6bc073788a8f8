/*
 * Mutable bean describing one node's hardware, filled through setters with no validation. Three
 * maps group shelves, disks and flash cards by type, and two separate counters hold the shelf and
 * disk totals. Nothing derives the counters from the maps, so a writer must keep the two in step.
 */
package com.soltevo.ipc.services.aggregation.domain;

import java.util.Map;

/**
 * The hardware of one node for the inventory of software and hardware components: the node, its
 * cluster, model and serial number, its usable raw capacity, and its shelves, disks and flash cards
 * counted by type.
 */
public class NodeHardwareComponentData {

    private String node;
    private String cluster;
    private String serialNumber;
    private String location;
    private String contact;
    private String model;
    /**
     * A double with no unit fixed here. Writers and readers must agree on the unit outside this
     * class.
     */
    private double usableRawCapacity;
    /**
     * The setters keep the caller's map object rather than a copy. Later changes to that map show
     * through the getters, and the maps stay null until set.
     */
    private Map<String, Integer> shelfType;
    private Map<String, Integer> disksTypeInfo;
    /**
     * Values are Double, unlike the Integer values of the shelf and disk maps, so fractional
     * amounts can be stored here.
     */
    private Map<String, Double> flashCardType;
    /**
     * Plain int totals that default to 0 and are not computed from shelfType or disksTypeInfo.
     */
    private int numberOfShelves;
    private int numberOfDisks;

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getCluster() {
        return cluster;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public double getUsableRawCapacity() {
        return usableRawCapacity;
    }

    public void setUsableRawCapacity(double usableRawCapacity) {
        this.usableRawCapacity = usableRawCapacity;
    }

    public Map<String, Integer> getShelfType() {
        return shelfType;
    }

    public void setShelfType(Map<String, Integer> shelfType) {
        this.shelfType = shelfType;
    }

    public Map<String, Integer> getDisksTypeInfo() {
        return disksTypeInfo;
    }

    public void setDisksTypeInfo(Map<String, Integer> disksTypeInfo) {
        this.disksTypeInfo = disksTypeInfo;
    }

    public Map<String, Double> getFlashCardType() {
        return flashCardType;
    }

    public void setFlashCardType(Map<String, Double> flashCardType) {
        this.flashCardType = flashCardType;
    }

    public int getNumberOfShelves() {
        return numberOfShelves;
    }

    public void setNumberOfShelves(int numberOfShelves) {
        this.numberOfShelves = numberOfShelves;
    }

    public int getNumberOfDisks() {
        return numberOfDisks;
    }

    public void setNumberOfDisks(int numberOfDisks) {
        this.numberOfDisks = numberOfDisks;
    }
}
