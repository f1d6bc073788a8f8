/*
 * Immutable holder of four strings describing one cluster, set once by the constructor and read
 * back through getters. No value is checked, so any of them may be null.
 */
package com.soltevo.ipc.services.aggregation.domain;

/**
 * One cluster of the inventory of software and hardware components: its name, location, contact
 * and licenses.
 */
public class ClusterSoftwareAndHardwareComponentData {

    private final String cluster;
    private final String location;
    private final String contact;
    private final String licenses;

    /**
     * Arguments are stored as given, in the order cluster, location, contact, licenses. Because
     * all four are strings, swapping two at a call site still compiles and goes unnoticed.
     */
    public ClusterSoftwareAndHardwareComponentData(String cluster, String location, String contact, String licenses) {
        this.cluster = cluster;
        this.location = location;
        this.contact = contact;
        this.licenses = licenses;
    }

    public String getCluster() {
        return cluster;
    }

    public String getLocation() {
        return location;
    }

    public String getContact() {
        return contact;
    }

    public String getLicenses() {
        return licenses;
    }
}
