/*
 * Maps one storage cluster to a JPA entity whose columns are split between the
 * netapp_model_view.cluster table and a secondary Cluster table joined on objid. Child collections
 * (nodes, vservers, disks, licenses, policies, schedules, mediators, interfaces, storage arrays
 * and their ports) load lazily. Most are reached through a pair of getters: a package-private one
 * that creates an empty set when the field is null, and a public one that wraps that set in an
 * unmodifiable view, so only same-package code can add or remove members. Scalar getters mostly
 * return the stored column as-is. Some Boolean getters pass the value through Unboxer.unbox with a
 * default. The diagnosis and Mcc string columns are converted to enums on each call.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.Sets;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.InventoryResource;
import com.soltevo.dfm.entity.inventory.annotation.Annotable;
import com.soltevo.dfm.entity.inventory.ontap.DiscoverableInventoryObject;
import com.soltevo.dfm.entity.inventory.ontap.array.StorageArray;
import com.soltevo.dfm.entity.inventory.ontap.array.StorageArrayPort;
import com.soltevo.dfm.entity.inventory.ontap.storage.Mediator;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.platform.common.HistoryCollected;
import com.soltevo.dfm.entity.platform.core.AbstractKeyedResource;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.core.HasRiskSummary;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.dfm.entity.platform.core.RiskSummary;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.favorite.Favoriteable;
import com.soltevo.dfm.entity.platform.history.HasHistory;
import com.soltevo.dfm.entity.platform.history.RetainHistory;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;
import org.hibernate.annotations.Where;
import org.joda.time.Duration;

/**
 * Fields with table = "Cluster" are read from and written to the secondary table, and all other
 * fields go to netapp_model_view.cluster. SecondaryRow optional = false has Hibernate treat the
 * secondary row as always present. With DIRTY optimistic locking, which needs DynamicUpdate, each
 * UPDATE writes only the changed columns and checks only those columns' loaded values in its WHERE
 * clause. Two sessions that change different columns therefore do not conflict.
 */
@HistoryCollected(idColumn = "clusterId")
@Entity
@Table(name = "cluster", catalog = "netapp_model_view")
@SecondaryTable(name = "Cluster", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id", referencedColumnName = "objid"))
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@SecondaryRow(table = "Cluster", optional = false) public class Cluster extends AbstractKeyedResource //$NON-NLS-1$
	implements InventoryResource, EventSource, RawDiskProvider, HasRiskSummary, LogicalInterfaceOwner,
	AlertResourceObject, HasHistory, DiscoverableInventoryObject, ScopingObject, Annotable, Favoriteable { //$NON-NLS-1$

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "cluster") private Set<Vserver> vservers; //$NON-NLS-1$
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "cluster") private Set<WAFLDisk> disks; //$NON-NLS-1$
	/**
	 * This is a unidirectional mapping on the child table's clusterId column. The Where clause is
	 * raw SQL added when the set loads, so roleRaw must be a column of the child table. Interfaces
	 * with any other role never appear in the set even when they share the clusterId. Only the
	 * Ethernet set admits cluster_mgmt; the Fibre Channel and NVMf sets below admit only cluster
	 * and intercluster.
	 */
	@OneToMany(fetch = FetchType.LAZY) @JoinColumn(name = "clusterId") @Where(clause = "(roleRaw IN ('cluster', "
		+ "'cluster_mgmt', " + "'intercluster'))") private Set<EthernetLogicalInterface> logicalInterfaces;
	@OneToMany(fetch = FetchType.LAZY) @JoinColumn(name = "clusterId") @Where(clause = "(roleRaw IN ('cluster', "
		+ "'intercluster'))") private Set<FibreChannelLogicalInterface> fibreChannelLogicalInterfaces;
	@OneToMany(fetch = FetchType.LAZY) @JoinColumn(name = "clusterId") @Where(clause = "(roleRaw IN ('cluster', "
		+ "'intercluster'))") private Set<NVMfFCLogicalInterface> nvmfFcLogicalInterfaces;
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "cluster") private Set<OntapLicense> licenses;
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "cluster") private Set<ClusterNode> nodes;
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "cluster") private Set<SnapshotPolicy> snapshotPolicies;
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "cluster") private Set<OntapSchedule> ontapSchedules;
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "cluster") private Set<Mediator> mediators;
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "cluster") private Set<ObjectstoreSpaceDetail>
		objectstoreSpaceDetails;
	@Basic @Column(name = "totalExternalLicensedSpace") private Long totalExternalLicensedSpace;
	/**
	 * No mappedBy is given, so Cluster owns these join tables. Rows in
	 * StorageArrayPortClusterAssociation and StorageArrayClusterAssociation follow what is added
	 * to getStorageArrayPortsMutable and getStorageArraysMutable.
	 */
	@ManyToMany(fetch = FetchType.LAZY) @JoinTable(name = "StorageArrayPortClusterAssociation", joinColumns = @JoinColumn(name = "cluster_id"), inverseJoinColumns = @JoinColumn(name = "storageArrayPort_id"))
	private Set<StorageArrayPort> storageArrayPorts;
	@ManyToMany(fetch = FetchType.LAZY) @JoinTable(name = "StorageArrayClusterAssociation", joinColumns = @JoinColumn(name = "cluster_id"), inverseJoinColumns = @JoinColumn(name = "storageArray_id"))
	private Set<StorageArray> storageArrays;

	/**
	 * objid is also the key that the secondary table's id column joins on. There is no
	 * generated-value annotation, so the key comes from the stored row, not from Hibernate.
	 */
	@Id @Column(name = "objid") private Long id;
	/**
	 * This is stored by ordinal, so reordering the HealthStatus constants would change the meaning
	 * of stored rows. New instances start as Normal.
	 */
	@Enumerated(EnumType.ORDINAL) @Column(name = "healthStatus", table = "Cluster") private HealthStatus healthStatus = HealthStatus.Normal;
	@Basic private String name;
	@Basic private String uuid;
	@Basic @Column(table = "Cluster") private long lastSync;
	@Embedded @AttributeOverrides({
		@AttributeOverride(name = "osVersion", column = @Column(name = "version")),
		@AttributeOverride(name = "release.generation", column = @Column(name = "versionGeneration")),
		@AttributeOverride(name = "release.major", column = @Column(name = "versionMajor")),
		@AttributeOverride(name = "release.minor", column = @Column(name = "versionMinor")) }) private OntapVersion ontapVersion;
	/**
	 * The management address is read from the managementIp column but exposed as
	 * getPrimaryHostName.
	 */
	@Basic @Column(name = "managementIp") private String primaryHostName;
	@Basic @Column(name = "rawDiskBytesTotal") private long rawBytesTotal;
	@Basic @Column(name = "rawDiskBytesUsed") private long rawBytesUsed;
	@Basic private String contact;
	@Basic private String location;
	@Basic @Column(name = "diagnosisStatusRaw") private String diagnosisStatus;
	@Basic private Long dataSourceId;
	@Basic private Long lastUpdateTime;
	@Basic private String timeZone;
	@Basic @Column(table = "Cluster") private String fqdn;
	@Basic @Column(name = "dataSource_id", table = "Cluster") private Long dataSourceIdMirror;
	/**
	 * All four risk levels live in the secondary table. The field starts as a new RiskSummary, so
	 * getRiskSummary on a freshly built instance does not return null.
	 */
	@Embedded @AttributeOverrides({
		@AttributeOverride(name = "availabilityRiskLevel", column = @Column(table = "Cluster")),
		@AttributeOverride(name = "capacityRiskLevel", column = @Column(table = "Cluster")),
		@AttributeOverride(name = "protectionRiskLevel", column = @Column(table = "Cluster")),
		@AttributeOverride(name = "performanceRiskLevel", column = @Column(table = "Cluster")) }) private RiskSummary riskSummary = new RiskSummary();
	@Basic @Column(name = "hasSingleNode", table = "Cluster") private boolean hasSingleNode;
	@Basic private Boolean isMetrocluster;
	@Basic private Boolean sslFipsEnabled;
	@Basic private Boolean clusterPeerEncrypted;
	@Basic private Boolean asupEnabled;
	@Basic private Boolean asupHttpsConfigured;
	@Basic private Boolean defaultAdminEnabled;
	@Basic private Boolean telnetEnabled;
	@Basic private Boolean rshEnabled;
	@Basic @Column(name = "certificateIssuerType", table = "Cluster") private String certificateIssuerType;
	@Basic private Long certificateExpiryDate;
	@Basic @Column(name = "certificateExpiryStatus", table = "Cluster") private String certificateExpiryStatus;
	@Basic private Boolean isMD5PasswordHashUsed;
	@Basic private Boolean logForwardEncrypted;
	@Basic private Long ntpServerCount;
	/**
	 * This is a self-reference: the DR partner is another Cluster row, found through
	 * mtDrPartnerClusterId.
	 */
	@OneToOne(fetch = FetchType.LAZY) @JoinColumn(name = "mtDrPartnerClusterId") private Cluster mccDrPartnerCluster;
	@Basic @Column(name = "mtConfigurationStateRaw") private String mccConfigurationState;
	@Basic @Column(name = "mtModeRaw") private String mccMode;
	@Basic @Column(name = "mtConfigurationType") private String mccConfigurationType;
	@Basic @Column(name = "isBridgeStretchConfig", table = "Cluster") private boolean isBridgeStretchConfig;
	@Basic @Column(name = "isHardwareSystem", table = "Cluster") private boolean isHardwareSystem;
	@Basic @Column(name = "isSanOptimized") private Boolean isSanOptimizedRaw;
	@Basic private Long aggrTotalLogicalUsed;
	@Basic private String aggrTotalDataReductionRatio;
	@Basic private Long aggrTotalDataReductionLogicalUsed;
	/**
	 * This is a read-only view of the secondary table's id, which holds the same value as objid
	 * through the join. Writes go only through id.
	 */
	@Column(table = "Cluster", name = "id", insertable = false, updatable = false) private Long clusterId;

	/**
	 * Package-private, so only code in this package, or Hibernate, builds instances.
	 */
	Cluster() {
	}

	@Override public Long getObjectId() {
		return id;
	}

	/**
	 * Returns itself, so code that reaches an inventory object's owning cluster also works when
	 * the object is the cluster.
	 */
	@Override public Cluster getCluster() {
		return this;
	}

	public Set<OntapLicense> getLicenses() {
		return Collections.unmodifiableSet(getLicensesMutable());
	}

	/**
	 * The null check covers an instance that was never loaded by Hibernate. A loaded entity
	 * already holds Hibernate's collection, which is returned unchanged. The public getLicenses
	 * view sees every later change made through this set.
	 */
	Set<OntapLicense> getLicensesMutable() {
		if (licenses == null) {
			licenses = Sets.newHashSet();
		}
		return licenses;
	}

	/**
	 * Does a linear scan and returns the first license whose package equals the argument, or null
	 * if none matches. Calling equals on the argument means a null package throws
	 * NullPointerException.
	 */
	public OntapLicense getLicense(String packa) {
		for (OntapLicense l : getLicensesMutable()) {
			if (packa.equals(l.getPackage())) {
				return l;
			}
		}
		return null;
	}

	public boolean isLicensed(String packa) {
		return getLicense(packa) != null;
	}

	public Set<ClusterNode> getNodes() {
		return Collections.unmodifiableSet(getNodesMutable());
	}

	Set<ClusterNode> getNodesMutable() {
		if (nodes == null) {
			nodes = Sets.newHashSet();
		}
		return nodes;
	}

	public Set<SnapshotPolicy> getSnapshotPolicies() {
		return Collections.unmodifiableSet(getSnapshotPoliciesMutable());
	}

	Set<SnapshotPolicy> getSnapshotPoliciesMutable() {
		if (snapshotPolicies == null) {
			snapshotPolicies = Sets.newHashSet();
		}
		return snapshotPolicies;
	}

	public Set<OntapSchedule> getOntapSchedules() {
		return Collections.unmodifiableSet(getOntapSchedulesMutable());
	}

	Set<OntapSchedule> getOntapSchedulesMutable() {
		if (ontapSchedules == null) {
			ontapSchedules = Sets.newHashSet();
		}
		return ontapSchedules;
	}

	public Set<Mediator> getMediators() {
		return Collections.unmodifiableSet(getMediatorsMutable());
	}

	Set<Mediator> getMediatorsMutable() {
		if (mediators == null) {
			mediators = Sets.newHashSet();
		}
		return mediators;
	}

	@Override public Set<EthernetLogicalInterface> getEthernetLogicalInterfaces() {
		return Collections.unmodifiableSet(getLogicalInterfacesMutable());
	}

	Set<EthernetLogicalInterface> getLogicalInterfacesMutable() {
		if (logicalInterfaces == null) {
			logicalInterfaces = new HashSet<EthernetLogicalInterface>();
		}
		return logicalInterfaces;
	}

	@Override public Set<FibreChannelLogicalInterface> getFibreChannelLogicalInterfaces() {
		return Collections.unmodifiableSet(getFibreChannelLogicalInterfacesMutable());
	}

	Set<FibreChannelLogicalInterface> getFibreChannelLogicalInterfacesMutable() {
		if (fibreChannelLogicalInterfaces == null) {
			fibreChannelLogicalInterfaces = new HashSet<FibreChannelLogicalInterface>();
		}
		return fibreChannelLogicalInterfaces;
	}

	@Override public Set<NVMfFCLogicalInterface> getNVMfFCLogicalInterfaces() {
		return Collections.unmodifiableSet(getNVMfFCLogicalInterfacesMutable());
	}

	Set<NVMfFCLogicalInterface> getNVMfFCLogicalInterfacesMutable() {
		if (nvmfFcLogicalInterfaces == null) {
			nvmfFcLogicalInterfaces = new HashSet<NVMfFCLogicalInterface>();
		}
		return nvmfFcLogicalInterfaces;
	}

	public Set<StorageArrayPort> getStorageArrayPorts() {
		return Collections.unmodifiableSet(getStorageArrayPortsMutable());
	}

	Set<StorageArrayPort> getStorageArrayPortsMutable() {
		if (storageArrayPorts == null) {
			storageArrayPorts = Sets.newHashSet();
		}
		return storageArrayPorts;
	}

	/**
	 * Despite the singular name, returns the whole unmodifiable set of associated storage arrays.
	 */
	public Set<StorageArray> getStorageArray() {
		return Collections.unmodifiableSet(getStorageArraysMutable());
	}

	Set<StorageArray> getStorageArraysMutable() {
		if (storageArrays == null) {
			storageArrays = Sets.newHashSet();
		}
		return storageArrays;
	}

	@Override public String getName() {
		return name;
	}

	@Override public String getFullName() {
		return getName();
	}

	@Override public String toString() {
		return getName();
	}

	@Override public HealthStatus getHealthStatus() {
		return healthStatus;
	}

	@Override public void setHealthStatus(final HealthStatus value) {
		healthStatus = value;
	}

	public String getUuid() {
		return uuid;
	}

	public OntapVersion getOntapVersion() {
		return ontapVersion;
	}

	public String getPrimaryHostName() {
		return primaryHostName;
	}

	@Override @RetainHistory(columnName = "rawBytesTotalSum") public long getRawBytesTotal() {
		return rawBytesTotal;
	}

	@Override @RetainHistory(columnName = "rawBytesUsedSum") public long getRawBytesUsed() {
		return rawBytesUsed;
	}

	public String getContact() {
		return contact;
	}

	public String getLocation() {
		return location;
	}

	public String getDiagnosisStatus() {
		return diagnosisStatus;
	}

	/**
	 * Converts the raw diagnosis string on every call rather than caching it. Unmatched strings
	 * resolve to whatever ClusterDiagnosisStatus.fromOntapValue returns for them.
	 */
	public ClusterDiagnosisStatus getDiagnosisStatusEnum() {
		return ClusterDiagnosisStatus.fromOntapValue(this.getDiagnosisStatus());
	}

	public Long getDataSourceId() {
		return dataSourceId;
	}

	public Long getLastUpdateTime() {
		return lastUpdateTime;
	}

	/**
	 * Needs a non-null lastUpdateTime, because the Long is unboxed into Duration's long start
	 * argument. Example: a lastUpdateTime of 1,000 and a current time of 61,000 give a duration of
	 * 60,000 ms.
	 */
	public Duration getDurationSinceLastUpdate() {
		return new Duration(getLastUpdateTime(), System.currentTimeMillis());
	}

	public String getTimeZone() {
		return timeZone;
	}

	@Override public RiskSummary getRiskSummary() {
		return riskSummary;
	}

	public boolean hasSingleNode() {
		return hasSingleNode;
	}

	public String getFqdn() {
		return fqdn;
	}

	public void setFqdn(String fqdn) {
		this.fqdn = fqdn;
	}

	/**
	 * Stores the unboxed result back into the field, so a loaded null becomes the default value.
	 * Unlike the sibling getters, this changes entity state.
	 */
	public Boolean getIsMetrocluster() {
		isMetrocluster = Unboxer.unbox(isMetrocluster, false);
		return isMetrocluster;
	}

	/**
	 * Returns the same unboxed value as getIsMetrocluster but leaves the field untouched.
	 */
	public Boolean isMetroclusterFieldSet() {
		return Unboxer.unbox(isMetrocluster, false);
	}

	/**
	 * This and the telnet, rsh, MD5, default-admin and cluster-peer getters pass false as the
	 * unbox default. Log forwarding and both ASUP getters return the raw Boolean.
	 */
	public Boolean getSslFipsEnabled() {
		return Unboxer.unbox(sslFipsEnabled, false);
	}

	public Boolean getTelnetEnabled() {
		return Unboxer.unbox(telnetEnabled, false);
	}

	public Boolean getRshEnabled() {
		return Unboxer.unbox(rshEnabled, false);
	}

	public String getCertificateIssuerType() {
		return certificateIssuerType;
	}

	public Long getCertificateExpiryDate() {
		return certificateExpiryDate;
	}

	public String getCertificateExpiryStatus() {
		return certificateExpiryStatus;
	}

	public Boolean getMD5PasswordHashUsed() {
		return Unboxer.unbox(isMD5PasswordHashUsed, false);
	}

	public Boolean getDefaultAdminEnabled() {
		return Unboxer.unbox(defaultAdminEnabled, false);
	}

	/**
	 * Returned without unboxing, so callers may receive null.
	 */
	public Boolean getLogForwardEncrypted() {
		return logForwardEncrypted;
	}

	public Boolean getClusterPeerEncrypted() {
		return Unboxer.unbox(clusterPeerEncrypted, false);
	}

	public Boolean getAsupEnabled() {
		return asupEnabled;
	}

	public Boolean getAsupHttpsConfigured() {
		return asupHttpsConfigured;
	}

	public String getMccConfigurationState() {
		return mccConfigurationState;
	}

	/**
	 * This and the other two Mcc enum getters call fromValue on the raw string each time they run.
	 */
	public MetroClusterConfigurationState getMccConfigurationStateEnum() {
		return MetroClusterConfigurationState.fromValue(this.getMccConfigurationState());
	}

	public MetroClusterMode getMccModeEnum() {
		return MetroClusterMode.fromValue(this.getMccMode());
	}

	public String getMccMode() {
		return mccMode;
	}

	public Cluster getMccDrPartnerCluster() {
		return mccDrPartnerCluster;
	}

	public String getMccConfigurationType() {
		return mccConfigurationType;
	}

	public MetroClusterConfigurationType getMccConfigurationTypeEnum() {
		return MetroClusterConfigurationType.fromValue(this.getMccConfigurationType());
	}

	public boolean isBridgeStretchConfig() {
		return isBridgeStretchConfig;
	}

	public void setBridgeStretchConfig(boolean isBridgeCampusConfig) {
		this.isBridgeStretchConfig = isBridgeCampusConfig;
	}

	public boolean getIsHardwareSystem() {
		return isHardwareSystem;
	}

	public void setIsHardwareSystem(boolean isHardwareSystem) {
		this.isHardwareSystem = isHardwareSystem;
	}

	/**
	 * Reads the totalExternalLicensedSpace column and may return null when the column is empty.
	 */
	public Long getExternalCapacityTierTotalLicensedSpace() {
		return totalExternalLicensedSpace;
	}

	/**
	 * True only when the configuration type enum is IP_FABRIC or IP_TWO_NODE_FABRIC. The string
	 * column is converted once for each comparison.
	 */
	public boolean getIsMccOverIP() {
		return this.getMccConfigurationTypeEnum() == MetroClusterConfigurationType.IP_FABRIC
			|| this.getMccConfigurationTypeEnum() == MetroClusterConfigurationType.IP_TWO_NODE_FABRIC;
	}

	/**
	 * Passes 0L as the unbox default, so callers get a count rather than null.
	 */
	public Long getNtpServerCount() {
		return Unboxer.unbox(ntpServerCount, 0L);
	}

	public Boolean getIsSanOptimizedRaw() {
		return isSanOptimizedRaw;
	}

	public void setIsSanOptimizedRaw(Boolean isSanOptimized) {
		this.isSanOptimizedRaw = isSanOptimized;
	}

	/**
	 * These aggregate totals are stored exactly as set. The data reduction ratio is kept as a
	 * string, so this class does no arithmetic on it.
	 */
	public Long getAggrTotalLogicalUsed() {
		return aggrTotalLogicalUsed;
	}

	public void setAggrTotalLogicalUsed(Long aggrTotalLogicalUsed) {
		this.aggrTotalLogicalUsed = aggrTotalLogicalUsed;
	}

	public String getAggrTotalDataReductionRatio() {
		return aggrTotalDataReductionRatio;
	}

	public void setAggrTotalDataReductionRatio(String aggrTotalDataReductionRatio) {
		this.aggrTotalDataReductionRatio = aggrTotalDataReductionRatio;
	}

	public Long getAggrTotalDataReductionLogicalUsed() {
		return aggrTotalDataReductionLogicalUsed;
	}

	public void setAggrTotalDataReductionLogicalUsed(Long aggrTotalDataReductionLogicalUsed) {
		this.aggrTotalDataReductionLogicalUsed = aggrTotalDataReductionLogicalUsed;
	}
}
