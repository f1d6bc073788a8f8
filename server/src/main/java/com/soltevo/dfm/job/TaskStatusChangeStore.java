/*
 * Writes and deletes rows of the TaskStatusChange table through the injected JDBC template. insert
 * adds one row per status change, with a fresh row id and the caller's sequence, and retries a
 * failed insert after a fixed pause. deleteTaskStatusChanges removes every status row whose task
 * belongs to a given job, joining through the Task table.
 */
package com.soltevo.dfm.job;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.transaction.annotation.Transactional;

@RequestScoped
@Named
class TaskStatusChangeStore {
	/**
	 * Number of retries after the first failed attempt, so insert tries at most 11 times before
	 * rethrowing.
	 */
	private static final int DB_CONNECTION_RETRY_COUNT = 10;
	/**
	 * Pause before each retry; with 10 retries, a failing insert can block the calling thread for
	 * about 100 seconds.
	 */
	private static final int DB_CONNECTION_RETRY_TIME_OUT_MS = 10000;

	private static final SystemLogger logger = SystemLogger.getLogger(TaskStatusChangeStore.class);
	
	@Inject
	private JDBCTemplate jdbcTemplate;

	/**
	 * This method inserts the status change entry into the DB. The client is expected to provide the changeSequence.
	 * 
	 * @param taskId
	 * @param taskStatusChangeEvent
	 * @param sequence
	 */
    @Transactional
    public void insert(final Identifier<Task> taskId,
                       final TaskNode.TaskStatusChangeEvent taskStatusChangeEvent,
                       final int sequence) {
        boolean retry = false;
        int retryCount = DB_CONNECTION_RETRY_COUNT;
        do {
            try {
                jdbcTemplate.execute("INSERT INTO TaskStatusChange (id, task_id, timestamp, status, changeSequence) " +
                        "VALUES (?, ?, ?, ?, ?)", new PreparedStatementCallback<Integer>() {
                    @Override
                    public Integer doInPreparedStatement(PreparedStatement ps) throws SQLException {
                        // The row id is created inside the callback, so each retry inserts with a
                        // different id.
                        ps.setString(1, Identifier.createRawID());
                        ps.setString(2, taskId.getRawID());
                        ps.setTimestamp(3, new Timestamp(taskStatusChangeEvent.getTimestamp().getMillis()));
                        ps.setString(4, taskStatusChangeEvent.getTaskStatus().name());
                        ps.setInt(5, sequence);
                        return ps.executeUpdate();
                    }
                });
                retry = false;
            } catch (RuntimeException e) {
                logger.error("Unable to update the status of task %s", taskId.getRawID());
                // Trace: retryCount starts at 10 and the loop condition decrements it after each
                // retry, so failures at 10 down to 1 are retried and the eleventh failure, at 0,
                // is rethrown to the caller.
                if (retryCount <= 0) {
                    throw e;
                }
                retry = true;
                try {
                    Thread.sleep(DB_CONNECTION_RETRY_TIME_OUT_MS);
                } catch (InterruptedException ex) {
                    // Ignore
                }
                // The retry number is logged before the decrement, so the first retry logs 0.
                logger.info("Retry(%s) update the status of task %s", DB_CONNECTION_RETRY_COUNT - retryCount, taskId.getRawID());
            }
        } while (retry && retryCount-- > 0);
	}

    /**
     * Deletes the taskStatusChanges of all tasks of the given job.
     *
     * @param jobId
     */
    @Transactional
    public void deleteTaskStatusChanges(final Identifier<Job> jobId) {
        // Only TaskStatusChange is named before FROM, so matching Task rows stay in place; the job
        // filter sits in the join condition.
        jdbcTemplate.execute("DELETE TaskStatusChange FROM TaskStatusChange INNER JOIN Task " +
                "ON Task.id = TaskStatusChange.task_id AND Task.job_id = ?", new PreparedStatementCallback<Integer>() {
            @Override
            public Integer doInPreparedStatement(PreparedStatement ps) throws SQLException {
                ps.setString(1, jobId.getRawID());
                return ps.executeUpdate();
            }
        });
    }
}
