/*
 * Holds the cluster and vserver for a WFA query over SnapMirror policies, together with the
 * query's name and UUID, which are captured once from a WfaRequestInfo constant. The public
 * constructor binds the by-vserver rule filter. Subclasses use the protected constructor to bind
 * another query while keeping the same cluster and vserver fields. getName and getUuid only return
 * what was captured.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/** This class contains the input data for the 'Filter SnapMirror Policy Rules By Vserver' WFA query. */
@RuntimeRetainedGwtCompatible
public class WfaFilterSnapMirrorPolicyRulesInput implements WfaQueryMapperInput {

    /**
     * Set only by the constructors and with no setter, so the query identity cannot change after
     * construction; the GWT default constructor leaves it and filterUuid null.
     */
    private String filterName;

    private String filterUuid;

    private String cluster;

    private String vserver;

    private String infoMessage;

    // default constructor for GWT
    WfaFilterSnapMirrorPolicyRulesInput() {
    }

    /**
     * filterInfo must be non-null, since its name and UUID are read straight away; cluster and
     * vserver are stored as given.
     */
    protected WfaFilterSnapMirrorPolicyRulesInput(WfaRequestInfo filterInfo, String cluster, String vserver) {
        this.filterName = filterInfo.getName();
        this.filterUuid = filterInfo.getUuid();
        this.cluster = cluster;
        this.vserver = vserver;
    }

    public WfaFilterSnapMirrorPolicyRulesInput(String cluster, String vserver) {
        this.filterName = WfaRequestInfo.FILTER_SNAPMIRROR_POLICY_RULES_BY_VSERVER.getName();
        this.filterUuid = WfaRequestInfo.FILTER_SNAPMIRROR_POLICY_RULES_BY_VSERVER.getUuid();
        this.cluster = cluster;
        this.vserver = vserver;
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

    public void setInfoMessage(String infoMessage) {
        this.infoMessage = infoMessage;
    }

    @Override
    public String getName() {
        return filterName;
    }

    @Override
    public String getUuid() {
        return filterUuid;
    }

    @Override
    public String getInfoMessage() {
        return infoMessage;
    }
}
