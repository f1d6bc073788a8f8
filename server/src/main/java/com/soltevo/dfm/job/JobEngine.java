/*
 * Runs jobs built from a task graph. submit normalizes and validates the job, persists it, and
 * queues the start task as a ReadyTaskWorkItem only after the transaction commits. process then
 * handles each queued item: it marks the task INCOMPLETE in its own transaction, runs it through
 * the advisor chain (or skips it when the job is aborting), and doUpdateTaskStatusAndSuccessors
 * records the result and queues successors that became ready, running the completion handler once
 * the finish task is processed. Completion and task-failure listeners are registered with the
 * multicast event manager, qualified by job ID. Errors while persisting status force-terminate the
 * job.
 */
package com.soltevo.dfm.job;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.collect.Lists;
import com.google.common.collect.MapMaker;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.logging.NDC;
import com.soltevo.common.util.Holder;
import com.soltevo.common.util.Utils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.MDC;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.event.multicast.MulticastEventListener;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;
import com.soltevo.dfm.core.event.multicast.MulticastEventQualifier;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.workqueue.WorkItemProcessor;

import jakarta.annotation.Nullable;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.core.annotation.AnnotationAwareOrderComparator;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.Assert;
import org.springframework.util.ReflectionUtils;

@RequestScoped
@Named
public class JobEngine implements WorkItemProcessor<ReadyTaskWorkItem> {

	private static final SystemLogger logger = SystemLogger.getLogger(JobEngine.class);
	/**
	 * Property key read through SystemLogger.getProperty on every work item; when its value parses
	 * as true, the job ID is pushed onto the NDC as well as the job and task names.
	 */
	private static final String JOB_ID_IN_NDC = "jobEngine.jobIdInNdc";

	@Inject
	private JobStore jobStore;

	@Inject
	private ReadyTaskWorkItemSubmitter readyTaskWorkItemSubmitter;

	@Inject
	private Set<JobValidator> jobValidators;

	/**
	 * Sorted once by its setter; every preprocessor runs in this order before each task is
	 * executed or skipped.
	 */
	private List<TaskPreProcessor> taskPreProcessors = Lists.newArrayList();

	@Inject
	private TaskRetryManager taskRetryManager;

    @Inject
    private ApplicationContext applicationContext;

    @Inject
    private MulticastEventManager multicastEventManager;

    @Inject
    private TaskGraphLogger taskGraphLogger;

    @Inject
    private JobTerminator jobTerminator;

    /**
     * Order matters: executeTask applies each advisor to the invocation returned by the previous
     * one.
     */
    private List<TaskExecutionAdvisor> taskExecutionAdvisors = Lists.newArrayList();

    /**
     * Maps each caller's listener to the wrapper actually registered with the multicast manager,
     * so unregisterCompletionListener can find and remove that wrapper.
     */
    private Map<JobCompletionListener, MulticastEventListener<JobCompletedEvent>> jobCompletionListeners = new MapMaker().makeMap();

    /**
     * Holds at most one TaskFailedListener per job; whichever of the failure wrapper or the
     * completion listener removes the entry first decides which path acts.
     */
    private Map<Identifier<Job>, TaskFailedListener> taskFailedListeners = Collections.synchronizedMap(Maps.<Identifier<Job>, TaskFailedListener>newHashMap());

    @Autowired(required=false)
	void setTaskExecutionAdvisors(Set<TaskExecutionAdvisor> advisors) {
		taskExecutionAdvisors.addAll(advisors);
		// With required=false the setter may never be called, leaving the list empty; otherwise
		// advisors are ordered by their Spring order annotations or Ordered values.
		AnnotationAwareOrderComparator.sort(taskExecutionAdvisors);
	}

    @Autowired(required=false)
	void setTaskPreProcessors(Set<TaskPreProcessor> taskPreProcessors) {
		this.taskPreProcessors.addAll(taskPreProcessors);
		// Sorting is skipped when there are zero or one preprocessors, since order cannot matter.
		if (this.taskPreProcessors.size() > 1) {
			Collections.sort(this.taskPreProcessors, new AnnotationAwareOrderComparator());
		}
	}

    public Job findJob(Identifier<Job> jobID) {
        return jobStore.findJobByID(jobID);
    }

    public List<Job> findJobsByIDs(Iterable<Identifier<Job>> jobIDs) {
        return jobStore.findJobsByIDs(jobIDs);
    }

	@Transactional
	public Job submit(final Job job) {
		return submit(job, null);
	}

	@Transactional
	public Job submit(final Job job, @Nullable TaskFailedListener taskFailedListener) {
		// The graph is normalized before validation, so validators see the normalized form.
		job.getTaskGraph().normalize();

		for(JobValidator jobValidator : jobValidators) {
			jobValidator.validate(job);
		}

		jobStore.createJob(job);

		if (taskFailedListener != null) {
			registerTaskFailedListener(job.getID(), taskFailedListener);
		}

		// afterCommit runs only if the surrounding transaction commits, so the worker that picks
		// up the start task can find the persisted job; on rollback nothing is queued.
		TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
			public void afterCommit() {
				final TaskGraph taskGraph = job.getTaskGraph();
				ReadyTaskWorkItem readyTaskWorkItem = new ReadyTaskWorkItem(job.getID(), job.getName(), taskGraph.getStartTaskID(), taskGraph.getStartTask().getName());
				readyTaskWorkItemSubmitter.submit(readyTaskWorkItem, taskGraph.getStartTaskNode().getPriority());
			}
		});

		// Hands the job to the task graph logger after the commit callback has been registered.
		taskGraphLogger.onJobSubmit(job);

		return job;
	}

    @Transactional
	public Job submit(JobType jobType, JobCategory category, Task onlyTask) {
        // Convenience form that wraps a single task in a new job.
        return submit(new Job(jobType, category, onlyTask));
	}

	@Transactional
	public Job submitCompensationJob(final Job jobToCompensate, TaskGraph compensationTaskGraph)
	{
		final Job compensationJob = new Job(
				String.format("CompensationJob for %s", jobToCompensate.getName()), JobType.COMPENSATION,
				jobToCompensate.getCategory(), compensationTaskGraph);

		// The compensation job is submitted in the current transaction, so its start task is also
		// queued only after commit.
		submit(compensationJob);

		// The link to the compensation job is recorded on the original job through a separate job
		// store callback.
		jobStore.callInTransaction(jobToCompensate.getID(), new JobStoreTransactionCallback() {
			@Override
			public void doInTransaction(Job job)
			{
				job.setCompensationJob(compensationJob);
			}
		});

		return compensationJob;
	}

	/**
	 * A terminal job is deleted at once; an ABORTING job is deleted when its JobCompletedEvent
	 * arrives; any other status is rejected with EINVALIDINPUT.
	 */
	public void delete(final Identifier<Job> jobId) {
		jobStore.callInTransaction(jobId, new JobStoreTransactionCallback() {
			public void doInTransaction(Job job) {
				if (job.getStatus().isTerminal()) {
					jobStore.deleteJob(job.getID());
				}
				else if (job.getStatus() == JobStatus.ABORTING) {
					registerCompletionListener(job.getID(), new JobCompletionListener() {
						@Override
						public void onCompletion(Job job) {
							jobStore.deleteJob(job.getID());
						}
					});
				}
				else {
					throw new DfmServerException(ErrorEnum.EINVALIDINPUT, MsgKey.JOB_CANNOT_DELETE.localize(job.getStatus()));
				}
			}
		});
	}

    /**
     * Registers a completion listener to be fired when the given job completes.
     */
	public void registerCompletionListener(final Identifier<Job> jobId,
			final JobCompletionListener jobCompletionListener) {
		// The wrapper removes itself from the map and from the manager before calling the
		// listener, so each registration fires at most once.
		MulticastEventListener<JobCompletedEvent> multicastEventListener = new MulticastEventListener<JobCompletedEvent>() {
			@Override
			public void onEvent(JobCompletedEvent event) {
				jobCompletionListeners.remove(jobCompletionListener);
				multicastEventManager.unregister(this);
				jobCompletionListener.onCompletion(event.getJob());
			}

		};
		jobCompletionListeners.put(jobCompletionListener, multicastEventListener);
		// JobIdQualifier limits delivery to completion events for this job.
		multicastEventManager.register(JobCompletedEvent.class, multicastEventListener,
				new JobIdQualifier(jobId));
	}

	/**
	 * Unregister a previously registered job completion listener. Has no effect if the listener is not currently
	 * registered.
	 */
	public void unregisterCompletionListener(final JobCompletionListener jobCompletionListener) {
		// If the listener already fired, its wrapper removed the map entry, so this yields null
		// and nothing is unregistered twice.
		MulticastEventListener<JobCompletedEvent> multicastEventListener = jobCompletionListeners.remove(jobCompletionListener);
		if (multicastEventListener != null) {
			multicastEventManager.unregister(JobCompletedEvent.class, multicastEventListener);
		}
	}

	/**
	 * Registers a task failure listener to be fired when a task of the job fails.
     *
     * NOTE: Unlike a JobCompletionListener, this TaskFailedListener can only be registered
     * at submit time.
     */
	private void registerTaskFailedListener(final Identifier<Job> jobId,
			final TaskFailedListener taskFailedListener) {
		// Unregisters itself on the first failure event and calls the listener only if the map
		// entry was still present, so the listener runs at most once and not after completion has
		// removed the entry.
		MulticastEventListener<TaskFailedEvent> multicastEventListener = new MulticastEventListener<TaskFailedEvent>() {
			@Override
			public void onEvent(TaskFailedEvent event) {
				multicastEventManager.unregister(this);
				if (taskFailedListeners.remove(jobId) != null) {
				    taskFailedListener.onFailure(event.getJob(), event.getTaskId());
				}
			}

		};
		// Only one listener per job is kept; a second registration for the same job replaces the
		// map entry.
		taskFailedListeners.put(jobId, taskFailedListener);
		multicastEventManager.register(TaskFailedEvent.class, multicastEventListener,
				new JobIdQualifier(jobId));

        // Unregister when the job completes...
        registerCompletionListener(jobId, new JobCompletionListener()
        {
            @Override
            public void onCompletion(Job job)
            {
                // If completion removes the entry first, the failure wrapper is unregistered here
                // so it cannot fire later.
                if (taskFailedListeners.remove(job.getID()) != null) {
                    multicastEventManager.unregister(multicastEventListener);
                }
            }
        });
	}

	/**
	 * The listener is registered before the job is read, so a completion that happens between the
	 * read and the registration is not missed.
	 */
	public Job waitForCompletion(final Identifier<Job> jobId) throws InterruptedException {
		final CountDownLatch latch = new CountDownLatch(1);
		final Holder<Job> jobHolder = Holder.create();
		final JobCompletionListener completionListener = new JobCompletionListener() {
			@Override
			public void onCompletion(Job job) {
				jobHolder.value = job;
				latch.countDown();
			}
		};
		registerCompletionListener(jobId, completionListener);

		// If the job is already terminal, the listener is dropped and the job it captured is
		// returned when it fired, otherwise the stored job; a missing job falls through to the
		// wait.
		Job currentJob = jobStore.findJobByID(jobId);
		if (currentJob != null && currentJob.getStatus().isTerminal()) {
			unregisterCompletionListener(completionListener);
			return jobHolder.value != null ? jobHolder.value : currentJob;
		}

		// Blocks with no timeout; if the job never completes, this never returns.
		latch.await();
		return jobHolder.value;
	}

	/**
	 * Inside the job store callback a terminal job raises EJOBALREADYCOMPLETED; otherwise the
	 * status becomes ABORTING, the job's retries are deleted and the abortion handler runs, all in
	 * that callback.
	 */
	public void abort(final Identifier<Job> jobID) {
		try {
			jobStore.callInTransaction(jobID, new JobStoreTransactionCallback() {
				@Override
				public void doInTransaction(Job job) {
					if (job.getStatus().isTerminal()) {
						throw new DfmServerException(ErrorEnum.EJOBALREADYCOMPLETED,
								MsgKey.JOB_CANNOT_ABORT.localize());
					} else {
						job.setStatus(JobStatus.ABORTING);
						jobStore.deleteAllRetriesForJob(jobID);
						runAbortionHandler(job);
					}
				}
			});
		} catch(Throwable t) {
			// Any Throwable from the callback force-terminates the job and is rethrown, unchecked
			// as is and checked wrapped in RuntimeException.
			logger.error("Unexpected error aborting job %s. Terminating job.", jobID, t);
			jobTerminator.forceTermination(jobID);
			Throwables.throwIfUnchecked(t);
			throw new RuntimeException(t);
		}
	}

	/**
	 * Aborts the non-terminal jobs in a single read of the context object's jobs and returns only
	 * those whose abort returned normally.
	 */
	public Set<Job> findAndAbortAllJobsForContextObject(DomainObject contextObject) {
		List<Job> allJobs = jobStore.findJobsByContextObject(contextObject);
		Set<Job> abortedJobs = Sets.newHashSet();

		for(Job job : allJobs) {
			if (!job.getStatus().isTerminal()) {
				try {
					abort(job.getID());
					abortedJobs.add(job);
				} catch (DfmServerException e) {
					// A job that completed between the read and its abort raises
					// EJOBALREADYCOMPLETED, which is ignored and leaves it out of the result; any
					// other error propagates.
					if (!e.getErrorEnum().equals(ErrorEnum.EJOBALREADYCOMPLETED)) {
						Throwables.throwIfUnchecked(e);
						throw new RuntimeException(e);
					}
				}
			}
		}

		return abortedJobs;
	}

	@Override
	public void process(final ReadyTaskWorkItem workItem) {
		final Holder<Job> jobHolder = Holder.create();
		final Holder<TaskNode> taskNodeHolder = Holder.create();
		final Holder<TaskStatus> previousStatusHolder = Holder.create();

		try {
			// First transaction: records the status seen before the change and marks a READY or
			// READY_RESUME task INCOMPLETE with this host's name, committing before the task runs.
			jobStore.callInTransactionSingleTask(workItem.getJobID(), workItem.getTaskID(), new JobStoreTransactionCallback() {
				@Override
				public void doInTransaction(final Job job) {
					TaskGraph taskGraph = job.getTaskGraph();
					TaskNode taskNode = taskGraph.lookupTaskNode(workItem.getTaskID());
					jobHolder.value = job;
					taskNodeHolder.value = taskNode;

					previousStatusHolder.value = taskNode.getStatus();

					// Mark a ready or resuming task as incomplete
					if (taskNode.getStatus() == TaskStatus.READY ||
					    taskNode.getStatus() == TaskStatus.READY_RESUME) {
						taskNode.setStatus(TaskStatus.INCOMPLETE, Utils.getLocalHostName(), null);
					}
				}
			});
        } catch(Throwable t) {
            logger.error("Unexpected error setting status for task %s in job %s. Terminating job.",
            		workItem.getTaskID(), workItem.getJobID(), t);
            jobTerminator.forceTermination(workItem.getJobID());
            Throwables.throwIfUnchecked(t);
            throw new RuntimeException(t);
        }

		Job job = jobHolder.value;
		TaskNode taskNode = taskNodeHolder.value;
		final Task task = taskNode.getTask();
		TaskStatus previousStatus = previousStatusHolder.value;

		// Read per work item, so the property can change between items.
		boolean jobIdInNdc = Boolean.parseBoolean(SystemLogger.getProperty(JOB_ID_IN_NDC));
		if (jobIdInNdc) {
			NDC.push(job.getID().toString());
		}
		// Pushes two entries, matched by NDC.pop(2) in the finally block; the optional job ID
		// entry is popped separately.
		NDC.push(job.getName(), task.getName());

        // MDC entries are set only when an originator user name exists; the finally block clears
        // all three keys only when "user" is set.
        if (!Strings.isNullOrEmpty(job.getOrignatorUserName())) {
            MDC.put("user", job.getOrignatorUserName());
            if (!Strings.isNullOrEmpty(job.getOrignatorIpAddress())) {
                MDC.put("ipaddr", job.getOrignatorIpAddress());
            }
            if (!Strings.isNullOrEmpty(job.getOrignatorProtocol())) {
                MDC.put("proto", job.getOrignatorProtocol());
            }
        }

		try {
			if (previousStatus == TaskStatus.UNREADY) {
				// Throwing here routes to the catch below, which marks the task FAILED.
				throw new IllegalStateException("Unexpected task status: " + previousStatus);
			}
			else if (previousStatus != TaskStatus.READY && previousStatus != TaskStatus.READY_RESUME) {
				logger.debug("Skipping duplicate ReadyTaskWorkItem - task already has status %s", previousStatus);
				return;
			}

			// A job may reach terminal status, but a ReadyTaskWorkItem is still sitting on the work queue.
			if (job.getStatus().isTerminal()) {
				logger.debug("Skipping task for job %s as job has already reached terminal status %s",
						job.getID(), job.getStatus());
				return;
			}

			logger.trace("Start preprocessing");
			for(TaskPreProcessor taskPreProcessor : taskPreProcessors) {
				taskPreProcessor.process(job, workItem.getTaskID());
			}
			logger.trace("Completed preprocessing");

			/*
			 * If the job is being aborted, skip this task and update its successors accordingly.
			 */
			if(job.getStatus() == JobStatus.ABORTING) {
				logger.debug("Task %s being skipped because job was aborted", task.getName());
				// The task is not run; it is recorded as SKIPPED and its successors are updated
				// through the same path as an executed task.
				updateTaskStatusAndSuccessors(workItem.getJobID(), workItem.getTaskID(), task, TaskStatus.SKIPPED, null);
			} else {
				TaskExecuteInvocation taskExecuteInvocation;
				if (previousStatus == TaskStatus.READY_RESUME) {
					// A non-SuspendableTask fails this assertion, and the exception is caught
					// below, marking the task FAILED.
					Assert.isInstanceOf(SuspendableTask.class, task, String.format("Can not resume a non suspendable task: %s", task));
					// Resumes by calling resume(ResumeState) with the continuation stored on the
					// task node.
					taskExecuteInvocation = new TaskExecuteInvocation(task,
							ReflectionUtils.findMethod(task.getClass(), "resume", ResumeState.class),
							taskNode.getTaskContinuation());
				} else {
					taskExecuteInvocation = new TaskExecuteInvocation(
							task,
							ReflectionUtils.findMethod(task.getClass(), "execute"));
				}

				// Retry and suspend outcomes are handled inside executeTask; any other exception
				// reaches the catch below.
				executeTask(workItem, task, taskExecuteInvocation);
			}
			logger.trace("Completed task processing");
		} catch(Throwable t) {
			// Any Throwable from preprocessing, execution or the status update is logged with the
			// job and task IDs.
			logger.error(MsgKey.JOB_TASK_ERROR, t,
					workItem.getJobID().toString(), workItem.getTaskID().toString(), t.getLocalizedMessage());

			// Mark the task as FAILED and submit any successors that became ready.
			updateTaskStatusAndSuccessors(workItem.getJobID(), workItem.getTaskID(), task, TaskStatus.FAILED, t);
		} finally {
			// Runs on every exit, including the early returns above, so the logging context never
			// leaks into the next work item.
			NDC.pop(2);

			if (jobIdInNdc) {
				NDC.pop();
			}

			if (!Strings.isNullOrEmpty(MDC.get("user"))) {
				MDC.remove("user");
				MDC.remove("ipaddr");
				MDC.remove("proto");
			}
		}
	}

	/**
	 * For example, with advisors A then B, B is applied to the invocation A returned, and invoke
	 * is called on that result.
	 */
	private void executeTask(ReadyTaskWorkItem workItem, Task task, TaskExecuteInvocation baseTaskExecuteInvocation) {
		try {
			// Wrap the invocation with each advisor in order
			TaskExecuteInvocation taskExecuteInvocation = baseTaskExecuteInvocation;
			for (TaskExecutionAdvisor advisor : taskExecutionAdvisors) {
				taskExecuteInvocation = advisor.applyAdvice(taskExecuteInvocation);
			}

			logger.trace("Executing task");
			// The task is marked SUCCEEDED below only if this call returns normally.
			taskExecuteInvocation.invoke();
			logger.trace("Successfully executed task");


			// Mark the task as SUCCEEDED and submit any successors that became ready.
			updateTaskStatusAndSuccessors(workItem.getJobID(), workItem.getTaskID(), task, TaskStatus.SUCCEEDED, null);
		}  catch(RetryException e) {
			logger.trace("Scheduling retry for task");
			taskRetryManager.scheduleRetry(workItem, task, e.getHoldUntilTime(), e.getMaxRetryAttempts(), e.getCause());
		} catch (SuspendTaskException e) {
			logger.trace("Suspending task");
			// Suspension needs a SuspendableTask; a failed assertion throws out of executeTask
			// into process, which marks the task FAILED.
			Assert.isInstanceOf(SuspendableTask.class, task, String.format("Can not suspend a non suspendable task: %s", task));
			taskRetryManager.suspendTask(workItem, (SuspendableTask)task, e.getTimeout(),
					e.getMaxTaskRetryAttempts(), e.getCause());
		}
	}


	/**
	 * Updates the task status and submits its ready successors. If persisting fails, a revertible task is
	 * reverted and the task is marked as FAILED.
	 */
	void updateTaskStatusAndSuccessors(final Identifier<Job> jobID, final Identifier<Task> processedTaskID,
			final Task task, final TaskStatus taskStatus, final Throwable reason) {
		// If the first attempt fails, a RevertibleTask is reverted and a second attempt records
		// FAILED with a null task, keeping the original reason when there is one and otherwise
		// using the persisting error.
		try {
			doUpdateTaskStatusAndSuccessors(jobID, processedTaskID, task, taskStatus, reason);
		} catch (Throwable t) {
			logger.error("Failed to persist job after executing task: %s", t, t.getLocalizedMessage());
			// revert after failing to persist the job
			if (task instanceof RevertibleTask) {
				((RevertibleTask) task).revert();
			}

			doUpdateTaskStatusAndSuccessors(jobID, processedTaskID, null, TaskStatus.FAILED, reason != null ? reason : t);
		}
	}

	private void doUpdateTaskStatusAndSuccessors(final Identifier<Job> jobID, final Identifier<Task> processedTaskID,
			final Task task, final TaskStatus taskStatus, final Throwable reason) {
		final Holder<Job> jobHolder = Holder.create();
		final Holder<Set<TaskNode>> readyTaskNodesHolder = Holder.create();

		try {
			jobStore.callInTransaction(jobID, new JobStoreTransactionCallback() {
				@Override
				public void doInTransaction(final Job job) {
					TaskGraph taskGraph = job.getTaskGraph();

					// Only a MetaTask that succeeded expands the graph: its subgraph is merged in
					// at the processed task's ID, with the merge bracketed by unlocking and
					// relocking the top-level graph.
					if(task instanceof MetaTask && taskStatus == TaskStatus.SUCCEEDED) {
						MetaTask metaTask = (MetaTask) task;
						TaskGraph metaTaskGraph = metaTask.getTaskGraph();

						// A null subgraph throws inside the callback, which force-terminates the
						// job in the catch below.
						Preconditions.checkNotNull(metaTaskGraph, "MetaTask returned null taskGraph");

						// Unlock the top level task graph first
						taskGraph.unlock();
						// Merge the task graphs
						taskGraph.merge(processedTaskID, metaTaskGraph);
						// Lock the top level task graph again
						taskGraph.lock();

						taskGraphLogger.logGraph(String.format("%s-PostMetaTaskMerge-%s", job.getName(), metaTask.getName()), job);
					}

					// Returns the task nodes that this status change made ready.
					readyTaskNodesHolder.value = taskGraph.updateTaskAndStatus(processedTaskID, task, taskStatus, reason, Utils.getLocalHostName());
					jobHolder.value = job;

					if(taskStatus == TaskStatus.FAILED) {
						// Fired only on commit and qualified by job ID, so only this job's failure
						// listeners are notified, and only once the FAILED status is persisted.
						multicastEventManager.fireOnCommit(
							new TaskFailedEvent(job, processedTaskID), new JobIdQualifier(jobID));
					}
				}
			});
		} catch(Throwable t) {
            // Forces termination and rethrows; when called from updateTaskStatusAndSuccessors,
            // this triggers the revert-and-FAILED second attempt.
            logger.error("Unexpected error setting status for task %s in job %s. Terminating job.",
                    processedTaskID, jobID, t);
            jobTerminator.forceTermination(jobID);
            Throwables.throwIfUnchecked(t);
            throw new RuntimeException(t);
        }

		Set<TaskNode> readyTaskNodes = readyTaskNodesHolder.value;
		Job job = jobHolder.value;

		// Processing the finish task runs the completion handler instead of queuing tasks, and
		// asserts that no task became ready.
		if (job.getTaskGraph().isFinishTaskID(processedTaskID)) {
			Assert.state(readyTaskNodes.isEmpty(), "Processing of FINISH task should not yield any new ready tasks");
			runCompletionHandler(job);
		}
		else {
			// Submit the tasks that became ready.
			for (TaskNode readyTaskNode : readyTaskNodes) {
				logger.trace("Submitting newly READY task: %s", readyTaskNode.getTask().getName());
				ReadyTaskWorkItem readyTaskWorkItem = new ReadyTaskWorkItem(jobID, job.getName(), readyTaskNode.getTaskID(), readyTaskNode.getTask().getName());
				readyTaskWorkItemSubmitter.submit(readyTaskWorkItem, readyTaskNode.getPriority());
			}
		}
	}

    private void runCompletionHandler(Job job) {
        JobCompletionHandler jobCompletionHandler = job.getCompletionHandler();
        // The handler comes from the job, not the Spring context, so it is autowired here before
        // use to fill its injected fields.
        applicationContext.getAutowireCapableBeanFactory().autowireBean(jobCompletionHandler);
        jobCompletionHandler.handleCompletion(job);
    }

    private void runAbortionHandler(Job job) {
        JobAbortionHandler jobAbortionHandler = job.getAbortionHandler();
        // Called inside abort's job store callback, so a failure here reaches abort's catch and
        // force-terminates the job.
        applicationContext.getAutowireCapableBeanFactory().autowireBean(jobAbortionHandler);
        jobAbortionHandler.handleAbortion(job);
    }
}
