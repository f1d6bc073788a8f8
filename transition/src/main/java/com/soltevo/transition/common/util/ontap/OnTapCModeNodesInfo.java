package com.soltevo.transition.common.util.ontap;

import com.soltevo.transition.common.util.ontap.cft.CredBankDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The nodes of a cluster, with how the credential bank reached the cluster (ERROR and the reason
 * when it could not, and then no nodes).
 */
public class OnTapCModeNodesInfo {

    private CredBankDetails credBankDetails;

    private List<OnTapCModeNodeInfo> nodesInfoList = new ArrayList<OnTapCModeNodeInfo>();

    public CredBankDetails getCredBankDetails() {
        return credBankDetails;
    }

    public void setCredBankDetails(final CredBankDetails credBankDetails) {
        this.credBankDetails = credBankDetails;
    }

    public List<OnTapCModeNodeInfo> getNodesInfoList() {
        return nodesInfoList;
    }
}
