/*
 * Maps one storage cluster node as a Hibernate entity. Its columns come from the "node" table in
 * the netapp_model_view catalog, and further columns come from secondary tables and views that are
 * joined on the node's primary key. Collections of related hardware, interfaces and licenses are
 * inverse or one-sided mappings. Each is exposed as a read-only view over a set that is created
 * lazily, while package code adds and removes through the matching mutable accessor. Raw string
 * and count columns are turned into enums on demand through static lookup helpers.
 * getFormattedHaStateErrorReason parses the HA error text into a list of takeover reasons.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.inventory.ontap.san.FcpTarget;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.platform.common.HistoryCollected;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.history.HasHistory;
import com.soltevo.dfm.entity.platform.history.RetainHistory;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.SecondaryTables;
import jakarta.persistence.Table;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;
import org.hibernate.annotations.Where;
import org.joda.time.DateTime;

/**
 * Represents an Ontap Node
 */
@HistoryCollected(idColumn = "clusterNodeId")
@Table(
        name = "node",
        catalog = "netapp_model_view"
)
@SecondaryTables({
        // Each secondary table is joined on the node's primary key. ClusterNode joins through its
        // "id" column and every view joins through "node_id". The @SecondaryRow below marks the
        // ClusterNode row as non-optional, so Hibernate expects that row to exist for every node.
        @SecondaryTable(
                name = "ClusterNode",
                pkJoinColumns = {
                        @PrimaryKeyJoinColumn(name = "id")
                }
        ),
        @SecondaryTable(
                name = "ClusterNodeDownEventsView",
                pkJoinColumns = {
                        @PrimaryKeyJoinColumn(name = "node_id")
                }
        ),
        @SecondaryTable(
                name = "ClusterNodeRawSpareCapacityView",
                pkJoinColumns = {
                        @PrimaryKeyJoinColumn(name = "node_id")
                }
        ),
        @SecondaryTable(
                name = "ClusterNodeHighAvailabilityStateView",
                pkJoinColumns = {
                        @PrimaryKeyJoinColumn(name = "node_id")
                }
        ),
        @SecondaryTable(
                name = "ClusterNodeDedicateSpareCapacityView",
                pkJoinColumns = {
                        @PrimaryKeyJoinColumn(name = "node_id")
                }
        ),
        @SecondaryTable(
                name = "ClusterNodeRawSpareSharedCacheCapacityView",
                pkJoinColumns = {
                        @PrimaryKeyJoinColumn(name = "node_id")
                }
        ),
        @SecondaryTable(
                name = "ClusterNodeRawSpareSharedDataCapacityView",
                pkJoinColumns = {
                        @PrimaryKeyJoinColumn(name = "node_id")
                }
        )
})
@SecondaryRow(table = "ClusterNode", optional = false)
@AttributeOverrides({
        // Moves the inherited healthStatus and lastSync columns off the primary "node" table and
        // onto the writable ClusterNode secondary table.
        @AttributeOverride(name = "healthStatus", column = @Column(table = "ClusterNode", name = "healthStatus")),
        @AttributeOverride(name = "lastSync", column = @Column(table = "ClusterNode", name = "lastSync"))
})
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
public class ClusterNode extends AbstractInventoryEventSource implements RawDiskProvider, LogicalInterfaceOwner, AlertResourceObject, HasHistory, ScopingObject, ClusterNodeScopedObject {

    // This is the inverse side of the mapping, because Aggregate's clusterNode holds the foreign
    // key. Adding to or removing from this set alone writes nothing to the database.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "clusterNode")
    @SuppressFBWarnings(value = "WOC_WRITE_ONLY_COLLECTION_FIELD", justification = "Hibernate commented behavior")
    private Set<Aggregate> aggregates;

    // This column is read from a view and marked insertable=false, updatable=false, so Hibernate
    // never writes it and the value changes only when the entity is reloaded.
    @Basic
    @Column(table = "ClusterNodeDownEventsView", insertable = false, updatable = false)
    private DateTime downTimestamp;

    // The HA state, its error reason and the HA status (haStatus) all come from the same read-only
    // view. getFormattedHaStateErrorReason combines two of them.
    @Basic
    @Column(table = "ClusterNodeHighAvailabilityStateView", insertable = false, updatable = false)
    private String haState;

    @Basic
    @Column(table = "ClusterNodeHighAvailabilityStateView", insertable = false, updatable = false)
    private String haStateErrorReason;

    @Basic
    @Column(table = "ClusterNodeHighAvailabilityStateView", insertable = false, updatable = false)
    private String haStatus;

    @Basic
    @Column(table = "ClusterNodeRawSpareCapacityView", insertable = false, updatable = false)
    private Long rawBytesSpare;

    @Basic
    @Column(table = "ClusterNodeDedicateSpareCapacityView")
    private Long rawBytesDedicatedSpare;

    @Basic
    @Column(table = "ClusterNodeRawSpareSharedDataCapacityView")
    private Long rawBytesSharedDataSpare;

    @Basic
    @Column(table = "ClusterNodeRawSpareSharedCacheCapacityView")
    private Long rawBytesSharedCacheSpare;

    @Basic
	@Column(table = "ClusterNodeHighAvailabilityStateView")
    private Boolean isSfoPairInterconnectUp;

    // This is the owning side of the link. The partner's id is stored in this node's partnerNodeId
    // column, and because the fetch is lazy the partner node loads only when first accessed.
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "partnerNodeId")
    private ClusterNode partnerNode;

    // The @Where clause filters rows when the collection loads. Only interfaces homed on this node
    // whose roleRaw is 'node_mgmt' appear here, not every interface homed on the node. The two
    // interface sets that follow use the same filter.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "homeNode")
    @Where(clause = "roleRaw = 'node_mgmt'")
    private Set<EthernetLogicalInterface> logicalInterfaces;

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "homeNode")
    @Where(clause = "roleRaw = 'node_mgmt'")
    private Set<FibreChannelLogicalInterface> fibreChannelLogicalInterfaces;

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "homeNode")
    @Where(clause = "roleRaw = 'node_mgmt'")
    private Set<NVMfFCLogicalInterface> nvmfFcLogicalInterfaces;

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "clusterNode")
    private Set<NetworkPort> ports;

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "clusterNode")
    private Set<StorageShelf> shelves;

    // This is an inverse one-to-one that is fetched eagerly, so loading a node also loads its
    // external cache, if it has one, along with it.
    @OneToOne(fetch = FetchType.EAGER, mappedBy = "clusterNode")
    private ExternalCache externalCache;

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "clusterNode")
    private Set<FlashCard> flashCards;

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "node")
    private Set<FcpTarget> fcpTargets;

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "clusterNode")
    private Set<StorageAdapter> storageAdapters;

    @OneToOne(fetch = FetchType.EAGER, mappedBy = "node")
    private ServiceProcessor serviceProcessor;

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "ownerNode")
    private Set<OntapLicense> licenses;

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "node")
    private Set<NodeSwitchConnection> nodeSwitchConnections;

    @Basic
    private String model;

    // The embedded version's fields are redirected to the version, versionGeneration, versionMajor
    // and versionMinor columns of the node table.
    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "osVersion", column = @Column(name = "version")),
            @AttributeOverride(name = "release.generation", column = @Column(name = "versionGeneration")),
            @AttributeOverride(name = "release.major", column = @Column(name = "versionMajor")),
            @AttributeOverride(name = "release.minor", column = @Column(name = "versionMinor"))
    })
    private OntapVersion ontapVersion;

    @Basic
    private String serialNumber;

    @Basic
    @Column(name = "cpuFirmwareRelease")
    private String firmwareVersion;

    @Basic
    @Column(name = "owner")
    private String contact;

    @Basic
    private String location;

    @Basic
    private Integer numberOfProcessors;

    @Basic
    private String boardType;

    @Basic
    private Long upTime;

    // The field name differs from its column. The value comes from isNodeHealthy and is returned
    // by isUp() without conversion.
    @Basic
    @Column(name = "isNodeHealthy")
    private Boolean isUp;

    @Basic
    private Long nvramId;

    @Basic
    @Column(name = "nvramBatteryStatusRaw")
    private String nvramBatteryStatus;

    // This field is a primitive long, so getRawBytesTotal never returns null. The aggregate byte
    // fields below are boxed and can be null.
    @Basic
    @Column(name = "rawDiskBytesTotal")
    private long rawBytesTotal;

    @Basic
    @Column(name = "rawDiskBytesUsed")
    private long rawBytesUsed;

    @Basic
    @Column(name = "aggregateBytesUsed")
    private Long aggrBytesUsed;

    @Basic
    @Column(name = "aggregateBytesTotal")
    private Long aggrBytesTotal;

    @Basic
    private Boolean isOverTemperature;

    @Basic
    private Integer failedFanCount;

    @Basic
    private Integer failedPowerSupplyCount;

    @Basic
    private Boolean isFailoverEnabled;

    @Basic
    private String failoverState;

    @Basic
    private Boolean isTakeoverPossible;

    @Basic
    @Column(name = "partnerFirmwareState")
    private String partnerNodeStatus;

    @Basic
    @Column(name = "localFirmwareState")
    private String localNodeStatus;

    @Basic
    private Boolean isInterconnectUp;

    @Basic
    private String interconnectLinks;

    @Basic
    private String interconnectType;

    @Basic
    private String giveBackState;

    @Basic
    private String envFailedFanMessage;

    @Basic
    private String envFailedPowerSupplyMessage;

    @Basic
    private String currentMode;

    @Basic
    private String takeoverByPartnerNotPossibleReason;

    @Basic
    private String takeoverOfPartnerNotPossibleReason;

    @Basic
    private String takeoverFailureReason;

    @Basic
    private Boolean isAllFlashOptimized;

    // This mapping has the same shape as partnerNode, a lazy owning one-to-one, but its column is
    // mtDrPartnerNodeId.
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "mtDrPartnerNodeId")
    private ClusterNode mccDrPartnerNode;

    @Basic
    @Column(name = "mtDrOperationStateRaw")
    private String mccDrOperationState;

    // Unlike the neighbouring MetroCluster fields, this one is stored in the ClusterNode secondary
    // table and has a setter.
    @Basic
    @Column(table = "ClusterNode", name = "mtAutomaticUso")
    private Boolean isMccAutomaticUso;

    @Basic
    @Column(name = "mtInterconnectMirroringState")
    private Boolean isMccInterconnectingStateOnline;
    
    @Basic
    @Column(name = "mtIsGatewayConfigured")
    private Boolean isMccGatewayConfigured;
    
    @Basic
    @Column(name = "nodeStorageConfigurationRaw")
    private String nodeStorageConfiguration;

    // This is a read-only copy of the ClusterNode row's id. The @HistoryCollected annotation on
    // the class names it as the id column for history collection.
    @Column(table = "ClusterNode", name = "id", insertable = false, updatable = false)
    private Long clusterNodeId;

    // Hibernate needs a no-argument constructor to create instances. It is package-private, so
    // code outside this package cannot build a node this way.
    ClusterNode() {
    } // for Hibernate


    // The node returns itself as its own scope owner. That lets it take part in code that resolves
    // the ClusterNode of any node-scoped object.
    @Override
    public ClusterNode getClusterNode() {
        return this;
    }

    public ClusterNode getPartnerNode() {
        return partnerNode;
    }

    public ExternalCache getExternalCache() {
        return externalCache;
    }

    // The result is an unmodifiable view, not a copy. Callers see later changes to the underlying
    // set but cannot change it; package code mutates through getFlashCardsMutable.
    public Set<FlashCard> getFlashCards() {
        return Collections.unmodifiableSet(getFlashCardsMutable());
    }

    // A null field, as on a node built before Hibernate supplies a collection, is replaced by an
    // empty set and stored back. Later additions then land in the field instead of in a throwaway
    // set. The other *Mutable accessors follow the same pattern.
    Set<FlashCard> getFlashCardsMutable() {
        if (flashCards == null) {
            flashCards = new HashSet<>();
        }
        return flashCards;
    }

    public Set<StorageShelf> getShelves() {
        return Collections.unmodifiableSet(getShelvesMutable());
    }

    Set<StorageShelf> getShelvesMutable() {
        if (shelves == null) {
            shelves = Sets.newHashSet();
        }
        return shelves;
    }

    public Set<NodeSwitchConnection> getNodeSwitchConnections() {
        return Collections.unmodifiableSet(getNodeSwitchConnectionsMutable());
    }

    // This updates only the in-memory inverse set. The foreign key is persisted through
    // NodeSwitchConnection's node mapping. Adding a connection that is already present has no
    // effect, because this is a set.
    public void reciprocalAddNodeSwitchConnection(NodeSwitchConnection nodeSwitchConnection) {
        getNodeSwitchConnectionsMutable().add(nodeSwitchConnection);
    }

    // This removes the connection from the in-memory set only. Removing a connection that is not
    // present is a no-op.
    public void onDeleteRemoveNodeSwitchConnection(NodeSwitchConnection nodeSwitchConnection) {
        getNodeSwitchConnectionsMutable().remove(nodeSwitchConnection);
    }

    Set<NodeSwitchConnection> getNodeSwitchConnectionsMutable() {
        if (nodeSwitchConnections == null) {
            nodeSwitchConnections = Sets.newHashSet();
        }
        return nodeSwitchConnections;
    }

    @Override
    public Set<EthernetLogicalInterface> getEthernetLogicalInterfaces() {
        return Collections.unmodifiableSet(getLogicalInterfacesMutable());
    }

    Set<EthernetLogicalInterface> getLogicalInterfacesMutable() {
        if (logicalInterfaces == null) {
            logicalInterfaces = new HashSet<>();
        }
        return logicalInterfaces;
    }

    @Override
    public Set<FibreChannelLogicalInterface> getFibreChannelLogicalInterfaces() {
        return Collections.unmodifiableSet(getFibreChannelLogicalInterfacesMutable());
    }

    Set<FibreChannelLogicalInterface> getFibreChannelLogicalInterfacesMutable() {
        if (fibreChannelLogicalInterfaces == null) {
            fibreChannelLogicalInterfaces = new HashSet<>();
        }
        return fibreChannelLogicalInterfaces;
    }

    @Override
    public Set<NVMfFCLogicalInterface> getNVMfFCLogicalInterfaces() {
        return Collections.unmodifiableSet(getNVMfFCLogicalInterfacesMutable());
    }

    Set<NVMfFCLogicalInterface> getNVMfFCLogicalInterfacesMutable() {
        if (nvmfFcLogicalInterfaces == null) {
            nvmfFcLogicalInterfaces = new HashSet<>();
        }
        return nvmfFcLogicalInterfaces;
    }

    public Set<NetworkPort> getPorts() {
        return Collections.unmodifiableSet(getPortsMutable());
    }

    // The ports are filtered by runtime class with Iterables.filter and copied into a new HashSet.
    // The result is a mutable snapshot, so changing it does not affect the node, and it holds
    // every port that is an instance of portType or one of its subclasses.
    public <T extends NetworkPort> Set<T> getPortsOfType(Class<T> portType) {
        return Sets.newHashSet(Iterables.filter(getPorts(), portType));
    }

    Set<NetworkPort> getPortsMutable() {
        if (ports == null) {
            ports = new HashSet<>();
        }
        return ports;
    }

    public Set<FcpTarget> getFcpTargets() {
        return Collections.unmodifiableSet(getFcpTargetsMutable());
    }

    Set<FcpTarget> getFcpTargetsMutable() {
        if (fcpTargets == null) {
            fcpTargets = new HashSet<>();
        }
        return fcpTargets;
    }

    public ServiceProcessor getServiceProcessor() {
        return serviceProcessor;
    }

    public Set<OntapLicense> getLicenses() {
        return Collections.unmodifiableSet(getLicensesMutable());
    }

    Set<OntapLicense> getLicensesMutable() {
        if (licenses == null) {
            licenses = Sets.newHashSet();
        }
        return licenses;
    }


    public String getUuid() {
        return uuid;
    }

    public String getModel() {
        return model;
    }

    public Long getNvramId() {
        return nvramId;
    }

    public String getNvramBatteryStatus() {
        return nvramBatteryStatus;
    }

    public NvramBatteryStatus getNvramBatteryStatusEnum() {
        return NvramBatteryStatus.fromOntapValue(getNvramBatteryStatus());
    }

    public String getNodeStorageConfiguration() {
        return nodeStorageConfiguration;
    }

    public NodeStorageConfiguration getNodeStorageConfigurationEnum() {
        return NodeStorageConfiguration.fromOntapValue(getNodeStorageConfiguration());
    }
    
    // The NVRAM id is rendered as a decimal string, for example 4082368 becomes "4082368". The
    // result is null when nvramId is null.
    public String getSystemID() {
        return getNvramId() == null? null : getNvramId().toString();
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public OntapVersion getOntapVersion() {
        return ontapVersion;
    }

    public String getContact() {
        return contact;
    }

    public String getLocation() {
        return location;
    }

    public Integer getNumberOfProcessors() {
        return numberOfProcessors;
    }

    public String getBoardType() {
        return boardType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public Long getUpTime() {
        return upTime;
    }

    // This returns a Boolean that is null when the isNodeHealthy column is null.
    public Boolean isUp() {
        return isUp;
    }

    // This deprecated accessor delegates to isUp() and returns the same value.
    @Deprecated
    public Boolean getIsUp() {
        return isUp();
    }

    // The @RetainHistory annotation tags this value for history retention under the
    // rawBytesTotalSum column. getRawBytesUsed does the same with rawBytesUsedSum.
    @Override
    @RetainHistory(columnName = "rawBytesTotalSum")
    public long getRawBytesTotal() {
        return rawBytesTotal;
    }

    @Override
    @RetainHistory(columnName = "rawBytesUsedSum")
    public long getRawBytesUsed() {
        return rawBytesUsed;
    }

    public Boolean isOverTemperature() {
        return isOverTemperature;
    }

    public Integer getFailedFanCount() {
        return failedFanCount;
    }

    // The failed-fan count is mapped through FanStatus.fromOntapValue. A count of 0 gives NORMAL,
    // 3 gives ONE_OR_MORE_FAILED, -1 gives BARD_UNMAPPED, and null gives null.
    public FanStatus getFanStatus() {
        return FanStatus.fromOntapValue(getFailedFanCount());
    }

    public Integer getFailedPowerSupplyCount() {
        return failedPowerSupplyCount;
    }

    // This uses the same count-to-status rules as getFanStatus, applied to failed power supplies.
    public PowerSupplyStatus getPowerSupplyStatus() {
        return PowerSupplyStatus.fromOntapValue(getFailedPowerSupplyCount());
    }

    public Long getAggrBytesUsed() {
        return aggrBytesUsed;
    }

    public Long getAggrBytesTotal() {
        return aggrBytesTotal;
    }

    public DateTime getDownTimestamp() {
        return downTimestamp;
    }

    public Boolean isFailoverEnabled() {
        return isFailoverEnabled;
    }

    public String getFailoverState() {
        return failoverState;
    }

    public FailoverState getFailOverStateEnum() {
        return FailoverState.fromOntapValue(getFailoverState());
    }

    public String getPartnerNodeStatus() {
        return partnerNodeStatus;
    }

    public NodeStatus getPartnerNodeStatusEnum() {
        return NodeStatus.fromOntapValue(getPartnerNodeStatus());
    }

    public String getLocalNodeStatus() {
        return localNodeStatus;
    }

    public NodeStatus getLocalNodeStatusEnum() {
        return NodeStatus.fromOntapValue(getLocalNodeStatus());
    }

    public Boolean isTakeOverPossible() {
        return this.isTakeoverPossible;
    }

    public String getHaState() {
        return haState;
    }

    // Unlike the other enum accessors, this one calls fromDbValue, because haState is read from a
    // database view.
    public HaState getHaStateEnum() {
        return HaState.fromDbValue(getHaState());
    }

    public String getHaStateErrorReason() {
        return haStateErrorReason;
    }

    public Boolean isInterconnectUp() {
        return isInterconnectUp;
    }

    @Deprecated
    public Boolean getIsInterconnectUp() {
        return isInterconnectUp();
    }

    public Boolean getIsSfoPairInterconnectUp() {
        return isSfoPairInterconnectUp;
    }

    public String getInterconnectLinks() {
        return interconnectLinks;
    }

    public String getInterconnectType() {
        return interconnectType;
    }

    public Long getRawBytesSpare() {
        return rawBytesSpare;
    }

    public String getGiveBackState() {
        return giveBackState;
    }

    public String getEnvFailedFanMessage() {
        return envFailedFanMessage;
    }

    public String getEnvFailedPowerSupplyMessage() {
        return envFailedPowerSupplyMessage;
    }

    public String getHaStatus() {
        return haStatus;
    }

    public StorageFailoverState getHaStatusEnum() {
        return StorageFailoverState.fromValue(getHaStatus());
    }

    public String getCurrentMode() {
        return currentMode;
    }

    // This reads the field directly rather than through getCurrentMode. The result is the same.
    public HAMode getCurrentModeEnum(){
    	return HAMode.fromOntapValue(currentMode);
    }
    
    public String getTakeoverByPartnerNotPossibleReason() {
        return takeoverByPartnerNotPossibleReason;
    }

    public String getTakeoverOfPartnerNotPossibleReason() {
        return takeoverOfPartnerNotPossibleReason;
    }

    public String getTakeoverFailureReason() {
        return takeoverFailureReason;
    }

    public Set<StorageAdapter> getStorageAdapters() {
        return Collections.unmodifiableSet(getStorageAdaptersMutable());
    }

    // This accessor is public, so any caller receives the live set. Adding to it changes the
    // node's in-memory collection.
    public Set<StorageAdapter> getStorageAdaptersMutable() {
        if (storageAdapters == null) {
            storageAdapters = Sets.newHashSet();
        }
        return storageAdapters;
    }

    // The HA error reason is reformatted only when the HA status is TAKEOVER_NOT_POSSIBLE and the
    // reason contains a colon followed by text. Every other case returns the raw reason unchanged.
    public String getFormattedHaStateErrorReason() {
        String haErrorReason = getHaStateErrorReason();
        // Any other status, including a null status from the view, returns the stored text as is.
        if (StorageFailoverState.TAKEOVER_NOT_POSSIBLE != getHaStatusEnum()) {
            return haErrorReason;
        }
        // String.split drops trailing empty strings. A reason with no colon, or one that ends with
        // the colon as in "abc:", yields a single element and is returned unchanged.
        if (haErrorReason == null || haErrorReason.split(":").length < 2) {
            return haErrorReason;
        }

        // Only the text between the first and second colon is used. For "x: a, b" that gives " a,
        // b", which splits into " a" and " b". Anything after a second colon is ignored.
        Set<String> reasons = Sets.newHashSet(haErrorReason.split(":")[1].split(","));
        // The reasons are collected in a HashSet, so duplicate reasons collapse to one and the
        // output order follows hash iteration, not the order in the input text.
        Set<TakeoverInfo> takeoverInfo = Sets.newHashSet();
        if (null != reasons) {
            for (String reason : reasons) {
                // reasons after the comma split may carry surrounding whitespace
                TakeoverInfo takeoverInfoEnum = TakeoverInfo.fromOntapValue(reason.trim());
                // Reasons that map to BARD_UNMAPPED are dropped. If every reason is unmapped, the
                // join produces an empty string rather than null.
                if (takeoverInfoEnum != TakeoverInfo.BARD_UNMAPPED) {
                    takeoverInfo.add(takeoverInfoEnum);
                }
            }
        }
        // The surviving enum constants are joined with commas and no spaces, using each constant's
        // toString.
        String reasonString = Joiner.on(",").join(takeoverInfo);

        return reasonString;
    }

    // This enum classifies a failed-fan count. The status field holds the label that getStatus
    // returns.
    public enum FanStatus {
        NORMAL("normal"),
        ONE_OR_MORE_FAILED("one_or_more_failed"),
        BARD_UNMAPPED("");

        private final String status;

        private FanStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return this.status;
        }

        /**
         * The lookup compares a number, not a string. Null gives null, any negative count gives
         * BARD_UNMAPPED, exactly 0 gives NORMAL, and every positive count such as 1 or 7 gives
         * ONE_OR_MORE_FAILED.
         */
        public static final FanStatus fromOntapValue(Integer ontapValue) {

            if (ontapValue == null) {
                return null;
            } else if (ontapValue < 0) {
                return BARD_UNMAPPED;
            } else if (ontapValue == 0) {
                return NORMAL;
            } else {
                return ONE_OR_MORE_FAILED;
            }
        }
    }

    // This enum has the same constants and labels as FanStatus, but it applies to failed power
    // supplies.
    public enum PowerSupplyStatus {
        NORMAL("normal"),
        ONE_OR_MORE_FAILED("one_or_more_failed"),
        BARD_UNMAPPED("");

        private final String status;

        private PowerSupplyStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return this.status;
        }

        /**
         * It uses the same thresholds as FanStatus.fromOntapValue: null gives null, a negative
         * count gives BARD_UNMAPPED, 0 gives NORMAL, and a positive count gives
         * ONE_OR_MORE_FAILED.
         */
        public static final PowerSupplyStatus fromOntapValue(Integer ontapValue) {

            if (ontapValue == null) {
                return null;
            } else if (ontapValue < 0) {
                return BARD_UNMAPPED;
            } else if (ontapValue == 0) {
                return NORMAL;
            } else {
                return ONE_OR_MORE_FAILED;
            }
        }
    }

    public String getMccDrOperationState() {
        return mccDrOperationState;
    }

    // This converts the raw mtDrOperationStateRaw text through
    // MetroClusterDROperationState.fromValue on each call. Nothing is cached.
    public MetroClusterDROperationState getMccDrOperationStateEnum() {
        return MetroClusterDROperationState.fromValue(mccDrOperationState);
    }

    public ClusterNode getMccDrPartnerNode() {
        return mccDrPartnerNode;
    }

    public Long getRawBytesDedicatedSpare() {
        return rawBytesDedicatedSpare;
    }

    public Long getRawBytesSharedDataSpare() {
        return rawBytesSharedDataSpare;
    }

    public Long getRawBytesSharedCacheSpare() {
        return rawBytesSharedCacheSpare;
    }

    // The stored value is passed through Unboxer.unbox with false as the second argument. The
    // following two MetroCluster flags are read the same way, whereas isAllFlashOptimized returns
    // its Boolean exactly as stored.
    public Boolean isMccAutomaticUso() {
        return Unboxer.unbox(isMccAutomaticUso, false);
    }

    // This is the only setter on the entity. With @DynamicUpdate and dirty optimistic locking, a
    // flush after this call updates only the changed column, and its WHERE clause checks the
    // column's previous value. A concurrent change to that column therefore makes the update fail.
    public void setIsMccAutomaticUso(Boolean isMccAutomaticUso) {
        this.isMccAutomaticUso = isMccAutomaticUso;
    }

    public Boolean isMccInterconnectingStateOnline() {
        return Unboxer.unbox(isMccInterconnectingStateOnline, false);
    }

    public Boolean isMccGatewayConfigured() {
        return Unboxer.unbox(isMccGatewayConfigured, false);
    }

    // This deprecated accessor returns the same field as isAllFlashOptimized(), which can be null.
    @Deprecated
    public Boolean getIsAllFlashOptimized() {
        return isAllFlashOptimized;
    }

    public Boolean isAllFlashOptimized() {
        return isAllFlashOptimized;
    }
}
