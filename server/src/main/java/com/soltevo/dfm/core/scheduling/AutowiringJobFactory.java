/*
 * Quartz job factory that builds each job from the class stored under "jobClass" in the job data
 * map, injects its dependencies through the Spring application context, and hands Quartz a Job.
 * The job detail's own class is never instantiated. It only serves as a marker that tells adaptJob
 * whether to wrap the Runnable in StatefulDelegatingJob or in DelegatingJob.
 */
package com.soltevo.dfm.core.scheduling;

import com.google.common.base.Preconditions;

import jakarta.inject.Inject;

import java.lang.reflect.Constructor;

import org.quartz.Job;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.spi.JobFactory;
import org.quartz.spi.TriggerFiredBundle;
import org.springframework.context.ApplicationContext;
import org.springframework.util.ReflectionUtils;

/**
 * Creates job instances and autowires them with the application context.
 */
class AutowiringJobFactory implements JobFactory {

    @Inject
    private ApplicationContext context;

    @Override
    public Job newJob(TriggerFiredBundle bundle, Scheduler scheduler) throws SchedulerException {
        return newJob(bundle);
    }
    
    /**
     * Any failure is rethrown as SchedulerException, so Quartz treats it as a failure to create
     * the job. This covers a missing jobClass entry, which trips the precondition, as well as a
     * class without a no-arg constructor, a throwing constructor or an autowiring error.
     */
    public Job newJob(TriggerFiredBundle bundle) throws SchedulerException {
        try {
            Class<? extends  Runnable> jobClass = 
            		(Class<? extends Runnable>) bundle.getJobDetail().getJobDataMap().get("jobClass");
            Preconditions.checkArgument(jobClass != null);
            Constructor<?> constructor = jobClass.getDeclaredConstructor();
            // Lets a job class with a non-public no-arg constructor still be instantiated.
            ReflectionUtils.makeAccessible(constructor);
            Runnable job = (Runnable) constructor.newInstance();
            this.context.getAutowireCapableBeanFactory().autowireBean(job);
            return adaptJob(job, bundle.getJobDetail().getJobClass());
        } catch (Exception e) {
            throw new SchedulerException(e);
        }
    }
    
    private Job adaptJob(Object jobObject, Class<?> dummyJobClass) {
        // An instance that is already a Job is returned unwrapped, even if it is also Runnable.
        if (jobObject instanceof Job) {
            return (Job)jobObject;
        }
        else if (jobObject instanceof Runnable) {
        	if (dummyJobClass.equals(StatefulDelegatingJob.class)) {
        		return new StatefulDelegatingJob((Runnable) jobObject);
        	} else {
        		return new DelegatingJob((Runnable) jobObject);
        	}
        }
        else {
            throw new IllegalArgumentException("Invalid job class: " + jobObject.getClass());
        }
    }


}
