/*
 * Maps each recommendation type to the panel that will show its details. Three volume types share
 * one injected panel instance, and the disk-related types get a new disk text panel. A long list
 * of types gets a new text panel, with or without a help topic, and every other type falls through
 * to a volume capacity panel built from the injected snapshot presenter and messages. The static
 * fields are filled by injection, so they must be set before getRecommendationPanel runs.
 */
package com.soltevo.dfm.webui.client.events.details.recommendations;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.events.details.recommendations.volume.RecommendationDetailsPanel;
import com.soltevo.dfm.webui.client.events.details.recommendations.volume.RecommendationDetailsView;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.storage.volume.details.snapshots.VolumeSnapshotsDialogPresenter;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Creates different panel based on the recommendation type given.
 *
 */
public class RecommendationDetailsFactory {
    /**
     * Injected static collaborators read only by getRecommendationPanel. The messages and the
     * snapshot presenter are handed to the default volume capacity panel.
     */
    @Inject
    static EventMessages eventMessages;
    @Inject
    static VolumeSnapshotsDialogPresenter snapshotsDialogPresenter;
    /**
     * A single shared instance. Every call that hits the three static volume cases returns this
     * same object rather than a new one.
     */
    @Inject
    static RecommendationDetailsPanel staticRecommendationPanel;

    private RecommendationDetailsFactory() {

    }

    /**
     * Creates panel to show recommendation based on provided recommendation type
     */
    public static RecommendationDetailsView getRecommendationPanel(EventRecommendationEnum recommendationEnum) {
        RecommendationDetailsPanel detailPanel = null;

        // Switching on a null type throws NullPointerException, so the caller must pass a value.
        switch (recommendationEnum) {

        case VOLUME_ENABLE_DEDUPE:
        case VOLUME_ENABLE_COMPRESSION:
        case VOLUME_ENABLE_SNAPSHOT_AUTODELETE:
            // Returned as is, so all callers for these three types hold the same panel and share
            // its state.
            detailPanel = staticRecommendationPanel;
            break;

        case CLUSTER_ADD_DISKS:
        case AGGR_ADD_DISKS:
        case AGGR_UNASSIGNED_DISKS:
        case CLUSTER_UNASSIGNED_DISKS:
        case CLUSTER_UNASSIGNED_DISKS_FAILED_DISKS:
            // A fresh panel is made per call because it keeps its own text and label.
            detailPanel = new DisksDynamicRecommendationPanel();
            break;

        case DISK_OUT_OF_SPACE_CRITICAL_RECOMMENDATIONS:
        case DISK_OUT_OF_SPACE_WARNING_RECOMMENDATIONS:
            // Both disk space severities share the disk space help topic, so their panel shows a
            // help button next to the text.
            detailPanel = new EventRecommendationDetailPanel(HelpAliases.DISK_SPACE_EVENT_SUMMARY_PAGE.getValue());
            break;

        case MISSING_ANALYZE_RECOMMENDATIONS:
        case MISSING_COLLECTION_ADD_MORE_MEMORY_RECOMMENDATIONS:
        case MISSING_COLLECTION_MOVE_CLUSTER_RECOMMENDATIONS:
        case MISSING_COLLECTION_UPGRADE_CLUSTER_RECOMMENDATIONS:
        case PURCHASE_ADDITIONAL_CAPACITY_LICENSE:
        case CLUSTER_SSL_FIPS_RECOMMENDATIONS:
        case CLUSTER_PEER_ENCRYPTED_RECOMMENDATIONS:
        case CLUSTER_TELNET_RECOMMANDATIONS:
        case CLUSTER_RSH_RECOMMANDATIONS:
        case CLUSTER_CERTIFICATE_ISSUER_TYPE_RECOMMENDATIONS:
        case CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE_RECOMMENDATIONS:
        case CLUSTER_CERTIFICATE_EXPIRED_RECOMMENDATIONS:
        case MTLS_CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE_RECOMMENDATIONS:
        case MTLS_CLUSTER_CERTIFICATE_EXPIRED_RECOMMENDATIONS:
        case CLUSTER_MD5_PASSWORD_HASH_RECOMMENDATIONS:
        case CLUSTER_DEFAULT_ADMIN_RECOMMENDATIONS:
        case CLUSTER_ASUP_HTTPS_CONFIGURED_RECOMMENDATIONS:
        case CLUSTER_AUDIT_LOG_RECOMMENDATIONS:
        case CLUSTER_LOGIN_BANNER_RECOMMENDATIONS:
        case CLUSTER_SSH_CIPHERS_BANNER_RECOMMENDATIONS:
        case VSERVER_AUDIT_LOG_RECOMMENDATIONS:
        case VSERVER_LOGIN_BANNER_RECOMMENDATIONS:
        case VSERVER_SSH_CIPHERS_BANNER_RECOMMENDATIONS:
        case EXTERNAL_CAPACITY_TIER_UNAVAILABLE:
        case EXTERNAL_CAPACITY_TIER_PARTIALLY_AVAILABLE:
        case QOS_MONITOR_MEMORY_MAXED:
        case QOS_VIOLATION_REPORT:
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
        case MEMORY_ON_LOW_RECOMMENDATIONS:
        case MEMORY_CRITICALLY_LOW_RECOMMENDATIONS:
        case FLEXGROUP_CONSTITUENTS_HAVE_SPACE_ISSUES:
        case FLEXGROUP_CONSTITUENTS_HAVE_INODES_ISSUES:
        case CLUSTER_SECURITY_MAINTAIN_NTP_SERVER_COUNT:
        case VOLUME_ARW_CANDIDATE_RECOMMENDATION:
        case SVM_ARW_CANDIDATE_RECOMMENDATION:
        case VOLUME_ARW_ACTIVATION_CANDIDATE_RECOMMENDATION:
        case VOLUME_ARW_DISABLE_RECOMMENDATION:
        case SMTP_SERVER_CERTIFICATE_CHANGE_RECOMMENDATIONS:
            // The no-argument panel gets an empty help key, so these types show their text without
            // a help button.
            detailPanel = new EventRecommendationDetailPanel();
            break;

        case MISSING_COLLECTION_CHANGE_INTERVAL_RECOMMENDATIONS:
            // Only this missing-collection type carries a help topic. The other missing-collection
            // types above fall into the group without one.
            detailPanel = new EventRecommendationDetailPanel(HelpAliases.MISSING_DATA_CHANGE_COLLECTION_INTERVAL.getValue());
            break;

        default:
            // Any type not named in a case lands here and gets a volume capacity panel. That panel
            // depends on the injected presenter and messages, so both must already be set.
            detailPanel = new VolumeCapacityDynamicRecommendationPanel(snapshotsDialogPresenter, eventMessages);
            break;

        }

        return detailPanel;
    }

}
