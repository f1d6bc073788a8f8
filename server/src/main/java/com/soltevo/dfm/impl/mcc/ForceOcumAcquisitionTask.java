/*
 * Acquisition task that checks the MCC monitoring status of the cluster behind one data source. It
 * fails by throwing OcumMonitoringFailedException when that status is FAILED. setDataSourceId must
 * be called before execute, because execute looks up the cluster by that id. A cluster that is not
 * a MetroCluster ends the task at once without error.
 */
package com.soltevo.dfm.impl.mcc;

import com.soltevo.dfm.api.ApplicationType;
import com.soltevo.dfm.collector.AcquisitionTask;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.entity.inventory.ontap.alert.OcumMonitoringStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMonitorStatus;
import com.soltevo.dfm.entity.inventory.ontap.storage.OcumMonitoringStatusEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.ontap.outbound.zapi.OcumMonitoringFailedException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Acquisition task to check for OCUM monitoring status of the servers.
 */
@Named
@RequestScoped
@SpecifiesTaskType(TaskType.MONITOR_DISCOVER)
class ForceOcumAcquisitionTask implements AcquisitionTask {
    @Inject
    private transient ClusterEntityManager clusterEntityManager;

    @Inject
    private transient OcumMonitoringStatusEntityManager ocumMonitoringStatusEntityManager;

    /**
     * Holds 0 until setDataSourceId is called.
     */
    private long dataSourceId;

    public void setDataSourceId(long dataSourceId) {
        this.dataSourceId = dataSourceId;
    }

    @Override
    public String getName() {
        // The name is built from the string form of ApplicationType.AIQ_UM.
        return String.format("force%sAcquisition", ApplicationType.AIQ_UM);
    }

    @Override
    public String getDescription() {
        return String
                .format("Forces %s acquisition on a Data Source. Will wait until acquisition fails or completes or there is a timeout.",
                        BrandApplicationConstants.getApplicationFullName());
    }

    @Override
    public void execute() {
        Cluster cluster = clusterEntityManager.findByDataSourceId(dataSourceId);

        // Returning here means the task completes normally without reading any monitoring status.
        if (!cluster.getIsMetrocluster()) {
            return;
        }
        OcumMonitoringStatus ocumMonitoringStatus = ocumMonitoringStatusEntityManager.findOcumMonitoringStatus(cluster.getObjectId());
        // Any status other than FAILED lets the task complete. The exception carries the cluster
        // for context and a null cause.
        if (ocumMonitoringStatus.getMetroClusterMonitorStatus() == MetroClusterMonitorStatus.FAILED) {
            throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.INTERNAL_ERROR,"MetroCluster Component Monitoring Failed",
                    null, cluster);
        }
    }


}
