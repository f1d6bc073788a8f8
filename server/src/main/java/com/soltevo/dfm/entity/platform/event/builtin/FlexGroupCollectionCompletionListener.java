/*
 * After each cluster collection, looks up the cluster's managed volumes of FlexGroup type by the
 * cluster's object id. It hands them to the managed-volume state controller, which creates their
 * state events.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.joda.time.DateTime;

@Named
@RequestScoped
public class FlexGroupCollectionCompletionListener implements CollectionCompletionListener {

    @Inject
    private ManagedVolumeStateEventTypeController managedVolumeStateEventTypeController;

    @Inject
    private VolumeEntityManager volumeEntityManager;

    @Override
    public void onCompletion(ClusterPayload clusterPayload,
                             long dataSourceId,
                             NamedResourceReference<Cluster> clusterRef,
                             ChangeType changeType,
                             DateTime updateTime) {
        // Only the cluster's object id is used; the payload, data source id, change type and
        // update time are ignored.
        this.managedVolumeStateEventTypeController.createEvents(
                this.volumeEntityManager.findManagedVolumesOfFlexGroupTypeByClusterId(clusterRef.getObjectId()));
    }

    @Override
    public int getOrder() {
        return 100;
    }

    /**
     * Together with getMinUnsupported, this runs the listener for every release from MIN_RELEASE
     * to MAX_RELEASE.
     */
    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
