/*
 * Creates a snapshot policy on an SVM of a cluster as a job task, with an enabled flag and up to
 * four schedule and count pairs. The constructor supplies the policy name, flag and pair list;
 * clusterId and svmName are not set there and are marked as task inputs. execute flattens the list
 * into four fixed slots and hands them to OntapSnapScheduleService.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.OntapSnapScheduleService;

import jakarta.inject.Inject;

import java.util.List;

import org.apache.commons.lang3.tuple.Pair;
import org.springframework.transaction.annotation.Transactional;

/**
 * Task to create a new snapshot policy
 */
@SpecifiesTaskType(TaskType.PROVISION_CREATE_SNAPSHOT_POLICY)
public class CreateSnapshotPolicyTask implements Task {

    @TaskInput
    private long clusterId;

    @TaskInput
    private String svmName;

    private boolean enabled;

    /**
     * Each pair holds a schedule name and an integer count; execute reads only the first four
     * entries and ignores any beyond that.
     */
    private List<Pair<String, Integer>> schedules;

    /**
     * Comes from the constructor rather than from ONTAP, and is also exposed as a task output.
     */
    @TaskOutput
    private String snapshotPolicyName;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapSnapScheduleService snapScheduleService;

    /**
     * Constructor.
     *
     * @param name policy name
     * @param enabled policy enabled flag
     * @param schedules schedule list
     */
    public CreateSnapshotPolicyTask(final String name, final boolean enabled,
            final List<Pair<String, Integer>> schedules) {
        snapshotPolicyName = name;
        this.enabled = enabled;
        this.schedules = schedules;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_CREATE_SNAPSHOT_POLICY.name();
    }

    @Override
    public String getDescription() {
        return String.format("Create snapshot policy %s for SVM %s", snapshotPolicyName, svmName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        final Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        String schedule1 = null;
        Integer count1 = null;
        // The list must be non-null. An empty list leaves all four slots null, and a two-entry
        // list fills slots 1 and 2 while slots 3 and 4 stay null.
        final int listSize = schedules.size();
        if (listSize > 0) {
            Pair<String, Integer> pair = schedules.get(0);
            schedule1 = pair.getKey();
            count1 = pair.getValue();
        }
        String schedule2 = null;
        Integer count2 = null;
        if (listSize > 1) {
            Pair<String, Integer> pair = schedules.get(1);
            schedule2 = pair.getKey();
            count2 = pair.getValue();
        }

        String schedule3 = null;
        Integer count3 = null;
        if (listSize > 2) {
            Pair<String, Integer> pair = schedules.get(2);
            schedule3 = pair.getKey();
            count3 = pair.getValue();
        }

        String schedule4 = null;
        Integer count4 = null;
        if (listSize > 3) {
            Pair<String, Integer> pair = schedules.get(3);
            schedule4 = pair.getKey();
            count4 = pair.getValue();
        }

        // Unfilled slots are passed as null schedule names and null counts.
        snapScheduleService.createSnapshotPolicy(cluster, svmName, snapshotPolicyName, enabled, schedule1, count1,
                schedule2, count2, schedule3, count3, schedule4, count4);
    }

}
