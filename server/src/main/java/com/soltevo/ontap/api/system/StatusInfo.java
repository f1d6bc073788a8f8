/*
 * Holds one status-info record as seven independent, nullable fields. Each field has a getter, a
 * void setter and a with-setter that returns this, so a record can be filled in one expression.
 * Only the setters carry annotations, giving the element name, declared type and optionality.
 * equals and hashCode read the same seven fields in the same order, so two records are equal only
 * when every field matches or both sides are null.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Instances are mutable and hold what they are given by reference; no getter or setter here makes
 * a copy.
 */
@Typedef("status-info")
public class StatusInfo implements Serializable {
	// --------------------------------------------------------------------
	// Fields
	// --------------------------------------------------------------------

	private static final long serialVersionUID = 1L;

	private String clusterId;

	private String internalName;

	/**
	 * This is a Boolean wrapper, so null means the value was never set, which is not the same as
	 * false. Unboxing the result of isClusterScope in a condition throws NullPointerException when
	 * it is null.
	 */
	private Boolean clusterScope;

	private String name;

	private String status;

	/**
	 * The annotation declares this as datetime, but it is kept as a Long, and this class does no
	 * conversion of it.
	 */
	private Long updateTime;

	private String vserverId;

	// --------------------------------------------------------------------
	// External Methods
	// --------------------------------------------------------------------

	// <cluster-id>
	@Element("cluster-id")
	@Type("string")
	@Optional
	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

	public String getClusterId() {
		return this.clusterId;
	}

	public StatusInfo withClusterId(String clusterId) {
		this.clusterId = clusterId;
		return this;
	}

	// <internal-name>
	@Element("internal-name")
	@Type("string")
	@Optional
	public void setInternalName(String internalName) {
		this.internalName = internalName;
	}

	public String getInternalName() {
		return this.internalName;
	}

	public StatusInfo withInternalName(String internalName) {
		this.internalName = internalName;
		return this;
	}

	// <is-cluster-scope>
	@Element("is-cluster-scope")
	@Type("boolean")
	@Optional
	public void setClusterScope(Boolean clusterScope) {
		this.clusterScope = clusterScope;
	}

	public Boolean isClusterScope() {
		return this.clusterScope;
	}

	public StatusInfo withClusterScope(Boolean clusterScope) {
		this.clusterScope = clusterScope;
		return this;
	}

	// <name>
	@Element("name")
	@Type("string")
	@Optional
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public StatusInfo withName(String name) {
		this.name = name;
		return this;
	}

	// <status>
	@Element("status")
	@Type("string")
	@Optional
	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return this.status;
	}

	public StatusInfo withStatus(String status) {
		this.status = status;
		return this;
	}

	// <update-time>
	@Element("update-time")
	@Type("datetime")
	@Optional
	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public Long getUpdateTime() {
		return this.updateTime;
	}

	public StatusInfo withUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
		return this;
	}

	// <vserver-id>
	@Element("vserver-id")
	@Type("string")
	@Optional
	public void setVserverId(String vserverId) {
		this.vserverId = vserverId;
	}

	public String getVserverId() {
		return this.vserverId;
	}

	public StatusInfo withVserverId(String vserverId) {
		this.vserverId = vserverId;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof StatusInfo)) {
			return false;
		}

		StatusInfo that = (StatusInfo) obj;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal. So a record
		// whose fields are all null equals any other such record.
		return new EqualsBuilder().append(this.clusterId, that.clusterId).append(this.internalName, that.internalName)
				.append(this.clusterScope, that.clusterScope).append(this.name, that.name).append(this.status, that.status)
				.append(this.updateTime, that.updateTime).append(this.vserverId, that.vserverId).isEquals();
	}

	@Override
	public int hashCode() {
		// This must read the same fields as equals so that equal records hash alike. Because every
		// field is mutable, changing one after the record is put in a hash-based collection leaves
		// it filed under its old hash.
		return new HashCodeBuilder().append(this.clusterId).append(this.internalName).append(this.clusterScope).append(this.name)
				.append(this.status).append(this.updateTime).append(this.vserverId).toHashCode();
	}
}
