/*
 * Maps one storage volume onto the volume view in netapp_model_view and two secondary tables, and
 * exposes its capacity, snapshot, inode, security, efficiency and tiering data through getters.
 * Most columns come from the primary view. Fields marked with table Volume live in a row joined on
 * id. The used, available and snapshot-used percentages come from VolumeCalculationsView, joined
 * on volumeId. Raw ONTAP strings are stored as they arrive, and the matching *Enum getters convert
 * them on demand through each enum's fromOntapValue. Static helpers build a cluster-scoped
 * ResourceKey and JPA Criteria predicates that filter volumes by extended style.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.SnapshotPolicy;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverScopedObject;
import com.soltevo.dfm.entity.platform.history.AggregationType;
import com.soltevo.dfm.entity.platform.history.ConversionFunction;
import com.soltevo.dfm.entity.platform.history.RetainHistory;
import com.soltevo.dfm.entity.platform.threshold.Threshold;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.AssociationOverride;
import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.DiscriminatorColumn;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.SecondaryTables;
import jakarta.persistence.Table;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.SecondaryRow;
import org.joda.time.Duration;

/**
 * The top level volume entity. Concrete volume types extend this class.
 */
@Table(name = "volume", catalog = "netapp_model_view")
@SecondaryTables({@SecondaryTable(name = "Volume", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id")),
        @SecondaryTable(name = "VolumeCalculationsView", pkJoinColumns = @PrimaryKeyJoinColumn(name = "volumeId"))})
@SecondaryRow(table = "Volume", optional = false)
@AttributeOverrides({
        // Moves the inherited healthStatus and lastSync attributes off the primary view and onto
        // the Volume secondary table, so both are read from and written to that row.
        @AttributeOverride(name = "healthStatus", column = @Column(table = "Volume", name = "healthStatus")),
        @AttributeOverride(name = "lastSync", column = @Column(table = "Volume", name = "lastSync"))
})
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "derivedStyle")
public abstract class Volume extends AbstractInventoryEventSource implements VserverScopedObject {
    public static final int ONTAP_SPACE_TAX_PERCENTAGE = 5;
    // Computed by VolumeCalculationsView and marked neither insertable nor updatable, so Hibernate
    // leaves the column out of every insert and update it issues for this entity.
    @Basic
    @Column(table = "VolumeCalculationsView", insertable = false, updatable = false)
    private Double dfBytesUsedPercent;

    // Also computed in VolumeCalculationsView and excluded from inserts and updates, like
    // dfBytesUsedPercent.
    @Basic
    @Column(table = "VolumeCalculationsView", insertable = false, updatable = false)
    private Double dfBytesAvailablePercent;

    // Read-only snapshot usage percentage from the same calculations view, not derived from the
    // snapshot byte fields in Java.
    @Basic
    @Column(table = "VolumeCalculationsView", insertable = false, updatable = false)
    private Double dfSnapshotBytesUsedPercent;

    // The owning vserver, loaded lazily; getFullName and toString both read it, so calling either
    // touches this association.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    private Vserver vserver;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "snapshotPolicyId")
    private SnapshotPolicy snapshotPolicy;

    // Self-reference to another Volume through junctionParentId in the primary view, loaded
    // lazily.
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "junctionParentId")
    private Volume junctionParent;

    // Unlike the vserver and snapshot policy joins, this association and namespaceConstituent take
    // their foreign key from the Volume secondary table rather than the primary view.
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "systemStorageClass_id", table = "Volume")
    protected StorageClass systemStorageClass;

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "namespaceConstituent_id", table = "Volume")
    protected Constituent namespaceConstituent;

    // Read through the VolumeAggregateMappingView join table, which pairs volumeId with
    // aggregateId, so one volume can map to several aggregates. Outside code sees it only through
    // the unmodifiable view returned by getAggregates.
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "VolumeAggregateMappingView", joinColumns = {@JoinColumn(name = "volumeId")}, inverseJoinColumns = {@JoinColumn(name = "aggregateId")})
    @SuppressFBWarnings(value = "WOC_WRITE_ONLY_COLLECTION_FIELD", justification = "Hibernate commented behavior")
    private Set<Aggregate> aggregates;

    // Primitive boolean stored in the Volume table, so a new instance holds false until a row is
    // loaded; it is protected, so subclasses read it directly.
    @Basic
    @Column(table = "Volume")
    protected boolean isSnapMirrorDestination;

    // Instance UUID, separate from the inherited uuid that getUuid returns; buildResourceKey
    // stores a value of this kind under its uuid property.
    @Basic
    @Column(name = "instanceUUID")
    private String instanceUuid;

    // The byte counts that follow map df-style field names onto the view's sizeUsed, sizeAvail,
    // sizeTotal and size columns; getEffectiveDfBytesUsed and getEffectiveDfBytesTotal start from
    // used and total.
    @Basic
    @Column(name = "sizeUsed")
    private Long dfBytesUsed;

    @Basic
    @Column(name = "sizeAvail")
    private Long dfBytesAvail;

    @Basic
    @Column(name = "sizeTotal")
    private Long dfBytesTotal;

    @Basic
    @Column(name = "size")
    private Long dfBytesActualSize;

    @Basic
    @Column(name = "quotaCommitted")
    private Long dfBytesQuotaCommitted;

    @Basic
    @Column(name = "quotaOverCommitted")
    private Long dfBytesQuotaOverCommitted;

    @Basic
    @Column(name = "isAutoSnapshotsEnabled")
    private Boolean snapEnabled;

    // Nullable column; isInlineDedupeEnabled reports null as false, while the other Boolean
    // getters in this class pass null through unchanged.
    @Basic
    @Column(name = "isInlineDedupeEnabled")
    private Boolean inlineDedupeEnabled;

    @Basic
    @Column(name = "isSnapDirAccessEnabled")
    private Boolean snapDirEnabled;

    @Basic
    private Integer snapshotCount;

    @Basic
    @Column(name = "percentageSnapshotReserve")
    private Integer snapshotReservePercent;

    // Snapshot reserve size comes from the primary view, while the used and available snapshot
    // bytes further down come from the Volume table.
    @Basic
    @Column(name = "snapshotReserveSize")
    private Long dfSnapshotBytesTotal;

    // Inode counts feeding getDfInodesUsedPercent, which computes its percentage in Java instead
    // of reading it from the calculations view.
    @Basic
    @Column(name = "inodeFilesUsed")
    private Long dfInodesUsed;

    @Basic
    @Column(name = "inodeFilesTotal")
    private Long dfInodesTotal;

    // Raw ONTAP text. Most *Raw string columns in this class follow this pattern: the string field
    // plus an *Enum getter that converts it, here getSpaceGuaranteeEnum.
    @Basic
    @Column(name = "spaceGuaranteeRaw")
    private String spaceGuarantee;

    @Basic
    @Column(name = "isSpaceGuaranteeEnabled")
    private Boolean spaceGuaranteeEnabled;

    @Basic
    @Column(name = "isI2PEnabled")
    private Boolean i2PEnabled;

    @Basic
    private String languageCode;

    // Raw volume state; getStateEnum parses it again on each call, with nothing cached.
    @Basic
    @Column(name = "stateRaw")
    private String state;

    @Basic
    @Column(name = "volTypeRaw")
    private String volType;

    @Basic
    @Column(name = "spaceMgmtOptionTryFirstRaw")
    private String spaceManagementTryFirst;

    @Basic
    @Column(name = "percentageFractionalReserve")
    private Integer fractionalOverwritePercent;

    @Basic
    @Column(name = "overwriteReserveAvail")
    private Long overwriteReserveSpaceAvail;

    // Overwrite reserve total and used feed getOverwriteReserveSpaceUsedPercent; only the
    // available figure is annotated for history.
    @Basic
    @Column(name = "overwriteReserve")
    private Long overwriteReserveSpaceTotal;

    @Basic
    @Column(name = "overwriteReserveUsed")
    private Long overwriteReserveSpaceUsed;

    @Basic
    @Column(name = "inodeBlockTypeRaw")
    private String blockType;

    @Basic
    @Column(name = "isAtimeUpdateEnabled")
    private Boolean atimeUpdateEnabled;

    @Basic
    @Column(name = "isCreateUcodeEnabled")
    private Boolean createUcodeEnabled;

    @Basic
    @Column(name = "isConvertUcodeEnabled")
    private Boolean convertUcodeEnabled;

    // Junction path and its active flag are plain columns; the parent volume itself is reached
    // through junctionParent.
    @Basic
    private String junctionPath;

    @Basic
    @Column(name = "isJunctionActive")
    private Boolean junctionPathActive;

    // Raw security style kept only as a string; unlike most other Raw columns here, no enum getter
    // converts it.
    @Basic
    @Column(name = "securityStyleRaw")
    private String securityStyle;

    @Basic
    @Column(name = "securityUserID")
    private String userId;

    @Basic
    @Column(name = "qosPolicyGroupId")
    private String qosPolicyGroupId;

    @Basic
    @Column(name = "securityGroupID")
    private String groupId;

    @Basic
    @Column(name = "securityPermissions")
    private String permissions;

    @Basic
    @Column(name = "logicalSpaceUsed")
    private Long dfBytesLogicalSpaceUsed;

    @Basic
    @Column(name = "logicalSpaceAvail")
    private Long dfBytesLogicalSpaceAvail;

    // Logical space percentage arrives as an Integer from the view and is not computed from the
    // logical used and available bytes.
    @Basic
    @Column(name = "percentLogicalSpaceUsed")
    private Integer dfBytesLogicalSpaceUsedPercent;

    @Basic
    private Boolean isLogicalSpaceReportingEnabled;

    @Basic
    private Boolean isLogicalSpaceEnforcementEnabled;

    @Basic
    @Column(name = "performanceTierFootprintBytes")
    private Long dfPerformanceTierFootprintBytes;

    @Basic
    @Column(name = "cloudTierFootprintBytes")
    private Long dfCloudTierFootprintBytes;

    // Snapshot used and available bytes live in the Volume table, while the snapshot total and
    // reserve percent come from the primary view.
    @Basic
    @Column(table = "Volume")
    private Long dfSnapshotBytesUsed;

    @Basic
    @Column(table = "Volume")
    private Long dfSnapshotBytesAvail;

    // Another Volume referenced through the Volume table's unAvailableParentVolumeId column,
    // loaded lazily.
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "unAvailableParentVolumeId", table = "Volume")
    private Volume unAvailableParentVolume;

    @Basic
    private Boolean isVserverRoot;

    @Basic
    @Column(name = "quotaStatusRaw")
    private String quotaStatus;

    @Basic
    @Column(name = "isCftPrecommit")
    private Boolean isCftPrecommit;

    // Copy of the discriminator column derivedStyle. It is non-insertable and non-updatable so
    // that this field does not clash with the discriminator value Hibernate writes for the
    // concrete subclass.
    @Basic
    @Column(name = "derivedStyle", insertable = false, updatable = false)
    private String derivedStyle;

    // Aggregate and node counts are stored as plain Integers in the Volume table, apart from the
    // aggregates collection.
    @Basic
    @Column(table = "Volume")
    private Integer aggregateCount;

    @Basic
    @Column(table = "Volume")
    private Integer nodeCount;

    @Basic
    @Column(name = "antiRansomwareStateRaw")
    private String antiRansomwareState;

    // Efficiency (sis) data embedded in this row: the overrides map each VolumeSisInfo attribute
    // onto its sis-prefixed view column, and efficiencyPolicy joins on sisPolicyId. isSisEnabled
    // treats a null value as disabled.
    @Embedded
    @AssociationOverride(
            name = "efficiencyPolicy",
            joinColumns = @JoinColumn(name = "sisPolicyId")
    )
    @AttributeOverrides({
            @AttributeOverride(name = "status", column = @Column(name = "sisStatusRaw")),
            @AttributeOverride(name = "state", column = @Column(name = "sisStateRaw")),
            @AttributeOverride(name = "progress", column = @Column(name = "sisProgress")),
            @AttributeOverride(name = "schedule", column = @Column(name = "sisSchedule")),
            @AttributeOverride(name = "compressionSpaceSavings", column = @Column(name = "compressionSpaceSaved")),
            @AttributeOverride(name = "compressionSpaceSavingsPercent", column = @Column(name = "percentageCompressionSpaceSaved")),
            @AttributeOverride(name = "dedupeSpaceSavings", column = @Column(name = "deduplicationSpaceSaved")),
            @AttributeOverride(name = "dedupeSpaceSavingsPercent", column = @Column(name = "percentageDeduplicationSpaceSaved")),
            @AttributeOverride(name = "dedupeType", column = @Column(name = "sisTypeRaw")),
            @AttributeOverride(name = "lastStartTime", column = @Column(name = "sisLastOpBeginTimestamp")),
            @AttributeOverride(name = "lastEndTime", column = @Column(name = "sisLastOpEndTimestamp")),
            @AttributeOverride(name = "lastError", column = @Column(name = "sisLastOpError")),
            @AttributeOverride(name = "lastOperationState", column = @Column(name = "sisLastOpStateRaw")),
            @AttributeOverride(name = "lastScannedSize", column = @Column(name = "sisLastOpSize")),
            @AttributeOverride(name = "backgroundCompression", column = @Column(name = "isSisCompressionEnabled")),
            @AttributeOverride(name = "inlineCompression", column = @Column(name = "isSisInlineCompressionEnabled"))
    })
    private VolumeSisInfo sisInfo;

    // The Criteria helpers below reference this attribute by the name styleExtended, so renaming
    // the field breaks those predicates at query time.
    @Basic
    @Column(name = "styleExtendedRaw")
    private String styleExtended;

    @Basic
    @Column(name = "styleRaw")
    private String style;

    @Basic
    @Column(name = "tieringPolicyRaw")
    private String tieringPolicy;

    // Second, read-only mapping of the Volume table's id, the same key the secondary table joins
    // on.
    @Column(table = "Volume", name = "id", insertable = false, updatable = false)
    private Long volumeId;

    // No-argument constructor required by JPA; it is protected, so only subclasses and the
    // persistence provider's reflection create instances.
    protected Volume() {

    }

    // Builds vserverName:/volumeName, so vserver vs1 and volume vol1 give vs1:/vol1. Throws
    // NullPointerException when no vserver is set. getHierarchicalName returns this same string.
    @Override
    public String getFullName() {
        return String.format("%s:/%s", getVserver().getName(), getName());
    }

    public String getHierarchicalName() {
        return getFullName();
    }

    // Joins the vserver's own toString and the name with a slash. A null vserver prints as null
    // rather than failing, unlike getFullName.
    @Override
    public String toString() {
        return String.format("%s/%s", getVserver(), getName());
    }

    // Returns the inherited uuid field, which differs from instanceUuid; the ResourceKey from
    // buildResourceKey holds an instance UUID under its uuid property.
    public String getUuid() {
        return this.uuid;
    }

    public String getInstanceUuid() {
        return this.instanceUuid;
    }

    // History stores this value converted to kilobytes in dfKBytesUsedSum. Used and available
    // bytes leave aggregationType at its default, while the total below sets LAST.
    @RetainHistory(columnName = "dfKBytesUsedSum", conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getDfBytesUsed() {
        return this.dfBytesUsed;
    }

    @RetainHistory(columnName = "dfKBytesAvailableSum", conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getDfBytesAvail() {
        return this.dfBytesAvail;
    }

    @RetainHistory(columnName = "dfKBytesTotal", aggregationType = AggregationType.LAST, conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getDfBytesTotal() {
        return this.dfBytesTotal;
    }

    // Read straight from VolumeCalculationsView; getEffectiveUsedPercentage works out its own
    // figure in Java from the effective byte counts.
    public Double getDfBytesUsedPercent() {
        return dfBytesUsedPercent;
    }

    public Double getDfBytesAvailablePercent() {
        return dfBytesAvailablePercent;
    }

    // Works from the effective used and total byte counts rather than the view-computed
    // dfBytesUsedPercent, so the two can differ. Null or zero handling is whatever
    // NumberUtils.calculatePercent does.
    public Double getEffectiveUsedPercentage() {
        return NumberUtils.calculatePercent(getEffectiveDfBytesUsed(), getEffectiveDfBytesTotal());
    }

    //Subclasses may override these to report effective values
    public Long getEffectiveDfBytesUsed() {
        return getDfBytesUsed();
    }

    public Long getEffectiveDfBytesTotal() {
        return getDfBytesTotal();
    }

    public Long getDfInodesUsed() {
        return this.dfInodesUsed;
    }

    public Long getDfInodesTotal() {
        return this.dfInodesTotal;
    }

    public Long getDfBytesActualSize() {
        return this.dfBytesActualSize;
    }

    // Computed on each call from used and total inodes through NumberUtils.calculatePercent; no
    // stored percentage backs it.
    public Double getDfInodesUsedPercent() {
        return NumberUtils.calculatePercent(this.getDfInodesUsed(), this.getDfInodesTotal());
    }

    public Long getDfBytesQuotaOverCommitted() {
        return this.dfBytesQuotaOverCommitted;
    }

    @Override
    public Vserver getVserver() {
        return this.vserver;
    }

    // Returns the stored Boolean, which may be null; the deprecated getSnapEnabled delegates here.
    public Boolean isSnapEnabled() {
        return this.snapEnabled;
    }

    /**
     * @deprecated Use {@link #isSnapEnabled()} instead
     */
    @Deprecated
    public Boolean getSnapEnabled() {
        return isSnapEnabled();
    }

    public Boolean isSnapDirEnabled() {
        return this.snapDirEnabled;
    }

    // Maps a missing flag to false, so a null column yields false, and a stored true or false
    // passes through as is.
    public Boolean isInlineDedupeEnabled() {
        if (inlineDedupeEnabled == null) {
            return false;
        }
        return inlineDedupeEnabled;
    }

    public SnapshotPolicy getSnapshotPolicy() {
        return this.snapshotPolicy;
    }

    // Kept in history as snapshotCount with LAST aggregation, and tied to the
    // THRESHOLD_SNAPSHOT_COUNT option, with a default of 1000 and event type snap-count.
    @RetainHistory(columnName = "snapshotCount", aggregationType = AggregationType.LAST)
    @Threshold(
            name = OptionName.THRESHOLD_SNAPSHOT_COUNT,
            defaultValue = "1000",
            eventType = "snap-count"
    )
    public Integer getSnapshotCount() {
        return this.snapshotCount;
    }

    public Integer getSnapshotReservePercent() {
        return this.snapshotReservePercent;
    }

    @RetainHistory(columnName = "dfSnapshotKBytesTotal", aggregationType = AggregationType.LAST, conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getDfSnapshotBytesTotal() {
        return this.dfSnapshotBytesTotal;
    }

    @RetainHistory(columnName = "dfSnapshotKBytesUsedSum", conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getDfSnapshotBytesUsed() {
        return dfSnapshotBytesUsed;
    }

    public Long getDfSnapshotBytesAvail() {
        return dfSnapshotBytesAvail;
    }

    public Double getDfSnapshotBytesUsedPercent() {
        return dfSnapshotBytesUsedPercent;
    }

    @RetainHistory(columnName = "dfKBytesLogicalSpaceUsedSum", conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getDfBytesLogicalSpaceUsed() {
        return this.dfBytesLogicalSpaceUsed;
    }

    public Long getDfBytesLogicalSpaceAvail() {
        return this.dfBytesLogicalSpaceAvail;
    }

    public Integer getDfBytesLogicalSpaceUsedPercent() {
        return this.dfBytesLogicalSpaceUsedPercent;
    }

    public Boolean getIsLogicalSpaceReportingEnabled() {
        return this.isLogicalSpaceReportingEnabled;
    }

    public Boolean getIsLogicalSpaceEnforcementEnabled() {
        return this.isLogicalSpaceEnforcementEnabled;
    }

    public Boolean isI2PEnabled() {
        return this.i2PEnabled;
    }

    public String getLanguageCode() {
        return this.languageCode;
    }

    public String getState() {
        return this.state;
    }

    public String getUserId() {
        return userId;
    }

    public String getQosPolicyGroupId() {
        return qosPolicyGroupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPermissions() {
        return permissions;
    }

    // Parses the raw state on each call. What a null or unknown string yields depends on
    // VolumeState.fromOntapValue. The other *Enum getters below work the same way with their own
    // enums.
    public VolumeState getStateEnum() {
        return VolumeState.fromOntapValue(getState());
    }

    public String getVolType() {
        return this.volType;
    }

    public VolumeType getVolTypeEnum() {
        return VolumeType.fromOntapValue(getVolType());
    }

    public String getTieringPolicy() {
        return tieringPolicy;
    }

    public TieringPolicy getTieringPolicyEnum() {
        return TieringPolicy.fromOntapValue(getTieringPolicy());
    }

    public String getSpaceManagementTryFirst() {
        return this.spaceManagementTryFirst;
    }

    public VolumeSpaceManagementTryFirst getSpaceManagementTryFirstEnum() {
        return VolumeSpaceManagementTryFirst.fromOntapValue(getSpaceManagementTryFirst());
    }

    public Integer getFractionalOverwritePercent() {
        return this.fractionalOverwritePercent;
    }

    @RetainHistory(columnName = "overwriteReserveSpaceAvailSum", conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getOverwriteReserveSpaceAvail() {
        return this.overwriteReserveSpaceAvail;
    }

    public Long getOverwriteReserveSpaceTotal() {
        return this.overwriteReserveSpaceTotal;
    }

    public Long getOverwriteReserveSpaceUsed() {
        return overwriteReserveSpaceUsed;
    }

    // Share of the overwrite reserve in use, computed from used and total through
    // NumberUtils.calculatePercent rather than read from a column.
    public Double getOverwriteReserveSpaceUsedPercent() {
        return NumberUtils.calculatePercent(getOverwriteReserveSpaceUsed(), getOverwriteReserveSpaceTotal());
    }

    public String getBlockType() {
        return this.blockType;
    }

    public BlockType getBlockTypeEnum() {
        return BlockType.fromOntapValue(getBlockType());
    }

    public Boolean isAtimeUpdateEnabled() {
        return this.atimeUpdateEnabled;
    }

    public Boolean isCreateUcodeEnabled() {
        return this.createUcodeEnabled;
    }

    public Boolean isConvertUcodeEnabled() {
        return this.convertUcodeEnabled;
    }

    public String getJunctionPath() {
        return this.junctionPath;
    }

    public Boolean isJunctionPathActive() {
        return this.junctionPathActive;
    }

    /**
     * @deprecated Use {@link #isJunctionPathActive()} instead
     */
    @Deprecated
    public Boolean getJunctionPathActive() {
        return isJunctionPathActive();
    }

    public Volume getJunctionParent() {
        return this.junctionParent;
    }

    public Long getDfBytesQuotaCommitted() {
        return dfBytesQuotaCommitted;
    }

    public Boolean isSpaceGuaranteeEnabled() {
        return spaceGuaranteeEnabled;
    }

    public String getSecurityStyle() {
        return this.securityStyle;
    }

    public String getSpaceGuarantee() {
        return this.spaceGuarantee;
    }

    public VolumeSpaceGuarantee getSpaceGuaranteeEnum() {
        return VolumeSpaceGuarantee.fromOntapValue(getSpaceGuarantee());
    }

    public VolumeSisInfo getSisInfo() {
        return this.sisInfo;
    }

    // True only when sisInfo exists and its parsed state is ENABLED. The null check comes first
    // because the later sis getters all dereference getSisInfo() after calling this.
    public boolean isSisEnabled() {
        if (sisInfo == null) {
            return false;
        }
        final VolumeSisInfoState sisState = getSisInfo().getStateEnum();
        return sisState != null && sisState.equals(VolumeSisInfoState.ENABLED);
    }

    // Short-circuits on isSisEnabled, which already guards against a null sisInfo, then also
    // requires the raw state string to equal ENABLED's ONTAP value.
    public boolean isDedupeEnabled() {
        return isSisEnabled() && VolumeSisInfoState.ENABLED.toOntapValue().equals(getSisInfo().getState());
    }

    // Needs sis enabled and the background compression flag, unboxed through Unboxer, to be true;
    // the && order keeps getSisInfo() from being dereferenced when it is null.
    public boolean isCompressionEnabled() {
        return isSisEnabled() && Unboxer.unbox(getSisInfo().isBackgroundCompression());
    }

    // Gives 0 when sis is disabled, and passes 0L to Unboxer as the default for an absent dedupe
    // saving. History records it in kilobytes.
    @RetainHistory(columnName = "dfKBytesDedupeSpaceSavingsSum", conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getDedupeSpaceSavings() {
        return isSisEnabled() ? Unboxer.unbox(getSisInfo().getDedupeSpaceSavings(), 0L) : 0L;
    }

    // Same rule as getDedupeSpaceSavings, applied to compression savings.
    @RetainHistory(columnName = "dfKBytesCompressionSpaceSavingsSum", conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getCompressionSpaceSavings() {
        return isSisEnabled() ? Unboxer.unbox(getSisInfo().getCompressionSpaceSavings(), 0L) : 0L;
    }

    // The Joda Duration is built from start and end millis, so a start of 10,000 and an end of
    // 70,000 give 60,000 ms; an end earlier than the start gives a negative duration.
    public Duration getLastDedupeRunDuration() {
        // Measures from the last sis start time to its end time. Returns null when sis is
        // disabled or no start or end time is recorded.
        return isSisEnabled() && getSisInfo().getLastStartTime() != null && getSisInfo().getLastEndTime() != null ?
                new Duration(getSisInfo().getLastStartTime().getMillis(), getSisInfo().getLastEndTime().getMillis()) : null;
    }

    // Builds a key scoped to the cluster's UUID, with type VOLUME and the instance UUID under
    // property uuid. A null cluster throws NullPointerException at cluster.getUuid().
    public static ResourceKey buildResourceKey(final Cluster cluster, final String instanceUuid) {
        return new ResourceKey.Builder()
                .withDomain(cluster.getUuid())
                .withResourceType(ResourceType.VOLUME)
                .withProperty("uuid", instanceUuid)
                .build();
    }

    public Volume getUnAvailableParentVolume() {
        return unAvailableParentVolume;
    }

    public Boolean getIsVserverRoot() {
        return isVserverRoot;
    }

    public String getQuotaStatus() {
        return quotaStatus;
    }

    public QuotaStatus getQuotaStatusEnum() {
        return QuotaStatus.fromOntapValue(getQuotaStatus());
    }

    public Boolean getIsCftPrecommit() {
        return isCftPrecommit;
    }

    public String getStyleExtended() {
        return styleExtended;
    }

    public VolumeStyleExtended getStyleExtendedEnum() {
        return VolumeStyleExtended.fromOntapValue(getStyleExtended());
    }

    public String getStyle() {
        return style;
    }

    public VolumeStyle getStyleEnum() {
        return VolumeStyle.fromOntapValue(getStyle());
    }

    public String getDerivedStyle() {
        return derivedStyle;
    }

    // Parses the discriminator copy held in derivedStyle through DerivedStyle.fromOntapValue.
    public DerivedStyle getDerivedStyleEnum() {
        return DerivedStyle.fromOntapValue(getDerivedStyle());
    }

    public Integer getAggregateCount() {
        return aggregateCount;
    }

    public Integer getNodeCount() {
        return nodeCount;
    }

    // Returns an unmodifiable view over the mapped set, not a copy, so later changes to the
    // association show through. Collections.unmodifiableSet throws NullPointerException if
    // aggregates is null.
    public Set<Aggregate> getAggregates() {
        return Collections.unmodifiableSet(aggregates);
    }

    // ORs three equality tests on the styleExtended ONTAP value, matching FLEXGROUP, FLEXVOL and
    // INFINITEVOL_CONSTITUENT rows; every other extended style is excluded.
    public static Predicate getRestrictionForSupportedVolumes(final CriteriaBuilder cb, final Root<? extends Volume> root) {
        return cb.or(
                cb.equal(root.get("styleExtended"), VolumeStyleExtended.FLEXGROUP.toOntapValue()),
                cb.equal(root.get("styleExtended"), VolumeStyleExtended.FLEXVOL.toOntapValue()),
                cb.equal(root.get("styleExtended"), VolumeStyleExtended.INFINITEVOL_CONSTITUENT.toOntapValue()));
    }

    // Counts reuse the supported-volume filter unchanged, so editing
    // getRestrictionForSupportedVolumes also changes every count query built with this predicate.
    public static Predicate getDefaultPredicateForCounts(final CriteriaBuilder cb, final Root<? extends Volume> root) {
        return getRestrictionForSupportedVolumes(cb, root);
    }

    // Same shape as getRestrictionForSupportedVolumes, but matches FLEXGROUP_CONSTITUENT instead
    // of FLEXGROUP. A space query therefore picks up a FlexGroup's constituents and not the
    // FlexGroup row. The root must be typed Root<Volume>, not a subclass root.
    public static Predicate getDefaultCriterionForSpace(final CriteriaBuilder cb, final Root<Volume> root) {
        return cb.or(
                cb.equal(root.get("styleExtended"), VolumeStyleExtended.FLEXGROUP_CONSTITUENT.toOntapValue()),
                cb.equal(root.get("styleExtended"), VolumeStyleExtended.FLEXVOL.toOntapValue()),
                cb.equal(root.get("styleExtended"), VolumeStyleExtended.INFINITEVOL_CONSTITUENT.toOntapValue()));
    }

    // The two footprint fields are the only ones in this class with setters, so code outside it
    // can assign them. History stores both converted to kilobytes.
    @RetainHistory(columnName = "dfKBytesPerformanceTierFootprintSum", conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getDfPerformanceTierFootprintBytes() {
        return dfPerformanceTierFootprintBytes;
    }

    public void setDfPerformanceTierFootprintBytes(Long dfPerformanceTierFootprintBytes) {
        this.dfPerformanceTierFootprintBytes = dfPerformanceTierFootprintBytes;
    }

    @RetainHistory(columnName = "dfKBytesCloudTierFootprintSum", conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getDfCloudTierFootprintBytes() {
        return dfCloudTierFootprintBytes;
    }

    public void setDfCloudTierFootprintBytes(Long dfCloudTierFootprintBytes) {
        this.dfCloudTierFootprintBytes = dfCloudTierFootprintBytes;
    }

    public String getAntiRansomwareState() {
        return antiRansomwareState;
    }

    // Parses antiRansomwareState through VolumeAntiRansomwareState.fromOntapValue on each call,
    // with no cached enum.
    public VolumeAntiRansomwareState getAntiRansomwareStateEnum() {
        return VolumeAntiRansomwareState.fromOntapValue(getAntiRansomwareState());
    }
}
