/*
 * Holds four TaskGuard constants that decide, from the statuses of a node's predecessors in a
 * TaskGraph, whether the node is UNREADY, READY or should be skipped. Each guard asserts that the
 * predecessor status set is non-empty, so a node without predecessors makes Spring's Assert throw
 * IllegalArgumentException. Each guard first returns UNREADY while any predecessor status is in
 * TaskStatus.NON_TERMINAL_STATUSES. The guards differ only in how they map an all-terminal set.
 */
package com.soltevo.dfm.job;

import com.google.common.collect.Sets;

import java.util.EnumSet;
import java.util.Set;

import org.springframework.util.Assert;

public class TaskGuards {

	private TaskGuards() {
	}

	/**
	 * Runs only if no predecessor ended FAILED, SKIPPED, REVERTED or REVERT_FAILED; for example
	 * {SUCCEEDED, SKIPPED} gives SKIP and {SUCCEEDED} gives READY.
	 */
	public static final TaskGuard ALL_PREDECESSORS_SUCCEEDED = new TaskGuard() {
		@Override
		public String getName() {
			return "All predecessors succeeded";
		}

		@Override
		public TaskAction determineTaskAction(TaskNode taskNode, TaskGraph taskGraph) {
			Set<TaskStatus> predecessorStatuses = taskGraph.getPredecessorStatuses(taskNode);
			Assert.notEmpty(predecessorStatuses, "predecessor statuses empty.");

			if (!Sets.intersection(predecessorStatuses, TaskStatus.NON_TERMINAL_STATUSES).isEmpty()) {
				return TaskAction.UNREADY;
			}

			if (!Sets.intersection(predecessorStatuses, UNSUCCESSFUL_STATUSES).isEmpty()) {
				return TaskAction.SKIP;
			}

			return TaskAction.READY;
		}
	};

	/**
	 * One SUCCEEDED predecessor is enough: {FAILED, SUCCEEDED} gives READY, while {FAILED,
	 * SKIPPED} gives SKIP.
	 */
	public static final TaskGuard ANY_PREDECESSORS_SUCCEEDED = new TaskGuard() {
		@Override
		public String getName() {
			return "Any predecessor succeeded";
		}

		@Override
		public TaskAction determineTaskAction(TaskNode taskNode, TaskGraph taskGraph) {
			Set<TaskStatus> predecessorStatuses = taskGraph.getPredecessorStatuses(taskNode);
			Assert.notEmpty(predecessorStatuses, "predecessor statuses empty");

			if (!Sets.intersection(predecessorStatuses, TaskStatus.NON_TERMINAL_STATUSES).isEmpty()) {
				return TaskAction.UNREADY;
			}

			if (predecessorStatuses.contains(TaskStatus.SUCCEEDED)) {
				return TaskAction.READY;
			}

			return TaskAction.SKIP;
		}
	};

	/**
	 * Never skips; the node becomes READY once every predecessor is terminal, whatever the
	 * outcome.
	 */
	public static final TaskGuard ALL_PREDECESSORS_COMPLETED = new TaskGuard() {
		@Override
		public String getName() {
			return "All predecessors completed";
		}

		@Override
		public TaskAction determineTaskAction(TaskNode taskNode, TaskGraph taskGraph) {
			Set<TaskStatus> predecessorStatuses = taskGraph.getPredecessorStatuses(taskNode);
			Assert.notEmpty(predecessorStatuses, "predecessor statuses empty");

			return Sets.intersection(predecessorStatuses, TaskStatus.NON_TERMINAL_STATUSES).isEmpty() ? TaskAction.READY
					: TaskAction.UNREADY;
		}
	};

	/**
	 * Skips only when some predecessor was SKIPPED, so {FAILED, REVERTED} still gives READY.
	 */
	public static final TaskGuard ALL_PREDECESSORS_EXECUTED = new TaskGuard() {
		@Override
		public String getName() {
			return "All predecessors executed";
		}

		@Override
		public TaskAction determineTaskAction(TaskNode taskNode, TaskGraph taskGraph) {
			Set<TaskStatus> predecessorStatuses = taskGraph.getPredecessorStatuses(taskNode);
			Assert.notEmpty(predecessorStatuses, "predecessor statuses empty");

			if (!Sets.intersection(predecessorStatuses, TaskStatus.NON_TERMINAL_STATUSES).isEmpty()) {
				return TaskAction.UNREADY;
			}

			if (!(predecessorStatuses.contains(TaskStatus.SKIPPED))) {
				return TaskAction.READY;
			}

			return TaskAction.SKIP;
		}
	};

	/**
	 * Read only when determineTaskAction is called, not while the constants above are being built.
	 */
	private static final EnumSet<TaskStatus> UNSUCCESSFUL_STATUSES = EnumSet.of(TaskStatus.FAILED, TaskStatus.SKIPPED,
			TaskStatus.REVERTED, TaskStatus.REVERT_FAILED);

}
