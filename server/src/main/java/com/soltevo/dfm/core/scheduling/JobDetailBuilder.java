/*
 * Gathers a job's identity, a Runnable class and serializable parameters, then builds a Quartz
 * JobDetail whose type is one of the two delegating jobs and whose data map holds the parameters
 * plus the Runnable class under REAL_JOB_CLASS_KEY. Setters return the builder for chaining and
 * may be called in any order before build.
 */
package com.soltevo.dfm.core.scheduling;

import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;

import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;

public class JobDetailBuilder {
    public static final String REAL_JOB_CLASS_KEY = "jobClass";

    private Class<? extends Runnable> runnableClass;
    private String name;
    private String group;
    private boolean stateful;
    /**
     * Repeated keys overwrite: withParameter("n", 1) then withParameter("n", 2) leaves 2.
     */
    private Map<String, Serializable> parameters = Maps.newHashMap();

    public JobDetailBuilder withRunnable(Class<? extends Runnable> runnableClass) {
        this.runnableClass = runnableClass;
        return this;
    }

    public JobDetailBuilder withName(String name) {
        this.name = name;
        return this;
    }

    public JobDetailBuilder withGroup(String group) {
        this.group = group;
        return this;
    }

    public JobDetailBuilder withParameter(String key, Serializable value) {
        parameters.put(key, value);
        return this;
    }

    public JobDetailBuilder withParameters(Map<String, ? extends Serializable> parameters) {
        this.parameters.putAll(parameters);
        return this;
    }

    public JobDetailBuilder asStateful() {
        stateful = true;
        return this;
    }

    public JobDetail build() {
        JobDataMap dataMap = new JobDataMap();
        dataMap.putAll(parameters);
        // Put after the parameters, so a parameter named jobClass is replaced by the Runnable
        // class.
        dataMap.put(REAL_JOB_CLASS_KEY, runnableClass);

        // Quartz rejects a null name, while a null group becomes Quartz's default group;
        // asStateful selects StatefulDelegatingJob, which writes annotated delegate fields back
        // into this data map after each run.
        JobDetail detail = JobBuilder.newJob()
                            .withIdentity(name, group)
                            .ofType(stateful? StatefulDelegatingJob.class : DelegatingJob.class)
                            .usingJobData(dataMap)
                            .build();

        return detail;
    }
}
