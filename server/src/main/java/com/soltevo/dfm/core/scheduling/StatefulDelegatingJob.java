/*
 * Runs the delegate as DelegatingJob does, then copies each ScheduledJobProperty field of the
 * delegate into the job detail's data map. Quartz stores that map after the run and never runs one
 * job detail twice at once, so values set by one firing reach the next through DelegatingJob's
 * field injection.
 */
package com.soltevo.dfm.core.scheduling;

import com.soltevo.common.util.ClassUtils;

import java.lang.reflect.Field;

import org.quartz.DisallowConcurrentExecution;
import org.quartz.Job;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.PersistJobDataAfterExecution;
import org.springframework.util.ReflectionUtils;

/**
 * Stateful job
 *
 * @see JobDetailBuilder
 * @see DisallowConcurrentExecution
 */
@DisallowConcurrentExecution
@PersistJobDataAfterExecution
class StatefulDelegatingJob extends DelegatingJob implements Job {
    StatefulDelegatingJob(Runnable delegate) {
        super(delegate);
    }

    @Override
    public void execute(JobExecutionContext context) throws JobExecutionException {
        try {
            super.execute(context);
        } finally {
            // An IllegalAccessException stops copying the remaining fields, and any failure from
            // the run stays the one thrown.
            try {
                JobDataMap jobDataMap = context.getJobDetail().getJobDataMap();
                for (Field field : ClassUtils.getFieldsAnnotatedBy(delegate.getClass(), ScheduledJobProperty.class)) {
                    ReflectionUtils.makeAccessible(field);
                    // Keyed by the field name, the same name DelegatingJob injects it by on the
                    // next firing.
                    jobDataMap.put(field.getName(), field.get(delegate));
                }
            } catch (IllegalAccessException e) {
                // swallow the exception to not supersede the original exception
            }
        }
    }

}
