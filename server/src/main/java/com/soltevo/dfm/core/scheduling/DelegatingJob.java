/*
 * Adapts a plain Runnable to a Quartz job: each firing writes the job name, group, fire time and
 * both data maps into the delegate's fields by name, then runs it with group and name pushed on
 * the logging context. StatefulDelegatingJob reuses execute and reads the delegate afterwards.
 */
package com.soltevo.dfm.core.scheduling;

import com.soltevo.common.logging.NDC;

import org.joda.time.DateTime;
import org.quartz.Job;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.beans.PropertyAccessor;
import org.springframework.beans.PropertyAccessorFactory;

class DelegatingJob implements Job {
    private static final String JOB_NAME_PROPERTY = "jobName";
    private static final String GROUP_NAME_PROPERTY = "groupName";
    private static final String FIRE_TIME_PROPERTY = "fireTime";

    /**
     * Package-private so StatefulDelegatingJob can read the delegate's fields once it has run.
     */
    Runnable delegate;

    DelegatingJob(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(JobExecutionContext context) throws JobExecutionException {
        JobDetail jobDetail = context.getJobDetail();
        // Direct field access writes fields by name without needing setters.
        PropertyAccessor accessor = PropertyAccessorFactory.forDirectFieldAccess(this.delegate);
        MutablePropertyValues pvs = new MutablePropertyValues();

        pvs.addPropertyValue(JOB_NAME_PROPERTY, jobDetail.getKey().getName());
        pvs.addPropertyValue(GROUP_NAME_PROPERTY, jobDetail.getKey().getGroup());
        pvs.addPropertyValue(FIRE_TIME_PROPERTY, new DateTime(context.getFireTime()));

        // A later entry replaces an earlier one of the same name, so trigger data wins over job
        // data, which wins over the three values above; a trigger entry named fireTime would
        // replace the real fire time.
        pvs.addPropertyValues(jobDetail.getJobDataMap());
        pvs.addPropertyValues(context.getTrigger().getJobDataMap());
        // Passing true skips names with no matching field, but a value of the wrong type still
        // fails.
        accessor.setPropertyValues(pvs, true);

        NDC.push(new String[]{jobDetail.getKey().getGroup(), jobDetail.getKey().getName()});
        try {
            this.delegate.run();
        } finally {
            // Pops the two entries pushed above even when run throws.
            NDC.pop(2);
        }
    }
}
