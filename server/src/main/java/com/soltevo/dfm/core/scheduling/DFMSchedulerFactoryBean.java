/*
 * Spring factory bean for the Quartz scheduler. It injects job-store and instance properties
 * before the scheduler is built, and keeps its own running flag across start and stop.
 */
package com.soltevo.dfm.core.scheduling;

import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.inject.Inject;

import java.util.Properties;

import org.springframework.scheduling.quartz.SchedulerFactoryBean;

class DFMSchedulerFactoryBean extends SchedulerFactoryBean {
    private boolean isRunning;

    @Inject
    private DatabasePlatform dbPlatform;

    @Override
    public void afterPropertiesSet() throws Exception {
        // These properties must be in place before super.afterPropertiesSet, which creates the
        // scheduler from them.
        Properties quartzProps = new Properties();
        // The driver delegate class comes from the database platform, so the job store's SQL
        // matches the configured database.
        quartzProps.put("org.quartz.jobStore.driverDelegateClass", this.dbPlatform
                .getQuartzDelegateClass().getName());
        quartzProps.put("org.quartz.jobStore.lockOnInsert", "false");
        quartzProps.put("org.quartz.scheduler.instanceId", "AUTO");
        quartzProps.put("org.quartz.scheduler.jmx.export", "true");
        
        setQuartzProperties(quartzProps);

        super.afterPropertiesSet();
    }

    @Override
    public void start() {
        super.start();
        // The flag is set only after super.start returns, so a start that throws leaves it false.
        this.isRunning = true;
    }

    @Override
    public void stop() {
        super.stop();
        this.isRunning = false;
    }

    public boolean isRunning() {
        return this.isRunning;
    }

}
