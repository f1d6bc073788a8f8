/*
 * Serves cluster listings for the REST layer, either every cluster or the single cluster tied to
 * an object given by type and id. Each public method runs inside a TransactionTemplate callback
 * and returns a ClusterListResponse. The callback builds one ClusterResponse per Cluster from its
 * name, primary host name, data source id, last update time and object id. Errors, including a
 * rejected object type, are reported through the response's error description rather than thrown.
 */
package com.soltevo.dfm.apihandler.rest.service.cluster;

import com.soltevo.dfm.api.rest.ClusterListResponse;
import com.soltevo.dfm.api.rest.ClusterResponse;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class ClusterStorageService {

    @Inject
    private ClusterEntityManager clusterEntityManager;
    @Inject
    private TransactionTemplate  transactionTemplate;
    /**
     * Object types, as DomainObjectEnum constant names, that may select a cluster. This list is
     * wider than those in the aggregate and node services and also admits SVM, LUN, QTREE and
     * QUOTA.
     */
    private List<String> allowedObjects = Arrays.asList(DomainObjectEnum.CLUSTER.name(), DomainObjectEnum.DISK.name(),
            DomainObjectEnum.SVM.name(), DomainObjectEnum.AGGR.name(), DomainObjectEnum.NODE.name(),
            DomainObjectEnum.LUN.name(), DomainObjectEnum.VOLUME.name(), DomainObjectEnum.QTREE.name(),
            DomainObjectEnum.QUOTA.name());

    public ClusterStorageService() {
    }

    /**
     * Builds one response per cluster, in the order getClusterList returns them. If any conversion
     * throws, the partly built list is dropped and only the error description is set.
     */
    public ClusterListResponse getClusterList() {
        ClusterListResponse clusterListResponse = transactionTemplate
                .execute(new TransactionCallback<ClusterListResponse>() {
                @Override
                public ClusterListResponse doInTransaction(TransactionStatus status) {
                    List<ClusterResponse> clusters = new ArrayList<ClusterResponse>();
                    ClusterListResponse clusterListResponse = new ClusterListResponse();
                    try {

                        List<Cluster> allClusters = clusterEntityManager.getClusterList();
                        for (Cluster cluster : allClusters) {
                            // The last update time passes through a Joda DateTime into a
                            // java.util.Date, whose toString gives day, month, time, zone and year
                            // in the JVM's default time zone. A null data source id throws on
                            // toString here and is reported as the error.
                            ClusterResponse clusterObj = new ClusterResponse(cluster.getName(),
                                    cluster.getPrimaryHostName(), cluster.getDataSourceId().toString(), new DateTime(
                                            cluster.getLastUpdateTime()).toDate().toString(), cluster.getObjectId());
                            clusters.add(clusterObj);
                        }
                        clusterListResponse.setClusters(clusters);
                    } catch (Exception e) {
                        clusterListResponse.setErrorDesc(e.getLocalizedMessage());
                    }
                    return clusterListResponse;
                }
            });

        return clusterListResponse;
    }

    /**
     * Unlike the other lookups here, the entity manager returns a single Cluster for the object,
     * so on success the response list holds exactly one entry.
     */
    public ClusterListResponse getRequiredObjectClusterList(final String object, final Long id) {
        ClusterListResponse clusterListResponse = transactionTemplate
                .execute(new TransactionCallback<ClusterListResponse>() {
                @Override
                public ClusterListResponse doInTransaction(TransactionStatus status) {
                    ClusterListResponse clusterListResponse = new ClusterListResponse();
                    try {

                        // The caller's type string is upper-cased before the check, so "qtree"
                        // matches QTREE. A null object throws here, and the exception message
                        // becomes the error description.
                        if (allowedObjects.contains(object.toUpperCase())) {

                            List<ClusterResponse> clusters = new ArrayList<ClusterResponse>();
                            Cluster cluster = clusterEntityManager.getRequiredObjectClusterList(object, id);
                            ClusterResponse clusterObj = new ClusterResponse(cluster.getName(),
                                    cluster.getPrimaryHostName(), cluster.getDataSourceId().toString(), new DateTime(
                                            cluster.getLastUpdateTime()).toDate().toString(), cluster.getObjectId());
                            clusters.add(clusterObj);
                            clusterListResponse.setClusters(clusters);
                        } else {
                            clusterListResponse.setErrorDesc("ERROR : This object is not allowed with um cluster list");
                        }
                    } catch (Exception e) {
                        clusterListResponse.setErrorDesc(e.getLocalizedMessage());
                    }

                    return clusterListResponse;
                }
            });

        return clusterListResponse;
    }
}
