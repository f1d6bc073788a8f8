/*
 * Runs after a cluster's collection completes and makes sure a non-deleted cluster at release 8.2
 * or later has an application record registered. It resolves the cluster's application record
 * service through the outbound factory and asks whether an application is registered. Only when
 * the service returns null does it register through ClusterApplicationRecordManager. The reported
 * supported range starts at the same 8.2 release.
 */
package com.soltevo.dfm.collector.registry;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.ontap.outbound.service.ClusterApplicationInfo;
import com.soltevo.dfm.ontap.outbound.service.IOntapClusterApplicationRecordService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class AddApplicationRecordOnCompletion implements CollectionCompletionListener {

    @Inject
    private ClusterApplicationRecordManager clusterApplicationRecordManager;

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Override
    @Transactional(readOnly = true)
    public void onCompletion(ClusterPayload clusterPayload, long datasourceId, NamedResourceReference<Cluster> clusterRef, ChangeType clusterChangeType, DateTime updateTime) {

        // The deleted check comes first, so a deleted cluster never triggers the release lookup.
        if (!ChangeType.DELETED.equals(clusterChangeType) && isClusterVersionValidForRegistry(clusterRef.getObjectId())) {
            Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
            // The service instance is resolved per cluster from a ClusterInfo built from the
            // loaded entity.
            IOntapClusterApplicationRecordService clusterApplicationRecordService = (IOntapClusterApplicationRecordService) ontapOutboundServiceFactory.getServiceByType(ServiceType.CLUSTER_APPLICATION_RECORD_SERVICE, new ClusterInfo(cluster));
            ClusterApplicationInfo registeredApplication = clusterApplicationRecordService.getRegisteredApplication(clusterRef.getObjectId());
            // A null answer is taken to mean no record exists, so a registered cluster is never
            // registered again.
            if (registeredApplication == null) {
                clusterApplicationRecordManager.registerApplication(clusterRef.getObjectId());
            }
        }
    }

    /**
     * Loads the cluster by id, asks its service for the release and accepts any release at or
     * above SN_8_2.
     */
    private boolean isClusterVersionValidForRegistry(Long clusterId) {
        final Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapClusterApplicationRecordService clusterApplicationRecordService = (IOntapClusterApplicationRecordService) ontapOutboundServiceFactory.getServiceByType(ServiceType.CLUSTER_APPLICATION_RECORD_SERVICE, new ClusterInfo(cluster));
        return clusterApplicationRecordService.getClusterRelease(clusterId).isNewerOrEqualThan(OntapVersion.Release.SN_8_2);
    }

    /**
     * Integer.MIN_VALUE is the smallest possible order value; SnapmirrorTableCompletionListener
     * uses the opposite end, Integer.MAX_VALUE.
     */
    public int getOrder() {
        return Integer.MIN_VALUE;
    }

    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.SN_8_2;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        // MAX_RELEASE as the first unsupported release leaves no upper limit below it.
        return OntapVersion.Release.MAX_RELEASE;
    }

}
