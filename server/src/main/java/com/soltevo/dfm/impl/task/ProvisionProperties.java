package com.soltevo.dfm.impl.task;

import jakarta.inject.Named;

import org.springframework.beans.factory.annotation.Value;

/**
 * Settings of provisioning: how often and how long a task retries a performance service level update that finds its
 * rows locked, the size of the sub-batches a bulk assignment runs in, and the number of volumes a node takes, by the
 * cluster's release. Each can be set as a property of the server's configuration; the defaults stand otherwise.
 */
@Named
public class ProvisionProperties {

    @Value("${provision.modify.qos.task.max.retry.count:3}")
    private int modifyQosTaskMaxRetryCount;

    @Value("${provision.modify.qos.task.max.retry.duration.milliseconds:5000}")
    private int modifyQosTaskMaxRetryDurationMiliSeconds;

    @Value("${provision.bulk.assign.sub.batch.size:100}")
    private int bulkAssignSubBatchSize;

    /** volumes a node of a release older than BP_9_7_0 takes */
    @Value("${provision.maximum.volume.per.node.before.release.bp:1000}")
    private int maximumVolumePerNodeBeforeReleaseBpValue;

    /** volumes a node of release BP_9_7_0 or newer takes */
    @Value("${provision.maximum.volume.per.node.after.release.bp:2500}")
    private int maximumVolumePerNodeAfterReleaseBpValue;

    public int getModifyQosTaskMaxRetryCount() {
        return modifyQosTaskMaxRetryCount;
    }

    public int getModifyQosTaskMaxRetryDurationMiliSeconds() {
        return modifyQosTaskMaxRetryDurationMiliSeconds;
    }

    public int getBulkAssignSubBatchSize() {
        return bulkAssignSubBatchSize;
    }

    public int getMaximumVolumePerNodeBeforeReleaseBpValue() {
        return maximumVolumePerNodeBeforeReleaseBpValue;
    }

    public int getMaximumVolumePerNodeAfterReleaseBpValue() {
        return maximumVolumePerNodeAfterReleaseBpValue;
    }
}
