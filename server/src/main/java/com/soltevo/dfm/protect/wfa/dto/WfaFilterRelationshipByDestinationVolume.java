/*
 * Carries the destination cluster, vserver and volume that pick out a relationship, plus an info
 * message, as input to a WFA query. The query's name and UUID are not stored. Both are read from
 * the FILTER_RELATIONSHIP_BY_DESTINATION_VOLUME constant of WfaRequestInfo on every call, so the
 * fields decide only the query's parameters.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * This class contains the input data for the 'Filter Relationship By Destination Volume' WFA query.
 */
@RuntimeRetainedGwtCompatible
public class WfaFilterRelationshipByDestinationVolume implements WfaQueryMapperInput {

    private String destCluster;

    private String destVserver;

    private String destVolume;

    /**
     * No constructor sets this, so it stays null until setInfoMessage is called, and
     * getInfoMessage returns whatever was set.
     */
    private String infoMessage;

    // default constructor for GWT
    WfaFilterRelationshipByDestinationVolume() {
    }

    /**
     * Stores the three arguments without checks, so null or empty names reach the getters
     * unchanged.
     */
    public WfaFilterRelationshipByDestinationVolume(String destCluster, String destVserver, String destVolume) {
        this.destCluster = destCluster;
        this.destVserver = destVserver;
        this.destVolume = destVolume;
    }

    public String getDestCluster() {
        return destCluster;
    }

    public void setDestCluster(String destCluster) {
        this.destCluster = destCluster;
    }

    public String getDestVserver() {
        return destVserver;
    }

    public void setDestVserver(String destVserver) {
        this.destVserver = destVserver;
    }

    public String getDestVolume() {
        return destVolume;
    }

    public void setDestVolume(String destVolume) {
        this.destVolume = destVolume;
    }

    @Override
    public String getName() {
        return WfaRequestInfo.FILTER_RELATIONSHIP_BY_DESTINATION_VOLUME.getName();
    }

    @Override
    public String getUuid() {
        return WfaRequestInfo.FILTER_RELATIONSHIP_BY_DESTINATION_VOLUME.getUuid();
    }

    @Override
    public String getInfoMessage() {
        return infoMessage;
    }

    public void setInfoMessage(String infoMessage) {
        this.infoMessage = infoMessage;
    }

}
