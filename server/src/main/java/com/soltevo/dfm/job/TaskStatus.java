package com.soltevo.dfm.job;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.job.TaskReportState;

import java.util.EnumSet;
import java.util.Set;

/**
 * The status of a task in its job's task graph. UNREADY tasks wait for predecessors, READY and
 * READY_RESUME ones are queued, INCOMPLETE ones run, RESCHEDULED and SUSPENDED ones wait for a
 * retry or a resume, CRASHED ones were running when the server went down. The others are terminal.
 */
public enum TaskStatus {
    UNREADY(false, TaskReportState.WAITING),
    READY(false, TaskReportState.QUEUED),
    READY_RESUME(false, TaskReportState.QUEUED),
    INCOMPLETE(false, TaskReportState.RUNNING),
    RESCHEDULED(false, TaskReportState.RUNNING),
    SUSPENDED(false, TaskReportState.RUNNING),
    CRASHED(false, TaskReportState.RUNNING),
    SUCCEEDED(true, TaskReportState.COMPLETED),
    FAILED(true, TaskReportState.COMPLETED),
    SKIPPED(true, TaskReportState.COMPLETED),
    REVERTED(true, TaskReportState.COMPLETED),
    REVERT_FAILED(true, TaskReportState.COMPLETED);

    /** The statuses of a task that has not completed. */
    public static final Set<TaskStatus> NON_TERMINAL_STATUSES;

    static {
        EnumSet<TaskStatus> nonTerminal = EnumSet.noneOf(TaskStatus.class);
        for (TaskStatus status : values()) {
            if (!status.terminal) {
                nonTerminal.add(status);
            }
        }
        NON_TERMINAL_STATUSES = Sets.immutableEnumSet(nonTerminal);
    }

    private final boolean terminal;
    private final TaskReportState taskReportState;

    TaskStatus(boolean terminal, TaskReportState taskReportState) {
        this.terminal = terminal;
        this.taskReportState = taskReportState;
    }

    /** The state a task report shows for a task of this status: a task set aside for a retry still runs. */
    public TaskReportState getTaskReportState() {
        return taskReportState;
    }

    public boolean isTerminal() {
        return terminal;
    }
}
