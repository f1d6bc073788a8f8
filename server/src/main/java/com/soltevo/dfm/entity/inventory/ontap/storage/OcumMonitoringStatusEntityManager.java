/*
 * Reads and updates the per-cluster OcumMonitoringStatus row, which is found by joining to its
 * cluster's id. The two setters each run in a new transaction of their own, so their changes
 * commit apart from any caller's transaction, and both do nothing when no status row exists.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.ontap.alert.OcumMonitoringStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMonitorStatus;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Root;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class OcumMonitoringStatusEntityManager {

    @Inject
    private Session session;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void setMccMonitorStatus(final Long clusterId, final MetroClusterMonitorStatus mccMonitorStatus) {
        // Only MetroCluster clusters get this status; an unknown id or a cluster that is not a
        // MetroCluster leaves the status untouched.
        final Cluster cluster = clusterEntityManager.findById(clusterId);
        if (cluster == null || !cluster.getIsMetrocluster()) {
            return;
        }
        final OcumMonitoringStatus monitoringStatus = findOcumMonitoringStatus(clusterId);
        if (monitoringStatus != null) {
            monitoringStatus.setMetroClusterMonitorStatus(mccMonitorStatus);
            // merge copies the changed status into the session so that it is written when this new
            // transaction commits.
            session.merge(monitoringStatus);
        }
    }

    @Transactional(readOnly = true)
    public OcumMonitoringStatus findOcumMonitoringStatus(final Long clusterId) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<OcumMonitoringStatus> cq = cb.createQuery(OcumMonitoringStatus.class);
        final Root<OcumMonitoringStatus> root = cq.from(OcumMonitoringStatus.class);
        final Join<OcumMonitoringStatus, Cluster> clusterJoin = root.join("cluster");
        cq.select(root).where(cb.equal(clusterJoin.get("id"), clusterId));
        // Returns null when the cluster has no status row and fails if it has several.
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void setEmsConfigurationStatus(final Long clusterId, final boolean isEmsConfigured) {
        final OcumMonitoringStatus monitoringStatus = findOcumMonitoringStatus(clusterId);
        if (monitoringStatus != null) {
            monitoringStatus.setEmsConfigured(isEmsConfigured);
        }
    }

    @Transactional
    public boolean isEmsConfiguredOnCluster(final Long clusterId) {
        final OcumMonitoringStatus monitoringStatus = findOcumMonitoringStatus(clusterId);
        if (monitoringStatus != null) {
            return monitoringStatus.isEmsConfigured();
        }
        // A cluster with no status row counts as not configured.
        return false;
    }
}
