/*
 * Stand-in for com.soltevo.oci.netapp.interfaces.data.NetappEmsEventDto of the acquisition engine's API: an EMS
 * message of a cluster node as the engine hands it to the registered EMS listeners (time in seconds).
 */
package com.soltevo.oci.netapp.interfaces.data;

import com.soltevo.oci.netapp.ems.shared.interfaces.data.NetappEmsEventParameter;

import java.util.Set;

/**
 * Holds one EMS event as plain fields that bean accessors set and read without checks. toString
 * joins the message name, node, cluster, time and parameters, and prints null for any field left
 * unset.
 */
public class NetappEmsEventDto {

    private String messageName;
    private String event;
    private String severity;
    private String clusterUuid;
    private String nodeUuid;
    private Long time;
    private Set<NetappEmsEventParameter> parameters;

    public String getMessageName() {
        return messageName;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public String getClusterUuid() {
        return clusterUuid;
    }

    public void setClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
    }

    public String getNodeUuid() {
        return nodeUuid;
    }

    public void setNodeUuid(String nodeUuid) {
        this.nodeUuid = nodeUuid;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Set<NetappEmsEventParameter> getParameters() {
        return parameters;
    }

    public void setParameters(Set<NetappEmsEventParameter> parameters) {
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        return messageName + " of node " + nodeUuid + " in cluster " + clusterUuid + " at " + time + " " + parameters;
    }
}
