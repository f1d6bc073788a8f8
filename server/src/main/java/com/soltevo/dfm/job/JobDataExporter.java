/*
 * Renders a stored job as indented XML text, exposed as a JMX operation. `generateDataForJob`
 * looks the job up by id in the `JobStore`, and `buildJobData` creates a `Job` root that
 * `populateJobData` fills with id, name, status, optional timestamps and a task list in dependency
 * order. A compensation job, if present, is written recursively into a nested `CompensationJob`
 * element. Each task is built as its own small document by `buildTaskData` and deep-imported into
 * the job's document. Failures are logged at debug level and rethrown unchecked.
 */
package com.soltevo.dfm.job;

import com.google.common.base.Throwables;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;

import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Service used to generate an XML representation of job data.
 *
 */
@RequestScoped
@Named
@ManagedResource
public class JobDataExporter {

    /**
     * The id, Name and CurrentStatus strings repeat for tasks but are kept as separate constants
     * for each context, so job and task markup can diverge independently.
     */
    static final String JOB_ELEMENT = "Job";
    static final String JOB_ID_ATTRIBUTE = "id";
    static final String JOB_NAME_ELEMENT = "Name";
    static final String JOB_CURRENT_STATUS_ELEMENT = "CurrentStatus";
    static final String JOB_SUBMITTED_TIMESTAMP_ELEMENT = "SubmittedTimestamp";
    static final String JOB_COMPLETED_TIMESTAMP_ELEMENT = "CompletedTimestamp";
    static final String JOB_TASK_LIST_ELEMENT = "TaskList";

    static final String TASK_ELEMENT = "Task";
    static final String TASK_ID_ATTRIBUTE = "id";
    static final String TASK_NAME_ELEMENT = "Name";
    static final String TASK_CURRENT_STATUS_ELEMENT = "CurrentStatus";
    static final String TASK_TASK_GUARD_ELEMENT = "TaskGuard";
    static final String TASK_RETRY_COUNT_ELEMENT = "RetryCount";
    static final String TASK_FAILURE_REASON_ELEMENT = "FailureReason";
    static final String TASK_PREDECESSOR_TASK_LIST_ELEMENT = "PredecessorTaskList";
    static final String TASK_PREDECESSOR_TASK_ELEMENT = "PredecessorTask";
    static final String TASK_PREDECESSOR_TASK_ID_ATTRIBUTE = "id";
    static final String TASK_STATUS_EVENT_LIST_ELEMENT = "TaskStatusEventList";
    static final String TASK_STATUS_EVENT_ELEMENT = "TaskStatusEvent";
    static final String TASK_STATUS_EVENT_STATUS_ELEMENT = "Status";
    static final String TASK_STATUS_EVENT_TIME_ELEMENT = "Time";
    static final String TASK_STATUS_EVENT_CLUSTER_NODE_NAME_ELEMENT = "ClusterNodeName";

    /**
     * Wraps a compensation job; its contents have the same structure as a `Job` element because
     * `populateJobData` writes them.
     */
    static final String COMPENSATION_JOB_ELEMENT = "CompensationJob";

    private static final SystemLogger logger = SystemLogger.getLogger(JobDataExporter.class);

    @Inject
    private JobStore jobStore;

    @SuppressFBWarnings("RV_RETURN_VALUE_IGNORED_INFERRED")
    XMLBuilder buildTaskData(TaskGraph taskGraph, TaskNode taskNode) throws ParserConfigurationException {
        XMLBuilder taskBuilder = XMLBuilder.create(TASK_ELEMENT);
        taskBuilder.a(TASK_ID_ATTRIBUTE, taskNode.getTaskID().toString())
                .e(TASK_NAME_ELEMENT)
                .t(taskNode.getTask().getName())
                .up()
                .e(TASK_CURRENT_STATUS_ELEMENT)
                .t(taskNode.getStatus().toString())
                .up()
                .e(TASK_TASK_GUARD_ELEMENT)
                .t(taskNode.getTaskGuard().getName())
                .up();
        // A task that never retried gets no `RetryCount` element; a count of 2 yields
        // `<RetryCount>2</RetryCount>`.
        if (taskNode.getRetryCount() > 0) {
            taskBuilder
                    .e(TASK_RETRY_COUNT_ELEMENT)
                    .t(Integer.toString(taskNode.getRetryCount()))
                    .up();
        }
        if (taskNode.getFailureReason() != null) {
            // With a message this writes, for example, "IOException: disk full"; without one, only
            // the simple class name, so the text never reads "null".
            if (taskNode.getFailureReason().getLocalizedMessage() != null) {
                taskBuilder
                    .e(TASK_FAILURE_REASON_ELEMENT)
                    .t(taskNode.getFailureReason().getClass().getSimpleName() + ": "
                            + taskNode.getFailureReason().getLocalizedMessage())
                    .up();
            } else {
                taskBuilder
                    .e(TASK_FAILURE_REASON_ELEMENT)
                    .t(taskNode.getFailureReason().getClass().getSimpleName())
                    .up();
            }
        }
        // The list element is written only when predecessors exist, and each predecessor is an
        // empty element carrying just an id attribute, in the set's iteration order.
        Set<Identifier<Task>> predecessorIDs = taskGraph.getPredecessorTaskIDs(taskNode.getTaskID());
        if (!predecessorIDs.isEmpty()) {
            XMLBuilder taskPredecessorList = taskBuilder.e(TASK_PREDECESSOR_TASK_LIST_ELEMENT);
            for (Identifier<Task> predecessorId : predecessorIDs) {
                // Ending with `.up()` returns to `PredecessorTaskList`, so the next predecessor is
                // added as a sibling rather than nested.
                taskPredecessorList.e(TASK_PREDECESSOR_TASK_ELEMENT)
                        .a(TASK_PREDECESSOR_TASK_ID_ATTRIBUTE, predecessorId.toString())
                        .up();
            }
        }
        // Events keep their list order; `taskStatusEventList` stays bound to the list element, so
        // each loop pass starts a fresh `TaskStatusEvent` under it even though the chain ends
        // inside the event.
        List<TaskNode.TaskStatusChangeEvent> taskStatusEvents = taskNode.getTaskStatusEvents();
        if (!taskStatusEvents.isEmpty()) {
            XMLBuilder taskStatusEventList = taskBuilder.e(TASK_STATUS_EVENT_LIST_ELEMENT);
            for (TaskNode.TaskStatusChangeEvent taskStatusEvent : taskStatusEvents) {
                taskStatusEventList
                        .e(TASK_STATUS_EVENT_ELEMENT)
                        .e(TASK_STATUS_EVENT_STATUS_ELEMENT)
                        .t(taskStatusEvent.getTaskStatus().toString())
                        .up()
                        .e(TASK_STATUS_EVENT_TIME_ELEMENT)
                        .t(taskStatusEvent.getTimestamp().toString())
                        .up()
                        .e(TASK_STATUS_EVENT_CLUSTER_NODE_NAME_ELEMENT)
                        .t(taskStatusEvent.getClusterNodeName())
                        .up();
            }
        }
        return taskBuilder;
    }

    /**
     * Each call starts a new DOM document whose root is `Job`.
     */
    XMLBuilder buildJobData(Job job) throws ParserConfigurationException {
        XMLBuilder jobElement = XMLBuilder.create(JOB_ELEMENT);
        return populateJobData(job, jobElement);
    }

    @SuppressFBWarnings("RV_RETURN_VALUE_IGNORED_INFERRED")
    private XMLBuilder populateJobData(Job job, XMLBuilder jobElement) throws ParserConfigurationException {
        jobElement
                .a(JOB_ID_ATTRIBUTE, job.getID().toString())
                .e(JOB_NAME_ELEMENT)
                .t(job.getName())
                .up()
                .e(JOB_CURRENT_STATUS_ELEMENT)
                .t(job.getStatus().toString())
                .up();
        // Null timestamps are omitted rather than written as empty elements; a job not yet
        // completed has no `CompletedTimestamp`.
        if (job.getSubmittedTimestamp() != null) {
            jobElement
                    .e(JOB_SUBMITTED_TIMESTAMP_ELEMENT)
                    .t(job.getSubmittedTimestamp().toString())
                    .up();
        }
        if (job.getCompletedTimestamp() != null) {
            jobElement
                    .e(JOB_COMPLETED_TIMESTAMP_ELEMENT)
                    .t(job.getCompletedTimestamp().toString())
                    .up();
        }
        // Dependency order means a task's entry follows those of the tasks it depends on.
        List<TaskNode> taskNodesInDependencyOrder = job.getTaskGraph().getTaskNodesInDependencyOrder();
        if (!taskNodesInDependencyOrder.isEmpty()) {
            XMLBuilder taskList = jobElement.e(JOB_TASK_LIST_ELEMENT);
            for (TaskNode taskNode : taskNodesInDependencyOrder) {
                // XMLBuilder API is somewhat awkward when trying to merge
                // document hierarchies.
                taskList.getElement().appendChild(
                        taskList.getDocument().importNode(
                                buildTaskData(job.getTaskGraph(), taskNode).getElement(), true));
            }
        }
        // The recursion ends at the first job in the chain whose compensation job is null.
        Job compensationJob = job.getCompensationJob();
        if (compensationJob != null) {
            XMLBuilder compensationJobElement = jobElement.e(COMPENSATION_JOB_ELEMENT);
            populateJobData(compensationJob, compensationJobElement);
        }
        return jobElement;
    }

    Properties getOutputProperties() {
        Properties properties = new Properties();
        properties.put(OutputKeys.METHOD, "xml");
        properties.put(OutputKeys.INDENT, "yes");
        // This key is an Apache XSLT extension property giving 4 spaces per nesting level; the
        // standard `INDENT` key alone does not set an amount.
        properties.put("{http://xml.apache.org/xslt}indent-amount", "4");
        return properties;
    }

    /**
     * Generate XML for a given job.
     */
    @ManagedOperation
    @SuppressFBWarnings("LEST_LOST_EXCEPTION_STACK_TRACE")
    public String generateDataForJob(String jobID) {
        try {
            // The raw id string is wrapped into a typed `Identifier` for the store lookup.
            Job job = jobStore.findJobByID(new Identifier<Job>(jobID));
            XMLBuilder rootElement = buildJobData(job);
            return rootElement.asString(getOutputProperties());
        } catch (Exception e) {
            // Unchecked exceptions are rethrown as they are; checked ones such as
            // `ParserConfigurationException` are wrapped in `RuntimeException`, so the JMX caller
            // always receives an error.
            logger.debug(String.format("Error generating xml for job %s", jobID), e);
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }
}
