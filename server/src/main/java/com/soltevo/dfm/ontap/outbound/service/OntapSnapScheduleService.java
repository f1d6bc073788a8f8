/*
 * Handles snapshot scheduling on a cluster through ZAPI. It creates and destroys cron job
 * schedules at cluster level, creates and deletes snapshot policies on a named vserver, and reads
 * back the schedule names a policy uses. Each method opens its connection from the connection
 * provider factory: job schedule calls use the cluster-wide connection, and policy calls use one
 * scoped to the vserver. Both destroy methods tolerate a missing object, or one still referenced
 * elsewhere, by logging and returning; other API errors propagate to the caller.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.google.common.collect.Lists;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.job.JobScheduleCronCreateRequest;
import com.soltevo.ontap.api.job.JobScheduleCronDestroyRequest;
import com.soltevo.ontap.api.snapshot.SnapshotPolicyCreateRequest;
import com.soltevo.ontap.api.snapshot.SnapshotPolicyDeleteRequest;
import com.soltevo.ontap.api.snapshot.SnapshotPolicyGetRequest;
import com.soltevo.ontap.api.snapshot.SnapshotPolicyGetResponse;
import com.soltevo.ontap.api.snapshot.SnapshotPolicyInfo;
import com.soltevo.ontap.api.snapshot.SnapshotScheduleInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

/**
 * OntapSnapScheduleService to carry out snapshot scheduling related operations
 *
 */
@RequestScoped
@Named
public class OntapSnapScheduleService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapSnapScheduleService.class);

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * Creates a named cron schedule over the cluster-wide connection. Each list supplies the
     * values for one cron field and is passed as given. Nothing is returned; a failed call
     * surfaces as the exception thrown by run.
     */
    public void createJobSchedule(Cluster cluster, String name,
                                  List<Long> minute, List<Long> hour, List<Long> dayOfWeek, List<Long> dayOfMonth) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        zapiConnection.run(new JobScheduleCronCreateRequest()
                .withJobScheduleName(name)
                .withJobScheduleCronMinute(minute)
                .withJobScheduleCronHour(hour)
                .withJobScheduleCronDayOfWeek(dayOfWeek)
                .withJobScheduleCronDay(dayOfMonth));
    }

    public void createSnapshotPolicy(Cluster cluster, String vserverName,
                                     String policyName, boolean enabled,
                                     String shedule1, Integer count1,
                                     String shedule2, Integer count2,
                                     String shedule3, Integer count3,
                                     String shedule4, Integer count4) {
        // Policies belong to a vserver, so the connection is scoped to vserverName. All four
        // schedule and count pairs are set on the request exactly as passed.
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
        zapiConnection.run(new SnapshotPolicyCreateRequest().withPolicy(policyName).withEnabled(enabled)
                .withSchedule1(shedule1).withCount1(count1)
                .withSchedule2(shedule2).withCount2(count2)
                .withSchedule3(shedule3).withCount3(count3)
                .withSchedule4(shedule4).withCount4(count4));
    }

    public void destroySnapshotPolicy(Cluster cluster, String vserverName, String policyName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
        try {
            zapiConnection.run(new SnapshotPolicyDeleteRequest().withPolicy(policyName));
        } catch (ApiExecutionException e) {
            // A policy that no longer exists counts as deleted, so repeated cleanup does not fail.
            if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
                logger.info("snapshot policy '%s' does not exist on vserver '%s', cluster '%s'",
                        policyName, vserverName, cluster.getName());
            } else if (ErrorEnum.EOPNOTSUPPORTED.isCode(e.getErrorCode())
                    && e.getMessage().contains("is in use")) {
                // EOPNOTSUPPORTED with an "is in use" message means another volume still
                // references the policy. The policy is kept and the method returns normally.
                logger.info("Snapshot policy %s is in use by other volume", policyName);
            } else {
                // Any other error code, or the same code with a different message, is rethrown
                // unchanged.
                throw e;
            }
        }
    }

    public void destroyJobSchedule(Cluster cluster, String name) {
        // Job schedules are cluster-level objects, so this connection is not scoped to a vserver.
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        try {
            zapiConnection.run(new JobScheduleCronDestroyRequest().withJobScheduleName(name));
        } catch (ApiExecutionException e) {
            if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
                // A schedule that no longer exists is treated as already destroyed.
                logger.info("snapshot schedule '%s' does not exist on cluster '%s'", name, cluster.getName());
            } else if (ErrorEnum.EAPIERROR.isCode(e.getErrorCode()) && e.getMessage().contains("Cannot delete job schedule. Schedule referenced by")) {
                // An EAPIERROR whose message says the schedule is still referenced leaves the
                // schedule in place and returns normally. The match depends on the exact message
                // text.
                logger.info("Snapshot schedule '%s' used by some other volume. ignoring the exception.", name, e);
            } else {
                // Every other failure, including EAPIERROR with a different message, reaches the
                // caller.
                throw e;
            }
        }
    }


    public List<String> getSnapshotSchedules(Cluster cluster, String vserverName, String policyName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
        // The response, its attributes and its schedule list must each be present; if any is null,
        // a RuntimeException names the policy, vserver and cluster.
        SnapshotPolicyGetResponse response = zapiConnection.run(new SnapshotPolicyGetRequest().withPolicy(policyName));
        if (null == response) {
            throw new RuntimeException(String.format("Cannot find snapshot policy %s, svm %s, cluster %s", policyName, vserverName, cluster.getName()));
        }
        SnapshotPolicyInfo attributes = response.getAttributes();
        if (null == attributes) {
            throw new RuntimeException(String.format("attributes is null for snapshot policy %s, svm %s, cluster %s", policyName, vserverName, cluster.getName()));
        }

        List<SnapshotScheduleInfo> schduleInfoList = attributes.getSnapshotPolicySchedules();
        if (null == schduleInfoList) {
            throw new RuntimeException(String.format("schduleInfoList is null for snapshot policy %s, svm %s, cluster %s", policyName, vserverName, cluster.getName()));
        }

        // Guava's Lists.transform returns a lazy view backed by schduleInfoList. getSchedule runs
        // on each access rather than once, and the view reflects later changes to that list.
        List<String> schedulesNames = Lists.transform(schduleInfoList, scheduleInfo -> scheduleInfo.getSchedule());
        return schedulesNames;
    }
}
