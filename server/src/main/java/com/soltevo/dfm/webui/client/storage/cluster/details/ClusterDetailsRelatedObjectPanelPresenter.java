/*
 * Supplies the related-object entries for a cluster: the node, storage VM and aggregate counts,
 * plus the MetroCluster partner name when the cluster has one. The entry objects are injected once
 * through setters and re-initialised on each call, with the cluster reference and this presenter.
 * The base presenter receives the returned list, and its order is the display order.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.AggregateCountRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.ClusterNameRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.ClusterNodeCountRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.RelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.VserverCountRelatedObject;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;

import java.util.Arrays;
import java.util.List;

/**
 * Provides the related objects shown in the related objects panel for the cluster.
 * 
 */
@Singleton
public class ClusterDetailsRelatedObjectPanelPresenter extends
        StorageObjectsRelatedObjectPresenter<ClusterSummaryDto> {

    /**
     * Used only when the cluster has a MetroCluster disaster-recovery partner; it shows that
     * partner, not this cluster.
     */
    private ClusterNameRelatedObject clusterNameRelatedObject;
    private AggregateCountRelatedObject aggregateCountRelatedObject;
    private VserverCountRelatedObject vserverCountRelatedObject;
    private ClusterNodeCountRelatedObject clusterNodeCountRelatedObject;
    private StorageObjectsDetailsMessages detailMessages;

    @Inject
    public void setClusterNameRelatedObject(ClusterNameRelatedObject clusterNameRelatedObject) {
        this.clusterNameRelatedObject = clusterNameRelatedObject;
    }

    @Inject
    void setAggregateCountRelatedObject(AggregateCountRelatedObject aggregateCountRelatedObject) {
        this.aggregateCountRelatedObject = aggregateCountRelatedObject;
    }

    @Inject
    void setVserverCountRelatedObject(VserverCountRelatedObject vserverCountRelatedObject) {
        this.vserverCountRelatedObject = vserverCountRelatedObject;
    }

    @Inject
    void setClusterNodeCountRelatedObject(ClusterNodeCountRelatedObject cnRelatedObject) {
        this.clusterNodeCountRelatedObject = cnRelatedObject;
    }

    @Inject
    void setDetailMessages(StorageObjectsDetailsMessages detailMessages) {
        this.detailMessages = detailMessages;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected List<RelatedObject<?>> getRelatedObjectsToDisplay(ClusterSummaryDto clusterSummaryDto) {

        // Each count entry gets its label, this presenter and this cluster's reference, replacing
        // whatever the previous cluster set.
        clusterNodeCountRelatedObject.initializeRelatedObject(detailMessages.nodes(), this,
                clusterSummaryDto.asReference());

        aggregateCountRelatedObject.initializeRelatedObject(detailMessages.aggregates(), this,
                clusterSummaryDto.asReference());

        vserverCountRelatedObject.initializeRelatedObject(detailMessages.storageVirtualMachines(),
                this, clusterSummaryDto.asReference());

        // Display or remove the metro cluster partner cluster name
        RelatedObject<?>[] list;
        // With no partner the result is nodes, storage VMs, aggregates (three entries); with a
        // partner the name entry is added first, giving four.
        if (clusterSummaryDto.getMccDrPartnerCluster() == null) {
            // The show flag is set on every call, because the same instance serves every cluster
            // displayed, with or without a partner.
            clusterNameRelatedObject.setShowObject(false);
            list = new RelatedObject<?>[] { clusterNodeCountRelatedObject, vserverCountRelatedObject,
                    aggregateCountRelatedObject };
        } else {
            clusterNameRelatedObject.setShowObject(true);
            // Unlike the count entries, this one is given the partner's reference, not this
            // cluster's.
            clusterNameRelatedObject.initializeRelatedObject(detailMessages.mertoClusterPartner(),
                    this, clusterSummaryDto.getMccDrPartnerCluster());
            list = new RelatedObject<?>[] { clusterNameRelatedObject, clusterNodeCountRelatedObject,
                    vserverCountRelatedObject, aggregateCountRelatedObject };
        }

        // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or
        // remove entries.
        return Arrays.asList(list);
    }

    @Override
    protected StorageObjectTypeDiscriminator getStorageObjectType() {
        return StorageObjectTypeDiscriminator.Cluster;
    }

}
