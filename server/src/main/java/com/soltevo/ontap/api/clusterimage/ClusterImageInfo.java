/*
 * Record type declared as the cluster-image-info typedef, used here as the query, the desired
 * attributes and the list element of the image calls. It holds a current version string, an
 * install time as a Long of declared type datetime, and a node id of type node-name. All three are
 * optional, so an instance with every field null is valid.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-image-info")
public class ClusterImageInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String currentVersion;

	@Element("current-version")
	@Type("string")
    @Optional
	public void setCurrentVersion(String currentVersion) {
		this.currentVersion = currentVersion;
	}
	public String getCurrentVersion() {
		return currentVersion;
	}
	public ClusterImageInfo withCurrentVersion(String currentVersion) {
		this.currentVersion = currentVersion;
		return this;
	}

	/**
	 * Kept as a boxed Long so that an unset install time stays null instead of 0.
	 */
	private Long dateInstalled;

	@Element("date-installed")
	@Type("datetime")
    @Optional
	public void setDateInstalled(Long dateInstalled) {
		this.dateInstalled = dateInstalled;
	}
	public Long getDateInstalled() {
		return dateInstalled;
	}
	public ClusterImageInfo withDateInstalled(Long dateInstalled) {
		this.dateInstalled = dateInstalled;
		return this;
	}

	private String nodeId;

	@Element("node-id")
	@Type("node-name")
    @Optional
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
	public String getNodeId() {
		return nodeId;
	}
	public ClusterImageInfo withNodeId(String nodeId) {
		this.nodeId = nodeId;
		return this;
	}

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof ClusterImageInfo)) {
            return false;
        }
        ClusterImageInfo rhs = ((ClusterImageInfo) obj);

        // Compares all three fields, and two nulls count as equal, so two empty instances are
        // equal. This is what makes requests holding matching query objects compare equal.
        return new EqualsBuilder()
            .append(currentVersion, rhs.currentVersion)
            .append(dateInstalled, rhs.dateInstalled)
            .append(nodeId, rhs.nodeId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals.
        return new HashCodeBuilder()
            .append(currentVersion)
            .append(dateInstalled)
            .append(nodeId)
            .toHashCode();
    }
}
