/*
 * Runs after a cluster's collection completes and, for metrocluster clusters only, brings the
 * metrocluster topology and its deferred alerts and resources up to date. onCompletion loads the
 * cluster, then, under a lock shared by every instance, calls handleMccDiscovery and, in NORMAL
 * mode, links storage service members to volumes. handleMccDiscovery reads the stored MCC monitor
 * status. Once it is SUCCEEDED, only deferred alerts and resources are replayed. Otherwise the
 * stretch bridge flag is refreshed, a discovery handler walks the topology, and its refresh info
 * drives alert and deferred resource handling. Any failure other than a monitoring failure marks
 * the status FAILED and is rethrown wrapped.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.alert.OcumMonitoringStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMode;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMonitorStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.OcumMonitoringStatusEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.builtin.MetroClusterDeleteUtils;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMemberEntityManager;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.ontap.outbound.service.OntapMetroClusterService;
import com.soltevo.dfm.ontap.outbound.zapi.OcumMonitoringFailedException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.hibernate.Session;
import org.joda.time.DateTime;

/**
 * Responsible for monitoring a metrocluster discoveries, and refreshing the metrocluster resources based on the link.
 * It is responsible for refreshing the metrocluster topology only during collection of mcc clusters during a poll.
 */
@Named
@RequestScoped
public class MetroClusterRefreshCollectionCompletionListener implements CollectionCompletionListener {

    @Inject
    private MccDiscoveryHandlerFactory       discoveryHandlerFactory;
    @Inject
    private ClusterEntityManager             clusterEntityManager;
    @Inject
    private OntapAlertHandlerUtils           ontapAlertHandlerUtils;
    @Inject
    private DeferredOntapAlertHandler        deferredOntapAlertHandler;
    @Inject
    private DeferredMccResourceHandler       deferredMccResourceHandler;
    @Inject
    private OcumMonitoringStatusEntityManager ocumMonitoringStatusEntityManager;
    @Inject private VolumeEntityManager volumeEntityManager;
    @Inject
    private StorageServiceNodeMemberEntityManager storageServiceNodeMemberEntityManager;
    @Inject
    private OntapMetroClusterService metroClusterService;
    @Inject
    private MetroClusterDeleteUtils metroClusterDeleteUtils;
    @Inject private Session session;
    
    /**
     * Static, so one lock is shared by every request-scoped instance and thread, and discovery
     * plus volume linking for different clusters never overlap.
     */
    private static final Object                      MUTEX      = new Object();
    /**
     * Formats only the wall-clock time in the failure log; it is an instance field, so each
     * request-scoped instance has its own formatter.
     */
    private final DateFormat       dateFormat = new SimpleDateFormat( "HH:mm:ss",
            Locale.getDefault() );

    private static final SystemLogger logger = SystemLogger.getLogger( MetroClusterRefreshCollectionCompletionListener.class );

    @Override
    public void onCompletion( ClusterPayload data, long dataSourceId, NamedResourceReference<Cluster> inputCluster,
            ChangeType clusterChangeType, DateTime discoveryCompletedTime ) {
        
        Cluster cluster = clusterEntityManager.findById( inputCluster.getObjectId() );
        // Non-metrocluster clusters return here before taking the lock, so they are never held up
        // by metrocluster work.
        if ( !cluster.getIsMetrocluster() ) {
            return;
        }
		synchronized ( MUTEX ) {

			// ADDED marks the cluster's first discovery; only in that case does the stretch bridge
			// check avoid deleting metrocluster resources.
			handleMccDiscovery(cluster, discoveryCompletedTime, dataSourceId,
					(clusterChangeType == ChangeType.ADDED));

			// Volume linking runs after discovery, inside the same lock, and only when the cluster
			// reports NORMAL mode.
			if (cluster.getMccModeEnum() == MetroClusterMode.NORMAL) {
				updateStorageServiceWithNewVolumes(cluster);
			}
		}
    }

    /**
     * Fills in the volume of storage service root node members that have none yet, by matching
     * each member's initial volume instance UUID against volumes of this cluster.
     */
    private void updateStorageServiceWithNewVolumes(Cluster cluster) {
        List<StorageServiceNodeMember> storageServiceNodeMembers = storageServiceNodeMemberEntityManager.findMemberWithNullVolumeId();
        Set<String> volumeInstanceUuids = Sets.newHashSet();
        for(StorageServiceNodeMember storageServiceNodeMember: storageServiceNodeMembers){
            // Only root node members are matched; other members with a null volume are left alone
            // in both loops.
            if(storageServiceNodeMember.isRootNodeMember()){
                volumeInstanceUuids.add(storageServiceNodeMember.getInitialVolumeInstanceUuid());
            }
        }
        // With nothing to match, the volume query is skipped; the second test covers the case
        // where every null-volume member is a non-root member.
        if (storageServiceNodeMembers.isEmpty() || volumeInstanceUuids.isEmpty()){
            return;
        }
        // One query fetches all candidate volumes, restricted to this cluster, so a UUID whose
        // volume lives on another cluster yields no match.
        List<FlexVol> volumes = volumeEntityManager.findVolumeByInstanceUuidsAndCluster(volumeInstanceUuids,cluster);
        // Keyed by instance UUID; if two volumes share one, the later in the list wins.
        Map<String, FlexVol> uuidToVolumMap = Maps.newHashMap();
        for(FlexVol volume: volumes){
            uuidToVolumMap.put(volume.getInstanceUuid(), volume);
        }
        for(StorageServiceNodeMember storageServiceNodeMember: storageServiceNodeMembers){
            if(storageServiceNodeMember.isRootNodeMember()){
                FlexVol flexVol = uuidToVolumMap.get(storageServiceNodeMember.getInitialVolumeInstanceUuid());
                // A member whose UUID has no volume on this cluster is skipped and keeps its null
                // volume. E.g. root members with UUIDs a and b where only a exists here: only the
                // a member gets a volume.
                if (flexVol != null){
                    storageServiceNodeMember.setVolume(flexVol);
                }
            }
        }
        logger.error("Updated storage service members %s, with volumes %s", new Object[]{storageServiceNodeMembers.toString(),volumes.toString()});
    }

    /**
     * Package-private. Either completes the cluster's deferred work or runs topology discovery,
     * and sets the monitor status to SUCCEEDED or FAILED in the no-handler and failure paths;
     * isInitialDiscovery only matters for stretch configurations.
     */
    void handleMccDiscovery(Cluster cluster, DateTime discoveryCompletedTime, long dataSourceId,
            boolean isInitialDiscovery ) {
        try {
            OcumMonitoringStatus ocumMonitoringStatus = ocumMonitoringStatusEntityManager.
                    findOcumMonitoringStatus(cluster.getObjectId());
            // A missing status row counts as an internal monitoring failure; the first catch
            // rethrows it unchanged, so the status is not set to FAILED for it.
            if ( ocumMonitoringStatus == null ) {
                throw new OcumMonitoringFailedException( OcumMonitoringFailedException.ErrorCode.INTERNAL_ERROR,
                        MsgKey.MCC_MONITOR_FAILED.localize(), null, cluster);
            }
            // Topology was already monitored successfully, so no discovery runs: alerts and
            // resources deferred until collection end are handled against the completion time, and
            // the method returns.
            if ( ocumMonitoringStatus.getMetroClusterMonitorStatus() == MetroClusterMonitorStatus.SUCCEEDED ) {
                deferredOntapAlertHandler.handleDeferredAlerts( cluster, discoveryCompletedTime );
                deferredMccResourceHandler.handleDeferredMccResources( cluster, discoveryCompletedTime );
                return;
            }

            // Runs before the handler is chosen, so metrocluster resources deleted for a changed
            // bridge config are gone before the topology is rediscovered.
            updateStretchConfigType(cluster, isInitialDiscovery);

            MccDiscoveryHandler discoveryHandler = discoveryHandlerFactory.getDiscoveryHandler( cluster );
            if ( discoveryHandler != null ) {
                // The refresh info from discovery feeds both alert processing and deferred
                // resource handling; when it is null both are skipped and this method leaves the
                // monitor status untouched.
                MetroClusterRefreshInfo metroClusterRefreshInfo = discoveryHandler.discoverTopology( dataSourceId );
                if (metroClusterRefreshInfo != null) {
                    ontapAlertHandlerUtils.processUnhandledOntapAlerts(cluster, metroClusterRefreshInfo);
                    deferredMccResourceHandler.handleDeferredMccResources( cluster, discoveryCompletedTime,
                            metroClusterRefreshInfo );

                }
            } else {
                // MIXED_FABRIC is logged as needing no handler and any other type as having none;
                // the outcome is the same.
                if(MetroClusterConfigurationType.MIXED_FABRIC == cluster.getMccConfigurationTypeEnum()){
                    logger.info( "No discovery handler is needed for cluster %s in %s metro cluster configuration",
                            new Object[]{ cluster.getFullName(), cluster.getMccConfigurationTypeEnum().getValue()} );
                } else {
                    logger.info( "No discovery handler is found for cluster %s in %s metro cluster configuration",
                            new Object[]{ cluster.getFullName(), cluster.getMccConfigurationTypeEnum().getValue()} );
                }
                // Marking SUCCEEDED means the next completion for this cluster skips discovery and
                // only handles deferred work.
                ocumMonitoringStatusEntityManager.setMccMonitorStatus( cluster.getObjectId(),
                        MetroClusterMonitorStatus.SUCCEEDED );
            }
        } catch (OcumMonitoringFailedException ocumMonitoringFaileException){
            // already a monitoring failure, rethrow as is
            throw ocumMonitoringFaileException;
        } catch (Exception exception) {
            // Set the error
            ocumMonitoringStatusEntityManager.setMccMonitorStatus( cluster.getObjectId(),
                    MetroClusterMonitorStatus.FAILED );
            // Wraps the original exception with ErrorCode.OTHER and its localized message, keeping
            // the cluster, after the status has already been set to FAILED.
            OcumMonitoringFailedException monitoringFailedexception = new OcumMonitoringFailedException(
                    OcumMonitoringFailedException.ErrorCode.OTHER, exception.getLocalizedMessage(),exception,cluster);
            logger.error( "MetroCluster monitoring failed for %s at %s.",
                    new Object[] { cluster.getName(), dateFormat.format( new Date( System.currentTimeMillis() ) ) } );

            throw monitoringFailedexception;
        }
    }

    /**
     * Only STRETCH clusters are affected. A cluster counts as bridge-attached when the bridge info
     * fetched from it lists at least one bridge. On initial discovery the flag is just recorded.
     * Later, a change in it deletes the cluster's existing metrocluster resources before the new
     * flag is stored. E.g. stored true and fetched list empty: new is false, resources are deleted
     * and the flag becomes false.
     */
    private void updateStretchConfigType(Cluster cluster, boolean isInitialDiscovery) {
        if(cluster.getMccConfigurationTypeEnum() != MetroClusterConfigurationType.STRETCH) {
            return;
        }
        if(isInitialDiscovery) {
            // during intial discovery of a cluster, we will not delete any mcc resources in db.
            cluster.setBridgeStretchConfig(!metroClusterService.fetchBridgeInfo(cluster).getBridgeInfoList().isEmpty());
            return;
        }
        // check if this stretch cluster has a bridge config
        boolean isBridgeCampusConfigNew = !metroClusterService.fetchBridgeInfo(cluster).getBridgeInfoList().isEmpty();
        boolean isBridgeCampusConfigOld = cluster.isBridgeStretchConfig();
        // did campus config change??
        if(isBridgeCampusConfigOld != isBridgeCampusConfigNew) {
            // delete the existing mcc resources and update cluster to reflect new campus config
            metroClusterDeleteUtils.handleMccClusterDelete( cluster.getObjectId(), false);
            cluster.setBridgeStretchConfig(isBridgeCampusConfigNew);
        }
        // Flushes on every non-initial stretch pass, so deletions and the new flag reach the
        // database before discovery continues in the same session.
        session.flush();
    }

    /**
     * Returns the smallest possible int as this listener's order value.
     */
    @Override
    public int getOrder() {
        return Integer.MIN_VALUE;
    }

    /**
     * Together with getMinUnsupported, this limits the listener to releases from FS_8_3 up to
     * MAX_RELEASE.
     */
    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.FS_8_3;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
