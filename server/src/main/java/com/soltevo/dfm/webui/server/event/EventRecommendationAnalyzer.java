/*
 * Maps a stored event to the recommendations shown for it and supplies each recommendation's data.
 * A static table keys each event by its type name and its value's internal name, joined with a
 * dot. getApplicableRecommendations builds that key for an event, looks up the candidate list and
 * keeps only the candidates whose injected provider bean reports itself applicable to the event's
 * source object. getData then hands either the event id or the source object id to the chosen
 * provider. The table is shared by all instances and grows at run time: config advisor event
 * values are read from the database on the first lookup through an instance, and rule files
 * reported through the listener callbacks add further keys.
 */
package com.soltevo.dfm.webui.server.event;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.soltevo.dfm.core.filewatcher.ConfigAdvisorRuleListener;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.entity.platform.event.builtin.UnifiedManagerDataEventTypeController;
import com.soltevo.dfm.entity.platform.event.configadvisor.ConfigAdvisorEventUtils;
import com.soltevo.dfm.entity.platform.event.configadvisor.ConfigAdvisorRule;
import com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.Session;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped CDI bean, so each request context gets its own instance with its own provider map
 * and first-call flag. The key table below is static and is shared by every instance and by the
 * file listener callbacks.
 */
@Named
@RequestScoped
public class EventRecommendationAnalyzer implements ConfigAdvisorRuleListener
{
    /**
     * Used only by the rule file callbacks at the end of the class, to note each file event
     * received.
     */
    private static final Logger                                                        logger                             = LoggerFactory.getLogger(EventRecommendationAnalyzer.class);

    /**
     * Hibernate session used to load the Event by id in both public methods and to run the config
     * advisor query in initRecomendationMapForConfigAdvisorRisk.
     */
    @Inject
    private Session                                                                    session;

    /**
     * Separator used in every key: between type name and value internal name, before the
     * missing-collection recommendation type, and before the configAdvisor suffix for rule files.
     */
    private static final String                                                        DOT                                = ".";
    /**
     * Table from event key to its ordered candidate recommendations. A key must equal type name +
     * DOT + value internal name exactly, with the recommendation type appended for
     * missing-collection events. An event whose key is absent gets no recommendations. The map is
     * concurrent because it is static and is written after class load by the database load and by
     * onFileCreate, possibly while other requests read it. The lists are immutable, so an entry is
     * only ever replaced whole.
     */
    private static final ConcurrentHashMap<String, ImmutableList<EventRecommendationEnum>> EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP    = new ConcurrentHashMap<String, ImmutableList<EventRecommendationEnum>>();

    /**
     * Runs once at class load, before any instance exists, so every built-in key is present for
     * the first lookup. A later put under an existing key replaces that key's list, so the last
     * put for a key wins.
     */
    static
    {
        // List order matters because getApplicableRecommendations walks it front to back and
        // returns the applicable entries in that order. For a full volume, the auto-grow
        // suggestions therefore come ahead of resize, dedupe, compression, move and snapshot
        // deletion.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("volume.space.full", ImmutableList.of(EventRecommendationEnum.VOLUME_ENABLE_AUTO_GROW, EventRecommendationEnum.VOLUME_AUTOGROW_INCREASE_MAXSIZE,
                EventRecommendationEnum.VOLUME_RESIZE, EventRecommendationEnum.AGGR_RESIZE, EventRecommendationEnum.VOLUME_ENABLE_DEDUPE, EventRecommendationEnum.VOLUME_ENABLE_COMPRESSION,
                EventRecommendationEnum.VOLUME_MOVE, EventRecommendationEnum.VOLUME_MANUAL_DELETE_SNAPSHOTS));

        // The nearly-full key reuses the same eight candidates in the same order as the full key,
        // so both events offer the same choices.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("volume.space.nearlyFull", ImmutableList.of(EventRecommendationEnum.VOLUME_ENABLE_AUTO_GROW, EventRecommendationEnum.VOLUME_AUTOGROW_INCREASE_MAXSIZE,
                EventRecommendationEnum.VOLUME_RESIZE, EventRecommendationEnum.AGGR_RESIZE, EventRecommendationEnum.VOLUME_ENABLE_DEDUPE, EventRecommendationEnum.VOLUME_ENABLE_COMPRESSION,
                EventRecommendationEnum.VOLUME_MOVE, EventRecommendationEnum.VOLUME_MANUAL_DELETE_SNAPSHOTS));

        // A single-element list still passes through the provider's isApplicable check, so even a
        // one-to-one mapping can produce an empty result.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("audit.volume.space.almostFull", ImmutableList.of(EventRecommendationEnum.AUDIT_VOLUME_SPACE_ALMOST_FULL_CONTACT_NETAPP_SUPPORT));

        // PURCHASE_ADDITIONAL_CAPACITY_LICENSE is in getData's event-id case list, so its provider
        // receives the event id rather than the source object id.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.fabricpool.license.capacity.limits.exceeded.full", ImmutableList.of(EventRecommendationEnum.PURCHASE_ADDITIONAL_CAPACITY_LICENSE));

        // Cluster security settings: each key maps to its own single recommendation. None of these
        // enums is in getData's event-id list, so their providers are given the source object id.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.ssl.fips.disabled", ImmutableList.of(EventRecommendationEnum.CLUSTER_SSL_FIPS_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.peer.encrypted.disabled", ImmutableList.of(EventRecommendationEnum.CLUSTER_PEER_ENCRYPTED_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.telnet.enabled", ImmutableList.of(EventRecommendationEnum.CLUSTER_TELNET_RECOMMANDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.rsh.enabled", ImmutableList.of(EventRecommendationEnum.CLUSTER_RSH_RECOMMANDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.certificate.validity.aboutToExpire", ImmutableList.of(EventRecommendationEnum.CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.certificate.validity.expired", ImmutableList.of(EventRecommendationEnum.CLUSTER_CERTIFICATE_EXPIRED_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("mtls.cluster.certificate.validity.aboutToExpire", ImmutableList.of(EventRecommendationEnum.MTLS_CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("mtls.cluster.certificate.validity.expired", ImmutableList.of(EventRecommendationEnum.MTLS_CLUSTER_CERTIFICATE_EXPIRED_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.certificate.issuer.type.self.signed", ImmutableList.of(EventRecommendationEnum.CLUSTER_CERTIFICATE_ISSUER_TYPE_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.md5.password.hash.used", ImmutableList.of(EventRecommendationEnum.CLUSTER_MD5_PASSWORD_HASH_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.asup.https.configured.disabled", ImmutableList.of(EventRecommendationEnum.CLUSTER_ASUP_HTTPS_CONFIGURED_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.default.admin.enabled", ImmutableList.of(EventRecommendationEnum.CLUSTER_DEFAULT_ADMIN_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.audit.log.unencrypted", ImmutableList.of(EventRecommendationEnum.CLUSTER_AUDIT_LOG_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.login.banner.disabled", ImmutableList.of(EventRecommendationEnum.CLUSTER_LOGIN_BANNER_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.ssh.ciphers.insecure", ImmutableList.of(EventRecommendationEnum.CLUSTER_SSH_CIPHERS_BANNER_RECOMMENDATIONS));

        // Ransomware
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("um.arw.volume.candidate.suggested", ImmutableList.of(EventRecommendationEnum.VOLUME_ARW_CANDIDATE_RECOMMENDATION));
        // Ransomware candidate keys, like the other security keys, go to the default branch of
        // getData and are served by source object id.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("um.arw.svm.candidate.suggested", ImmutableList.of(EventRecommendationEnum.SVM_ARW_CANDIDATE_RECOMMENDATION));
        // These keys repeat words between type name and value internal name. They must still match
        // the stored names character for character, because lookup is an exact string match.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("volume.suited.for.active.anti.ransomware.detection.ocumVolumeSuitedForActiveAntiRansomwareDetection", ImmutableList.of(EventRecommendationEnum.VOLUME_ARW_ACTIVATION_CANDIDATE_RECOMMENDATION));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("anti.ransomware.feature.noisy.volume.anti.ransomware.feature.noisy.volume", ImmutableList.of(EventRecommendationEnum.VOLUME_ARW_DISABLE_RECOMMENDATION));

        // Storage VM counterparts of the cluster audit-log, banner and cipher keys above, each
        // with its own enum.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("vserver.audit.log.disabled", ImmutableList.of(EventRecommendationEnum.VSERVER_AUDIT_LOG_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("vserver.login.banner.disabled", ImmutableList.of(EventRecommendationEnum.VSERVER_LOGIN_BANNER_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("vserver.ssh.ciphers.insecure", ImmutableList.of(EventRecommendationEnum.VSERVER_SSH_CIPHERS_BANNER_RECOMMENDATIONS));

        // Two candidates per disk-related key. Each candidate is checked separately, so the result
        // can hold one, both or neither of them.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("aggregate.raid.state.degraded", ImmutableList.of(EventRecommendationEnum.AGGR_UNASSIGNED_DISKS, EventRecommendationEnum.AGGR_ADD_DISKS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.spares.low", ImmutableList.of(EventRecommendationEnum.CLUSTER_UNASSIGNED_DISKS, EventRecommendationEnum.CLUSTER_ADD_DISKS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("disk.failed.some", ImmutableList.of(EventRecommendationEnum.CLUSTER_UNASSIGNED_DISKS_FAILED_DISKS, EventRecommendationEnum.CLUSTER_ADD_DISKS));

        // Keys for the manager's own health. Their enums are in getData's event-id case list, so
        // their providers receive the event id.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("unified.manager.disk.space.full", ImmutableList.of(EventRecommendationEnum.DISK_OUT_OF_SPACE_CRITICAL_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("unified.manager.disk.space.nearlyFull", ImmutableList.of(EventRecommendationEnum.DISK_OUT_OF_SPACE_WARNING_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("unified.manager.data.missingAnalyze", ImmutableList.of(EventRecommendationEnum.MISSING_ANALYZE_RECOMMENDATIONS));
        // The three missing-collection keys append a RecommendationType's toString text as a
        // further part. getApplicableRecommendations appends the event's recommendation-type
        // argument in the same way, so that argument must equal this text for the event to match.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP
                .put("unified.manager.data.missingCollection." + UnifiedManagerDataEventTypeController.RecommendationType.ADD_MORE_MEMORY.toString(), ImmutableList.of(EventRecommendationEnum.MISSING_COLLECTION_ADD_MORE_MEMORY_RECOMMENDATIONS));
        // The interval case offers three candidates in order: change the interval first, then the
        // move and upgrade candidates that the next key offers on its own.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("unified.manager.data.missingCollection." + UnifiedManagerDataEventTypeController.RecommendationType.COULD_INCREASE_INTERVAL.toString(),
                ImmutableList.of(EventRecommendationEnum.MISSING_COLLECTION_CHANGE_INTERVAL_RECOMMENDATIONS, EventRecommendationEnum.MISSING_COLLECTION_MOVE_CLUSTER_RECOMMENDATIONS,
                        EventRecommendationEnum.MISSING_COLLECTION_UPGRADE_CLUSTER_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("unified.manager.data.missingCollection." + UnifiedManagerDataEventTypeController.RecommendationType.MOVE_OR_UPGRADE_CLUSTER.toString(),
                ImmutableList.of(EventRecommendationEnum.MISSING_COLLECTION_MOVE_CLUSTER_RECOMMENDATIONS, EventRecommendationEnum.MISSING_COLLECTION_UPGRADE_CLUSTER_RECOMMENDATIONS));

        // The enums for cloud tier availability are not in getData's event-id list, so their
        // providers get the source object id.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cloud.tier.availability.unavailable", ImmutableList.of(EventRecommendationEnum.EXTERNAL_CAPACITY_TIER_UNAVAILABLE));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cloud.tier.availability.partiallyAvailable", ImmutableList.of(EventRecommendationEnum.EXTERNAL_CAPACITY_TIER_PARTIALLY_AVAILABLE));

        // From here, most node, aggregate, volume and storage VM status keys map to enums that
        // getData lists explicitly, so their providers are given the event id.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("node.qos-monitor-memory-status.qosMonitorMemoryMaxed", ImmutableList.of(EventRecommendationEnum.QOS_MONITOR_MEMORY_MAXED));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("aggregate.arl-netra-ca-check.netraCaCheck", ImmutableList.of(EventRecommendationEnum.ARL_NETRA_CA_CHECK_FAILED));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("node.objstore-host-resolvability.objstoreHostUnresolvable", ImmutableList.of(EventRecommendationEnum.OBJSTORE_HOST_UNRESOLVABLE));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("node.objstore-interclusterlif-status.objstoreInterClusterLifDown", ImmutableList.of(EventRecommendationEnum.OBJSTORE_INTERCLUSTERLIF_DOWN));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("aggregate.wafl-ca-latency-threshold.waflCaLatencyThreasholdBreach", ImmutableList.of(EventRecommendationEnum.WAFL_CA_LATENCY_THRESHOLD_BREACH));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("node.cloud-aws-metadataConn-status.cloudAwsMetadataConnFail", ImmutableList.of(EventRecommendationEnum.CLOUD_AWS_METADATACONN_FAILURE));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("node.cloud-aws-iamcreds-status.cloudAwsIamCredsExpired", ImmutableList.of(EventRecommendationEnum.CLOUD_AWS_IAMCREDS_EXPIRED));

        // Each credential or role state has its own key and its own enum, and every one of these
        // enums is in getData's event-id list.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("node.cloud-aws-iamcreds-status.cloudAwsIamCredsInvalid", ImmutableList.of(EventRecommendationEnum.CLOUD_AWS_IAMCREDS_INVALID));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("node.cloud-aws-iamcreds-status.cloudAwsIamCredsNotFound", ImmutableList.of(EventRecommendationEnum.CLOUD_AWS_IAMCREDS_NOT_FOUND));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("node.cloud-aws-iamcreds-status.cloudAwsIamCredsNotInitialized", ImmutableList.of(EventRecommendationEnum.CLOUD_AWS_IAMCREDS_NOT_INITIALIZED));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("node.cloud-aws-iamrole-status.cloudAwsIamRoleInvalid", ImmutableList.of(EventRecommendationEnum.CLOUD_AWS_IAMROLE_INVALID));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("node.cloud-aws-iamrole-status.cloudAwsIamRoleNotFound", ImmutableList.of(EventRecommendationEnum.CLOUD_AWS_IAMROLE_NOT_FOUND));

        // Memory keys for the manager itself; both enums are served by event id in getData.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("unified.manager.memory.low", ImmutableList.of(EventRecommendationEnum.MEMORY_ON_LOW_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("unified.manager.memory.almostOut", ImmutableList.of(EventRecommendationEnum.MEMORY_CRITICALLY_LOW_RECOMMENDATIONS));

        // The namespace keys include the online state as well as the problem states. Any of them
        // yields a recommendation only if its provider's isApplicable accepts the source object.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("nvme.namespace.status.nvmeNamespaceStatusOnline", ImmutableList.of(EventRecommendationEnum.NVME_ONLINE));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("nvme.namespace.status.nvmeNamespaceStatusOffline", ImmutableList.of(EventRecommendationEnum.NVME_OFFLINE));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("nvme.namespace.space.nvmeNamespaceSpaceOutOfSpace", ImmutableList.of(EventRecommendationEnum.NVME_OUT_OF_SPACE));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("nvme.namespace.nvmeNamespaceDestroy", ImmutableList.of(EventRecommendationEnum.NVME_DESTROY));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP
                .put("flexgroup.constituent.space.status.flexGroupConstituentsHaveSpaceIssues", ImmutableList.of(EventRecommendationEnum.FLEXGROUP_CONSTITUENTS_HAVE_SPACE_ISSUES));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP
                .put("flexgroup.constituent.inodes.status.flexGroupConstituentsHaveInodesIssues", ImmutableList.of(EventRecommendationEnum.FLEXGROUP_CONSTITUENTS_HAVE_INODES_ISSUES));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP
                .put("sync.snapmirror.relationship.status.syncSnapmirrorRelationshipOutofsync", ImmutableList.of(EventRecommendationEnum.SYNC_SNAPMIRROR_OUT_OF_SYNC));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP
                .put("sync.snapmirror.relationship.status.syncSnapmirrorRelationshipInSync", ImmutableList.of(EventRecommendationEnum.SYNC_SNAPMIRROR_IN_SYNC));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("sync.snapmirror.relationship.status.syncSnapmirrorRelationshipAutoSyncRetryFailed",
                ImmutableList.of(EventRecommendationEnum.SYNC_SNAPMIRROR_AUTO_SYNC_RETRY_FAILED));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP
                .put("volume.logical.space.status.volumeLogicalSpaceNearlyFull", ImmutableList.of(EventRecommendationEnum.VOLUME_LOGICAL_SPACE_NEARLY_FULL));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("volume.logical.space.status.volumeLogicalSpaceFull", ImmutableList.of(EventRecommendationEnum.VOLUME_LOGICAL_SPACE_FULL));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("snapmirror.mediator.status.snapmirror.mediator.unreachable", ImmutableList.of(EventRecommendationEnum.SNAPMIRROR_MEDIATOR_UNREACHABLE));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP
                .put("snapmirror.mediator.status.snapmirror.mediator.misconfigured", ImmutableList.of(EventRecommendationEnum.SNAPMIRROR_MEDIATOR_MISCONFIGURED));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("volume.wafl-autoSize-status.waflVolAutoSizeFail", ImmutableList.of(EventRecommendationEnum.WAFL_VOL_AUTOSIZE_FAIL));

        // One key and one enum for each file-sharing status condition; all of them are in
        // getData's event-id list.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("vserver.nblade-cifs-status.nbladeCifsManyAuths", ImmutableList.of(EventRecommendationEnum.NBLADE_CIFS_MANY_AUTHS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("vserver.nblade-cifs-status.nbladeCifsMaxOpenSameFile", ImmutableList.of(EventRecommendationEnum.NBLADE_CIFS_MAX_OPEN_SAME_FILE));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("vserver.nblade-cifs-status.nbladeCifsMaxSessPerUsrConn", ImmutableList.of(EventRecommendationEnum.NBLADE_CIFS_MAX_SESS_PER_USR_CONN));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("vserver.nblade-cifs-status.nbladeCifsNbNameConflict", ImmutableList.of(EventRecommendationEnum.NBLADE_CIFS_NB_NAME_CONFLICT));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("vserver.nblade-cifs-status.nbladeCifsNoPrivShare", ImmutableList.of(EventRecommendationEnum.NBLADE_CIFS_NO_PRIV_SHARE));

        // One key and one enum for each virus-scan status condition; all of them are also served
        // by event id.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("vserver.nblade-vscan-status.nbladeVscanVirusDetected", ImmutableList.of(EventRecommendationEnum.NBLADE_VSCAN_VIRUS_DETECTED));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("vserver.nblade-vscan-status.nbladeVscanNoScannerConn", ImmutableList.of(EventRecommendationEnum.NBLADE_VSCAN_NO_SCANNER_CONN));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("vserver.nblade-vscan-status.nbladeVscanNoRegdScanner", ImmutableList.of(EventRecommendationEnum.NBLADE_VSCAN_NO_REGD_SCANNER));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("vserver.nblade-vscan-status.nbladeVscanConnInactive", ImmutableList.of(EventRecommendationEnum.NBLADE_VSCAN_CONN_INACTIVE));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("vserver.nblade-vscan-status.nbladeVscanConnBackPressure", ImmutableList.of(EventRecommendationEnum.NBLADE_VSCAN_CONN_BACK_PRESSURE));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("vserver.nblade-vscan-status.nbladeVscanBadUserPrivAccess", ImmutableList.of(EventRecommendationEnum.NBLADE_VSCAN_BAD_USER_PRIV_ACCESS));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("vserver.nblade-vscan-status.nbladeVscanBadUserPrivAccess", ImmutableList.of(EventRecommendationEnum.NBLADE_VSCAN_BAD_USER_PRIV_ACCESS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("node.nblade-nfsv4-pool-exhaust.nbladeNfsv4PoolEXhaust", ImmutableList.of(EventRecommendationEnum.NBLADE_NFSV4_POOL_EXHAUST));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("vserver.cifs-shadowcopy-failure.cifsShadowCopyFailure", ImmutableList.of(EventRecommendationEnum.CIFS_SHADOWCOPY_FAILURE));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.fabricpool-nearly-full.clusterFabricPoolNearlyFull", ImmutableList.of(EventRecommendationEnum.FABRICPOOL_NEARLY_FULL));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("node.object-store-signature-mismatch.oscSignatureMismatch", ImmutableList.of(EventRecommendationEnum.OBJECT_STORE_SIGNATURE_MISMATCH));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("aggregate.arl-gb-netra-ca-check-failed.arlNetraCaCheckFailed", ImmutableList.of(EventRecommendationEnum.AGGR_ARL_NETRA_CA_CHECK_FAILED));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("aggregate.arl-gb-netra-ca-check-failed.gbNetraCaCheckFailed", ImmutableList.of(EventRecommendationEnum.AGGR_GB_NETRA_CA_CHECK_FAILED));

        // The three grace-period states map to three separate enums, each of which getData serves
        // by event id.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.nvmf-graceperiod-status.nvmfGracePeriodStart", ImmutableList.of(EventRecommendationEnum.NVMF_GRACEPERIOD_START));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.nvmf-graceperiod-status.nvmfGracePeriodActive", ImmutableList.of(EventRecommendationEnum.NVMF_GRACEPERIOD_ACTIVE));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.nvmf-graceperiod-status.nvmfGracePeriodExpired", ImmutableList.of(EventRecommendationEnum.NVMF_GRACEPERIOD_EXPIRED));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("volume.wafl-quota-qtree-status.waflQuotaQtreeExceeded", ImmutableList.of(EventRecommendationEnum.WAFL_QUOTA_QTREE_EXCEEDED));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("volume.wafl-readdir-status.waflReadDirExpired", ImmutableList.of(EventRecommendationEnum.WAFL_READDIR_EXPIRED));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("cluster.security.ntp.server.count.low", ImmutableList.of(EventRecommendationEnum.CLUSTER_SECURITY_MAINTAIN_NTP_SERVER_COUNT));

        // SAN and port threshold keys, whose enums are in the event-id list of getData.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("san.access.scsi.command.maximum.transfer.length.status.sanAccessScsiCommandMaximumTransferLengthBreach",
                ImmutableList.of(EventRecommendationEnum.SAN_ACCESS_SCSI_COMMAND_MAXIMUM_TRANSFER_LENGTH_BREACH));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("fcp.port.command.threshold.status.fcpPortCommandErrorThresholdBreach",
                ImmutableList.of(EventRecommendationEnum.FCP_PORT_COMMAND_ERROR_THRESHOLD_BREACH));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("fcp.port.command.threshold.status.fcpPortCommandWarningThresholdBreach",
                ImmutableList.of(EventRecommendationEnum.FCP_PORT_COMMAND_WARNING_THRESHOLD_BREACH));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("igroup.supported.os.type.status.igroupUnsupportedOsType", ImmutableList.of(EventRecommendationEnum.IGROUP_OS_TYPE_MISCONFIGURATION));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("mysql.log.file.size.mysqlLogFileSizeWarning", ImmutableList.of(EventRecommendationEnum.MYSQL_ON_LOW_LOG_FILE_SIZE_RECOMMENDATIONS));

        // The ransomware analytics and activity enums are in getData's event-id list, unlike the
        // candidate keys near the top of the table.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("anti.ransomware.volume.state.anti.ransomware.analytics.probability", ImmutableList.of(EventRecommendationEnum.ANTI_RANSOMWARE_ANALYTICS_PROBABILITY));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("anti.ransomware.volume.state.anti.ransomware.analytics.high.entropy",
                ImmutableList.of(EventRecommendationEnum.ANTI_RANSOMWARE_ANALYTICS_HIGH_ENTROPY));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("callhome.arw.activity.seen.callhome.arw.activity.seen", ImmutableList.of(EventRecommendationEnum.CALLHOME_RANSOMWARE_ACTIVITY_SEEN));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("volume.snap.reserve.underutilized.warning", ImmutableList.of(EventRecommendationEnum.VOLUME_SNAP_RESERVE_UNDERUTILIZED_RECOMMENDATION));

        // audit recommendations
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("audit.log.total.size.auditLogTotalSizeWarning", ImmutableList.of(EventRecommendationEnum.AUDIT_LOG_ON_TOTAL_SIZE_RECOMMENDATIONS));
        // The about-to-expire and expired syslog certificate states map to the same enum, so one
        // provider serves both.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("audit.log.syslog.certificate.expire.state.aboutToExpire", ImmutableList.of(EventRecommendationEnum.AUDIT_LOG_ON_SYSLOG_CERT_EXPIRY_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("audit.log.syslog.certificate.expire.state.expired", ImmutableList.of(EventRecommendationEnum.AUDIT_LOG_ON_SYSLOG_CERT_EXPIRY_RECOMMENDATIONS));
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("syslog.connection.error", ImmutableList.of(EventRecommendationEnum.AUDIT_LOG_ON_SYSLOG_ERROR_RECOMMENDATIONS));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("account.lock.status.locked", ImmutableList.of(EventRecommendationEnum.ACCOUNT_ON_LOCK_RECOMMENDATION));

        // The snapshot reserve enums here and below are not in getData's event-id list, so their
        // providers get the source object id, unlike the local-protection key further down.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("volume.snapshot.reserve.space.depleted.over", ImmutableList.of(EventRecommendationEnum.VOLUME_SNAPSHOT_SPACE_RECOMMENDATION));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP
        .put("volume.snapshot-reserve-days-until-full.full", ImmutableList.of(EventRecommendationEnum.VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL_RECOMMENDATION));

        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("volume.lacks.local.protection.warning", ImmutableList.of(EventRecommendationEnum.VOLUME_LACKS_LOCAL_PROTECTION_RECOMMENDATION));
        
        // The SMTP certificate enum falls to the default branch of getData and is served by source
        // object id.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("smtp.starttls.ssl.configuration.changed", ImmutableList.of(EventRecommendationEnum.SMTP_SERVER_CERTIFICATE_CHANGE_RECOMMENDATIONS));
        
        // Stuck monitoring maps to the poll-stuck enum, which getData serves by event id.
        EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put("aiqum.cluster.monitoring.status.stuck", ImmutableList.of(EventRecommendationEnum.POLL_STUCK_RECOMMENDATIONS));

    }

    /**
     * Initializer method: CDI calls it after construction with every EventRecommendation bean it
     * resolves, filling the enum map that both public methods read. The map field's initializer
     * has already run at that point, because Java runs field initializers in the constructor even
     * though the field is declared further down.
     */
    @Inject
    @SuppressWarnings("unused")
    // automatically called by CDI
    void setRecommendationProviders(Set<EventRecommendation<? extends EventRecommendationDto>> eventRecommendations)
    {
        // Each provider's class must carry EventRecommendationType. The annotation is read from
        // the runtime class of the injected object, and getAnnotation returns null when it is
        // absent, so the value() call below would throw during injection.
        for (EventRecommendation<? extends EventRecommendationDto> eventRecommendation : eventRecommendations)
        {
            EventRecommendationType recommendationType = eventRecommendation.getClass().getAnnotation(EventRecommendationType.class);
            // The map is keyed by the annotation value. When two providers declare the same value,
            // only the one iterated last remains, and a Set's iteration order is not specified.
            recommendationEnumToRecommendationMap.put(
                    recommendationType.value(),
                    eventRecommendation);

        }
    }

    // map of enum to bean
    private final EnumMap<EventRecommendationEnum, EventRecommendation<? extends EventRecommendationDto>> recommendationEnumToRecommendationMap = Maps.newEnumMap(EventRecommendationEnum.class);

    // config advisor recommendations are loaded from the database on the first request
    private boolean                                                                         isRecommendationMapInitialized;

    /**
     * Candidates come from the key table and are filtered by each provider's isApplicable on the
     * event's source object. The result is a new mutable list in table order, and it is empty when
     * the key is unknown or no provider applies.
     */
    @SuppressWarnings("boxing")
    @Transactional(readOnly = true)
    public List<EventRecommendationEnum> getApplicableRecommendations(Long eventId)
    {
        // The flag is an instance field of this request-scoped bean, so the config advisor query
        // runs on the first call through each instance, and later calls on the same instance skip
        // it. The shared table keeps whatever earlier instances loaded.
        if (!isRecommendationMapInitialized) {
            // Must run before the lookup below so that the config advisor keys from the database
            // are in the table when this event's key is checked.
            initRecomendationMapForConfigAdvisorRisk();  
            isRecommendationMapInitialized = true;  // call it only when it is first time
        }
            
        // Loads the event in the read-only transaction; its type, value, arguments and source are
        // all read below.
        Event event = session.get(Event.class, eventId);
        // Example: a type named volume.space with a value whose internal name is full gives
        // volume.space.full, which is the first key in the table.
        String eventTypeValue = event.getType().getName() + DOT + event.getValue().getInternalName();

        // Missing-collection events share one type and one value, so the recommendation-type
        // argument is appended to tell the three table entries apart.
        if ("unified.manager.data".equals(event.getType().getName()) && "missingCollection".equals(event.getValue().getInternalName()))
        {
            // If this value is null, string concatenation appends the text null, which matches no
            // table key, so the method returns an empty list.
            String recommendationType = event.getDecodedArguments().getArgumentValue(UnifiedManagerDataEventTypeController.PARAM_RECOMMENDATION_TYPE);
            eventTypeValue = eventTypeValue + DOT + recommendationType;
        }

        // Created before the lookup so that the same list serves both the early return and the
        // filtered result.
        List<EventRecommendationEnum> applicableRecommendations = new ArrayList<EventRecommendationEnum>();
        ImmutableList<EventRecommendationEnum> recommendations = EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.get(eventTypeValue);

        if (recommendations == null)
        {
            // An unknown key returns an empty list rather than null, so callers can iterate
            // without a check.
            return applicableRecommendations;
        }

        for (EventRecommendationEnum recommendationEnum : recommendations)
        {
            // A candidate with no provider bean is skipped rather than causing a failure, so the
            // table can name enums that no bean serves.
            EventRecommendation<? extends EventRecommendationDto> recommendation = recommendationEnumToRecommendationMap.get(recommendationEnum);

            // Applicability is judged on the source object id, not the event id, even for enums
            // that getData serves by event id.
            if (recommendation != null && recommendation.isApplicable(event.getSource().getObjectId()))
            {

                // The provider was stored under its annotation value, so this value equals
                // recommendationEnum. The list therefore holds the candidates in table order,
                // minus those that were skipped.
                EventRecommendationType recommendationTypeName = recommendation.getClass().getAnnotation(EventRecommendationType.class);
                applicableRecommendations.add(recommendationTypeName.value());
            }
        }

        // Example: for a full volume where only the resize and move providers apply, this returns
        // VOLUME_RESIZE followed by VOLUME_MOVE.
        return applicableRecommendations;
    }

    /**
     * Returns the chosen provider's data. It passes the event id for the enums listed in the
     * switch and the event's source object id for all others. The enum must have a registered
     * provider, because the map lookup result is called without a check.
     */
    @Transactional(readOnly = true)
    public EventRecommendationDto getData(EventRecommendationEnum recommendationEnum, Long eventId)
    {
        // The event is loaded up front for the default branch, which needs its source object id;
        // the listed cases use only the id passed in.
        Event event = session.get(Event.class, eventId);
        EventRecommendation<? extends EventRecommendationDto> recommendation = recommendationEnumToRecommendationMap.get(recommendationEnum);

        // these recommendations are looked up by event id, all others by the event source object id
        switch (recommendationEnum)
        {
            // A new recommendation whose provider expects an event id needs a case here. Otherwise
            // it falls to the default branch and receives the source object id.
            case QOS_MONITOR_MEMORY_MAXED:
            case PURCHASE_ADDITIONAL_CAPACITY_LICENSE:
            case QOS_VIOLATION_REPORT:
            case CONFIGADVISOR_RISK:
            case DISK_OUT_OF_SPACE_CRITICAL_RECOMMENDATIONS:
            case DISK_OUT_OF_SPACE_WARNING_RECOMMENDATIONS:
            case MEMORY_ON_LOW_RECOMMENDATIONS:
            case MEMORY_CRITICALLY_LOW_RECOMMENDATIONS:
            case MISSING_ANALYZE_RECOMMENDATIONS:
            case POLL_STUCK_RECOMMENDATIONS:
            case MISSING_COLLECTION_ADD_MORE_MEMORY_RECOMMENDATIONS:
            case MISSING_COLLECTION_CHANGE_INTERVAL_RECOMMENDATIONS:
            case MISSING_COLLECTION_MOVE_CLUSTER_RECOMMENDATIONS:
            case MISSING_COLLECTION_UPGRADE_CLUSTER_RECOMMENDATIONS:
            case ARL_NETRA_CA_CHECK_FAILED:
            case GB_NETRA_CA_CHECK_FAILED:
            case OBJSTORE_HOST_UNRESOLVABLE:
            case OBJSTORE_INTERCLUSTERLIF_DOWN:
            case WAFL_CA_LATENCY_THRESHOLD_BREACH:
            case S3_BUCKET_SIGNATURE_MISMATCH:
            case CLOUD_AWS_METADATACONN_FAILURE:
            case CLOUD_AWS_IAMCREDS_EXPIRED:
            case CLOUD_AWS_IAMCREDS_INVALID:
            case CLOUD_AWS_IAMCREDS_NOT_FOUND:
            case CLOUD_AWS_IAMCREDS_NOT_INITIALIZED:
            case CLOUD_AWS_IAMROLE_INVALID:
            case CLOUD_AWS_IAMROLE_NOT_FOUND:
            case NVME_ONLINE:
            case NVME_OFFLINE:
            case NVME_DESTROY:
            case NVME_OUT_OF_SPACE:
            case FLEXGROUP_CONSTITUENTS_HAVE_SPACE_ISSUES:
            case FLEXGROUP_CONSTITUENTS_HAVE_INODES_ISSUES:
            case SYNC_SNAPMIRROR_IN_SYNC:
            case SYNC_SNAPMIRROR_OUT_OF_SYNC:
            case SYNC_SNAPMIRROR_AUTO_SYNC_RETRY_FAILED:
            case VOLUME_LOGICAL_SPACE_NEARLY_FULL:
            case VOLUME_LOGICAL_SPACE_FULL:
            case AGGR_GB_NETRA_CA_CHECK_FAILED:
            case AGGR_ARL_NETRA_CA_CHECK_FAILED:
            case OBJECT_STORE_SIGNATURE_MISMATCH:
            case FABRICPOOL_NEARLY_FULL:
            case CIFS_SHADOWCOPY_FAILURE:
            case NBLADE_NFSV4_POOL_EXHAUST:
            case NBLADE_VSCAN_BAD_USER_PRIV_ACCESS:
            case NBLADE_VSCAN_CONN_BACK_PRESSURE:
            case NBLADE_VSCAN_CONN_INACTIVE:
            case NBLADE_VSCAN_NO_REGD_SCANNER:
            case NBLADE_VSCAN_NO_SCANNER_CONN:
            case NBLADE_VSCAN_VIRUS_DETECTED:
            case NBLADE_CIFS_NO_PRIV_SHARE:
            case NBLADE_CIFS_NB_NAME_CONFLICT:
            case NBLADE_CIFS_MAX_SESS_PER_USR_CONN:
            case NBLADE_CIFS_MAX_OPEN_SAME_FILE:
            case NBLADE_CIFS_MANY_AUTHS:
            case WAFL_VOL_AUTOSIZE_FAIL:
            case NVMF_GRACEPERIOD_START:
            case NVMF_GRACEPERIOD_ACTIVE:
            case NVMF_GRACEPERIOD_EXPIRED:
            case WAFL_QUOTA_QTREE_EXCEEDED:
            case WAFL_READDIR_EXPIRED:
            case VOLUME_SNAP_RESERVE_UNDERUTILIZED_RECOMMENDATION:
            case SAN_ACCESS_SCSI_COMMAND_MAXIMUM_TRANSFER_LENGTH_BREACH:
            case FCP_PORT_COMMAND_ERROR_THRESHOLD_BREACH:
            case FCP_PORT_COMMAND_WARNING_THRESHOLD_BREACH:
            case IGROUP_OS_TYPE_MISCONFIGURATION:
            case MYSQL_ON_LOW_LOG_FILE_SIZE_RECOMMENDATIONS:

				// audit events
            case AUDIT_LOG_ON_TOTAL_SIZE_RECOMMENDATIONS:
            case AUDIT_LOG_ON_SYSLOG_CERT_EXPIRY_RECOMMENDATIONS:
            case AUDIT_LOG_ON_SYSLOG_ERROR_RECOMMENDATIONS:
            case ACCOUNT_ON_LOCK_RECOMMENDATION:
            case CLUSTER_SECURITY_MAINTAIN_NTP_SERVER_COUNT:
            case ANTI_RANSOMWARE_ANALYTICS_HIGH_ENTROPY:
            case ANTI_RANSOMWARE_ANALYTICS_PROBABILITY:
            case CALLHOME_RANSOMWARE_ACTIVITY_SEEN:
            case SNAPMIRROR_MEDIATOR_MISCONFIGURED:
            case SNAPMIRROR_MEDIATOR_UNREACHABLE:
            case VOLUME_LACKS_LOCAL_PROTECTION_RECOMMENDATION:

                // Passes the caller's id unchanged, so the caller must supply an event id for
                // these providers.
                return recommendation.getData(eventId);
            default:
                // This is the same source object id that getApplicableRecommendations passed to
                // isApplicable, so applicability and data concern one object.
                return recommendation.getData(event.getSource().getObjectId());
        }
    }


    /**
     * Maps every config advisor event type value stored in the database to the config advisor risk recommendation.
     */
    private void initRecomendationMapForConfigAdvisorRisk()
    {
        // Criteria query that selects every EventTypeValue whose uniqueName starts with
        // configAdvisor.
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<EventTypeValue> cq = cb.createQuery(EventTypeValue.class);
        Root<EventTypeValue> root = cq.from(EventTypeValue.class);
        // The percent sign in the LIKE pattern matches any suffix. The match is made on
        // uniqueName, while the key below is built from the type name and the internal name.
        String pattern = "configAdvisor%";
        cq.select(root).where(cb.like(root.get("uniqueName"), pattern));
        List<EventTypeValue> eventValues = session.createQuery(cq).getResultList();
        // An empty result leaves the table unchanged.
        if (!eventValues.isEmpty()) {
            String key = null;
            EventTypeValue value = null;
            Iterator<EventTypeValue> it = eventValues.iterator();
            while(it.hasNext()){
                value = it.next();
                // The key is built the same way as in getApplicableRecommendations, so an event of
                // this type and value finds the entry.
                key = value.getType().getName() + DOT + value.getInternalName();
                // A plain put, so any entry already under this key, including one added by
                // onFileCreate, is replaced by a list holding only the risk recommendation.
                EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.put(key, ImmutableList.of(EventRecommendationEnum.CONFIGADVISOR_RISK));
            }
        }
    }


    /**
     * File watcher callback for a config advisor rule file. It parses the rules and registers a
     * key for each one in the shared table, so events of those types can get the risk
     * recommendation through any instance.
     */
    @Override
    public void onFileCreate(File file) {
        List<ConfigAdvisorRule> caRules = null;
        String key = null;
        // Only the file name is logged; the rules themselves are not.
        logger.info(">>>EventRecommendationAnalyzer receives CA rule file {}.",file.getName());

        // A null or empty parse result adds nothing to the table.
        caRules = ConfigAdvisorEventUtils.parseRuleFile(file);
        if (caRules != null && !caRules.isEmpty()) {
            for (ConfigAdvisorRule rule : caRules) {
                // key is the rule's event type name followed by the config advisor event value
                key = ConfigAdvisorEventUtils.getEventTypeName(rule) + DOT + "configAdvisor";
                // putIfAbsent keeps any existing list for the key, so a rule file never overwrites
                // static or database-loaded entries.
                EVENT_TYPE_VALUE_TO_RECOMMENDATION_MAP.putIfAbsent(key,
                        ImmutableList.of(EventRecommendationEnum.CONFIGADVISOR_RISK));
            }
        }

    }

    @Override
    public void onFileDelete(File file) {
        // Deletion only logs; keys added for the deleted file's rules stay in the table.
        logger.info(">>>EventRecommendationAnalyzer receives CA rule deleted.");
    }

    @Override
    public void onFileChange(File file) {
        // A change only logs; rules added to a changed file are not registered by this callback.
        logger.info(">>>EventRecommendationAnalyzer receives CA rule updated.");
    }
}
