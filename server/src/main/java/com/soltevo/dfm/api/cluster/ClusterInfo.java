/*
 * Describes one cluster, the record type that ClusterIterResponse returns in its list: address,
 * name, two status values, version, datasource id, last update time, licenses, resource key and
 * serial number. Each field has a setter carrying its element name and type, a getter, and a
 * with-method that sets the field and returns this for chaining. Equality and hash code take all
 * ten fields in one fixed order, so two records match only when every field matches, and two nulls
 * count as a match.
 */
package com.soltevo.dfm.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * A pojo describing the basic information for Data ONTAP cluster object.
 * 
 * 
 */
@Typedef("cluster-info")
public class ClusterInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String clusterAddress;
	private String clusterDiagnosisStatus;
	private String clusterName;
	/**
	 * Held as a plain String, though its element type is obj-status rather than string.
	 */
	private String clusterStatus;
	private String clusterVersion;
	/**
	 * Boxed, so null means the id was never set; its element type is obj-id.
	 */
	private Long datasourceId;
	/**
	 * A Joda DateTime, whose equals compares both the instant and the chronology including time
	 * zone, so the same moment in two zones makes two records unequal.
	 */
	private DateTime lastUpdateTime;
	/**
	 * Null until set; for equals a null list and an empty list are different.
	 */
	private List<License> licenses;
	private ResourceKey resourceKey;
	private String serialNumber;

	/**
	 * The cluster address.
	 * 
	 */
	@Element("cluster-address")
	@Type("string")
	public void setClusterAddress(String clusterAddress) {
		this.clusterAddress = clusterAddress;
	}

	/**
	 * The cluster address.
	 * 
	 */
	public String getClusterAddress() {
		return clusterAddress;
	}

	/**
	 * Chained form of setClusterAddress; every with-method here changes this object in place and
	 * returns it rather than a copy.
	 */
	public ClusterInfo withClusterAddress(String clusterAddress) {
		this.clusterAddress = clusterAddress;
		return this;
	}

	/**
	 * The diagnosis status of the cluster.
	 * 
	 */
	@Element("cluster-diagnosis-status")
	@Type("string")
	@Internable
	public void setClusterDiagnosisStatus(String clusterDiagnosisStatus) {
		this.clusterDiagnosisStatus = clusterDiagnosisStatus;
	}

	/**
	 * The diagnosis status of the cluster.
	 * 
	 */
	public String getClusterDiagnosisStatus() {
		return clusterDiagnosisStatus;
	}

	public ClusterInfo withClusterDiagnosisStatus(String clusterDiagnosisStatus) {
		this.clusterDiagnosisStatus = clusterDiagnosisStatus;
		return this;
	}

	/**
	 * The cluster name.
	 * 
	 */
	@Element("cluster-name")
	@Type("string")
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	/**
	 * The cluster name.
	 * 
	 */
	public String getClusterName() {
		return clusterName;
	}

	public ClusterInfo withClusterName(String clusterName) {
		this.clusterName = clusterName;
		return this;
	}

	/**
	 * The status of the cluster.
	 * 
	 */
	@Element("cluster-status")
	@Type("obj-status")
	public void setClusterStatus(String clusterStatus) {
		this.clusterStatus = clusterStatus;
	}

	/**
	 * The status of the cluster.
	 * 
	 */
	public String getClusterStatus() {
		return clusterStatus;
	}

	public ClusterInfo withClusterStatus(String clusterStatus) {
		this.clusterStatus = clusterStatus;
		return this;
	}

	/**
	 * The version of the cluster.
	 * 
	 */
	@Element("cluster-version")
	@Type("string")
	public void setClusterVersion(String clusterVersion) {
		this.clusterVersion = clusterVersion;
	}

	/**
	 * The version of the cluster.
	 * 
	 */
	public String getClusterVersion() {
		return clusterVersion;
	}

	public ClusterInfo withClusterVersion(String clusterVersion) {
		this.clusterVersion = clusterVersion;
		return this;
	}

	/**
	 * The datasource ID.
	 * 
	 */
	@Element("datasource-id")
	@Type("obj-id")
	public void setDatasourceId(Long datasourceId) {
		this.datasourceId = datasourceId;
	}

	/**
	 * The datasource ID.
	 * 
	 */
	public Long getDatasourceId() {
		return datasourceId;
	}

	public ClusterInfo withDatasourceId(Long datasourceId) {
		this.datasourceId = datasourceId;
		return this;
	}

	/**
	 * The last update time of the cluster object.
	 * 
	 */
	@Element("last-update-time")
	@Type("timestamp")
	public void setLastUpdateTime(DateTime lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	/**
	 * The last update time of the cluster object.
	 * 
	 */
	public DateTime getLastUpdateTime() {
		return lastUpdateTime;
	}

	public ClusterInfo withLastUpdateTime(DateTime lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
		return this;
	}

	/**
	 * The license information.
	 * 
	 */
	@Element("licenses")
	@Type("license[]")
	public void setLicenses(List<License> licenses) {
		// Stores the caller's list itself, so later changes to that list show through this record.
		this.licenses = licenses;
	}

	/**
	 * The license information.
	 * 
	 */
	public List<License> getLicenses() {
		return licenses;
	}

	/**
	 * Like setLicenses, keeps the given list reference rather than copying it.
	 */
	public ClusterInfo withLicenses(List<License> licenses) {
		this.licenses = licenses;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList, so the list can grow and does not share the
	 * caller's array; withLicenses() with no arguments gives an empty list of size 0.
	 */
	public ClusterInfo withLicenses(License... licenses) {
		this.licenses = new ArrayList<License>(Arrays.asList(licenses));
		return this;
	}

	/**
	 * The resource key of the cluster resource object.
	 * 
	 */
	@Element("resource-key")
	@Type("resource-key")
	public void setResourceKey(ResourceKey resourceKey) {
		this.resourceKey = resourceKey;
	}

	/**
	 * The resource key of the cluster resource object.
	 * 
	 */
	public ResourceKey getResourceKey() {
		return resourceKey;
	}

	public ClusterInfo withResourceKey(ResourceKey resourceKey) {
		this.resourceKey = resourceKey;
		return this;
	}

	/**
	 * The serial number.
	 * 
	 */
	@Element("serial-number")
	@Type("string")
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * The serial number.
	 * 
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	public ClusterInfo withSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof ClusterInfo)) {
			return false;
		}
		final ClusterInfo that = ((ClusterInfo) obj);
		// Lists compare element by element in order, so the same licenses in another order make
		// two records unequal.
		return new EqualsBuilder().append(clusterAddress, that.clusterAddress).append(clusterDiagnosisStatus, that.clusterDiagnosisStatus).append(clusterName, that.clusterName).append(clusterStatus, that.clusterStatus).append(clusterVersion, that.clusterVersion).append(datasourceId, that.datasourceId).append(lastUpdateTime, that.lastUpdateTime).append(licenses, that.licenses).append(resourceKey, that.resourceKey).append(serialNumber, that.serialNumber).isEquals();
	}

	public int hashCode() {
		// Appends the same fields as equals in the same order, keeping equal records on equal hash
		// codes; changing a field after the record is used as a hash key changes its hash.
		return new HashCodeBuilder().append(clusterAddress).append(clusterDiagnosisStatus).append(clusterName).append(clusterStatus).append(clusterVersion).append(datasourceId).append(lastUpdateTime).append(licenses).append(resourceKey).append(serialNumber).toHashCode();
	}
}
