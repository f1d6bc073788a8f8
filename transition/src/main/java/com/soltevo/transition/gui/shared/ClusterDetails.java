/*
 * Serializable bean describing one cluster by name, host name and version, plus an eligibility
 * flag and an error description. Instances start out eligible, so a caller must call
 * setClusterEligible(false) to mark one ineligible.
 */
package com.soltevo.transition.gui.shared;

import java.io.Serializable;

public class ClusterDetails implements Serializable {
    
    private static final long serialVersionUID = 7014823178757760629L;

    private String clusterName;
    
    private String clusterHostName;
    
    private String clusterVersion;
    
    private boolean clusterEligible;
    
    /**
     * Free text with no link to clusterEligible: setting it does not change the flag, and null
     * means no text was set.
     */
    private String errorDescription;

    /**
     * Defaults eligibility to true; the string fields stay null.
     */
    public ClusterDetails() {
        setClusterEligible(true);
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getClusterHostName() {
        return clusterHostName;
    }

    public void setClusterHostName(String clusterHostName) {
        this.clusterHostName = clusterHostName;
    }

    public String getClusterVersion() {
        return clusterVersion;
    }

    public void setClusterVersion(String clusterVersion) {
        this.clusterVersion = clusterVersion;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public boolean isClusterEligible() {
        return clusterEligible;
    }

    public void setClusterEligible(boolean clusterEligible) {
        this.clusterEligible = clusterEligible;
    }
}
