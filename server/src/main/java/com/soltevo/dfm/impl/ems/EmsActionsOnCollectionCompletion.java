/*
 * Runs after each cluster collection for releases from 8.2 up to MAX_RELEASE. It first configures
 * EMS on a cluster whose stored configuration flag is false, using EMSConfigureUtil. It then
 * prunes the cluster's ONTAP fault info, marks the cluster's EMS events obsolete through the event
 * type controller, and prunes stored EMS records older than the configured retention time. All of
 * this runs in a single transaction per completion.
 */
package com.soltevo.dfm.impl.ems;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.ems.OntapEmsEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.OcumMonitoringStatusEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.EMSEventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class EmsActionsOnCollectionCompletion implements CollectionCompletionListener {

    @Inject
    private OntapAlertEntityManager ontapAlertEntityManager;

    @Inject
    private OntapEmsEntityManager ontapEmsEntityManager;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private EMSConfigureUtil emsConfigureUtil;

    @Inject
    private OcumMonitoringStatusEntityManager ocumMonitoringEntityManager;

    @Inject
    private OntapEmsConfiguration ontapEmsConfiguration;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private EMSEventTypeController eMSEventTypeController;

    @Override
    public int getOrder() {
        // Returns the largest int, so no other listener can report a higher order value.
        return Integer.MAX_VALUE;
    }

    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.SN_8_2;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }

    @Transactional
    @Override
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId,
            NamedResourceReference<Cluster> clusterRef, ChangeType changeType, DateTime updateTime) {
        Cluster cluster = clusterEntityManager.findById(clusterRef.getObjectId());

        // Because EMSConfigureUtil writes false on every failure path except the old-release one,
        // each collection retries configuration until a run succeeds.
        if (!ocumMonitoringEntityManager.isEmsConfiguredOnCluster(cluster.getObjectId())) {
            this.emsConfigureUtil.configureEMSForCluster(cluster);
        }

        // The cleanup steps run whether or not configuration was attempted or succeeded.
        this.ontapAlertEntityManager.pruneOntapFaultInfo(clusterRef.getObjectId());
        obsoleteEMSEvents(clusterRef.getObjectId());
        // The retention time is in seconds, as the configuration getter's name and its use here
        // both show.
        this.ontapEmsEntityManager.pruneOntapEms(ontapEmsConfiguration.getOntapEmsRetentionTimeSeconds(),
                clusterRef.getObjectId());
    }

    /**
     * The entity manager selects the cluster-scoped EMS events to retire, and the controller marks
     * them as obsolete.
     */
    private void obsoleteEMSEvents(Long objectId) {
        List<Event> events = eventEntityManager.findEMSEventstoObsolete(ResourceType.CLUSTER, objectId);
        eMSEventTypeController.markAsObsolete(events);
    }

}
