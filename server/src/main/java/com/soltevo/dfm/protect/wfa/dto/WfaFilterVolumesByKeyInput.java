/*
 * Names a single volume by cluster, vserver and volume name as input to the WFA 'Filter Volumes By
 * Key' query. The name and UUID are read from the FILTER_VOLUMES_BY_KEY constant on every call
 * rather than stored, so only the three key parts and the info message travel with the object.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/** This class contains the input data for the 'Filter Volumes By Key' WFA query. */
@RuntimeRetainedGwtCompatible
public class WfaFilterVolumesByKeyInput implements WfaQueryMapperInput {

    private String cluster;

    private String vserver;

    private String volume;

    /**
     * Stays null until setInfoMessage is called, because no constructor sets it.
     */
    private String infoMessage;

    // default constructor for GWT
    WfaFilterVolumesByKeyInput() {
    }

    /**
     * No argument is checked; all three are stored as given.
     */
    public WfaFilterVolumesByKeyInput(String cluster, String vserver, String volume) {
        this.cluster = cluster;
        this.vserver = vserver;
        this.volume = volume;
    }

    public String getCluster() {
        return cluster;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public String getVserver() {
        return vserver;
    }

    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    @Override
    public String getName() {
        return WfaRequestInfo.FILTER_VOLUMES_BY_KEY.getName();
    }

    @Override
    public String getUuid() {
        return WfaRequestInfo.FILTER_VOLUMES_BY_KEY.getUuid();
    }

    @Override
    public String getInfoMessage() {
        return infoMessage;
    }

    public void setInfoMessage(String infoMessage) {
        this.infoMessage = infoMessage;
    }

}
