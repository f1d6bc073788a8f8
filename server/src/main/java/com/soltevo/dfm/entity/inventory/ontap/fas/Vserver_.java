/*
 * Static JPA metamodel for the Vserver entity, used to build type-checked criteria queries. Each
 * String constant repeats the name of the attribute field spelled the same way, for APIs that take
 * attribute names as text. Each volatile attribute stays null until the persistence provider
 * populates it when the persistence unit starts. Singular attributes are navigated with get, while
 * SetAttribute collections are joined.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;
import com.soltevo.dfm.entity.inventory.ontap.san.InitiatorGroup;
import com.soltevo.dfm.entity.inventory.ontap.san.PortSet;
import com.soltevo.dfm.entity.inventory.ontap.san.TargetPortalGroup;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.RiskSummary;
import com.soltevo.dfm.entity.platform.util.BoundedPersistentStringSet;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(Vserver.class)
public abstract class Vserver_ extends AbstractInventoryEventSource_ {
    /**
     * Renaming a Vserver field means changing both its constant here and the matching attribute
     * field below, so that queries written against either keep finding the same attribute.
     */
    public static final String DISALLOWED_PROTOCOLS = "disallowedProtocols";
    public static final String BYTES_USED = "bytesUsed";
    public static final String LDAP_CLIENT_ENABLED = "ldapClientEnabled";
    public static final String NIS_ENABLED = "nisEnabled";
    public static final String RISK_SUMMARY = "riskSummary";
    public static final String NFSV3_ENABLED = "nfsv3Enabled";
    public static final String NFSV41_MIGRATION_ENABLED = "nfsv41MigrationEnabled";
    public static final String LANGUAGE = "language";
    public static final String NFSV4_ENABLED = "nfsv4Enabled";
    public static final String VSERVER_ID = "vserverId";
    public static final String FIBRE_CHANNEL_LOGICAL_INTERFACES = "fibreChannelLogicalInterfaces";
    /**
     * TYPE, STATE and SUB_TYPE name plain String attributes, so predicates on them compare against
     * strings rather than the enum constants in this package.
     */
    public static final String TYPE = "type";
    public static final String METADATA_VOLUME = "metadataVolume";
    public static final String NFSV41_ACL_ENABLED = "nfsv41AclEnabled";
    public static final String ALL_NIS_DOMAINS = "allNisDomains";
    public static final String INITIATOR_GROUPS = "initiatorGroups";
    public static final String IS_CONFIG_LOCKED_FOR_CHANGES = "isConfigLockedForChanges";
    public static final String SNAPSHOT_POLICIES = "snapshotPolicies";
    public static final String PORT_SETS = "portSets";
    public static final String NVMF_FC_LOGICAL_INTERFACES = "nvmfFcLogicalInterfaces";
    public static final String STATE = "state";
    public static final String NFSV4_MIGRATION_ENABLED = "nfsv4MigrationEnabled";
    public static final String TARGET_PORTAL_GROUPS = "targetPortalGroups";
    public static final String METADATA_VOLUME_LAST_UPDATE_TIME = "metadataVolumeLastUpdateTime";
    public static final String DNS_SERVERS = "dnsServers";
    public static final String DNS_DOMAIN_NAMES = "dnsDomainNames";
    public static final String BYTES_AVAIL = "bytesAvail";
    public static final String AUDIT_LOG_ENABLED = "auditLogEnabled";
    public static final String NVME_ENABLED = "nvmeEnabled";
    public static final String CIFS_DOMAIN = "cifsDomain";
    public static final String MAXIMUM_VOLUMES = "maximumVolumes";
    public static final String IS_REPOSITORY = "isRepository";
    public static final String VOLUMES = "volumes";
    public static final String EFFICIENCY_POLICIES = "efficiencyPolicies";
    public static final String DEFAULT_SNAPSHOT_POLICY = "defaultSnapshotPolicy";
    public static final String SUB_TYPE = "subType";
    public static final String NFSV41_ENABLED = "nfsv41Enabled";
    public static final String NFSV41_PNFS_ENABLED = "nfsv41PnfsEnabled";
    public static final String NAME_SERVER_SWITCH = "nameServerSwitch";
    public static final String NFS_ENABLED = "nfsEnabled";
    public static final String ANTI_RANSOMWARE_SVM_STATE = "antiRansomwareSvmState";
    public static final String CIFS_ENABLED = "cifsEnabled";
    public static final String EXPORT_POLICIES = "exportPolicies";
    public static final String ISCSI_ENABLED = "iscsiEnabled";
    public static final String CIFS_SERVER = "cifsServer";
    public static final String ACTIVE_NIS_DOMAIN_NAME = "activeNisDomainName";
    public static final String LOGIN_BANNER_CONFIGURED = "loginBannerConfigured";
    public static final String NFSV41_REFERRALS_ENABLED = "nfsv41ReferralsEnabled";
    public static final String DNS_ENABLED = "dnsEnabled";
    public static final String NFSV4_WRITE_DELEGATION_ENABLED = "nfsv4WriteDelegationEnabled";
    public static final String NFSV4_REFERRALS_ENABLED = "nfsv4ReferralsEnabled";
    public static final String LOGICAL_INTERFACES = "logicalInterfaces";
    public static final String FCP_ENABLED = "fcpEnabled";
    public static final String AGGR_LIST = "aggrList";
    public static final String CIFS_AUTH_TYPE = "cifsAuthType";
    public static final String ACTIVE_NIS_SERVERS = "activeNisServers";
    public static final String ROOT_VOLUME = "rootVolume";
    public static final String SSH_SECURED = "sshSecured";
    public static final String EXPORT_POLICY_ENABLED = "exportPolicyEnabled";
    public static final String KERBEROS_ENABLED = "kerberosEnabled";
    public static final String BYTES_TOTAL = "bytesTotal";
    public static final String ALLOWED_PROTOCOLS = "allowedProtocols";
    public static final String NFSV4_READ_DELEGATION_ENABLED = "nfsv4ReadDelegationEnabled";
    /**
     * Protocol lists are single-valued BoundedPersistentStringSet attributes rather than
     * SetAttribute collections. A criteria query can read or compare the whole value but cannot
     * join into its elements.
     */
    public static volatile SingularAttribute<Vserver, BoundedPersistentStringSet> disallowedProtocols;
    public static volatile SingularAttribute<Vserver, Long> bytesUsed;
    public static volatile SingularAttribute<Vserver, Boolean> ldapClientEnabled;
    public static volatile SingularAttribute<Vserver, Boolean> nisEnabled;
    /**
     * One RiskSummary per Vserver, reached with get rather than a join.
     */
    public static volatile SingularAttribute<Vserver, RiskSummary> riskSummary;
    public static volatile SingularAttribute<Vserver, Boolean> nfsv3Enabled;
    public static volatile SingularAttribute<Vserver, Boolean> nfsv41MigrationEnabled;
    public static volatile SingularAttribute<Vserver, String> language;
    public static volatile SingularAttribute<Vserver, Boolean> nfsv4Enabled;
    /**
     * vserverId is declared on Vserver itself, next to the attributes inherited from
     * AbstractInventoryEventSource_; criteria parameters compared with it must be Long.
     */
    public static volatile SingularAttribute<Vserver, Long> vserverId;
    /**
     * Fibre Channel interfaces are a separate collection from logicalInterfaces and
     * nvmfFcLogicalInterfaces, so a query over every interface kind must join each of the three.
     */
    public static volatile SetAttribute<Vserver, FibreChannelLogicalInterface> fibreChannelLogicalInterfaces;
    public static volatile SingularAttribute<Vserver, String> type;
    /**
     * metadataVolume and rootVolume point to FlexVol, a different type from the Volume elements of
     * volumes, so paths through them expose FlexVol attributes.
     */
    public static volatile SingularAttribute<Vserver, FlexVol> metadataVolume;
    public static volatile SingularAttribute<Vserver, Boolean> nfsv41AclEnabled;
    /**
     * allNisDomains is a joinable set of NisDomain entities, while activeNisDomainName and
     * activeNisServers below are single-valued attributes.
     */
    public static volatile SetAttribute<Vserver, NisDomain> allNisDomains;
    public static volatile SetAttribute<Vserver, InitiatorGroup> initiatorGroups;
    public static volatile SingularAttribute<Vserver, Boolean> isConfigLockedForChanges;
    public static volatile SetAttribute<Vserver, SnapshotPolicy> snapshotPolicies;
    public static volatile SetAttribute<Vserver, PortSet> portSets;
    public static volatile SetAttribute<Vserver, NVMfFCLogicalInterface> nvmfFcLogicalInterfaces;
    public static volatile SingularAttribute<Vserver, String> state;
    public static volatile SingularAttribute<Vserver, Boolean> nfsv4MigrationEnabled;
    public static volatile SetAttribute<Vserver, TargetPortalGroup> targetPortalGroups;
    /**
     * Joda DateTime rather than a java.time type, so criteria parameters for it must be DateTime
     * values.
     */
    public static volatile SingularAttribute<Vserver, DateTime> metadataVolumeLastUpdateTime;
    public static volatile SingularAttribute<Vserver, BoundedPersistentStringSet> dnsServers;
    public static volatile SingularAttribute<Vserver, BoundedPersistentStringSet> dnsDomainNames;
    /**
     * bytesAvail, bytesUsed and bytesTotal are separate Long attributes; a query relating them
     * does the arithmetic in the criteria expression, because none is derived from the others
     * here.
     */
    public static volatile SingularAttribute<Vserver, Long> bytesAvail;
    public static volatile SingularAttribute<Vserver, Boolean> auditLogEnabled;
    public static volatile SingularAttribute<Vserver, Boolean> nvmeEnabled;
    public static volatile SingularAttribute<Vserver, String> cifsDomain;
    /**
     * maximumVolumes is a Long limit, while the volumes set lists the Volume entities themselves,
     * so counting volumes means aggregating over the join.
     */
    public static volatile SingularAttribute<Vserver, Long> maximumVolumes;
    public static volatile SingularAttribute<Vserver, Boolean> isRepository;
    public static volatile SetAttribute<Vserver, Volume> volumes;
    public static volatile SetAttribute<Vserver, EfficiencyPolicy> efficiencyPolicies;
    /**
     * defaultSnapshotPolicy is a single SnapshotPolicy reached with get, separate from the
     * snapshotPolicies set that is joined.
     */
    public static volatile SingularAttribute<Vserver, SnapshotPolicy> defaultSnapshotPolicy;
    public static volatile SingularAttribute<Vserver, String> subType;
    public static volatile SingularAttribute<Vserver, Boolean> nfsv41Enabled;
    public static volatile SingularAttribute<Vserver, Boolean> nfsv41PnfsEnabled;
    public static volatile SingularAttribute<Vserver, String> nameServerSwitch;
    public static volatile SingularAttribute<Vserver, Boolean> nfsEnabled;
    /**
     * Like nameServerSwitch and cifsAuthType, this is typed String even though matching enums
     * exist in this package, so predicates compare strings, not VserverAntiRansomwareSvmState
     * constants.
     */
    public static volatile SingularAttribute<Vserver, String> antiRansomwareSvmState;
    public static volatile SingularAttribute<Vserver, Boolean> cifsEnabled;
    public static volatile SetAttribute<Vserver, ExportPolicy> exportPolicies;
    public static volatile SingularAttribute<Vserver, Boolean> iscsiEnabled;
    public static volatile SingularAttribute<Vserver, String> cifsServer;
    public static volatile SingularAttribute<Vserver, String> activeNisDomainName;
    public static volatile SingularAttribute<Vserver, Boolean> loginBannerConfigured;
    public static volatile SingularAttribute<Vserver, Boolean> nfsv41ReferralsEnabled;
    /**
     * class_ holds the Vserver EntityType itself, usable for typed roots and for listing
     * attributes at runtime.
     */
    public static volatile EntityType<Vserver> class_;
    public static volatile SingularAttribute<Vserver, Boolean> dnsEnabled;
    public static volatile SingularAttribute<Vserver, Boolean> nfsv4WriteDelegationEnabled;
    public static volatile SingularAttribute<Vserver, Boolean> nfsv4ReferralsEnabled;
    /**
     * Holds only EthernetLogicalInterface elements despite its general name.
     */
    public static volatile SetAttribute<Vserver, EthernetLogicalInterface> logicalInterfaces;
    public static volatile SingularAttribute<Vserver, Boolean> fcpEnabled;
    /**
     * aggrList is a set of Aggregate entities, so filtering Vservers by aggregate needs a join and
     * may return one row per matching aggregate unless the query is distinct.
     */
    public static volatile SetAttribute<Vserver, Aggregate> aggrList;
    public static volatile SingularAttribute<Vserver, String> cifsAuthType;
    public static volatile SingularAttribute<Vserver, BoundedPersistentStringSet> activeNisServers;
    public static volatile SingularAttribute<Vserver, FlexVol> rootVolume;
    public static volatile SingularAttribute<Vserver, Boolean> sshSecured;
    public static volatile SingularAttribute<Vserver, Boolean> exportPolicyEnabled;
    public static volatile SingularAttribute<Vserver, Boolean> kerberosEnabled;
    public static volatile SingularAttribute<Vserver, Long> bytesTotal;
    public static volatile SingularAttribute<Vserver, BoundedPersistentStringSet> allowedProtocols;
    /**
     * Like the other flags, this is a boxed Boolean attribute, so a criteria predicate tests it
     * with isTrue or equal rather than treating it as a primitive.
     */
    public static volatile SingularAttribute<Vserver, Boolean> nfsv4ReadDelegationEnabled;
}
