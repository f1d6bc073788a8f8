/*
 * Describes one SVM for the GUI: its name, status, a protocols string, a list of node port entries
 * and two selection flags. Instances sort by name. toString shows only the name, status and
 * protocols.
 */
package com.soltevo.transition.gui.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VServer implements Serializable, Comparable<VServer> {

    private static final long       serialVersionUID = 5675690410002730394L;

    private String                  vServerName;
    private String                  status;
    /**
     * Starts as an empty ArrayList, so getNodePortInfoList stays non-null unless the setter is
     * passed null. The setter keeps the caller's list, not a copy of it.
     */
    private List<NodePortInfo>      nodePortInfoList = new ArrayList<NodePortInfo>();
    private String                  protocols;
    private boolean                 isSelectable;
    private boolean                 isSelected;

    public VServer() {

    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final boolean isSelectable() {
        return isSelectable;
    }

    public final void setSelectable(boolean isSelectable) {
        this.isSelectable = isSelectable;
    }

    public String getvServerName() {
        return vServerName;
    }

    public void setvServerName(String vServerName) {
        this.vServerName = vServerName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProtocols() {
        return protocols;
    }

    public void setProtocols(String protocols) {
        this.protocols = protocols;
    }

    public List<NodePortInfo> getNodePortInfoList() {
        return nodePortInfoList;
    }

    public void setNodePortInfoList(List<NodePortInfo> nodePortInfoList) {
        this.nodePortInfoList = nodePortInfoList;
    }

    @Override
    public String toString() {
        return "SVM [SVM name=" + vServerName + ", status=" + status
                + ", protocols=" + protocols + "]";
    }

    @Override
    public int compareTo(VServer vServer) {
        // Orders instances by String.compareTo on the names, which is case-sensitive and compares
        // character by character. For example, "SVM2" comes before "svm1" and "svm10" comes before
        // "svm2". A null name on either side throws NullPointerException.
        return this.getvServerName().compareTo(vServer.getvServerName());
    }

}
