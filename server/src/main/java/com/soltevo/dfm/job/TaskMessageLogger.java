/*
 * Records messages for a single task through TaskMessageStore, stamped with the current time and
 * the task ID that a pre-processor writes into the inherited field. info, warning and error all
 * funnel into log with a fixed level.
 */
package com.soltevo.dfm.job;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.entity.platform.job.TaskMessageLevel;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.joda.time.DateTime;
import org.springframework.context.annotation.Scope;

/**
 * Task message logger.
 */
@RequestScoped
@Named
@Scope("prototype")
public class TaskMessageLogger extends TaskInjectedBeanWithTaskId {

	/**
	 * Discards every message; it is built with new, so its store is not injected, and its
	 * overrides skip both the taskId check and the store.
	 */
	public static final NullTaskMessageLogger NULL_LOGGER = new NullTaskMessageLogger();
	
	@Inject
	private TaskMessageStore taskMessageStore;

	public void log(TaskMessageLevel level, String format, Object... args) {
		// Fails with NullPointerException when the task ID was never set.
		Preconditions.checkNotNull(taskId, "taskId not set. TaskMessageLogger can only be injected into Tasks.");
		
		// Formats only when arguments are given, so info("50% done") is stored verbatim, while a
		// literal % plus arguments goes through String.format.
		taskMessageStore.insert(taskId, level, new DateTime(), (args.length == 0) ? format : String.format(format, args));
	}

	public void info(String format, Object... args) {
		log(TaskMessageLevel.INFO, format, args);
	}

	public void warning(String format, Object... args) {
		log(TaskMessageLevel.WARNING, format, args);
	}

	public void error(String format, Object... args) {
		log(TaskMessageLevel.ERROR, format, args);
	}

	private static class NullTaskMessageLogger extends TaskMessageLogger {
		@Override
		public void log(TaskMessageLevel level, String format, Object... args) {
		}

		@Override
		public void info(String format, Object... args) {
		}

		@Override
		public void warning(String format, Object... args) {
		}

		@Override
		public void error(String format, Object... args) {
		}
	}
}
