package com.soltevo.dfm.job;

import com.soltevo.common.util.ClassUtils;
import com.soltevo.dfm.common.Identifier;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.lang.reflect.Field;

import org.springframework.util.ReflectionUtils;

/**
 * TaskPreProcessor which will automatically inject the @{@link Job} instance
 * into any field that is marked with @{@link JobContext}.
 *
 */
@RequestScoped
@Named
class JobContextTaskPreProcessor implements TaskPreProcessor {

    /**
     * {@inheritDoc}
     */
    @Override
    public void process(Job job, Identifier<Task> taskID) {
        // The task is looked up in the job's own graph, so the same instance that is about to run
        // receives the job.
        Task task = job.getTaskGraph().lookupTask(taskID);

        try {
            // Find any field of the task's class that is annotated with
            // @JobContext, and inject the job into that field.
            for (Field field : ClassUtils.getFieldsAnnotatedBy(task.getClass(), JobContext.class)) {
                // Fields may be private, so access must be opened before the reflective set.
                ReflectionUtils.makeAccessible(field);
                field.set(task, job);
            }
        } catch (IllegalAccessException e) {
            // Wrapped unchecked so the preprocessor signature stays free of checked exceptions.
            throw new RuntimeException(e);
        }
    }
}
