/*
 * Pushes the stored credentials of one cluster to WFA. The task looks the cluster up by its full
 * name, reads the data source that the cluster points to, and sends address, username, password,
 * cluster name and an HTTPS flag through WfaDataAccessService. The cluster name given to the
 * constructor is the only state the task carries; the three services are injected.
 */
package com.soltevo.dfm.protect.wfa.task;

import com.google.common.base.Preconditions;
import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.dfm.collector.DataSourceInfo;
import com.soltevo.dfm.collector.DataSourceManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.task.ProtectionTask;
import com.soltevo.dfm.protect.wfa.WfaDataAccessService;
import com.soltevo.dfm.protect.wfa.dto.WfaPushClusterCredentialsInput;

import jakarta.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@SpecifiesTaskType(TaskType.WFA_PUSH_CLUSTER_CREDS)
public class WfaPushClusterCredsTask implements ProtectionTask{

    /**
     * Injected services are transient, so they are not part of the task's serialized state.
     */
    @Inject
    private transient WfaDataAccessService wfaDataAccessService;
    
    @Inject
    private transient ClusterEntityManager clusterEntityManager;

    @Inject
    private transient DataSourceManager dataSourceManager;

    /**
     * Used for the lookup, the pushed payload and the localized description.
     */
    private String clusterName;

    public WfaPushClusterCredsTask(String clusterName) {
        this.clusterName = clusterName;
    }

    @Override
    @Transactional
    public void execute() {

        // A null, empty or whitespace-only name fails here with IllegalArgumentException, before
        // any database lookup.
        Preconditions.checkArgument(!StringUtils.isBlank(this.clusterName));
        final Cluster cluster = clusterEntityManager.findByFullName(this.clusterName);
        // A name that matches no cluster stops the task with IllegalArgumentException from
        // Spring's Assert.
        Assert.notNull(cluster, "cluster object should not be null");

        final DataSourceInfo dataSourceInfo = dataSourceManager.find(cluster.getDataSourceId());

        // The address is sent both inside the payload and as the call's second argument. The final
        // flag is true only for the HTTPS protocol, so any other protocol sends false.
        wfaDataAccessService.pushClusterCreds(new WfaPushClusterCredentialsInput(
                dataSourceInfo.getAddress(),
                dataSourceInfo.getUsername(),
                dataSourceInfo.getPassword(),
                this.clusterName,
                dataSourceInfo.getProtocol() == ZapiTarget.Protocol.HTTPS),
                dataSourceInfo.getAddress());

    }

    /**
     * @return task name
     */
    @Override
    public String getName() {
        // Fixed name, the same for every cluster; the cluster name appears only in the
        // description.
        return "push.cluster.credentials";
    }

    /**
     * @return task description
     */
    @Override
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_WFA_PUSH_CREDS.localize(this.clusterName);
    }

    /**
     * @return clusterName
     */
    public String getClusterName() {
        return clusterName;
    }
}
