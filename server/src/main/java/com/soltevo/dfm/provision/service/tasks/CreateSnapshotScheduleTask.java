/*
 * Creates a named job schedule on a cluster as a job task, from minute, hour, day-of-week and
 * day-of-month lists. The first three constructors each wrap single values into one-element lists.
 * The fourth adds a caller-supplied day-of-month list. Lists that a constructor does not set stay
 * null. clusterId is not set by any constructor and is marked as a task input. execute passes the
 * cluster and all four lists to OntapSnapScheduleService.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.OntapSnapScheduleService;

import jakarta.inject.Inject;

import java.util.LinkedList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Task to create a new snapshot schedule
 */
@SpecifiesTaskType(TaskType.PROVISION_CREATE_SNAPSHOT_SCHEDULE)
public class CreateSnapshotScheduleTask implements Task {

    @TaskInput
    private long clusterId;

    private String name;

    /**
     * These fields are lists because createJobSchedule takes lists, even though most constructors
     * put one value in each.
     */
    private List<Long> minute;

    private List<Long> hour;

    private List<Long> dayOfWeek;

    private List<Long> dayOfMonth;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapSnapScheduleService snapScheduleService;

    /**
     * Constructor.
     *
     * @param name schedule name
     * @param minute minute
     */
    public CreateSnapshotScheduleTask(final String name, final long minute) {

        this.name = name;
        // A fresh list is created for each field, so single-value fields are not shared between
        // tasks.
        this.minute = new LinkedList<>();
        this.minute.add(minute);
    }

    /**
     * Constructor.
     *
     * @param name schedule name
     * @param minute minute
     * @param hour hour
     */
    public CreateSnapshotScheduleTask(final String name, final long minute, final long hour) {

        this.name = name;
        this.minute = new LinkedList<>();
        this.minute.add(minute);
        this.hour = new LinkedList<>();
        this.hour.add(hour);
    }

    /**
     * Constructor.
     *
     * @param name schedule name
     * @param minute minute
     * @param hour hour
     * @param dayOfWeek day of week
     */
    public CreateSnapshotScheduleTask(final String name, final long minute, final long hour, final long dayOfWeek) {

        this.name = name;
        this.minute = new LinkedList<>();
        this.minute.add(minute);
        this.hour = new LinkedList<>();
        this.hour.add(hour);
        this.dayOfWeek = new LinkedList<>();
        this.dayOfWeek.add(dayOfWeek);
    }

    /**
     * Constructor.
     *
     * @param name schedule name
     * @param minute minute
     * @param hour hour
     * @param dayOfMonth day of month
     */
    public CreateSnapshotScheduleTask(final String name, final long minute, final long hour,
            final List<Long> dayOfMonth) {

        this.name = name;
        this.minute = new LinkedList<>();
        this.minute.add(minute);
        this.hour = new LinkedList<>();
        this.hour.add(hour);
        // The caller's list is stored as given, not copied, and dayOfWeek stays null for this
        // form.
        this.dayOfMonth = dayOfMonth;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_CREATE_SNAPSHOT_SCHEDULE.name();
    }

    @Override
    public String getDescription() {
        return "Create snapshot schedule";
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        final Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        // Null lists are passed through as null: for example, a task built with (name, 5, 2) sends
        // minute [5], hour [2] and null for both day lists.
        snapScheduleService.createJobSchedule(cluster, name, minute, hour, dayOfWeek, dayOfMonth);
    }

}
