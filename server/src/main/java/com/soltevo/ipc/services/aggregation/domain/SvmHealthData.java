/*
 * Holds one health row for a named item. The row covers its own health status and state, the
 * health of its cluster, root volume and snapshot policy, byte totals, name-service settings,
 * volume counts and a protection role. Each field has a plain getter and setter with no checks and
 * no derived values, so every field starts null and keeps whatever the last setter call left in
 * it.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

/**
 * Like StorageVMSecurityGridData, this class implements IFetchData and has no fluent with*
 * methods, so rows are built by calling setters one at a time.
 */
public class SvmHealthData
	implements IFetchData
{
	private Long id;
	private String name;
	/**
	 * healthStatus is an Integer, while the cluster, root volume and snapshot policy statuses are
	 * Strings. The item's own status therefore cannot be compared with the others without
	 * converting one side first.
	 */
	private Integer healthStatus;
	private Long clusterId;
	private String clusterName;
	private String clusterHealthStatus;
	/**
	 * Each related object is carried as an id plus a name and status copied into this row. Nothing
	 * here checks that rootVolumeName or snapshotPolicyName match the ids beside them.
	 */
	private Long rootVolumeId;
	private String rootVolumeName;
	private String rootVolumeHealthStatus;
	private Long snapshotPolicyId;
	private String snapshotPolicyName;
	private String snapshotPolicyHealthStatus;
	/**
	 * bytesTotal and bytesAvail are separate boxed Doubles, and no used figure is derived here. A
	 * caller computing used space as bytesTotal - bytesAvail, for example 500.0 - 120.0 = 380.0,
	 * must first check both for null, because unboxing null throws NullPointerException. Nothing
	 * stops bytesAvail from exceeding bytesTotal, which would make the result negative.
	 */
	private Double bytesTotal;
	private Double bytesAvail;
	/**
	 * nisEnabled, dnsEnabled and ldapEnabled are tri-state Booleans: null, true or false. Using
	 * one directly as a condition, as in if (data.getNisEnabled()), throws NullPointerException
	 * when it was never set, whereas Boolean.TRUE.equals(data.getNisEnabled()) treats null as
	 * false.
	 */
	private Boolean nisEnabled;
	private Boolean dnsEnabled;
	private String nameServerSwitch;
	private String activeNisDomainName;
	/**
	 * dnsDomainNames keeps all its names in a single String. Any separator between the names is
	 * decided by whoever fills the field, not by this class.
	 */
	private String dnsDomainNames;
	private String allowedProtocols;
	private String state;
	private String clusterFqdn;
	private String allowedVolumeType;
	/**
	 * volumeCount and maximumVolumes are independent Integers, and nothing keeps volumeCount at or
	 * below maximumVolumes. A headroom figure worked out by a caller can therefore go negative,
	 * for example 10 - 12 = -2.
	 */
	private Integer volumeCount;
	private Integer maximumVolumes;
	private Boolean ldapEnabled;
	private String protectionRole;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Integer getHealthStatus() {
		return healthStatus;
	}
	public void setHealthStatus(Integer healthStatus) {
		this.healthStatus = healthStatus;
	}
	public Long getClusterId() {
		return clusterId;
	}
	public void setClusterId(Long clusterId) {
		this.clusterId = clusterId;
	}
	public String getClusterName() {
		return clusterName;
	}
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}
	public String getClusterHealthStatus() {
		return clusterHealthStatus;
	}
	public void setClusterHealthStatus(String clusterHealthStatus) {
		this.clusterHealthStatus = clusterHealthStatus;
	}
	public Long getRootVolumeId() {
		return rootVolumeId;
	}
	public void setRootVolumeId(Long rootVolumeId) {
		this.rootVolumeId = rootVolumeId;
	}
	public String getRootVolumeName() {
		return rootVolumeName;
	}
	public void setRootVolumeName(String rootVolumeName) {
		this.rootVolumeName = rootVolumeName;
	}
	public String getRootVolumeHealthStatus() {
		return rootVolumeHealthStatus;
	}
	public void setRootVolumeHealthStatus(String rootVolumeHealthStatus) {
		this.rootVolumeHealthStatus = rootVolumeHealthStatus;
	}
	public Long getSnapshotPolicyId() {
		return snapshotPolicyId;
	}
	public void setSnapshotPolicyId(Long snapshotPolicyId) {
		this.snapshotPolicyId = snapshotPolicyId;
	}
	public String getSnapshotPolicyName() {
		return snapshotPolicyName;
	}
	public void setSnapshotPolicyName(String snapshotPolicyName) {
		this.snapshotPolicyName = snapshotPolicyName;
	}
	public String getSnapshotPolicyHealthStatus() {
		return snapshotPolicyHealthStatus;
	}
	public void setSnapshotPolicyHealthStatus(String snapshotPolicyHealthStatus) {
		this.snapshotPolicyHealthStatus = snapshotPolicyHealthStatus;
	}
	public Double getBytesTotal() {
		return bytesTotal;
	}
	public void setBytesTotal(Double bytesTotal) {
		this.bytesTotal = bytesTotal;
	}
	public Double getBytesAvail() {
		return bytesAvail;
	}
	public void setBytesAvail(Double bytesAvail) {
		this.bytesAvail = bytesAvail;
	}	
	public String getNameServerSwitch() {
		return nameServerSwitch;
	}
	public void setNameServerSwitch(String nameServerSwitch) {
		this.nameServerSwitch = nameServerSwitch;
	}
	public String getActiveNisDomainName() {
		return activeNisDomainName;
	}
	public void setActiveNisDomainName(String activeNisDomainName) {
		this.activeNisDomainName = activeNisDomainName;
	}
	public String getDnsDomainNames() {
		return dnsDomainNames;
	}
	public void setDnsDomainNames(String dnsDomainNames) {
		this.dnsDomainNames = dnsDomainNames;
	}
	public String getAllowedProtocols() {
		return allowedProtocols;
	}
	public void setAllowedProtocols(String allowedProtocols) {
		this.allowedProtocols = allowedProtocols;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public Boolean getNisEnabled() {
		return nisEnabled;
	}
	public void setNisEnabled(Boolean nisEnabled) {
		this.nisEnabled = nisEnabled;
	}
	public Boolean getDnsEnabled() {
		return dnsEnabled;
	}
	public void setDnsEnabled(Boolean dnsEnabled) {
		this.dnsEnabled = dnsEnabled;
	}
	public String getClusterFqdn() {
		return clusterFqdn;
	}
	public void setClusterFqdn(String clusterFqdn) {
		this.clusterFqdn = clusterFqdn;
	}
	public String getAllowedVolumeType() {
		return allowedVolumeType;
	}
	public void setAllowedVolumeType(String allowedVolumeType) {
		this.allowedVolumeType = allowedVolumeType;
	}
	public Integer getVolumeCount() {
		return volumeCount;
	}
	public void setVolumeCount(Integer volumeCount) {
		this.volumeCount = volumeCount;
	}
	public Integer getMaximumVolumes() {
		return maximumVolumes;
	}
	public void setMaximumVolumes(Integer maximumVolumes) {
		this.maximumVolumes = maximumVolumes;
	}
	public Boolean getLdapEnabled() {
		return ldapEnabled;
	}
	public void setLdapEnabled(Boolean ldapEnabled) {
		this.ldapEnabled = ldapEnabled;
	}
	public String getProtectionRole() {
		return protectionRole;
	}
	public void setProtectionRole(String protectionRole) {
		this.protectionRole = protectionRole;
	}
}
