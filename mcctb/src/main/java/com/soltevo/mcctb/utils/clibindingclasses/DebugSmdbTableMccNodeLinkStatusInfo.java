/*
 * Holds one node's link status row: a name, a UUID and four booleans, all set once by the
 * constructor and read through the getters. toString lists the UUID followed by the four flags.
 */
package com.soltevo.mcctb.utils.clibindingclasses;

public class DebugSmdbTableMccNodeLinkStatusInfo {
    
    /**
     * These fields are package-private, so other classes in this package can read or change them
     * directly without going through the getters.
     */
    String nodeName;
    String nodeUuid;
    boolean isDrPrimaryReachable;
    boolean isDrAuxiliaryReachable;
    boolean isIcPrimaryLinkUp;
    boolean isIcAuxiliaryLinkUp;
    
    
    public String getNodeName() {
        return nodeName;
    }

    public String getNodeUuid() {
        return nodeUuid;
    }

    public boolean isDrPrimaryReachable() {
        return isDrPrimaryReachable;
    }

    public boolean isDrAuxiliaryReachable() {
        return isDrAuxiliaryReachable;
    }

    public boolean isIcPrimaryLinkUp() {
        return isIcPrimaryLinkUp;
    }

    public boolean isIcAuxiliaryLinkUp() {
        return isIcAuxiliaryLinkUp;
    }

    /**
     * The cluster-view response passes the name, the UUID and four booleans by position.
     * Reordering these parameters would swap values silently, with no compile error.
     */
    public DebugSmdbTableMccNodeLinkStatusInfo(String nodeName,
                                              String nodeUuid,
                                              boolean isDrPrimaryReachable,
                                              boolean isDrAuxiliaryReachable,
                                              boolean isIcPrimaryLinkUp,
                                              boolean isIcAuxiliaryLinkUp) {
        this.nodeName = nodeName;
        this.nodeUuid = nodeUuid;
        this.isDrPrimaryReachable = isDrPrimaryReachable;
        this.isDrAuxiliaryReachable = isDrAuxiliaryReachable;
        this.isIcPrimaryLinkUp = isIcPrimaryLinkUp;
        this.isIcAuxiliaryLinkUp = isIcAuxiliaryLinkUp;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DebugSmdbTableMccNodeLinkStatusInfo [nodeUuid=");
        builder.append(nodeUuid);
        builder.append(", isDrPrimaryReachable=");
        builder.append(isDrPrimaryReachable);
        builder.append(", isDrAuxiliaryReachable=");
        builder.append(isDrAuxiliaryReachable);
        builder.append(", isIcPrimaryLinkUp=");
        builder.append(isIcPrimaryLinkUp);
        builder.append(", isIcAuxiliaryLinkUp=");
        builder.append(isIcAuxiliaryLinkUp);
        builder.append("]");
        return builder.toString();
    }
    
    

}
