/*
 * Meta task whose execution builds a restore rather than performing it. It rebuilds the restore
 * request from a stored reference, asks the builder for a task graph, and exposes that graph
 * through getTaskGraph.
 */
package com.soltevo.dfm.protect.task;

import com.soltevo.dfm.job.MetaTask;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.protect.MsgKey;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class RestoreMetaTask extends AbstractRestoreEventTypeTask implements MetaTask
{
	@Inject
	private transient RestoreTaskBuilder restoreTaskBuilder;
	/**
	 * Only the reference form of the request is kept here; execute turns it back into a request.
	 */
	private RestoreTaskBuilder.RestoreRequestReference restoreRequestReference;
	/**
	 * Null until execute has run.
	 */
	private TaskGraph taskGraph;

	public RestoreMetaTask(final RestoreTaskBuilder.RestoreRequest restoreRequest)
	{
		super(restoreRequest);
		this.restoreRequestReference = restoreRequest.toRestoreRequestReference();
	}

	@Override
	public String getName()
	{
		return "restore-meta-task";
	}

	@Override
	@Transactional
	public void execute()
	{
		// The request is rebuilt through the injected builder, so this needs injection to have
		// happened first.
		final RestoreTaskBuilder.RestoreRequest restoreRequest = restoreRequestReference.toRestoreRequest(restoreTaskBuilder);
		this.taskGraph = restoreTaskBuilder.buildTaskGraphForMetaTask(restoreRequest);
	}

	@Override
	public String getDescription()
	{
		return MsgKey.TASK_DESCRIPTION_RESTORE_META_TASK.localize();
	}

	@Override
	public TaskGraph getTaskGraph()
	{
		return taskGraph;
	}
}
