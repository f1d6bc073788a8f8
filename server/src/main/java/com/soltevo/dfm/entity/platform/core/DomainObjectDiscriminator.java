/*
 * Enumerates the domain entity kinds, each tied to one dotted entity-type string made of a
 * package-like path and the class name, such as "platform.event.Alert" for Alert. Unlike the two
 * keyed discriminators, it carries no ResourceType and does not implement
 * KeyedResourceDiscriminator, so it only translates between constants and strings. getEntityType
 * gives the string for a constant, and fromEntityType recovers the constant by scanning values();
 * the two round-trip as long as no two constants share a string. Every string in
 * EventSourceDiscriminator also appears here, so each event-source kind can be resolved through
 * either enum.
 */
package com.soltevo.dfm.entity.platform.core;

import com.google.common.annotations.GwtCompatible;

/**
 * Guava's GwtCompatible marker allows the enum to be shared with GWT client code; the enum relies
 * only on values(), String.equals and plain field access.
 */
@GwtCompatible
@SuppressWarnings("squid:S00115")
public enum DomainObjectDiscriminator {

    /**
     * Each constant is named after the last segment of its string, but fromEntityType matches only
     * on the string. Renaming a constant therefore leaves string lookups working, while changing a
     * string makes the old string resolve to null.
     */
    DataSource("collector.DataSource"),
    DeferredMccResource("inventory.ontap.alert.DeferredMccResource"),
    DeferredOntapAlert("inventory.ontap.alert.DeferredOntapAlert"),
    OcumMonitoringStatus("inventory.ontap.alert.OcumMonitoringStatus"),
    OntapAlert("inventory.ontap.alert.OntapAlert"),
    SystemHealthAlert("inventory.ontap.alert.SystemHealthAlert"),
    StorageArray("inventory.ontap.array.StorageArray"),
    StorageArrayClusterAssociation("inventory.ontap.array.StorageArrayClusterAssociation"),
    StorageArrayLUN("inventory.ontap.array.StorageArrayLUN"),
    StorageArrayLUNPath("inventory.ontap.array.StorageArrayLUNPath"),
    StorageArrayPort("inventory.ontap.array.StorageArrayPort"),
    OntapEms("inventory.ontap.ems.OntapEms"),
    SubscribedEms("inventory.ontap.ems.SubscribedEms"),
    Bridge("inventory.ontap.fas.Bridge"),
    BridgeStackConnection("inventory.ontap.fas.BridgeStackConnection"),
    BridgeStackLink("inventory.ontap.fas.BridgeStackLink"),
    CifsShare("inventory.ontap.fas.CifsShare"),
    CifsShareAcl("inventory.ontap.fas.CifsShareAcl"),
    /**
     * Cluster, ClusterNode and Vserver carry the same strings as in ScopingObjectDiscriminator,
     * which adds a ResourceType to each of them.
     */
    Cluster("inventory.ontap.fas.Cluster"),
    ClusterNode("inventory.ontap.fas.ClusterNode"),
    EfficiencyPolicy("inventory.ontap.fas.EfficiencyPolicy"),
    EthernetLogicalInterface("inventory.ontap.fas.EthernetLogicalInterface"),
    EventAlertAssociation("inventory.ontap.fas.EventAlertAssociation"),
    ExportPolicy("inventory.ontap.fas.ExportPolicy"),
    ExportRule("inventory.ontap.fas.ExportRule"),
    ExternalCache("inventory.ontap.fas.ExternalCache"),
    FibreChannelLogicalInterface("inventory.ontap.fas.FibreChannelLogicalInterface"),
    FlashCard("inventory.ontap.fas.FlashCard"),
    InterNodeConnection("inventory.ontap.fas.InterNodeConnection"),
    InterNodeLink("inventory.ontap.fas.InterNodeLink"),
    InterSwitchConnection("inventory.ontap.fas.InterSwitchConnection"),
    InterSwitchLink("inventory.ontap.fas.InterSwitchLink"),
    InterfaceGroup("inventory.ontap.fas.InterfaceGroup"),
    InterfacePort("inventory.ontap.fas.InterfacePort"),
    MetroClusterRelationship("inventory.ontap.fas.MetroClusterRelationship"),
    NVMfFCLogicalInterface("inventory.ontap.fas.NVMfFCLogicalInterface"),
    NetworkFailoverGroup("inventory.ontap.fas.NetworkFailoverGroup"),
    NetworkRoute("inventory.ontap.fas.NetworkRoute"),
    NodeBridgeConnection("inventory.ontap.fas.NodeBridgeConnection"),
    NodeBridgeLink("inventory.ontap.fas.NodeBridgeLink"),
    NodeStackConnection("inventory.ontap.fas.NodeStackConnection"),
    NodeStackLink("inventory.ontap.fas.NodeStackLink"),
    NodeSwitchConnection("inventory.ontap.fas.NodeSwitchConnection"),
    NodeSwitchLink("inventory.ontap.fas.NodeSwitchLink"),
    ObjectstoreSpaceDetail("inventory.ontap.fas.ObjectstoreSpaceDetail"),
    OntapCronSchedule("inventory.ontap.fas.OntapCronSchedule"),
    OntapIntervalSchedule("inventory.ontap.fas.OntapIntervalSchedule"),
    OntapLicense("inventory.ontap.fas.OntapLicense"),
    RoutingGroup("inventory.ontap.fas.RoutingGroup"),
    ServiceProcessor("inventory.ontap.fas.ServiceProcessor"),
    SnapshotPolicy("inventory.ontap.fas.SnapshotPolicy"),
    SnapshotSchedule("inventory.ontap.fas.SnapshotSchedule"),
    StorageAdapter("inventory.ontap.fas.StorageAdapter"),
    StorageShelf("inventory.ontap.fas.StorageShelf"),
    StorageShelfCable("inventory.ontap.fas.StorageShelfCable"),
    Switch("inventory.ontap.fas.Switch"),
    SwitchBridgeConnection("inventory.ontap.fas.SwitchBridgeConnection"),
    SwitchBridgeLink("inventory.ontap.fas.SwitchBridgeLink"),
    VlanPort("inventory.ontap.fas.VlanPort"),
    Vserver("inventory.ontap.fas.Vserver"),
    VserverNameMapping("inventory.ontap.fas.VserverNameMapping"),
    /**
     * Of the SnapMirror entries, only SnapMirrorRelationship is also an event source in
     * EventSourceDiscriminator; its policy, rule and transfer siblings are not.
     */
    SnapMirrorPolicy("inventory.ontap.protection.SnapMirrorPolicy"),
    SnapMirrorPolicyRule("inventory.ontap.protection.SnapMirrorPolicyRule"),
    SnapMirrorRelationship("inventory.ontap.protection.SnapMirrorRelationship"),
    SnapMirrorTransfer("inventory.ontap.protection.SnapMirrorTransfer"),
    FcpTarget("inventory.ontap.san.FcpTarget"),
    Initiator("inventory.ontap.san.Initiator"),
    InitiatorGroup("inventory.ontap.san.InitiatorGroup"),
    LUN("inventory.ontap.san.LUN"),
    LUNMapping("inventory.ontap.san.LUNMapping"),
    Namespace("inventory.ontap.san.Namespace"),
    PortSet("inventory.ontap.san.PortSet"),
    TargetPortalGroup("inventory.ontap.san.TargetPortalGroup"),
    Aggregate("inventory.ontap.storage.Aggregate"),
    AggregateGrowthRateInfo("inventory.ontap.storage.AggregateGrowthRateInfo"),
    AggregateRegressionInfo("inventory.ontap.storage.AggregateRegressionInfo"),
    Constituent("inventory.ontap.storage.Constituent"),
    DiskPath("inventory.ontap.storage.DiskPath"),
    EthernetSwitch("inventory.ontap.storage.EthernetSwitch"),
    FlexGroup("inventory.ontap.storage.FlexGroup"),
    FlexVol("inventory.ontap.storage.FlexVol"),
    InfiniteVol("inventory.ontap.storage.InfiniteVol"),
    Mediator("inventory.ontap.storage.Mediator"),
    ObjectstoreConfig("inventory.ontap.storage.ObjectstoreConfig"),
    PhysicalDisk("inventory.ontap.storage.PhysicalDisk"),
    Plex("inventory.ontap.storage.Plex"),
    QTree("inventory.ontap.storage.QTree"),
    RAIDGroup("inventory.ontap.storage.RAIDGroup"),
    StorageClass("inventory.ontap.storage.StorageClass"),
    StoragePool("inventory.ontap.storage.StoragePool"),
    StoragePoolAggregate("inventory.ontap.storage.StoragePoolAggregate"),
    StoragePoolAvailable("inventory.ontap.storage.StoragePoolAvailable"),
    UserQuota("inventory.ontap.storage.UserQuota"),
    VolumeGrowthRateInfo("inventory.ontap.storage.VolumeGrowthRateInfo"),
    VolumeJunctionPathHistory("inventory.ontap.storage.VolumeJunctionPathHistory"),
    VolumeMoveHistory("inventory.ontap.storage.VolumeMoveHistory"),
    VolumeRegressionInfo("inventory.ontap.storage.VolumeRegressionInfo"),
    VolumeSnapshot("inventory.ontap.storage.VolumeSnapshot"),
    DataPolicyContainer("inventory.ontap.storage.datapolicy.DataPolicyContainer"),
    RuleTemplateContainer("inventory.ontap.storage.datapolicy.RuleTemplateContainer"),
    /**
     * The entries from here through VCenter use paths outside inventory.ontap (platform,
     * protection and vmware). fromEntityType treats every path the same way, as one whole-string
     * match.
     */
    AnnotationRule("platform.annotation.AnnotationRule"),
    BackupConsolidatedDumpInfo("platform.backup.BackupConsolidatedDumpInfo"),
    BackupFileInfo("platform.backup.BackupFileInfo"),
    SnapshotBackupFileInfo("platform.backup.SnapshotBackupFileInfo"),
    ManagementStation("platform.common.ManagementStation"),
    PersistentProperty("platform.config.PersistentProperty"),
    Alert("platform.event.Alert"),
    AlertActionAudit("platform.event.AlertActionAudit"),
    BuiltInEventType("platform.event.BuiltInEventType"),
    BuiltInEventTypeValue("platform.event.BuiltInEventTypeValue"),
    ClientEventDetails("platform.event.ClientEventDetails"),
    CustomEventType("platform.event.CustomEventType"),
    CustomEventTypeValue("platform.event.CustomEventTypeValue"),
    DynamicEventType("platform.event.DynamicEventType"),
    DynamicEventTypeValue("platform.event.DynamicEventTypeValue"),
    Event("platform.event.Event"),
    EventNote("platform.event.EventNote"),
    EventTypeCategoryContainer("platform.event.EventTypeCategoryContainer"),
    Trap("platform.event.Trap"),
    TrapVarBinding("platform.event.TrapVarBinding"),
    Favorite("platform.favorite.Favorite"),
    GroupAction("platform.group.GroupAction"),
    GroupActionArgument("platform.group.GroupActionArgument"),
    GroupMembershipRule("platform.group.GroupMembershipRule"),
    StorageGroup("platform.group.StorageGroup"),
    ReadyTaskWorkItemQueueEntry("platform.job.ReadyTaskWorkItemQueueEntry"),
    MaintenanceWindow("platform.maintenancewindow.MaintenanceWindow"),
    MaintenanceWindowObjectMapping("platform.maintenancewindow.MaintenanceWindowObjectMapping"),
    OptionChainValue("platform.option.OptionChainValue"),
    AuthorizationUnit("platform.rbac.AuthorizationUnit"),
    LdapServer("platform.rbac.LdapServer"),
    Role("platform.rbac.Role"),
    Report("platform.report.Report"),
    Schedule("platform.report.Schedule"),
    ResourcePool("platform.resourcepool.ResourcePool"),
    Script("platform.script.Script"),
    Condition("platform.selection.Condition"),
    ConditionGroup("platform.selection.ConditionGroup"),
    SelectionCriterion("platform.selection.SelectionCriterion"),
    ServiceWorkflow("protection.ServiceWorkflow"),
    SnapshotExpireRecord("protection.SnapshotExpireRecord"),
    SnapshotMetadata("protection.SnapshotMetadata"),
    StorageService("protection.StorageService"),
    StorageServiceConnection("protection.StorageServiceConnection"),
    StorageServiceConnectionMember("protection.StorageServiceConnectionMember"),
    StorageServiceNode("protection.StorageServiceNode"),
    StorageServiceNodeMember("protection.StorageServiceNodeMember"),
    StorageServiceRootMemberInfo("protection.StorageServiceRootMemberInfo"),
    StorageServiceSubscription("protection.StorageServiceSubscription"),
    StorageServiceVserverDestination("protection.StorageServiceVserverDestination"),
    VCenter("vmware.VCenter");

    /**
     * Set once by the constructor from the constant's declaration and read through getEntityType;
     * no code here changes it afterwards.
     */
    private String entityType;

    /**
     * Enum constructors run once per constant while the enum class initialises, so each string is
     * fixed as soon as the enum loads.
     */
    DomainObjectDiscriminator(String entityType) {
        this.entityType = entityType;
    }

    /**
     * Returns the exact string the constant was declared with. Passing it to fromEntityType yields
     * this constant again, unless an earlier-declared constant has the same string.
     */
    public String getEntityType() {
        return entityType;
    }

    /**
     * Walks values() in declaration order and returns the first constant whose string equals the
     * argument, comparing case-sensitively with String.equals. For example, "platform.event.Alert"
     * returns Alert, while "Platform.event.Alert" or the bare constant name "Alert" match nothing
     * and return null.
     */
    public static DomainObjectDiscriminator fromEntityType(String entityType) {
        // values() returns a new array on each call, so every lookup allocates, and its cost grows
        // with how far down the list the match sits; a miss visits every constant.
        for (DomainObjectDiscriminator entity : values()) {
            // The argument is the receiver of equals, so a null entityType throws
            // NullPointerException instead of returning null. An empty string equals no declared
            // string and falls through to null.
            if (entityType.equals(entity.getEntityType())) {
                return entity;
            }
        }

        // An unknown string yields null rather than an exception, so callers must check the result
        // before using it.
        return null;
    }
}
