package com.soltevo.dfm.job;

import com.google.common.base.Function;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.EnumSet;

/**
 * Basic helper class for creating compensating task graphs, which must be constructed
 * as the reverse of the original task graph, and must have any types of {@link SetFinalJobStatusTask}
 * instances added.
 */
@RequestScoped
@Named
public class CompensationTaskGraphBuilder {
    
    /**
     * Reverses all failed tasks, successors first.  Determines final job status with
     * the default job status determiner.
     * @param job the job
     * @return the compensation task graph
     */
    public TaskGraph createRevertFailedRevertibleTasksTaskGraph(final Job job) { 
        // Delegates with the default determiner, so the final status comes from
        // DefaultJobStatusDeterminer rules.
        return createRevertFailedRevertibleTasksTaskGraph(job, new DefaultJobStatusDeterminer());
    }
    
    /**
     * Reverses all failed tasks, successors first.
     * @param job the job
     * @param jobStatusDeterminer for determining final job status
     * @return the compensation task graph
     */
    public TaskGraph createRevertFailedRevertibleTasksTaskGraph(final Job job,
            JobStatusDeterminer jobStatusDeterminer) {
        return createCompensationTaskGraph(job, new Function<TaskNode, Task>() { 
            @Override
            public Task apply(TaskNode taskNode) {
                // Only failed tasks that are RevertibleTask get a reversion; every other node
                // becomes an EmptyTask so the graph keeps its shape and ordering.
                if (taskNode.getStatus() == TaskStatus.FAILED
                        && taskNode.getTask() instanceof RevertibleTask) { 
                    return new TaskReversionTask(job.getID(), taskNode);
                } else { 
                    return new EmptyTask();
                }
            }
        }, jobStatusDeterminer);
    }
    
    /**
     * Reverses all successful and failed tasks (not including skipped, unready, etc), successors first.
     * Determines final status with the default status determiner.
     * @param job the job
     * @return the compensation task graph
     */
    public TaskGraph createRevertAllCompletedRevertibleTasksTaskGraph(final Job job) { 
        return createRevertAllCompletedRevertibleTasksTaskGraph(job, new DefaultJobStatusDeterminer());
    }
    
    /**
     * Reverses all successful and failed tasks (not including skipped, unready, etc), successors first.
     * @param job the job
     * @param jobStatusDeterminer for determining final job status
     * @return the compensation task graph
     */
    public TaskGraph createRevertAllCompletedRevertibleTasksTaskGraph(final Job job,
            JobStatusDeterminer jobStatusDeterminer) {
        return createCompensationTaskGraph(job, new Function<TaskNode, Task>() { 
            @Override
            public Task apply(TaskNode taskNode) {
                // Both FAILED and SUCCEEDED nodes are reverted; SKIPPED, UNREADY and other
                // statuses map to EmptyTask.
                if (EnumSet.of(TaskStatus.FAILED, TaskStatus.SUCCEEDED)
                        .contains(taskNode.getStatus())
                        && taskNode.getTask() instanceof RevertibleTask) { 
                    return new TaskReversionTask(job.getID(), taskNode);
                } else { 
                    return new EmptyTask();
                }
            }
        }, jobStatusDeterminer);
    }
    
    /**
     * Creates a compensation task graph using the default job status determiner.
     * @param job the job
     * @param compensationTaskCreator function for converting the original task graph into
     * a compensation task graph
     * @return the compensation task graph
     */
    public TaskGraph createCompensationTaskGraph(final Job job,
            Function<TaskNode, Task> compensationTaskCreator) {
        return createCompensationTaskGraph(job, compensationTaskCreator, new DefaultJobStatusDeterminer());
    }
    
    /**
     * Creates a compensation task graph using the provided job status determiner.
     * @param job the job
     * @param compensationTaskCreator function for converting the original task graph into
     * a compensation task graph
     * @param jobStatusDeterminer for determining final job status
     * @return the compensation task graph
     */
    public TaskGraph createCompensationTaskGraph(final Job job,
            Function<TaskNode, Task> compensationTaskCreator,
            JobStatusDeterminer jobStatusDeterminer) {
        // The reversed graph runs reversions successors first, because edges are flipped after
        // mapping.
        TaskGraph reversionTaskGraph = createCompensationTaskGraph(job.getTaskGraph(), compensationTaskCreator);
        
        // SetFinalJobStatusTask is spliced in just before finish, taking all of finish's former
        // predecessors, so it runs only after every reversion and the final status is set before
        // the job finishes.
        reversionTaskGraph.addTask(new SetFinalJobStatusTask(jobStatusDeterminer, job.getID()))
            .withPredecessors(reversionTaskGraph.getPredecessorTasks(reversionTaskGraph.getFinishTaskID()))
            .withSuccessor(reversionTaskGraph.getFinishTask());
        
        return reversionTaskGraph;
    }
    
    /**
     * Converts the task graph into a reversion task graph.
     */
    @SuppressWarnings("rawtypes")
    TaskGraph createCompensationTaskGraph(final TaskGraph taskGraph,
            final Function<TaskNode, Task> compensationTaskCreator) {
        TaskGraph compensationTaskGraph = taskGraph.apply(new Function<TaskNode, TaskNode>() {
            @Override
            public TaskNode apply(TaskNode from) {
                Task task = createTask(from);
                // The old finish node becomes the new start after reversal, so it is the only node
                // created READY; all others start UNREADY and wait for predecessors.
                TaskStatus status = from.getTaskID().equals(taskGraph.getFinishTaskID()) ? TaskStatus.READY : TaskStatus.UNREADY;
                return new TaskNode(task, status);
            }
            
            // start and finish swap places, since the graph is reversed afterwards
            private Task createTask(TaskNode nodeInOldGraph) {
                // Old start becomes a finish task and old finish a start task, so after reverse()
                // the new graph still begins with a start task and ends with a finish task.
                if (nodeInOldGraph.getTaskID().equals(taskGraph.getStartTaskID())) {
                    return  taskGraph.createFinishTask();
                } else if (nodeInOldGraph.getTaskID().equals(taskGraph.getFinishTaskID())) {
                    return taskGraph.createStartTask();
                } else {
                    return compensationTaskCreator.apply(nodeInOldGraph);
                }
            }
        });
        // Reversal must come after mapping, since createTask relies on the old graph's start and
        // finish IDs.
        return compensationTaskGraph.reverse();
    }
}
