/*
 * Maps one vserver record onto two tables: the primary "vserver" table in the netapp_model_view
 * catalog, and a secondary "Vserver" table joined on id that holds the capacity, metadata-volume,
 * risk and two inherited columns. Related volumes, policies, interfaces and aggregates load
 * lazily, while protocol and service settings are kept as nullable raw values. Collection getters
 * create their backing set on first use and hand out read-only views, and package-private variants
 * give code in the same package the live sets. Raw state, type and subtype strings are turned into
 * enums on every call. Dirty optimistic locking together with dynamic updates means an update
 * writes only the changed columns and checks only their previous values.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.inventory.annotation.Annotable;
import com.soltevo.dfm.entity.inventory.ontap.DiscoverableInventoryObject;
import com.soltevo.dfm.entity.inventory.ontap.san.InitiatorGroup;
import com.soltevo.dfm.entity.inventory.ontap.san.PortSet;
import com.soltevo.dfm.entity.inventory.ontap.san.TargetPortalGroup;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.common.HistoryCollected;
import com.soltevo.dfm.entity.platform.core.HasRiskSummary;
import com.soltevo.dfm.entity.platform.core.RiskSummary;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.history.ConversionFunction;
import com.soltevo.dfm.entity.platform.history.HasHistory;
import com.soltevo.dfm.entity.platform.history.RetainHistory;
import com.soltevo.dfm.entity.platform.util.BoundedPersistentStringSet;
import com.soltevo.dfm.entity.platform.util.BoundedPersistentStringSetUserType;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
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
import org.hibernate.annotations.Type;
import org.hibernate.annotations.Where;
import org.joda.time.DateTime;

// --------------------------------------------------
// JPA related annotations
// --------------------------------------------------
@HistoryCollected(idColumn = "vserverId")
@Table(name = "vserver", catalog = "netapp_model_view")
@SecondaryTable(name = "Vserver", pkJoinColumns = { @PrimaryKeyJoinColumn(name = "id") })
@SecondaryRow(table = "Vserver", optional = false)
@AttributeOverrides({
        // The inherited healthStatus and lastSync attributes are redirected to the secondary
        // table. Because the secondary row is declared non-optional, Hibernate writes that row on
        // insert even when all of its columns are null.
        @AttributeOverride(name = "healthStatus", column = @Column(table = "Vserver", name = "healthStatus")),
        @AttributeOverride(name = "lastSync", column = @Column(table = "Vserver", name = "lastSync")) })
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
public class Vserver extends AbstractInventoryEventSource implements LogicalInterfaceOwner, AlertResourceObject,
        HasHistory, HasRiskSummary, DiscoverableInventoryObject, ScopingObject, VserverScopedObject, Annotable {

    // Suffix that getProtectionName strips from sync-destination names; for example "svm1-mc"
    // becomes "svm1".
    private static final String MCC_DSTN_VSERVER_POST_FIX = "-mc";

    // Inverse side of the link from Volume: the vserver field on Volume owns the foreign key, so
    // adding to or removing from this set does not change the database.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vserver")
    @SuppressFBWarnings(value = "WOC_WRITE_ONLY_COLLECTION_FIELD", justification = "Hibernate commented behavior")
    private Set<Volume> volumes;

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vserver")
    @SuppressFBWarnings(value = "WOC_WRITE_ONLY_COLLECTION_FIELD", justification = "Hibernate commented behavior")
    private Set<InitiatorGroup> initiatorGroups;

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vserver")
    @SuppressFBWarnings(value = "WOC_WRITE_ONLY_COLLECTION_FIELD", justification = "Hibernate commented behavior")
    private Set<PortSet> portSets;

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vserver")
    @SuppressFBWarnings(value = "WOC_WRITE_ONLY_COLLECTION_FIELD", justification = "Hibernate commented behavior")
    private Set<TargetPortalGroup> targetPortalGroups;

    // The foreign key rootVolumeId lives in the primary table, and the volume is fetched only when
    // it is first accessed.
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "rootVolumeId")
    private FlexVol rootVolume;

    // Inverse side owned by SnapshotPolicy's vserver field. defaultSnapshotPolicy below is a
    // separate reference, stored in the snapshotPolicyId column of this entity's table.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vserver")
    private Set<SnapshotPolicy> snapshotPolicies;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "snapshotPolicyId")
    private SnapshotPolicy defaultSnapshotPolicy;

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vserver")
    private Set<EfficiencyPolicy> efficiencyPolicies;

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vserver")
    private Set<ExportPolicy> exportPolicies;

    // Unidirectional link whose vserverId column sits on the interface table. The Where filter
    // loads only rows whose roleRaw is 'data', so interfaces with any other role never appear in
    // this set. The Fibre Channel and NVMfFC sets below use the same mapping.
    @OneToMany(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    @Where(clause = "roleRaw = 'data'")
    private Set<EthernetLogicalInterface> logicalInterfaces;

    @OneToMany(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    @Where(clause = "roleRaw = 'data'")
    private Set<FibreChannelLogicalInterface> fibreChannelLogicalInterfaces;

    @OneToMany(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    @Where(clause = "roleRaw = 'data'")
    private Set<NVMfFCLogicalInterface> nvmfFcLogicalInterfaces;

    // Owning side of the many-to-many: membership is stored in the vserver_to_aggregate join table
    // under vserverId and aggregateId, so changes to this set are persisted. The empty initial set
    // lets a newly built instance be iterated before any load.
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "vserver_to_aggregate", catalog = "netapp_model_view", joinColumns = @JoinColumn(name = "vserverId"), inverseJoinColumns = @JoinColumn(name = "aggregateId"))
    @SuppressFBWarnings("CNC_COLLECTION_NAMING_CONFUSION")
    private Set<Aggregate> aggrList = new HashSet<Aggregate>(0);

    // Nullable in the database; getIsRepository reports a missing value as false.
    @Basic
    private Boolean isRepository;

    // Raw strings as stored in stateRaw, typeRaw and subTypeRaw. The matching Enum getters convert
    // them on each call, so no converted value is cached.
    @Basic
    @Column(name = "stateRaw")
    private String state;

    @Basic
    @Column(name = "typeRaw")
    private String type;

    @Basic
    @Column(name = "subTypeRaw")
    private String subType;

    @Basic
    private Long maximumVolumes;

    @Basic
    private String language;

    @Basic
    private String nameServerSwitch;

    // Volume capacity totals are stored in the secondary table under volumeBytes column names.
    // Used and total are primitive longs, while available is a boxed Long and can therefore be
    // null.
    @Basic
    @Column(table = "Vserver", name = "volumeBytesTotal")
    private long bytesTotal;

    @Basic
    @Column(table = "Vserver", name = "volumeBytesUsed")
    private long bytesUsed;

    @Basic
    @Column(table = "Vserver", name = "volumeBytesAvail")
    private Long bytesAvail;

    // The foreign key column metadataVolumeId is in the secondary table, not the primary one. This
    // field and its update time are assigned through the paired set and unset methods below.
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "metadataVolumeId", table = "Vserver")
    private FlexVol metadataVolume;

    @Basic
    @Column(table = "Vserver", name = "metadataVolumeLastUpdateTime")
    private DateTime metadataVolumeLastUpdateTime;

    // The whole set is kept in one column through the custom user type. Starting empty means the
    // copying getters return an empty set for a new instance rather than passing null to
    // ImmutableSet.copyOf, and the other BoundedPersistentStringSet fields work the same way.
    @Type(BoundedPersistentStringSetUserType.class)
    @Column(name = "allowedProtocols")
    private BoundedPersistentStringSet allowedProtocols = new BoundedPersistentStringSet();

    @Type(BoundedPersistentStringSetUserType.class)
    @Column(name = "disallowedProtocols")
    private BoundedPersistentStringSet disallowedProtocols = new BoundedPersistentStringSet();

    @Basic
    private Boolean nisEnabled;

    @Basic
    private Boolean loginBannerConfigured;

    @Basic
    private Boolean sshSecured;

    @Basic
    private Boolean auditLogEnabled;

    @Basic
    private String activeNisDomainName;

    @Type(BoundedPersistentStringSetUserType.class)
    @Column(name = "activeNisServers")
    private BoundedPersistentStringSet activeNisServers = new BoundedPersistentStringSet();

    // Value collection stored in nis_domain rows keyed by vserverId, with each NisDomain's
    // domainName and serverNames mapped to the nisDomain and nisServers columns. Unlike the other
    // collections it has no initializer and its getter returns it as is, so a new instance yields
    // null.
    @ElementCollection(fetch = FetchType.LAZY)
    @CollectionTable(name = "nis_domain", catalog = "netapp_model_view", joinColumns = @JoinColumn(name = "vserverId"))
    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "domainName", column = @Column(name = "nisDomain")),
            @AttributeOverride(name = "serverNames", column = @Column(name = "nisServers")) })
    private Set<NisDomain> allNisDomains;

    @Basic
    private Boolean cifsEnabled;

    @Basic
    private String cifsServer;

    @Basic
    private String cifsDomain;

    @Basic
    @Column(name = "cifsAuthenticationStyleRaw")
    private String cifsAuthType;

    @Basic
    private Boolean exportPolicyEnabled;

    @Basic
    private Boolean dnsEnabled;

    @Type(BoundedPersistentStringSetUserType.class)
    @Column(name = "dnsDomainNames")
    private BoundedPersistentStringSet dnsDomainNames = new BoundedPersistentStringSet();

    @Type(BoundedPersistentStringSetUserType.class)
    @Column(name = "dnsServers")
    private BoundedPersistentStringSet dnsServers = new BoundedPersistentStringSet();

    @Basic
    private Boolean isConfigLockedForChanges;

    @Basic
    private Boolean iscsiEnabled;

    @Basic
    private Boolean fcpEnabled;

    @Basic
    private Boolean nvmeEnabled;

    @Basic
    private Boolean nfsEnabled;

    // The field name and the column name differ here and for the other NFS version flags. Native
    // SQL must use nfsV3Supported, nfsV4Supported, nfsV41Supported and nfs41AclEnabled.
    @Basic
    @Column(name = "nfsV3Supported")
    private Boolean nfsv3Enabled;

    @Basic
    @Column(name = "nfsV4Supported")
    private Boolean nfsv4Enabled;

    @Basic
    private Boolean nfsv4MigrationEnabled;

    @Basic
    private Boolean nfsv4ReferralsEnabled;

    @Basic
    private Boolean nfsv4ReadDelegationEnabled;

    @Basic
    private Boolean nfsv4WriteDelegationEnabled;

    @Basic
    @Column(name = "nfsV41Supported")
    private Boolean nfsv41Enabled;

    @Basic
    private Boolean nfsv41PnfsEnabled;

    @Basic
    @Column(name = "nfs41AclEnabled")
    private Boolean nfsv41AclEnabled;

    @Basic
    private Boolean nfsv41MigrationEnabled;

    @Basic
    private Boolean nfsv41ReferralsEnabled;

    @Basic
    private Boolean ldapClientEnabled;

    @Basic
    @Column(name = "isKerberosEnabled")
    private Boolean kerberosEnabled;

    // All four risk levels of the embedded summary are moved to the secondary table. The
    // initializer keeps getRiskSummary non-null for a new instance.
    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "availabilityRiskLevel", column = @Column(table = "Vserver")),
            @AttributeOverride(name = "capacityRiskLevel", column = @Column(table = "Vserver")),
            @AttributeOverride(name = "protectionRiskLevel", column = @Column(table = "Vserver")),
            @AttributeOverride(name = "performanceRiskLevel", column = @Column(table = "Vserver")) })
    private RiskSummary riskSummary = new RiskSummary();

    @Basic
    @Column(name = "antiRansomwareSvmStateRaw")
    private String antiRansomwareSvmState;

    // Read-only copy of the secondary table's id. Insertable and updatable are false because the
    // primary-key join already writes that column, so Hibernate does not treat this as a second
    // writable mapping of it.
    @Column(table = "Vserver", name = "id", insertable = false, updatable = false)
    private Long vserverId;

    // No-argument constructor for the persistence provider. Because it is package-private, only
    // code in this package can create instances directly.
    Vserver() {
    }

    public FlexVol getRootVolume() {
        return this.rootVolume;
    }

    public SnapshotPolicy getDefaultSnapshotPolicy() {
        return this.defaultSnapshotPolicy;
    }

    // Returns a read-only view, not a copy, so anything later added through
    // getExportPoliciesMutable shows up in a view already handed out. The snapshot, efficiency and
    // interface getters below follow the same pattern.
    public Set<ExportPolicy> getExportPolicies() {
        return Collections.unmodifiableSet(this.getExportPoliciesMutable());
    }

    Set<ExportPolicy> getExportPoliciesMutable() {
        // Lazily creates and stores an empty set, so repeated calls return the same instance and
        // callers in this package can add to it without a null check.
        if (this.exportPolicies == null) {
            this.exportPolicies = Sets.newHashSet();
        }
        return this.exportPolicies;
    }

    public Set<SnapshotPolicy> getSnapshotPolicies() {
        return Collections.unmodifiableSet(getSnapshotPoliciesMutable());
    }

    Set<SnapshotPolicy> getSnapshotPoliciesMutable() {
        if (this.snapshotPolicies == null) {
            this.snapshotPolicies = Sets.newHashSet();
        }
        return this.snapshotPolicies;
    }

    public Set<EfficiencyPolicy> getEfficiencyPolicies() {
        return Collections.unmodifiableSet(getEfficiencyPoliciesMutable());
    }

    Set<EfficiencyPolicy> getEfficiencyPoliciesMutable() {
        if (this.efficiencyPolicies == null) {
            this.efficiencyPolicies = Sets.newHashSet();
        }
        return this.efficiencyPolicies;
    }

    @Override
    public Set<EthernetLogicalInterface> getEthernetLogicalInterfaces() {
        return Collections.unmodifiableSet(this.getLogicalInterfacesMutable());
    }

    Set<EthernetLogicalInterface> getLogicalInterfacesMutable() {
        if (this.logicalInterfaces == null) {
            this.logicalInterfaces = new HashSet<>();
        }
        return this.logicalInterfaces;
    }

    @Override
    public Set<FibreChannelLogicalInterface> getFibreChannelLogicalInterfaces() {
        return Collections.unmodifiableSet(this.getFibreChannelLogicalInterfacesMutable());
    }

    Set<FibreChannelLogicalInterface> getFibreChannelLogicalInterfacesMutable() {
        if (this.fibreChannelLogicalInterfaces == null) {
            this.fibreChannelLogicalInterfaces = Sets.newHashSet();
        }
        return this.fibreChannelLogicalInterfaces;
    }

    @Override
    public Set<NVMfFCLogicalInterface> getNVMfFCLogicalInterfaces() {
        return Collections.unmodifiableSet(this.getNVMfFCLogicalInterfacesMutable());
    }

    Set<NVMfFCLogicalInterface> getNVMfFCLogicalInterfacesMutable() {
        if (this.nvmfFcLogicalInterfaces == null) {
            this.nvmfFcLogicalInterfaces = Sets.newHashSet();
        }
        return this.nvmfFcLogicalInterfaces;
    }

    // Returns the uuid field inherited from the superclass; it is not declared in this class.
    public String getUuid() {
        return uuid;
    }

    // Converts the raw state string on every call, so the result always matches the current field
    // value.
    public VserverState getStateEnum() {
        return VserverState.fromOntapValue(getState());
    }

    public String getState() {
        return state;
    }

    public VserverType getTypeEnum() {
        return VserverType.fromOntapValue(getType());
    }

    public String getType() {
        return type;
    }

    public VserverSubType getSubTypeEnum() {
        return VserverSubType.fromOntapValue(getSubType());
    }

    public String getSubType() {
        return subType;
    }

    public Boolean getIsRepository() {
        // A missing database value is reported as false rather than null, so callers can unbox the
        // result directly.
        return isRepository == null ? Boolean.FALSE : isRepository;
    }

    public String getLanguage() {
        return language;
    }

    public String getNameServerSwitch() {
        return nameServerSwitch;
    }

    // History is kept in the kBytesUsedSum column, with the byte count passed through the
    // BYTES_TO_KILOBYTES conversion. getBytesTotal below does the same into kBytesTotalSum.
    @RetainHistory(columnName = "kBytesUsedSum", conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public long getBytesUsed() {
        return bytesUsed;
    }

    @RetainHistory(columnName = "kBytesTotalSum", conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public long getBytesTotal() {
        return bytesTotal;
    }

    public Long getBytesAvail() {
        return bytesAvail;
    }

    public FlexVol getMetadataVolume() {
        return metadataVolume;
    }

    public DateTime getMetadataVolumeLastUpdateTime() {
        return metadataVolumeLastUpdateTime;
    }

    // The setters and unsetters come in separate pairs, so the volume and its last update time can
    // be changed independently. Clearing one does not clear the other.
    public void setMetadataVolume(FlexVol metadataVolume) {
        this.metadataVolume = metadataVolume;
    }

    public void setMetadataVolumelastUpdateTime(DateTime metadataVolumeLastUpdateTime) {
        this.metadataVolumeLastUpdateTime = metadataVolumeLastUpdateTime;
    }

    public void unsetMetadataVolume() {
        this.metadataVolume = null;
    }

    public void unsetMetadataVolumelastUpdateTime() {
        this.metadataVolumeLastUpdateTime = null;
    }

    public Long getMaximumVolumes() {
        return maximumVolumes;
    }

    public Set<String> getAllowedProtocols() {
        // Returns a snapshot copy: callers cannot change the stored set, and later changes to it
        // do not appear in a copy already returned. The other copying string-set getters work the
        // same way.
        return ImmutableSet.copyOf(allowedProtocols);
    }

    public Set<String> getDisallowedProtocols() {
        return ImmutableSet.copyOf(disallowedProtocols);
    }

    public Boolean getCifsEnabled() {
        return cifsEnabled;
    }

    public boolean isCifsServiceUp() {
        // Collapses the nullable flag to a primitive and counts a missing value as not up, while
        // getCifsEnabled above still returns the raw null. The iSCSI, FCP, NVMe and NFS service
        // checks follow the same rule.
        return null != this.cifsEnabled ? this.cifsEnabled.booleanValue() : false;
    }

    public String getCifsAuthType() {
        return cifsAuthType;
    }

    public Boolean getExportPolicyEnabled() {
        return exportPolicyEnabled;
    }

    public VserverCifsAuthType getCifsAuthTypeEnum() {
        return VserverCifsAuthType.fromOntapValue(getCifsAuthType());
    }

    public String getCifsServer() {
        return cifsServer;
    }

    public String getCifsDomain() {
        return cifsDomain;
    }

    public Boolean getSSHSecured() {
        // Unlike most Boolean getters here, this one passes the stored value through Unboxer.unbox
        // with a default of false instead of returning it raw. getIsConfigLockedForChanges does
        // the same.
        return Unboxer.unbox(this.sshSecured, false);
    }

    public Boolean getAuditLogEnabled() {
        return auditLogEnabled;
    }

    public Boolean getNisEnabled() {
        return nisEnabled;
    }

    public Boolean getLoginBannerConfigured() {
        return loginBannerConfigured;
    }

    public String getActiveNisDomainName() {
        return activeNisDomainName;
    }

    public Set<String> getActiveNisServers() {
        return ImmutableSet.copyOf(activeNisServers);
    }

    public Set<NisDomain> getAllNisDomains() {
        return allNisDomains;
    }

    public Boolean getDnsEnabled() {
        return dnsEnabled;
    }

    public Set<String> getDnsDomainNames() {
        return ImmutableSet.copyOf(dnsDomainNames);
    }

    public Set<String> getDnsServers() {
        return ImmutableSet.copyOf(dnsServers);
    }

    public Boolean getIsConfigLockedForChanges() {
        return Unboxer.unbox(this.isConfigLockedForChanges, false);
    }

    @SuppressWarnings("java:S2447")
    public Boolean getIsInactiveVserver() {
        // Reports exactly the config-locked flag, so in this code an inactive vserver is one whose
        // configuration is locked for changes.
        return getIsConfigLockedForChanges();
    }

    public Boolean getIsDRVserver() {
        // True only for the DP_DESTINATION subtype. The identity comparison means any other
        // subtype, or a null enum, yields false.
        if (getSubTypeEnum() == VserverSubType.DP_DESTINATION) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean getIscsiEnabled() {
        return iscsiEnabled;
    }

    public boolean isIscsiServiceUp() {
        return null != this.iscsiEnabled ? this.iscsiEnabled.booleanValue() : false;
    }

    public Boolean getFcpEnabled() {
        return fcpEnabled;
    }

    public boolean isFcpServiceUp() {
        return null != this.fcpEnabled ? this.fcpEnabled.booleanValue() : false;
    }

    public Boolean getNvmeEnabled() {
        return nvmeEnabled;
    }

    public boolean isNvmeServiceUp() {
        return null != this.nvmeEnabled ? this.nvmeEnabled.booleanValue() : false;
    }

    public Boolean getNfsEnabled() {
        return nfsEnabled;
    }

    public boolean isNfsServiceUp() {
        return null != this.nfsEnabled ? this.nfsEnabled.booleanValue() : false;
    }

    public Boolean getNfsv3Enabled() {
        return nfsv3Enabled;
    }

    public Boolean getNfsv4Enabled() {
        return nfsv4Enabled;
    }

    public Boolean getNfsv4ReadDelegationEnabled() {
        return nfsv4ReadDelegationEnabled;
    }

    public Boolean getNfsv4WriteDelegationEnabled() {
        return nfsv4WriteDelegationEnabled;
    }

    public Boolean getNfsv4MigrationEnabled() {
        return nfsv4MigrationEnabled;
    }

    public Boolean getNfsv4ReferralsEnabled() {
        return nfsv4ReferralsEnabled;
    }

    public Boolean getNfsv41Enabled() {
        return nfsv41Enabled;
    }

    public Boolean getNfsv41PnfsEnabled() {
        return nfsv41PnfsEnabled;
    }

    public Boolean getNfsv41aclEnabled() {
        return nfsv41AclEnabled;
    }

    public Boolean getNfsv41MigrationEnabled() {
        return nfsv41MigrationEnabled;
    }

    public Boolean getNfsv41ReferralsEnabled() {
        return nfsv41ReferralsEnabled;
    }

    public Boolean getLdapClientEnabled() {
        return ldapClientEnabled;
    }

    public Boolean getKerberosEnabled() {
        return kerberosEnabled;
    }

    @Override
    public String toString() {
        return String.format("%s://%s", this.getCluster(), this.getName());
    }

    @Override
    public Vserver getVserver() {
        // A vserver reports itself as its own vserver, so it satisfies VserverScopedObject without
        // holding a separate reference.
        return this;
    }

    public Set<Aggregate> getAggrList() {
        // Returns the live managed set, not a view or a copy, so changes made through it are
        // written to the join table.
        return aggrList;
    }

    @Override
    public RiskSummary getRiskSummary() {
        return riskSummary;
    }

    /**
     * For a sync-destination vserver whose name ends with the MCC suffix, returns the name without that suffix;
     * otherwise returns the name unchanged.
     *
     * @return protection name of vserver
     */
    public String getProtectionName() {
        if (this.getSubTypeEnum().equals(VserverSubType.SYNC_DESTINATION)
                && this.getName().endsWith(MCC_DSTN_VSERVER_POST_FIX)) {
            // Drops exactly the suffix length from the end: for "svm1-mc", the length 7 minus 3
            // gives substring(0, 4), which is "svm1".
            return this.getName().substring(0, this.getName().length() - MCC_DSTN_VSERVER_POST_FIX.length());
        }
        return this.getName();
    }

    public String getAntiRansomwareSvmState() {
        return antiRansomwareSvmState;
    }

    public VserverAntiRansomwareSvmState getAntiRansomwareSvmStateEnum() {
        // Converted afresh on each call from the raw antiRansomwareSvmStateRaw value.
        return VserverAntiRansomwareSvmState.fromOntapValue(getAntiRansomwareSvmState());
    }

}
