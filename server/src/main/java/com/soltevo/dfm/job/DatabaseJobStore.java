/*
 * Persists jobs and their task graphs in the Job, Task and TaskRetry tables through JDBC. Each job
 * and task is stored as a marshalled blob plus columns for querying, and on read the columns
 * overwrite the matching fields of the unmarshalled object. Every read goes through
 * queryJobsFromTable, which loads the matching Job rows and then one Task query per job.
 * Callback-based changes run inside transactionTemplate: they lock the row with FOR UPDATE, reload
 * the job, apply the callback and write it back, with retries on transient failures. Status-change
 * events, predecessor links, object interactions and messages are delegated to the injected
 * stores.
 */
package com.soltevo.dfm.job;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Functions;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.JobDoesNotExistException;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.app.common.marshall.MarshallingUtils;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.platform.job.TaskDataJsonParser;
import com.soltevo.dfm.entity.platform.job.TaskReportState;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.persist.util.TransactionCallbacks;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.Nullable;
import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.SerializationException;
import org.joda.time.DateTime;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.AbstractLobCreatingPreparedStatementCallback;
import org.springframework.jdbc.support.lob.LobCreator;
import org.springframework.jdbc.support.lob.LobHandler;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.Assert;

@ManagedResource
@Named
@RequestScoped
public class DatabaseJobStore implements JobStore, OptionProvider
{
	/**
	 * Caps how many times updateJobWithRetries re-runs a transaction after a transient failure.
	 * The value is read from optionValueStore on every such failure, and the constraint keeps it
	 * at zero or above.
	 */
	private static final Option<Integer>    NUM_TRANSACTION_RETRIES 	= Option.intOption(OptionName.JOB_ENGINE_NUM_TRANSACTION_RETRIES, MsgKey.OPTION_JOB_ENGINE_TRANSACTION_RETRIES)
																			.defaultValue(10).dynamic().withConstraint(Constraints.minZero()).hidden();

	/**
	 * The fragment is appended verbatim to the end of the SELECT, so WITH_LOCK row-locks the Job
	 * rows it reads until the surrounding transaction ends.
	 */
	private enum TableLock {
		WITH_LOCK(" FOR UPDATE"),
		WITHOUT_LOCK("");

		private final String sqlFragment;

		TableLock(String sqlFragment)
		{
			this.sqlFragment = sqlFragment;
		}

		String getSqlFragment()
		{
			return sqlFragment;
		}
	}

	private static final SystemLogger       	logger 						= SystemLogger.getLogger(DatabaseJobStore.class);

	@Inject
	private TransactionTemplate    				transactionTemplate;

	@Inject
	private OptionValueStore        			optionValueStore;

	/**
	 * Both templates are set only through setJdbcTemplate, and the named one wraps the same
	 * JdbcTemplate so both use one data source.
	 */
	private JdbcTemplate            			jdbcTemplate;
	/**
	 * Used where a whole list is bound to one named parameter, which expands into an IN list.
	 */
	private NamedParameterJdbcTemplate 			namedJdbcTemplate;

    @Inject
    private TaskDataJsonParser          		taskDataJsonParser;

    @Inject
    private LobHandler                			lobHandler;

	@Inject
	private TaskMessageStore             		taskMessageStore;

    @Inject
    private TaskObjectInteractionStore  		taskObjectInteractionStore;

    @Inject
    private TaskStatusChangeStore               taskStatusChangeStore;

	@Inject
	private TaskPredecessorStore               	taskPredecessorStore;

	/**
	 * Returns the input name, truncated as needed to meet the database-specified limitation for the name of a task name.
	 */
	@VisibleForTesting
	static String truncateNameForStorage(String taskName)
	{
		// Both insertTaskNode and updateTaskNode pass the name through here before writing the
		// Task.name column.
		return StringUtils.truncate(taskName, 2048);
	}

	@Inject
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate)
	{
		this.jdbcTemplate    = jdbcTemplate;
		this.namedJdbcTemplate 	= new NamedParameterJdbcTemplate(jdbcTemplate);
	}

	/**
	 * Used by internalCallInTransaction and deleteJob. Only the Job row is locked; the Task rows
	 * it loads are read without a lock. It throws JobDoesNotExistException when no row matches.
	 */
	private Job getJobWithLock(Identifier<Job> jobID)
	{
		return queryJobFromTable(jobID, TableLock.WITH_LOCK);
	}

    @VisibleForTesting
	protected void getJobLock(Identifier<Job> jobID)
	{
		// Only the lock matters, and the selected id is discarded. If no row matches, the query
		// returns nothing and no error is raised, so the caller proceeds without any lock.
		String sqlString = "SELECT id FROM Job WHERE id = ? FOR UPDATE";

		logger.trace("Executing query %s; %s", sqlString, jobID);
		jdbcTemplate.query(sqlString,
						   new RowMapper<String>()
						   {
							   public String mapRow(ResultSet rs, int i)
								       throws SQLException
							   {
								   return rs.getString("id");
							   }
						   },
						   jobID.getRawID());
	}

	@VisibleForTesting
	protected void getTaskLock(Identifier<Task> taskID)
	{
		// This is the task-row counterpart of getJobLock, used by callInTransactionSingleTask so
		// that work on one task can run without locking its whole job.
		String sqlString = "SELECT id FROM Task WHERE id = ? FOR UPDATE";

		logger.trace("Executing query %s; %s", sqlString, taskID);
		jdbcTemplate.query(sqlString,
						   new RowMapper<String>()
						   {
							   public String mapRow(ResultSet rs, int i)
								       throws SQLException
							   {
								   return rs.getString("id");
							   }
						   },
		                   taskID.getRawID());
	}

	private static DateTime dateTimeFromTimestamp(Timestamp timestamp)
	{
		return ((timestamp == null) ? null : new DateTime(timestamp));
	}

	private static Timestamp timestampFromDateTime(DateTime dateTime)
	{
		/*
		 * When persisting timestamps to the database, remove all milliseconds.
		 */

		return ((dateTime == null) ? null : new Timestamp(dateTime.minusMillis(dateTime.getMillisOfSecond()).getMillis()));
	}

	@Override
	@Transactional(readOnly = true)
	public Job findJobByID(Identifier<Job> jobID)
	{
		return queryJobFromTable(jobID, TableLock.WITHOUT_LOCK);
	}

	private Job queryJobFromTable(Identifier<Job> jobID, TableLock lock)
	{
		// An empty result raises JobDoesNotExistException. If more than one row matched,
		// getOnlyElement would throw IllegalArgumentException.
		List<Job> jobList = queryJobsFromTable(lock, "id = ?", jobID.getRawID());

		if (jobList.isEmpty()) {
			throw new JobDoesNotExistException(MsgKey.JOB_NOT_FOUND.localize(jobID));
		}

		return Iterables.getOnlyElement(jobList);
	}

	private List<Job> queryJobsFromTable(TableLock lock, String whereClauseFragment, Object... whereClauseArguments)
	{
		// The fragment is ANDed after "job IS NOT NULL", so jobs whose blob was cleared by
		// purgeCrashRecoveryData are never returned by any finder. For example, "id = ?" with
		// WITH_LOCK yields "... WHERE job IS NOT NULL  AND id = ? FOR UPDATE".
		String sqlString = String.format("SELECT id, job, submittedTimestamp, name, completedTimestamp, jobType, contextObject_id, contextObject_type, status, category FROM Job "
			                                 + "WHERE job IS NOT NULL %s %s",
		                                 Strings.isNullOrEmpty(whereClauseFragment) ? "" : String.format(" AND %s", whereClauseFragment),
									     lock.getSqlFragment());

		logger.trace("Executing query %s; %s", sqlString, Arrays.toString(whereClauseArguments));
		List<Job> jobList = jdbcTemplate.query(sqlString,
											   new RowMapper<Job>()
											   {
												   public Job mapRow(ResultSet rs, int i)
												           throws SQLException
												   {
													   // The blob is unmarshalled first and the column
													   // values are applied over it afterwards. Values
													   // written to columns by updateJob therefore win over
													   // whatever the blob holds.
													   Job job = (Job) MarshallingUtils.unmarshall(lobHandler.getBlobAsBytes(rs, "job"));

													   // Set these properties from the database columns.
													   job.setID(Identifier.create(rs.getString("id")));
													   job.setName(rs.getString("name"));
													   job.setCompletedTimestamp(dateTimeFromTimestamp(rs.getTimestamp("completedTimestamp")));
													   job.setSubmittedTimestamp(dateTimeFromTimestamp(rs.getTimestamp("submittedTimestamp")));
													   job.setTypeFromDataStore(JobType.fromZapiValue(rs.getString("jobType")));

													   // getLong returns 0 for SQL NULL, so a row written
													   // with a null context object maps back to a null
													   // reference. Any id of zero or less is treated as no
													   // context object.
													   Long contextObjectId = rs.getLong("contextObject_id");
													   DomainObjectReference<DomainObject> contextObject = ((contextObjectId > 0) ?
															   DomainObjectReference.create(rs.getString("contextObject_type"), contextObjectId) :
															   null);
													   job.setContextObject(contextObject);
													   // valueOf throws if the column holds a name the enum
													   // does not know. Status and category are written
													   // with toString in createJob and updateJob, so the
													   // two must stay consistent for a round trip.
													   job.setStatus(JobStatus.valueOf(rs.getString("status")));
													   job.setCategory(JobCategory.valueOf(rs.getString("category")));

													   return job;
												   }
											   },
											   whereClauseArguments);

		// Costs one extra Task query per job returned, so findJobs issues N+1 queries for N jobs.
		for (Job job : jobList) {
			List<TaskNode> taskNodeList = queryTasksForJob(job);
			job.getTaskGraph().setTaskStoreNodeReferences(taskNodeList);
		}

		return jobList;
	}

	private List<TaskNode> queryTasksForJob(Job job)
	{
		String sqlString = "SELECT id, task, status, priority, startedTimestamp, completedTimestamp, dependencyOrder FROM Task WHERE job_id = ?";

		logger.trace("Executing query %s; %s", sqlString, job.getID());
		// The Task rows are not row-locked, even when the job itself was read WITH_LOCK.
		List<TaskNode> taskNodeList = jdbcTemplate.query(sqlString,
														 new RowMapper<TaskNode>()
												         {
												        	 public TaskNode mapRow(ResultSet rs, int i)
														             throws SQLException
													         {
														         TaskNode taskNode = (TaskNode) MarshallingUtils.unmarshall(lobHandler.getBlobAsBytes(rs, "task"));

														         // Set these properties from the database columns.
														         taskNode.setStatusFromDataStore(rs.getString("status"));
														         taskNode.setPriorityFromDataStore(rs.getString("priority"));
														         taskNode.setCompletedTimestampFromDataStore(dateTimeFromTimestamp(rs.getTimestamp("completedTimestamp")));
														         taskNode.setStartedTimestampFromDataStore(dateTimeFromTimestamp(rs.getTimestamp("startedTimestamp")));
														         // getInt returns 0 for a NULL dependencyOrder.
														         taskNode.setDependencyOrderFromDatastore(rs.getInt("dependencyOrder"));

														         return taskNode;
													         }
												         },
												         job.getID().getRawID());
		return taskNodeList;
	}

	private List<Job> getJobsFromTable(@Nullable String whereClauseFragment, @Nullable Object... whereClauseArguments)
	{
		return queryJobsFromTable(TableLock.WITHOUT_LOCK, whereClauseFragment, whereClauseArguments);
	}

	@Override
	@Transactional(readOnly = true)
	public List<Job> findJobsByIDs(Iterable<Identifier<Job>> jobIDs)
	{
		// jobIDs must not be empty: with zero IDs Strings.repeat receives -1 and throws
		// IllegalArgumentException. With three IDs the fragment is "id in (? , ?, ?)", and the
		// three raw IDs are bound in order.
		List<String> jobIdStrings = Lists.transform(Lists.newLinkedList(jobIDs), Identifier.TO_RAW_ID);
		return getJobsFromTable(String.format("id in (? %s)", Strings.repeat(", ?", jobIdStrings.size() - 1)), jobIdStrings.toArray());
	}

	@Override
	@Transactional(readOnly = true)
	public List<Job> findJobs()
	{
		return getJobsFromTable(null);
	}

	@Override
	@Transactional(readOnly = true)
	public List<Job> findJobsByName(String name)
	{
		return getJobsFromTable("name = ?", name);
	}

	@Override
	@Transactional(readOnly = true)
	public List<Job> findJobsByStatus(JobStatus... statuses)
	{
		Object[] statusStrings = Lists.transform(Lists.newArrayList(statuses), Functions.toStringFunction()).toArray();
		// At least one status is required, for the same reason as findJobsByIDs. Two statuses give
		// "status in (?, ?)", bound with each status's toString, which is the form createJob
		// stores.
		return getJobsFromTable(String.format("status in (?%s)", Strings.repeat(", ?", statuses.length - 1)), statusStrings);
	}

	@Override
	@Transactional(readOnly = true)
	public List<String> findDistinctChildJobStatusByParentJobKey(String paretJobKey) {
		// The parent key is bound as parameter 1 by the setter below. Unlike the finders, this
		// query has no "job IS NOT NULL" filter, so purged child jobs still contribute their
		// status.
		final String sqlString = String.format("SELECT DISTINCT status FROM Job WHERE parentJobId = ?", paretJobKey);

		List<String> statusList=jdbcTemplate.query(sqlString,
				new PreparedStatementSetter()
		{
			public void setValues(PreparedStatement ps) throws SQLException
			{
				ps.setString(1, paretJobKey);
			}
		}, new RowMapper<String>() {
					@Override
					public String mapRow(ResultSet rs, int rowNum) throws SQLException
					{

						return rs.getString("status");
					}
				});
		return  statusList;

	}
	@Override
	@Transactional(readOnly = true)
	public List<Job> findJobsByContextObject(DomainObject contextObject)
	{
		DomainObjectReference<DomainObject> objectReference = DomainObjectReference.forObject(contextObject);
		// Matches on both the id and the type columns, which createJob fills from the same
		// reference methods.
		return getJobsFromTable("contextObject_id = ? AND contextObject_type = ?", objectReference.getObjectId(), objectReference.getObjectType());
	}

	@Transactional(readOnly = true)
	public List<Job> findJobsByType(JobType jobType)
	{
		// A null type matches rows whose jobType column is NULL, which is what createJob writes
		// for a job without a type.
		if (jobType == null) {
			return getJobsFromTable("jobType IS NULL");
		}

		return getJobsFromTable("jobType = ?", jobType.toZapiValue());
	}

	@Override
	@Transactional
	public void createJob(final Job job)
	{
		logger.trace("create job %s", job.getName());

		// The timestamp is set on the object before it is marshalled at parameter 5, so the blob
		// and the column carry the same instant. The column is truncated to whole seconds.
		job.setSubmittedTimestamp(new DateTime());

		// The Job row is inserted before any Task row, since each Task row carries this job's id
		// in job_id.
		jdbcTemplate.execute(
			"INSERT INTO Job (id, name, status, category, job, contextObject_id, contextObject_type, submittedTimestamp, jobType, parentJobId) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
			new AbstractLobCreatingPreparedStatementCallback(lobHandler)
			{
				protected void setValues(PreparedStatement ps, LobCreator lobCreator)
				        throws SQLException
				{
					ps.setString(1, job.getID().getRawID());
					ps.setString(2, job.getName());
					ps.setString(3, job.getStatus().toString());
					ps.setString(4, job.getCategory().toString());
					lobCreator.setBlobAsBytes(ps, 5, MarshallingUtils.marshall(job));

					if (job.getContextObject() == null) {
						// NULL id and NULL type together are read back as a null context object by
						// queryJobsFromTable.
						ps.setNull(6, Types.BIGINT);
						ps.setString(7, null);
					} else {
						ps.setLong(6, job.getContextObject().getObjectId());
						ps.setString(7, job.getContextObject().getObjectType());
					}

					ps.setTimestamp(8, timestampFromDateTime(job.getSubmittedTimestamp()));
					ps.setString(9, (job.getType() == null) ? null : job.getType().toZapiValue());
					ps.setString(10, job.getParentJobId());

				}
			});

		logger.trace("create job %s complete assigned id %s about to persist tasks", job.getName(), job.getID());

		// Orders must be assigned before insertTaskNode runs, because it writes getDependencyOrder
		// into column 12 and marshals the node into the blob.
		setDependencyOrders(job.getTaskGraph());
		for (TaskNode taskNode : job.getTaskGraph()) {
			insertTaskNode(job, taskNode);
		}

        // Predecessor links are written only after every task row of the graph has been inserted.
        taskPredecessorStore.insertDependencies(job.getTaskGraph());
		logger.trace("tasks persisting for job %s complete", job.getName());
	}

	private void setDependencyOrders(TaskGraph taskGraph)
	{
		// Numbers nodes 0, 1, 2, … in the order getTaskNodesInDependencyOrder yields them. For
		// example, a chain A→B→C gets A=0, B=1, C=2.
		int dependencyOrder = 0;
		for (TaskNode taskNode : taskGraph.getTaskNodesInDependencyOrder()) {
			taskNode.setDependencyOrder(dependencyOrder++);
		}
	}

	private String encodeTaskData(TaskNode taskNode)
	{
		// Only a DataTask with non-null data produces JSON for the data column; every other task
		// stores NULL.
		if ((taskNode.getTask() instanceof DataTask) && (((DataTask) taskNode.getTask()).getData() != null)) {
			return taskDataJsonParser.taskDataToJson(((DataTask) taskNode.getTask()).getData());
		}

		return null;
	}

	private void insertTaskNode(final Job job, final TaskNode taskNode)
    {
	    jdbcTemplate.execute(
		    "INSERT INTO Task (id, job_id, name, status, priority, taskType, task, description, failureReason, startedTimestamp, completedTimestamp, dependencyOrder, data, taskGuardName, reportable) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
		    new AbstractLobCreatingPreparedStatementCallback(lobHandler)
		    {
			    // Both createJob and updateJob reach this insert. The job's Job row must already
			    // exist, because job_id is taken from it.
			    @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH", justification = "Findbugs thinks that taskType can be null, but this is not possible given the implementation of getTaskType()")
			    protected void setValues(PreparedStatement ps, LobCreator lobCreator)
				    throws SQLException
			    {
				    Task     task     = taskNode.getTask();
				    TaskType taskType = taskNode.getTaskType();

				    ps.setString(1, taskNode.getTaskID().getRawID());
				    ps.setString(2, job.getID().getRawID());
				    ps.setString(3, truncateNameForStorage(task.getName()));
				    ps.setString(4, taskNode.getStatus().toString());
				    ps.setString(5, taskNode.getPriority().toString());
				    // The values for taskType, taskGuardName and reportable are written only at
				    // insert; updateTaskNode never changes them.
				    ps.setString(6, taskType.toZapiValue());
				    lobCreator.setBlobAsBytes(ps, 7, MarshallingUtils.marshall(taskNode));
				    ps.setString(8, task.getDescription());
				    ps.setString(9, taskNode.getFailureReasonString());
				    ps.setTimestamp(10, timestampFromDateTime(taskNode.getStartedTimestamp()));
				    ps.setTimestamp(11, timestampFromDateTime(taskNode.getCompletedTimestamp()));
					ps.setInt(12, taskNode.getDependencyOrder());
				    ps.setString(13, encodeTaskData(taskNode));
				    // getTaskGuard() must return a non-null guard here, otherwise building the row
				    // fails.
				    ps.setString(14, taskNode.getTaskGuard().getName());
				    ps.setBoolean(15, taskType.isReportable());
			    }
		    });

        // Records the node's initial object interactions right after its row is written. Because
        // of that, inserts done by updateJob record them too.
        taskObjectInteractionStore.insertUseExistingTransaction(taskNode.getTaskID(), taskNode.getInitialObjectInteractions());
    }

	@VisibleForTesting
	void updateJob(final Job job)
	{
		logger.trace("update job %s", job.getName());

		jdbcTemplate.execute(
			"UPDATE Job SET compensationJob_id = ?, name = ?, status = ?, category = ?, job = ?, submittedTimestamp = ?, completedTimestamp = ? WHERE id = ?",
			new AbstractLobCreatingPreparedStatementCallback(lobHandler)
			{
				protected void setValues(PreparedStatement ps, LobCreator lobCreator)
				        throws SQLException
				{
					if (job.getCompensationJob() == null) {
						ps.setNull(1, Types.BIGINT);
					} else {
						ps.setString(1, job.getCompensationJob().getID().getRawID());
					}

					ps.setString(2, job.getName());
					ps.setString(3, job.getStatus().toString());
					ps.setString(4, job.getCategory().toString());
					lobCreator.setBlobAsBytes(ps, 5, MarshallingUtils.marshall(job));
					ps.setTimestamp(6, timestampFromDateTime(job.getSubmittedTimestamp()));
					ps.setTimestamp(7, timestampFromDateTime(job.getCompletedTimestamp()));
					ps.setString(8, job.getID().getRawID());
				}
			});

		logger.trace("update job %s id %s complete about to update tasks", job.getName(), job.getID());

		// If any node is new, every node in the graph is renumbered before the loop. This gives
		// the new rows a dependency order when updateTask inserts them.
		boolean newTaskNodeExists = Iterables.any(job.getTaskGraph(), new Predicate<TaskNode>()
		{
			@Override
			public boolean apply(TaskNode taskNode)
			{
				return taskNode.needsInsert();
			}
		});

		if (newTaskNodeExists) {
			setDependencyOrders(job.getTaskGraph());
		}

		// Each node is routed by updateTask to insert, update or nothing, and then its pending
		// status-change events are persisted.
		for (TaskNode taskNode : job.getTaskGraph()) {
			updateTask(job, taskNode);
		}

		if (newTaskNodeExists) {
			// Predecessor links are refreshed only when new nodes were added, and only after those
			// nodes' rows exist.
			taskPredecessorStore.updateDependencies(job);
		}

		logger.trace("updating task for job %s complete", job.getName());
	}

	private void updateTask(final Job job, final TaskNode taskNode)
    {
	    // New nodes are inserted, dirty ones are rewritten, and the rest are left untouched.
	    // Status events below are handled in every one of these cases.
	    if (taskNode.needsInsert()) {
		    logger.trace("inserting task %s", taskNode.getTask().getName());
		    insertTaskNode(job, taskNode);
	    } else if (taskNode.isDirty()) {
		    logger.trace("updating task %s", taskNode.getTask().getName());
		    updateTaskNode(taskNode);
	    } else {
		    logger.trace("not dirty task %s", taskNode.getTask().getName());
	    }

		/*
		 * Persist the relevant task status change events.
		 */

		int sequence = 0;
		boolean running = false;

		// The sequence counts every event that is kept, including events already stored, so a
		// stored event keeps its index. For example, QUEUED, RUNNING, QUEUED, RUNNING, then
		// another state are kept as 0, 1 and 2; the second QUEUED and second RUNNING are skipped.
		for (TaskNode.TaskStatusChangeEvent taskStatusChangeEvent : taskNode.getTaskStatusEvents()) {
			TaskReportState state = taskStatusChangeEvent.getTaskStatus().getTaskReportState();

			/*
			 * Save only the first RUNNING event; discard subsequent RUNNING and QUEUED events.
			 *
			 * Save all other events.
			 */

			if (running && ((state == TaskReportState.RUNNING) || (state == TaskReportState.QUEUED))) {
				continue;
			}

			// The flag is set after the skip check, so the first RUNNING event itself is kept.
			if (state == TaskReportState.RUNNING) {
				running = true;
			}

			// Events already persisted still consume a sequence number but are not written again.
			if (taskStatusChangeEvent.needsInsert()) {
				taskStatusChangeStore.insert(taskNode.getTaskID(), taskStatusChangeEvent, sequence);
			}

			++sequence;
		}
	}

	private void updateTaskNode(final TaskNode taskNode)
    {
	    // Task name, status, blob and timing are rewritten. The job_id, taskType, taskGuardName
	    // and reportable columns are fixed at insert.
	    jdbcTemplate.execute(
		    "UPDATE Task SET name = ?, status = ?, priority = ?, task = ?, description = ?, failureReason = ?, startedTimestamp = ?, completedTimestamp = ?, dependencyOrder = ?, data = ? WHERE id = ?",
		    new AbstractLobCreatingPreparedStatementCallback(lobHandler)
		    {
			    protected void setValues(PreparedStatement ps, LobCreator lobCreator)
				    throws SQLException
			    {
				    ps.setString(1, truncateNameForStorage(taskNode.getTask().getName()));
				    ps.setString(2, taskNode.getStatus().toString());
				    ps.setString(3, taskNode.getPriority().toString());
				    lobCreator.setBlobAsBytes(ps, 4, MarshallingUtils.marshall(taskNode));
				    ps.setString(5, taskNode.getTask().getDescription());
				    ps.setString(6, taskNode.getFailureReasonString());
				    ps.setTimestamp(7, timestampFromDateTime(taskNode.getStartedTimestamp()));
				    ps.setTimestamp(8, timestampFromDateTime(taskNode.getCompletedTimestamp()));
					ps.setInt(9, taskNode.getDependencyOrder());
				    ps.setString(10, encodeTaskData(taskNode));
				    ps.setString(11, taskNode.getTaskID().getRawID());
			    }
		    });
    }

	@Override
	public void callInTransaction(final Identifier<Job> jobID, final JobStoreTransactionCallback callback)
	{
		logger.trace("callInTransaction job: %s", jobID);

		TransactionCallbackWithoutResult transactionCallback = new TransactionCallbackWithoutResult()
		{
			protected void doInTransactionWithoutResult(TransactionStatus status)
			{
				internalCallInTransaction(jobID, callback);
			}
		};

		try {
			updateJobWithRetries(transactionCallback);
		} finally {
			logger.trace("callInTransaction complete");
		}
	}

	@Override
	public void callInTransactionSingleTask(final Identifier<Job> jobID, final Identifier<Task> taskID, final JobStoreTransactionCallback callback)
	{
		logger.trace("callInTransaction job: %s, task: %s", jobID, taskID);

		TransactionCallbackWithoutResult transactionCallback = new TransactionCallbackWithoutResult()
		{
			protected void doInTransactionWithoutResult(TransactionStatus status)
			{
				internalCallInTransactionSingleTask(jobID, taskID, callback);
			}
		};

		try {
			updateJobWithRetries(transactionCallback);
		} finally {
			logger.trace("callInTransaction complete");
		}
	}

	private void updateJobWithRetries(final TransactionCallbackWithoutResult transactionCallback)
	{
		// count records how many retries have already started. With retries=10, the first
		// transient failure retries at once, and later ones sleep 1s, 2s, … 9s. The eleventh
		// failure rethrows, giving eleven attempts in total and 45s of sleep. With retries=0, the
		// first transient failure is rethrown.
		int count = 0;
		while (true) {
			try {
				transactionTemplate.execute(transactionCallback);
				return;
			} catch (final Exception e) {
				// Which exceptions count as transient is decided by
				// TransactionCallbacks.isTransient.
				if (!TransactionCallbacks.isTransient(e)) {
					/*
					 * Non-transient failures are not retried: unchecked exceptions are rethrown as they are,
					 * checked ones wrapped.
					 */

					Throwables.throwIfUnchecked(e);

					throw new RuntimeException(e);
				}
				final Integer retries = NUM_TRANSACTION_RETRIES.get(optionValueStore);
				if (count < retries) {
					if (count > 0) {
						try {
							Thread.sleep(count * 1000);
						} catch (InterruptedException e1) {
						}
					}
					count++;
					logger.debug("Exception number %d running in transaction.  Will retry up to %d times.", e, count, retries);
				} else {
					Throwables.throwIfUnchecked(e);

					throw new RuntimeException(e);
				}
			}
		}
	}

	private void internalCallInTransaction(Identifier<Job> jobID, JobStoreTransactionCallback callback)
	{
		// The monitor belongs to this Identifier instance, so it orders only callers that share
		// that same object. The FOR UPDATE lock taken next is what serialises transactions on the
		// job row.
		synchronized (jobID) {
			Job job = getJobWithLock(jobID);
			JobStatus oldStatus = job.getStatus();
			callback.doInTransaction(job);
			logger.trace("doInTransaction complete");
			job.getTaskGraph().logTaskStatuses(logger);

			// The completed time is stamped only on a transition into a terminal status. For
			// example, RUNNING to a terminal status sets it, while a job already terminal that
			// stays so keeps its old value.
			boolean statusChangedToTerminalStatus = !job.getStatus().equals(oldStatus) && job.getStatus().isTerminal();

			if (statusChangedToTerminalStatus) {
				job.setCompletedTimestamp(new DateTime());
			}

			// The whole job and its task graph are written back in the same transaction that holds
			// the row lock.
			updateJob(job);

			logger.trace("Saving job %s with status %s", job.getID(), job.getStatus());
			logger.trace("Save finished.");
		}
	}

	private void internalCallInTransactionSingleTask(Identifier<Job> jobID, Identifier<Task> taskID, JobStoreTransactionCallback callback)
	{
		// The task row is locked before the job is read, so concurrent single-task calls for the
		// same task wait on each other.
		getTaskLock(taskID);
		Job job = findJobByID(jobID);
		JobStatus oldStatus = job.getStatus();
		callback.doInTransaction(job);
		logger.trace("doInTransaction complete");
		job.getTaskGraph().logTaskStatuses(logger);

		// The exception aborts the transaction, so none of the callback's changes are saved.
		if (!job.getStatus().equals(oldStatus)) {
			throw new IllegalStateException("Attempt to change job status when processing single task");
		}

		TaskNode taskNode = job.getTaskGraph().lookupTaskNode(taskID);
		// Only this task is persisted. Changes the callback made to other tasks or to job fields
		// are not written.
		updateTask(job, taskNode);

		logger.trace("Saving job %s task %s with task status %s", job.getID(), taskNode.getTaskID(), taskNode.getStatus());
		logger.trace("Save finished.");
	}

	@Override
	@Transactional
	public void createRetry(final Identifier<Job> jobID, final Identifier<Task> taskID, final String taskName, final DateTime nextTime)
	{
		logger.trace("create retry job: %s task: %s", jobID, taskID.getRawID());

		TransactionCallbackWithoutResult transactionCallback = new TransactionCallbackWithoutResult()
		{
			protected void doInTransactionWithoutResult(TransactionStatus status)
			{
				// Taking the job lock makes this insert wait for any callInTransaction holding the
				// same job's row. Each retry row gets a freshly generated id.
				getJobLock(jobID);
				jdbcTemplate.execute(
					"INSERT INTO TaskRetry (id, job_id, task_id, timeRetryAt) VALUES (?, ?, ?, ?)",
					new PreparedStatementCallback<Integer>()
					{
						@Override
						public Integer doInPreparedStatement(PreparedStatement ps)
								throws SQLException, DataAccessException
						{
							ps.setString(1, Identifier.createRawID());
							ps.setString(2, jobID.getRawID());
							ps.setString(3, taskID.getRawID());
							ps.setTimestamp(4, timestampFromDateTime(nextTime));
							return ps.executeUpdate();
						}
					});
			}
		};

		try {
			updateJobWithRetries(transactionCallback);
		} finally {
			logger.trace("create retry complete");
		}
	}

	@Override
	@Transactional
	public void deleteRetry(final Identifier<Job> jobID, final Identifier<Task> taskID)
	{
		logger.trace("delete retry job: %s task: %s", jobID, taskID.getRawID());

		TransactionCallbackWithoutResult transactionCallback = new TransactionCallbackWithoutResult()
		{
			protected void doInTransactionWithoutResult(TransactionStatus status)
			{
				// Matching no row is not an error; executeUpdate simply returns 0.
				getJobLock(jobID);
				jdbcTemplate.execute(
					"DELETE FROM TaskRetry WHERE job_id = ? and task_id = ?",
					new PreparedStatementCallback<Integer>()
					{
						@Override
						public Integer doInPreparedStatement(PreparedStatement ps)
								throws SQLException, DataAccessException
						{
							ps.setString(1, jobID.getRawID());
							ps.setString(2, taskID.getRawID());
							return ps.executeUpdate();
						}
					});

				logger.trace("delete retry complete");
			}
		};

		try {
			updateJobWithRetries(transactionCallback);
		} finally {
			logger.trace("delete retry not found");
		}
	}

	@Override
	@Transactional
	public void deleteAllRetriesForJob(final Identifier<Job> jobID)
	{
		logger.trace("delete all retries for  job: %s", jobID);

		TransactionCallbackWithoutResult transactionCallback = new TransactionCallbackWithoutResult()
		{
			protected void doInTransactionWithoutResult(TransactionStatus status)
			{
				// Removes every TaskRetry row of the job while holding the job's row lock.
				getJobLock(jobID);
				jdbcTemplate.execute(
					"DELETE FROM TaskRetry WHERE job_id = ?",
					new PreparedStatementCallback<Integer>()
					{
						@Override
						public Integer doInPreparedStatement(PreparedStatement ps)
								throws SQLException, DataAccessException
						{
							ps.setString(1, jobID.getRawID());
							return ps.executeUpdate();
						}
					});
			}
		};

		try {
			updateJobWithRetries(transactionCallback);
		} finally {
			logger.trace("delete all retries complete");
		}
	}

	@Override
	public void deleteJob(final Identifier<Job> jobID)
	{
		logger.trace("delete job: %s", jobID);

		TransactionCallbackWithoutResult transactionCallback = new TransactionCallbackWithoutResult()
		{
			protected void doInTransactionWithoutResult(TransactionStatus status)
			{
				// The locked read throws JobDoesNotExistException for an unknown or already purged
				// job. Assert.isTrue throws IllegalArgumentException if the job is not terminal.
				Job job = getJobWithLock(jobID);
				Assert.isTrue(job.getStatus().isTerminal(), String.format("Job %s has status %s and cannot be deleted.", jobID, job.getStatus()));
				// The compensation job is deleted first through the same method, so it must also
				// be terminal, or the whole delete fails.
				if (job.getCompensationJob() != null) {
					deleteJob(job.getCompensationJob().getID());
				}
				deleteJobArtifacts(jobID);
			}
		};

		try {
			updateJobWithRetries(transactionCallback);
		} finally {
			logger.trace("delete job complete");
		}
	}

	private void deleteJobArtifacts(final Identifier<Job> jobID)
	{
		// Rows that refer to the job's tasks are removed first, then retries, then the Task rows,
		// and the Job row last.
		taskMessageStore.deleteTaskMessages(jobID);
		taskStatusChangeStore.deleteTaskStatusChanges(jobID);
		taskPredecessorStore.deleteDependencies(jobID);

		jdbcTemplate.execute(
			"DELETE FROM TaskRetry WHERE job_id = ?",
			new PreparedStatementCallback<Integer>()
			{
				@Override
				public Integer doInPreparedStatement(PreparedStatement ps) throws SQLException, DataAccessException
				{
					ps.setString(1, jobID.getRawID());
					return ps.executeUpdate();
				}
			});

		jdbcTemplate.execute(
			"DELETE FROM Task WHERE job_id = ?",
			new PreparedStatementCallback<Integer>()
			{
				@Override
				public Integer doInPreparedStatement(PreparedStatement ps) throws SQLException, DataAccessException
				{
					ps.setString(1, jobID.getRawID());
					return ps.executeUpdate();
				}
			});

		jdbcTemplate.execute(
			"DELETE FROM Job WHERE id = ?",
			new PreparedStatementCallback<Integer>()
			{
				@Override
				public Integer doInPreparedStatement(PreparedStatement ps) throws SQLException, DataAccessException
				{
					ps.setString(1, jobID.getRawID());
					return ps.executeUpdate();
				}
			});
	}

	public Iterable<Option<?>> getOptions()
	{
		// Exposes the retry limit through OptionProvider so it can be read and set by name.
		return ImmutableSet.<Option<?>>of(NUM_TRANSACTION_RETRIES);
	}

	@Override
	@Transactional(readOnly = true)
	public List<RetryTaskRunnable> findAllRetries()
	{
		logger.trace("find all persisted retries");

		try {
			// The inner joins drop any retry whose Job or Task row no longer exists. The status
			// comes from the Task column, not from the blob.
			String sqlString = "SELECT retry.job_id, job.name as jobName, retry.task_id, task.name as taskName, retry.timeRetryAt, task.status " +
					"FROM TaskRetry AS retry INNER JOIN Job AS job ON retry.job_id = job.id INNER JOIN Task AS task ON retry.task_id = task.id";

			logger.trace("Executing query %s;", sqlString);
			List<RetryTaskRunnable> retryList = jdbcTemplate.query(sqlString,
					new RowMapper<RetryTaskRunnable>() {
						public RetryTaskRunnable mapRow(ResultSet rs, int i)
								throws SQLException {
							return new RetryTaskRunnable(new ReadyTaskWorkItem(new Identifier<Job>(rs.getString("job_id")), rs.getString("jobName"),
									new Identifier<Task>(rs.getString("task_id")), rs.getString("taskName")),
									dateTimeFromTimestamp(rs.getTimestamp("timeRetryAt")),
									TaskStatus.valueOf(rs.getString("status")));
						}
					}
			);
			return retryList;
		} finally {
			logger.trace("find all persisted retries complete");
		}
	}

	@ManagedOperation
	@Transactional(readOnly = true)
	public String statusCounts()
	{
		// Produces one line per status, such as "RUNNING 3", separated by the platform line
		// separator. There is no "job IS NOT NULL" filter, so purged jobs are counted too.
		Joiner outputJoiner = Joiner.on(System.getProperty("line.separator"));
		List<String> outputList = jdbcTemplate.query(
				"SELECT status, COUNT(*) as number from Job GROUP BY status",
				new RowMapper<String>() {
					@Override
					public String mapRow(ResultSet rs, int rowNum)
							throws SQLException
					{
						String status = rs.getString("status");
						long count = rs.getLong("number");
						return String.format("%s %d", status, count);
					}
				});
		if (outputList.isEmpty()) {
			return "No jobs exist";
		} else {
			return outputJoiner.join(outputList);
		}
	}

	@Transactional
	public void cleanupNonTerminalJobsIfSerializationError()
	{
		try {
			// The result is discarded; the call only forces every non-terminal job and its tasks
			// to be unmarshalled. Only SerializationException and InstantiationError trigger the
			// cleanup, and any other failure propagates.
			findJobsByStatus(JobStatus.NON_TERMINAL_STATUSES.toArray(new JobStatus[0]));
		} catch (SerializationException e) {
			logger.warn(MsgKey.JOB_SERIALIZATION_ERROR_AT_STARTUP);
			deleteJobsAndTasks();
		} catch (InstantiationError e) {
			logger.warn(MsgKey.JOB_INSTANTIATION_ERROR_AT_STARTUP);
			deleteJobsAndTasks();
		}
	}

	private void deleteJobsAndTasks()
	{
		// Clears every TaskRetry row, including rows belonging to terminal jobs.
		jdbcTemplate.execute("DELETE FROM TaskRetry");
		// The status list is bound to the single named parameter, which NamedParameterJdbcTemplate
		// expands into one placeholder per non-terminal status.
		List<String> jobIds = namedJdbcTemplate.queryForList("SELECT id FROM Job WHERE status IN (:statuses)",
				Collections.singletonMap("statuses",
						Lists.transform(Lists.newLinkedList(JobStatus.NON_TERMINAL_STATUSES), Functions.toStringFunction())),
				String.class);
		for (String jobId : jobIds) {
			deleteJobArtifacts(Identifier.<Job> create(jobId));
		}
		namedJdbcTemplate.execute("DELETE FROM Job WHERE status IN (:statuses)",
				Collections.singletonMap("statuses",
						Lists.transform(Lists.newLinkedList(JobStatus.NON_TERMINAL_STATUSES), Functions.toStringFunction())),
				new PreparedStatementCallback<Integer>()
				{
					@Override
					public Integer doInPreparedStatement(PreparedStatement ps) throws SQLException, DataAccessException
					{
						return ps.executeUpdate();
					}
				});
	}

	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public int purgeCrashRecoveryData(final DateTime earliestTimestampToKeep)
	{
		// Ids are selected in one transaction, and each job is then purged in its own transaction.
		// A failure partway through leaves the earlier purges committed. The returned count is the
		// number of ids selected.
		List<String> jobIdsToPurge = transactionTemplate.execute(
			new TransactionCallback<List<String>>()
			{
				@Override
				public List<String> doInTransaction(TransactionStatus status)
				{
					// Find all of the jobs completed before the specified timestamp.  We purge crash recovery data for these jobs.
					// However, if the job has a compensation job, the compensation job needs to have terminated as well before the
					// crash recovery data for the job can be deleted.

					// Only consider jobs for which the crash recovery data for the job has not yet been purged.

					String sqlString = "SELECT job.id as id FROM Job AS job LEFT OUTER JOIN Job AS compensationJob "
						+ "ON job.compensationJob_id = compensationJob.id "
						+ "WHERE job.completedTimestamp < ? AND job.job IS NOT NULL "
						+ "AND (job.compensationJob_id IS NULL OR compensationJob.completedTimestamp < ?)";

					// A NULL completedTimestamp never satisfies "<", so unfinished jobs are never
					// chosen. A compensation job that is unfinished or whose row is missing also
					// blocks its parent.
					logger.trace("Executing query %s; %s, %s", sqlString, earliestTimestampToKeep, earliestTimestampToKeep);
					return jdbcTemplate.query(
						sqlString,
						new PreparedStatementSetter()
						{
							public void setValues(PreparedStatement ps)
									throws SQLException
							{
								ps.setTimestamp(1, timestampFromDateTime(earliestTimestampToKeep));
								ps.setTimestamp(2, timestampFromDateTime(earliestTimestampToKeep));
							}
						},
						new RowMapper<String>()
						{
							@Override
							public String mapRow(ResultSet rs, int rowNum)
									throws SQLException
							{
								return rs.getString("id");
							}
						});
				}
			});

		for (final String jobId : jobIdsToPurge) {
			transactionTemplate.execute(
				new TransactionCallbackWithoutResult()
				{
					// The rows stay but both blobs become NULL. After this the job no longer
					// satisfies the "job IS NOT NULL" filter of every finder.
					@Override
					protected void doInTransactionWithoutResult(TransactionStatus status)
					{
						// Delete task data for all tasks in the job.
						jdbcTemplate.execute(
							"UPDATE Task SET task = NULL WHERE job_id = ?",
							new PreparedStatementCallback<Integer>()
							{
								@Override
								public Integer doInPreparedStatement(PreparedStatement ps)
										throws SQLException, DataAccessException
								{
									ps.setString(1, jobId);
									return ps.executeUpdate();
								}
							});

						// Delete serialized job data.
						jdbcTemplate.execute(
							"UPDATE Job SET job = NULL WHERE id = ?",
							new PreparedStatementCallback<Integer>()
							{
								@Override
								public Integer doInPreparedStatement(PreparedStatement ps)
										throws SQLException, DataAccessException
								{
									ps.setString(1, jobId);
									return ps.executeUpdate();
								}
							});
					}
				});
		}

		return jobIdsToPurge.size();
	}

	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public int purgeTerminalJobsByCategoryAndCompletedAge(final JobCategory category, final DateTime earliestTimestampToKeep)
	{
		// Uses the same selection as purgeCrashRecoveryData, limited to one category, and without
		// the "job IS NOT NULL" condition, so already-purged jobs qualify too. Each job is fully
		// deleted in its own transaction.
		List<String> jobIdsToPurge = transactionTemplate.execute(
			new TransactionCallback<List<String>>()
			{
				@Override
				public List<String> doInTransaction(TransactionStatus status)
				{
					// Find all of the jobs completed before the specified timestamp.  In addition to selecting on completedTimestamp, also
					// select on job.category to only find jobs whose category matches the category over which we're being asked to purge.
					// However, if the job has a compensation job, the compensation job needs to have terminated as well before the
					// job can be purged.

					String sqlString = "SELECT job.id as id FROM Job AS job LEFT OUTER JOIN Job AS compensationJob "
						+ "ON job.compensationJob_id = compensationJob.id "
						+ "WHERE job.completedTimestamp < ? AND job.category = ? "
						+ "AND (job.compensationJob_id IS NULL OR compensationJob.completedTimestamp < ?)";

					logger.trace("Executing query %s; %s, %s, %s", sqlString, earliestTimestampToKeep, category, earliestTimestampToKeep);
					return jdbcTemplate.query(
						sqlString,
						new PreparedStatementSetter()
						{
							public void setValues(PreparedStatement ps)
									throws SQLException
							{
								ps.setTimestamp(1, timestampFromDateTime(earliestTimestampToKeep));
								// The category is bound with toString, which is the form createJob
								// and updateJob store.
								ps.setString(2, category.toString());
								ps.setTimestamp(3, timestampFromDateTime(earliestTimestampToKeep));
							}
						},
						new RowMapper<String>()
						{
							@Override
							public String mapRow(ResultSet rs, int rowNum)
									throws SQLException
							{
								return rs.getString("id");
							}
						});
				}
			});

		for (final String jobId : jobIdsToPurge) {
			transactionTemplate.execute(
				new TransactionCallbackWithoutResult()
				{
					@Override
					protected void doInTransactionWithoutResult(TransactionStatus status)
					{
						// Unlike deleteJob, this delete takes no job lock, does not check status
						// and does not follow compensation jobs.
						deleteJobArtifacts(Identifier.<Job> create(jobId));
					}
				});
		}

		return jobIdsToPurge.size();
	}

	@Named
	@RequestScoped
	private static class JobSerializationErrorChecker
	{
		@Inject
		private DatabaseJobStore databaseJobStore;

		@PostConstruct
		private void cleanupNonTerminalJobsIfSerializationError()
		{
			databaseJobStore.cleanupNonTerminalJobsIfSerializationError();
		}
	}
}
