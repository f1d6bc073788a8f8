/*
 * Runs a daily certificate-validity check across every cluster the entity manager lists. For each
 * cluster it hands the cluster first to the plain certificate controller and then to the mTLS
 * controller, so both checks see the same cluster list from a single read.
 */
package com.soltevo.dfm.da.security;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.ClusterCertificateValidityEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.MtlsClusterCertificateValidityEventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.scheduling.annotation.Scheduled;

@Named
@RequestScoped
public class SecurityJobScheduler {

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private ClusterCertificateValidityEventTypeController clusterCertificateValidityEventTypeController;

    @Inject
    private MtlsClusterCertificateValidityEventTypeController mtlsClusterCertificateValidityEventTypeController;

    /**
     * Spring six-field cron (second, minute, hour, day, month, weekday): fires once a day at
     * 00:10:00.
     */
    @Scheduled(cron = "0 10 0 * * *")
    public void dailyClusterCertificateValidityStatusCheck() {
        List<Cluster> allClusters = clusterEntityManager.getClusterList();
        // Nothing is caught here, so an exception from either controller ends the loop and skips
        // the remaining clusters.
        for (Cluster c : allClusters){
            clusterCertificateValidityEventTypeController.handleClusterCertificateValidity(c);
            mtlsClusterCertificateValidityEventTypeController.handleClusterCertificateValidity(c);
        }
    }
}
