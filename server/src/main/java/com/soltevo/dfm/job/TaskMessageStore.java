/*
 * Persists and reads per-task messages. Inserts go through plain JDBC in their own transaction and
 * are retried on failure. Reads use a Hibernate criteria query by task ID, and deletes remove
 * every message belonging to any task of a given job.
 */
package com.soltevo.dfm.job;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.TaskMessage;
import com.soltevo.dfm.entity.platform.job.TaskMessageLevel;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@RequestScoped
@Named
class TaskMessageStore {

	/**
	 * Retries after the first failed attempt; together with the wait below, insert can block for
	 * about 100 seconds before giving up.
	 */
	private static final int DB_CONNECTION_RETRY_COUNT = 10; 
	private static final int DB_CONNECTION_RETRY_TIME_OUT_MS = 10*1000;
	private static final SystemLogger logger = SystemLogger.getLogger(TaskMessageStore.class);
	
	@Inject
	private JDBCTemplate jdbcTemplate;

	@Inject
	private Session session;

	/**
	 * REQUIRES_NEW suspends any caller transaction, so a message commits or rolls back on its own.
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void insert(final Identifier<Task> taskId, final TaskMessageLevel level, final DateTime dateTime, final String message) {
		boolean retry = false;
		int retryCount = DB_CONNECTION_RETRY_COUNT;
		// Trace: retryCount starts at 10, and each failure with retryCount above 0 sleeps and then
		// passes the loop test, which decrements it. Failures at 10 down to 1 retry, and a failure
		// at 0 rethrows, giving at most 11 attempts.
		do {
			try {
				jdbcTemplate.execute(
						"INSERT INTO TaskMessage (id, task_id, timestamp, level, message) VALUES (?, ?, ?, ?, ?)",
						new PreparedStatementCallback<Integer>() {
							@Override
							public Integer doInPreparedStatement(PreparedStatement ps) throws SQLException {
								// A fresh row ID is generated on every attempt, including retries.
								ps.setString(1, Identifier.createRawID());
								ps.setString(2, taskId.getRawID());
								ps.setTimestamp(3, new Timestamp(dateTime.getMillis()));
								// The level is stored as the string from toZapiString.
								ps.setString(4, level.toZapiString());
								ps.setString(5, message);
								return ps.executeUpdate();
							}
						});
				retry = false;
			} catch (RuntimeException e) {
				logger.error("Unable to update the message of task %s", taskId.getRawID());
				if (retryCount <= 0) {
					throw e;
				}
				
				retry = true;
				
				// In case of connection problems - let's try to re-connect
				try {
					// An interrupt only ends the wait early, and the loop continues.
					Thread.sleep(DB_CONNECTION_RETRY_TIME_OUT_MS);
				} catch (InterruptedException ignore) {}
				
				// The logged retry number runs 0 through 9.
				logger.info("Retry(%s) update the message of task %s", DB_CONNECTION_RETRY_COUNT - retryCount, taskId.getRawID());
			}
		} while(retry && (retryCount-- > 0));
	}

	@Transactional(readOnly = true)
	public List<TaskMessage> getTaskMessages(final Identifier<Task> taskId) {
		CriteriaBuilder cb = session.getEntityManagerFactory().getCriteriaBuilder();
		CriteriaQuery<TaskMessage> cq = cb.createQuery(TaskMessage.class);

		Root<TaskMessage> root = cq.from(TaskMessage.class);
		// Matches the entity's taskId attribute against the raw ID string, with no ordering
		// applied.
		cq.select(root).where(cb.equal(root.get("taskId"), taskId.getRawID()));

		return session.createQuery(cq).getResultList();
	}

	/**
	 * Uses the default propagation, so it joins the caller's transaction.
	 */
	@Transactional
	public void deleteTaskMessages(final Identifier<Job> jobId) {
		// The join on Task.job_id removes messages of every task in the job in one statement.
		jdbcTemplate.execute("DELETE TaskMessage FROM TaskMessage INNER JOIN Task ON Task.id = TaskMessage.task_id AND Task.job_id = ?",
				new PreparedStatementCallback<Integer>() {
			@Override
			public Integer doInPreparedStatement(PreparedStatement ps) throws SQLException {
				ps.setString(1, jobId.getRawID());
				return ps.executeUpdate();
			}
		});
	}
}
