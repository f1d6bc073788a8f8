/*
 * Records a history row for each synchronous SnapMirror relationship of a cluster when data
 * collection for that cluster completes. onCompletion passes the cluster reference's object id to
 * procesSyncRelationships, which loads that cluster's sync relationships and hands each to
 * createTransfer. createTransfer copies timing and lag thresholds into a new SnapMirrorTransfer,
 * sets its state from the relationship status, and saves it through the injected Hibernate
 * session.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorTransfer;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.joda.time.Duration;

@Named
@RequestScoped
public class SyncRelationshipHistoryUpdater implements CollectionCompletionListener {

    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    @Inject
    private Session session;

    public void onCompletion(ClusterPayload data, long dataSourceId, NamedResourceReference<Cluster> clusterRef, ChangeType changeSet, DateTime sourceUpdateTime) {
        procesSyncRelationships(clusterRef.getObjectId());
    }

    /**
     * Selects all sync relationship for this cluster and adds them to transfer history table
     * @param clusterId id of the cluster.
     */
    public void procesSyncRelationships(Long clusterId) {
        // An empty result saves nothing. Each call adds new rows and updates none, so two
        // completions for the same cluster give two rows per relationship.
        List<SnapMirrorRelationship> syncRelationships = snapMirrorEntityManager.findAllSyncRelationshipsByClusterId(clusterId);
        for (SnapMirrorRelationship syncRelationship : syncRelationships) {
            createTransfer(syncRelationship);
        }
    }

    /**
     * Takes a relationship creates and saves an equivalent SnapMirrorTransfer object.
     * @param relationship relationship to be saved as a transfer.
     */
    public void createTransfer(SnapMirrorRelationship relationship) {
        SnapMirrorTransfer transfer = new SnapMirrorTransfer(relationship);
        transfer.setLastTransferEndTimestamp(relationship.getLastTransferEndTimestamp());
        transfer.setMissingData(null);
        transfer.setLagDuration(relationship.getLagDuration());
        transfer.setTransferError(null);
        transfer.setLagErrorThreshold(relationship.getCalculatedLagErrorThreshold());
        transfer.setLagWarningThreshold(relationship.getCalculatedLagWarningThreshold());
        // The status picks the state: TRANSFERRING copies live progress and the progress
        // timestamp, while INSYNC and every other status carry no byte count or duration and take
        // the cluster's last update time instead.
        if (relationship.getRelationshipStatusEnum() == SnapMirrorRelationshipStatus.TRANSFERRING) {
            transfer.setState(SnapMirrorTransfer.SnapMirrorTransferState.TRANSFERRING);
            transfer.setBytesTransferred(relationship.getRelationshipProgress());
            // A transfer in progress is recorded with a duration of zero and the relationship's
            // current progress as its byte count.
            transfer.setTransferDuration(Duration.ZERO);
            transfer.setDataCollectionTimestamp(relationship.getProgressLastUpdated());
        } else if (relationship.getRelationshipStatusEnum() == SnapMirrorRelationshipStatus.INSYNC) {
            transfer.setState(SnapMirrorTransfer.SnapMirrorTransferState.INSYNC);
            transfer.setBytesTransferred(null);
            transfer.setTransferDuration(null);
            // The cluster's last update time is wrapped in a Joda DateTime and used as the
            // collection time in place of the progress timestamp.
            transfer.setDataCollectionTimestamp(new DateTime(relationship.getCluster().getLastUpdateTime()));
        } else {
            // Any status other than TRANSFERRING or INSYNC, including a null one, is stored as
            // INCUBATING.
            transfer.setState(SnapMirrorTransfer.SnapMirrorTransferState.INCUBATING);
            transfer.setBytesTransferred(null);
            transfer.setTransferDuration(null);
            transfer.setDataCollectionTimestamp(new DateTime(relationship.getCluster().getLastUpdateTime()));
        }
        session.save(transfer);
    }

    public int getOrder() {
        return 100;
    }

    /**
     * The reported supported range starts at DB_9_5_0 and runs up to MAX_RELEASE.
     */
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.DB_9_5_0;
    }

    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }


}
