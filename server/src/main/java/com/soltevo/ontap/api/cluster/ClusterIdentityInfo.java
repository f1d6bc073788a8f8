/*
 * Holds the six identity strings of a cluster as one serializable value: contact, location, name,
 * serial number, cluster UUID and RDB UUID. Each field is written through an annotated setter or a
 * chaining with-method and read through a getter, and no method validates or derives a value.
 * Equality and hash code both cover all six fields in the same order, so two instances match only
 * when every field matches, with null matching null.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-identity-info")
public class ClusterIdentityInfo implements Serializable {

	/**
	 * The UID stays fixed at 1, so adding or removing fields does not trip the serialization
	 * version check; an older stream deserializes with any new fields left null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every setter below is marked optional, so any subset of these fields may stay null, and the
	 * getters then return null rather than a default.
	 */
	private String clusterContact;

	private String clusterLocation;

	private String clusterName;

	private String clusterSerialNumber;

	private String clusterUuid;

	private String rdbUuid;

	@Element("cluster-contact")
	@Type("string")
	@Optional
	public void setClusterContact(String clusterContact) {
		this.clusterContact = clusterContact;
	}

	public String getClusterContact() {
		return this.clusterContact;
	}

	/**
	 * Assigns the same field as the setter and returns this same instance, so new
	 * ClusterIdentityInfo().withClusterName(a).withClusterUuid(b) mutates one object rather than
	 * building copies.
	 */
	public ClusterIdentityInfo withClusterContact(String clusterContact) {
		this.clusterContact = clusterContact;
		return this;
	}

	@Element("cluster-location")
	@Type("string")
	@Optional
	public void setClusterLocation(String clusterLocation) {
		this.clusterLocation = clusterLocation;
	}

	public String getClusterLocation() {
		return this.clusterLocation;
	}

	public ClusterIdentityInfo withClusterLocation(String clusterLocation) {
		this.clusterLocation = clusterLocation;
		return this;
	}

	/**
	 * The name is declared with the cluster-name-simple type rather than string, but the setter
	 * still stores any String unchanged.
	 */
	@Element("cluster-name")
	@Type("cluster-name-simple")
	@Optional
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterName() {
		return this.clusterName;
	}

	public ClusterIdentityInfo withClusterName(String clusterName) {
		this.clusterName = clusterName;
		return this;
	}

	@Element("cluster-serial-number")
	@Type("cluster-serial-number")
	@Optional
	public void setClusterSerialNumber(String clusterSerialNumber) {
		this.clusterSerialNumber = clusterSerialNumber;
	}

	public String getClusterSerialNumber() {
		return this.clusterSerialNumber;
	}

	public ClusterIdentityInfo withClusterSerialNumber(String clusterSerialNumber) {
		this.clusterSerialNumber = clusterSerialNumber;
		return this;
	}

	@Element("cluster-uuid")
	@Type("uuid")
	@Optional
	public void setClusterUuid(String clusterUuid) {
		this.clusterUuid = clusterUuid;
	}

	public String getClusterUuid() {
		return this.clusterUuid;
	}

	public ClusterIdentityInfo withClusterUuid(String clusterUuid) {
		this.clusterUuid = clusterUuid;
		return this;
	}

	@Element("rdb-uuid")
	@Type("uuid")
	@Optional
	public void setRdbUuid(String rdbUuid) {
		this.rdbUuid = rdbUuid;
	}

	public String getRdbUuid() {
		return this.rdbUuid;
	}

	public ClusterIdentityInfo withRdbUuid(String rdbUuid) {
		this.rdbUuid = rdbUuid;
		return this;
	}

	/**
	 * Compares each field with equals after the identity and type checks; the instanceof test also
	 * rejects null, so equals(null) is false.
	 */
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof ClusterIdentityInfo)) return false;
		ClusterIdentityInfo that = (ClusterIdentityInfo)obj;
		return new EqualsBuilder()
			.append(this.clusterContact, that.clusterContact)
			.append(this.clusterLocation, that.clusterLocation)
			.append(this.clusterName, that.clusterName)
			.append(this.clusterSerialNumber, that.clusterSerialNumber)
			.append(this.clusterUuid, that.clusterUuid)
			.append(this.rdbUuid, that.rdbUuid)
			.isEquals();
	}

	/**
	 * Appends exactly the fields that equals compares, so equal instances get equal hash codes; a
	 * new field must be added to both methods.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.clusterContact)
			.append(this.clusterLocation)
			.append(this.clusterName)
			.append(this.clusterSerialNumber)
			.append(this.clusterUuid)
			.append(this.rdbUuid)
			.toHashCode();
	}
}
