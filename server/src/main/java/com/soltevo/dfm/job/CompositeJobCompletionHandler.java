/*
 * Picks one of two completion handlers for a job. The success handler runs if at least one direct
 * predecessor of the finish node SUCCEEDED, and the failure handler runs otherwise. The chosen
 * handler is autowired from the Spring context before it runs, so its injected fields are filled
 * in.
 */
package com.soltevo.dfm.job;

import com.google.common.base.Functions;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;

import org.springframework.context.ApplicationContext;

public class CompositeJobCompletionHandler implements JobCompletionHandler {

    static private final SystemLogger logger = SystemLogger.getLogger(CompositeJobCompletionHandler.class);

    @Inject
    private transient ApplicationContext applicationContext;
    private JobCompletionHandler successHandler;
    private JobCompletionHandler failureHandler;
    
    /**
     * Fluent setters. Set both handlers before completion, because the chosen one is called
     * without a null check.
     */
    public CompositeJobCompletionHandler withSuccessHandler(JobCompletionHandler successHandler) { 
        this.successHandler = successHandler;
        return this;
    }
    
    public CompositeJobCompletionHandler withFailureHandler(JobCompletionHandler failureHandler) { 
        this.failureHandler = failureHandler;
        return this;
    }
    
    @Override
    public void handleCompletion(Job job) {
        TaskGraph taskGraph = job.getTaskGraph();
        
        JobCompletionHandler handler;
        // Example: if the finish node's predecessors are A (FAILED) and B (SUCCEEDED), the
        // filtered list is not empty and the success handler runs.
        if (taskGraph.getPredecessors(taskGraph.getFinishTaskNode(), TaskNode.Predicates.hasStatus(TaskStatus.SUCCEEDED), Functions.<TaskNode>identity()).isEmpty()) {
            logger.trace("Running failure handler for job %s", job.getName());
            handler = failureHandler; 
        } else { 
            logger.trace("Running success handler for job %s", job.getName());
            handler = successHandler;
        }
        
        applicationContext.getAutowireCapableBeanFactory().autowireBean(handler);
        
        handler.handleCompletion(job);
    }

}
