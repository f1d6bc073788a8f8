/*
 * Holds a vserver's name, its root-volume aggregate name, an ipspace and two flags. The
 * new-vserver flag is derived once in the constructor from the aggregate name. After that, only
 * setNewVserver changes it.
 */
package com.soltevo.transition.common.container;

import org.apache.commons.lang.StringUtils;

/**
 * This class contains the created vserver details required during the transition
 * creation process.
 */
@SuppressWarnings("serial")
public class VserverInfo {
    private String vserverName;
    private String rootVolAggrName;
    /**
     * Starts false, and only setCreated changes it.
     */
    private boolean created;
    private boolean newVserver;
    private String ipspace;

    /**
     * @param vserverName
     * @param rootVolAggrName
     * @param ipSpace
     */
    public VserverInfo(String vserverName, String rootVolAggrName, String ipSpace) {
        this.vserverName = vserverName;
        this.rootVolAggrName = rootVolAggrName;
        // StringUtils.isNotBlank returns false for null, "" or whitespace, and true for "aggr1". A
        // later setRootVolAggrName does not recompute this flag.
        this.newVserver = StringUtils.isNotBlank(rootVolAggrName);
        // Null becomes "", but setIpspace stores null as given.
        this.ipspace = (ipSpace == null) ? "" : ipSpace;
    }

    public VserverInfo() {
        // With "" as the aggregate name, the new-vserver flag starts false.
        this("", "", "");
    }

    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    public String getVserverName() {
        return vserverName;
    }

    public void setRootVolAggrName(String rootVolAggrName) {
        this.rootVolAggrName = rootVolAggrName;
    }

    public String getRootVolAggrName() {
        return rootVolAggrName;
    }

    public void setCreated(boolean created) {
        this.created = created;
    }

    public boolean isCreated() {
        return created;
    }

    public boolean isNewVserver() {
        return newVserver;
    }

    public void setNewVserver(boolean newVserver) {
        this.newVserver = newVserver;
    }

    public String getIpspace() {
        return ipspace;
    }

    /**
     * @param ipspace
     */
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }
}
