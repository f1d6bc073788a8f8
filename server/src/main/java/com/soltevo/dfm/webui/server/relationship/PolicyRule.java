/*
 * Holds one policy rule as four nullable strings: a policy name, a label, a vserver name and that
 * vserver's cluster primary address. Implementing GWT's IsSerializable lets instances travel over
 * GWT RPC between the server and the browser client.
 */
package com.soltevo.dfm.webui.server.relationship;

import com.google.gwt.user.client.rpc.IsSerializable;

public class PolicyRule implements IsSerializable {

    private String policyName;

    private String label;

    private String vserverName;

    /**
     * Describes the cluster of the vserver named in vserverName, but the setters do not keep the
     * two in step, so a caller that changes one must set the other.
     */
    private String vserverClusterPrimaryAddress;

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getVserverName() {
        return vserverName;
    }

    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    public String getVserverClusterPrimaryAddress() {
        return vserverClusterPrimaryAddress;
    }

    public void setVserverClusterPrimaryAddress(String vserverClusterPrimaryAddress) {
        this.vserverClusterPrimaryAddress = vserverClusterPrimaryAddress;
    }

}
