/*
 * At the end of each cluster collection, asks a node service built for the cluster whether its
 * spares are low and saves a cluster spares event. When the cluster is low, its nodes are filtered
 * with the same check and the low ones go into the event spec; otherwise the spec gets an empty
 * node set.
 */
package com.soltevo.dfm.collector;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.ClusterSparesEventTypeController;
import com.soltevo.dfm.ontap.outbound.service.IOntapNodeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.joda.time.DateTime;

/**
 * Checks the cluster and its nodes for low spares at the end of collection and saves the Cluster Spares event.
 */
@Named
@RequestScoped
class ClusterSparesEventDetector implements CollectionCompletionListener {
    @Inject private DomainObjectEntityManager domainObjectEntityManager;
    @Inject private EventEntityManager eventEntityManager;
    @Inject private ClusterSparesEventTypeController clusterSparesEventTypeController;
    @Inject private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Override
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef, ChangeType changeType, DateTime updateTime) {
        Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
        // The node service is built per call from the cluster's info and captured by the predicate
        // below, so it must be final.
        final IOntapNodeService nodeService = (IOntapNodeService) ontapOutboundServiceFactory.getServiceByType(
                ServiceType.NODE_SERVICE, new ClusterInfo(cluster));
        Set<ClusterNode> nodesWithLowSpares = Sets.newHashSet();
        if (nodeService.isSpareLow(cluster)) {
            // Sets.filter returns a live view, so isSpareLow runs for each node when the set is
            // read, not at this line.
            nodesWithLowSpares = Sets.filter(cluster.getNodes(), new Predicate<ClusterNode>() {
                @Override
                public boolean apply(ClusterNode node) {
                    return nodeService.isSpareLow(node);
                }
            });
        }
        // An event is saved on every completion, including when no node is low.
        eventEntityManager.createAndSaveEvent(clusterSparesEventTypeController.createEventSpec(cluster, nodesWithLowSpares));
    }

    public int getOrder() {
        return Integer.MAX_VALUE;
    }

    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
