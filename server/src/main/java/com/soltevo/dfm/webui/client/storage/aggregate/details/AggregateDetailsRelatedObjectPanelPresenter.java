/*
 * Supplies the superclass with the related-object rows for an aggregate. Five related-object
 * helpers arrive through setter injection. getRelatedObjectsToDisplay initializes each one from
 * the summary and returns them in a fixed order: cluster node, aggregates in the node, volumes,
 * resource pool and disks. Because the class is a singleton, the same helper instances are
 * initialized again on every call, so each call replaces the previous aggregate's data.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.AggregateCountRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.ClusterNodeNameRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.DiskCountRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.RelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.ResourcePoolNameRelatedObject;
import com.soltevo.dfm.webui.client.storage.details.relatedobjects.VolumeCountRelatedObject;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@Singleton
public class
        AggregateDetailsRelatedObjectPanelPresenter
        extends
        StorageObjectsRelatedObjectPresenter<AggregateSummaryDto> {
    private ClusterNodeNameRelatedObject clusterNodeNameRelatedObject;
    private AggregateCountRelatedObject aggregateCountRelatedObject;
    private VolumeCountRelatedObject volumeCountRelatedObject;
    private StorageObjectsDetailsMessages detailsMessages;
    private ResourcePoolNameRelatedObject resourcePoolNameRelatedObject;
    private DiskCountRelatedObject diskCountRelatedObject;

    /**
     * All helpers are injected through setters. They are null until injection completes, and
     * getRelatedObjectsToDisplay uses them without checks.
     */
    @Inject
    void setClusterNodeNameRelatedObject(ClusterNodeNameRelatedObject clusterNodeNameRelatedObject) {
        this.clusterNodeNameRelatedObject = clusterNodeNameRelatedObject;
    }

    @Inject
    void setAggregateCountRelatedObject(AggregateCountRelatedObject aggregateCountRelatedObject) {
        this.aggregateCountRelatedObject = aggregateCountRelatedObject;
    }

    @Inject
    void setVolumeCountRelatedObject(VolumeCountRelatedObject volumeCountRelatedObject) {
        this.volumeCountRelatedObject = volumeCountRelatedObject;
    }

    @Inject
    void setResourcePoolNameRelatedObject(ResourcePoolNameRelatedObject resourcePoolNameRelatedObject) {
        this.resourcePoolNameRelatedObject = resourcePoolNameRelatedObject;
    }

    @Inject
    void setDetailsMessages(StorageObjectsDetailsMessages detailsMessages) {
        this.detailsMessages = detailsMessages;
    }

    @Inject
    public void setDiskCountRelatedObject(DiskCountRelatedObject diskCountRelatedObject) {
        this.diskCountRelatedObject = diskCountRelatedObject;
    }

    /**
     * Tells the generic superclass that these rows belong to an aggregate.
     */
    @Override
    protected StorageObjectTypeDiscriminator getStorageObjectType() {
        return StorageObjectTypeDiscriminator.Aggregate;
    }

    /**
     * Every helper is initialized before the list is built. The summary must provide a cluster
     * node, since getClusterNode().asReference() is called unconditionally.
     */
    @Override
    protected List<RelatedObject<?>> getRelatedObjectsToDisplay(AggregateSummaryDto aggregateSummaryDto) {
        clusterNodeNameRelatedObject.initializeRelatedObject(detailsMessages.clusterNode(), this,
                aggregateSummaryDto.getClusterNode(), aggregateSummaryDto.getCluster());
        // Counts the aggregates on the same cluster node by passing that node's reference rather
        // than the aggregate's own.
        aggregateCountRelatedObject.initializeRelatedObject(detailsMessages.aggregateInClusterNode(), this,
                aggregateSummaryDto.getClusterNode().asReference());
        volumeCountRelatedObject.initializeRelatedObject(detailsMessages.volumes(), this, aggregateSummaryDto
                .asReference());
        // The resource pool is looked up by the aggregate id rather than by a reference object.
        resourcePoolNameRelatedObject.initializeRelatedObject(detailsMessages.resourcePool(), this,
                aggregateSummaryDto.getId());
        // The cluster is set on the disk helper before initializeRelatedObject runs.
        diskCountRelatedObject.setCluster(aggregateSummaryDto.getCluster());
        diskCountRelatedObject.initializeRelatedObject(detailsMessages.disks(), this, aggregateSummaryDto.asReference());
        // The casts make Arrays.asList return a List<RelatedObject<?>> that matches the return
        // type. That list is fixed-size, so callers cannot add or remove entries.
        return Arrays.asList((RelatedObject<?>) clusterNodeNameRelatedObject, (RelatedObject<?>)aggregateCountRelatedObject,
                (RelatedObject<?>)volumeCountRelatedObject,(RelatedObject<?>) resourcePoolNameRelatedObject, (RelatedObject<?>) diskCountRelatedObject);
    }
}
