package com.soltevo.dfm.job;

import com.soltevo.dfm.common.Identifier;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.context.ApplicationContext;
import org.springframework.core.annotation.Order;

/**
 * For a given Job, autowires the Task instance with the given ID.<p>
 * 
 * @see Task
 */
@RequestScoped
@Named
@Order(0)
class AutowiringTaskPreProcessor implements TaskPreProcessor {
    
    /** The {@link ApplicationContext}, for autowiring */
    @Inject
    private ApplicationContext applicationContext;
    
    @Override
    public void process(Job job, Identifier<Task> taskID) {
        // Autowires the task object held in the job's task graph in place, so injected
        // collaborators are present before the task runs; Order 0 places this first among ordered
        // pre-processors.
        applicationContext.getAutowireCapableBeanFactory().autowireBean(job.getTaskGraph().lookupTask(taskID));
    }
}
