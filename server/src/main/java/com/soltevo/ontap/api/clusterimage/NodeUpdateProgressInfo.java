package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Per Node Non-disruptive update progress status.
 */
@Typedef(value="node-update-progress-info")
public class NodeUpdateProgressInfo implements Serializable {

    /**
     * Bump this when the field set changes incompatibly, since instances implement Serializable.
     */
    private static final long serialVersionUID = 1L;

    private String nodeName;
    /**
     * Tasks for a single node, stored by reference when set from a List; null when the element was
     * absent.
     */
    private List<NodeUpdateTaskInfo> nodeUpdateTaskInfoList;


    /**
     * Set method for NodeName field.
     *
     * Name of the node.
     *
     * @param nodeName
     */
    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * Get method for NodeName field.
     *
     * Name of the node.
     *
     * @return
     */
    public String getNodeName() {
        return this.nodeName;
    }

    /**
     * Fluent setter for NodeName field.
     *
     * Name of the node.
     *
     * @param nodeName
     */
    public NodeUpdateProgressInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Set method for NodeUpdateTaskInfoList field.
     *
     * Per node task in progress.
     *
     * @param nodeUpdateTaskInfoList
     */
    @Element("node-update-task-info-list")
    @Type("node-update-task-info[]")
    @Optional
    public void setNodeUpdateTaskInfoList(List<NodeUpdateTaskInfo> nodeUpdateTaskInfoList) {
        // The caller's list is kept by reference and is not copied.
        this.nodeUpdateTaskInfoList = nodeUpdateTaskInfoList;
    }

    /**
     * Get method for NodeUpdateTaskInfoList field.
     *
     * Per node task in progress.
     *
     * @return
     */
    public List<NodeUpdateTaskInfo> getNodeUpdateTaskInfoList() {
        return this.nodeUpdateTaskInfoList;
    }

    /**
     * Fluent setter for NodeUpdateTaskInfoList field.
     *
     * Per node task in progress.
     *
     * @param nodeUpdateTaskInfoList
     */
    public NodeUpdateProgressInfo withNodeUpdateTaskInfoList(List<NodeUpdateTaskInfo> nodeUpdateTaskInfoList) {
        this.nodeUpdateTaskInfoList = nodeUpdateTaskInfoList;
        return this;
    }

    /**
     * Fluent setter for NodeUpdateTaskInfoList field.
     *
     * Per node task in progress.
     *
     * @param nodeUpdateTaskInfoList
     */
    public NodeUpdateProgressInfo withNodeUpdateTaskInfoList(NodeUpdateTaskInfo... nodeUpdateTaskInfoList) {
        // The varargs are copied into a resizable ArrayList; calling it with no arguments yields
        // an empty list rather than null.
        this.nodeUpdateTaskInfoList = new ArrayList<>(Arrays.asList(nodeUpdateTaskInfoList));
        return this;
    }

    /**
     * Two instances are equal only when both the name and the task list match, the lists compared
     * in order; nulls in the same field count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof NodeUpdateProgressInfo)) {
            return false;
        }

        NodeUpdateProgressInfo that = (NodeUpdateProgressInfo) obj;
        return new EqualsBuilder()
            .append(this.nodeName, that.nodeName)
            .append(this.nodeUpdateTaskInfoList, that.nodeUpdateTaskInfoList)
            .isEquals();
    }

    /**
     * Uses the same two fields as equals, so the two stay consistent.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.nodeName)
            .append(this.nodeUpdateTaskInfoList)
            .toHashCode();
    }
}
