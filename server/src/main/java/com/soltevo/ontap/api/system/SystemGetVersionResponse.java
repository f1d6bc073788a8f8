/*
 * Holds the reply to system-get-version: a version string and a clustered flag, plus a build
 * timestamp, a version tuple and per-node details that are marked optional and tagged with
 * narrower family lists than the class. The setters and with-methods fill it, and the getters
 * return exactly what was stored. Any optional field can therefore be null. Equality and hashing
 * cover all five fields.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Returns ONTAP&#174; version.
 *
 * <p>
 * Obtain string describing ONTAP&#174;&#160;version.
 */
@Api("system-get-version")
@Family({"ontap-c","ontap-cluster","ontap-d","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
public class SystemGetVersionResponse
        implements APIResponse<SystemGetVersionRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    private DateTime buildTimestamp;
    private Boolean clustered;
    private List<NodeVersionDetailInfo> nodeVersionDetails;
    private String version;
    private SystemVersionTuple versionTuple;

    /**
     * ONTAP&#174;&#160;build timestamp.
     *
     */
    @Output("build-timestamp")
    @Type("integer")
    @Optional
    @Family({"ontap-cluster","ontap-vserver"})
    public void setBuildTimestamp(DateTime buildTimestamp) { this.buildTimestamp = buildTimestamp; }
    // The output annotation declares the wire type as integer, while the field holds a Joda
    // DateTime; the getter returns that object as stored.
    public DateTime getBuildTimestamp() { return buildTimestamp; }

    /**
     * True if the cluster is operating in clustered Data ONTAP&#174;&#160;mode.
     *
     */
    @Output("is-clustered")
    @Type("boolean")
    public void setClustered(Boolean clustered) { this.clustered = clustered; }
    // Returns a Boolean that may be null; unboxing it directly in a condition throws
    // NullPointerException when it was never set.
    public Boolean isClustered() { return clustered; }

    /**
     * The detailed version information of the nodes in the cluster.
     *
     */
    @Output("node-version-details")
    @Type("node-version-detail-info[]")
    @Optional
    @Family("ontap-cluster")
    public void setNodeVersionDetails(List<NodeVersionDetailInfo> nodeVersionDetails) { this.nodeVersionDetails = nodeVersionDetails; }
    // Returns the stored list itself, so changes made through it affect this response; returns
    // null if the details were never set.
    public List<NodeVersionDetailInfo> getNodeVersionDetails() { return nodeVersionDetails; }

    /**
     * ONTAP&#174;&#160;version string.
     *
     */
    @Output("version")
    @Type("string")
    public void setVersion(String version) { this.version = version; }
    public String getVersion() { return version; }

    /**
     * ONTAP&#174;&#160;version tuple.
     *
     */
    @Output("version-tuple")
    @Type("system-version-tuple")
    @Optional
    @Family({"ontap-cluster","ontap-vserver"})
    public void setVersionTuple(SystemVersionTuple versionTuple) { this.versionTuple = versionTuple; }
    public SystemVersionTuple getVersionTuple() { return versionTuple; }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemGetVersionResponse)) return false;

        SystemGetVersionResponse rhs = (SystemGetVersionResponse) obj;
        // The list is compared with List.equals, so both element order and element equality
        // matter.
        return new EqualsBuilder()
                .append(buildTimestamp, rhs.buildTimestamp)
                .append(clustered, rhs.clustered)
                .append(nodeVersionDetails, rhs.nodeVersionDetails)
                .append(version, rhs.version)
                .append(versionTuple, rhs.versionTuple)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(buildTimestamp)
                .append(clustered)
                .append(nodeVersionDetails)
                .append(version)
                .append(versionTuple)
                .toHashCode();
    }

    public SystemGetVersionResponse withBuildTimestamp(DateTime buildTimestamp) {
        this.buildTimestamp = buildTimestamp;
        return this;
    }


    public SystemGetVersionResponse withClustered(Boolean clustered) {
        this.clustered = clustered;
        return this;
    }

    // Stores the caller's list reference without copying, so later changes to that list show
    // through this response.
    public SystemGetVersionResponse withNodeVersionDetails(List<NodeVersionDetailInfo> nodeVersionDetails) {
        this.nodeVersionDetails = nodeVersionDetails;
        return this;
    }
    // Copies the arguments into a new ArrayList, so the list can grow and is independent of the
    // caller's array. Calling with no arguments gives an empty list, not null. For example,
    // withNodeVersionDetails(a, b) sets the list to [a, b].
    public SystemGetVersionResponse withNodeVersionDetails(NodeVersionDetailInfo... nodeVersionDetails) {
        this.nodeVersionDetails = new ArrayList<>(Arrays.asList(nodeVersionDetails));
        return this;
    }


    public SystemGetVersionResponse withVersion(String version) {
        this.version = version;
        return this;
    }


    public SystemGetVersionResponse withVersionTuple(SystemVersionTuple versionTuple) {
        this.versionTuple = versionTuple;
        return this;
    }


}
