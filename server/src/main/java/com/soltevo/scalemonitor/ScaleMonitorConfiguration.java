package com.soltevo.scalemonitor;

import com.soltevo.scalemonitor.service.IScaleMonitorConfigService;

import java.time.Instant;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.Trigger;
import org.springframework.scheduling.TriggerContext;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

@Configuration
@EnableScheduling
public class ScaleMonitorConfiguration implements SchedulingConfigurer {

	private static final Logger LOG = LoggerFactory.getLogger(ScaleMonitorConfiguration.class);
	
	@Autowired
	private IScaleMonitorConfigService configService;

	@Bean
	public ScaleMonitor getScaleMonitor() {
		// getScaleMonitor() is called from each scheduled task; because this is a @Bean method in
		// a @Configuration class, those calls resolve to the single container-managed ScaleMonitor
		// whose fields are injected, not a fresh unwired instance.
		return new ScaleMonitor();
	}
	
	@Override
	public void configureTasks(ScheduledTaskRegistrar taskRegistrar) {
		LOG.info("Starting scale monitor");

		// Perform disk space monitoring on dynamic schedule set by
		// ScaleMonitorConfigService
		taskRegistrar.addTriggerTask(new Runnable() {

			public void run() {
				// Execute the test to be scheduled.
				getScaleMonitor().monitorDiskSpace();
			}
		}, new Trigger() {

			public Instant nextExecution(TriggerContext triggerContext) {
				// lastActualExecutionTime() is null before the first run, which
				// getNextExecutionTime() turns into a start 5 minutes from now.
				Date lastExecutionTime = triggerContext.lastActualExecutionTime();
				Date nextDate = getNextExecutionTime(lastExecutionTime);
				return nextDate.toInstant();
			}
		});

		// Perform KPI data Monitoring on dynamic, non-EDM controlled schedule
		taskRegistrar.addTriggerTask(new Runnable() {
			public void run() {
				// Execute the test to be scheduled.
				getScaleMonitor().monitorKPIData();
			}
		}, new Trigger() {

			public Instant nextExecution(TriggerContext triggerContext) {
				Date lastExecutionTime = triggerContext.lastActualExecutionTime();
				Calendar nextExecutionTime = new GregorianCalendar();

				// Each trigger spaces runs from the last actual start, not its end; a run longer
				// than the interval is followed at once by the next.
				if (lastExecutionTime == null) {
					// Scheduler has yet to run; start first execution 30
					// minutes from now
					nextExecutionTime.setTime(new Date());
					nextExecutionTime.add(Calendar.MINUTE, 30);
				} else {
					nextExecutionTime.setTime(lastExecutionTime);
					// The config value is read on every scheduling, so a changed interval applies
					// from the next run without a restart. The cast to int truncates a long
					// interval.
					nextExecutionTime.add(Calendar.MINUTE,
							(int) configService
									.getInternalKPICollectionIntervalInMinutes());
				}

				return nextExecutionTime.getTime().toInstant();
			}
		});

		// Memory check, first run 10 minutes from now, then on the configured interval
		taskRegistrar.addTriggerTask(new Runnable() {
			
			public void run() {
				getScaleMonitor().monitorMemory();
			}
		}, new Trigger() {

			public Instant nextExecution(TriggerContext triggerContext) {
				Calendar nextExecutionTime = new GregorianCalendar();
				Date lastExecutionTime = triggerContext.lastActualExecutionTime();
				if (lastExecutionTime == null) {
					nextExecutionTime.setTime(new Date());
					nextExecutionTime.add(Calendar.MINUTE, 10);	//start 10 minutes from now
				} else {
					nextExecutionTime.setTime(lastExecutionTime);
					nextExecutionTime.add(Calendar.MINUTE, (int) configService.getAppKPIMemoryCheckIntervalInMinutes());
				}
				return nextExecutionTime.getTime().toInstant();
			}
		});
		
		
		taskRegistrar.addTriggerTask(new Runnable() {
			public void run() {
				getScaleMonitor().monitorLogFileSize();
			}
		}, new Trigger() {

			public Instant nextExecution(TriggerContext triggerContext) {
				Calendar nextExecutionTime = new GregorianCalendar();
				Date lastExecutionTime = triggerContext.lastActualExecutionTime();
				if (lastExecutionTime == null) {
					nextExecutionTime.setTime(new Date());
					nextExecutionTime.add(Calendar.MINUTE, 5);
				} else {
					nextExecutionTime.setTime(lastExecutionTime);
					// No cast here, so this getter must return an int-compatible value; a zero or
					// negative interval schedules the next run at or before the last start.
					nextExecutionTime.add(Calendar.MINUTE,configService.getAppKPIMysqlLogFileSizeCheckIntervalInMinutes());
				}
				return nextExecutionTime.getTime().toInstant();
			}
		});

		// Pruning on the configured interval in hours, starting 5 minutes from the time server comes online
		taskRegistrar.addTriggerTask(new Runnable() {

			public void run() {
				// Execute the test to be scheduled.
				getScaleMonitor().pruneScaleMonitorDbData();
			}
		}, new Trigger() {

			public Instant nextExecution(TriggerContext triggerContext) {
				final Calendar nextExecutionTime = new GregorianCalendar();
				final Date lastExecutionTime = triggerContext.lastActualExecutionTime();
				if (lastExecutionTime == null) {
					nextExecutionTime.setTime(new Date());
					nextExecutionTime.add(Calendar.MINUTE, 5);
				} else {
					nextExecutionTime.setTime(lastExecutionTime);
					// Calendar.HOUR adds hours. Example: last run at 10:00 with an interval of 6
					// gives 16:00.
					int waitHours = (int)configService.getInternalKPIPruningIntervalInHours();
					nextExecutionTime.add(Calendar.HOUR, waitHours);
				}
				return nextExecutionTime.getTime().toInstant();
			}
		});
		
	}

	/**
	 * Calculates the next Date that {@code appKpiDiskSpaceCheckIntervalInMinutes}
	 * minutes after {@code lastExecutionTime}
	 * @param lastExecutionTime - time of last execution by this taskRegistrar, or
	 * 	{@code null} if no prior executions have occurred.
	 * @return Date of next scheduled execution
	 */
	private Date getNextExecutionTime(Date lastExecutionTime) {
		// Example: last execution 12:00 with a 15-minute disk check interval gives a next
		// execution of 12:15.
		Calendar nextExecutionTime = new GregorianCalendar();
		if (lastExecutionTime == null) {
			// Scheduler has yet to run; start first execution 5 minutes
			// from now
			nextExecutionTime.setTime(new Date());
			nextExecutionTime.add(Calendar.MINUTE, 5);
		} else {
			// Run again after configured interval
			nextExecutionTime.setTime(lastExecutionTime);
			nextExecutionTime.add(Calendar.MINUTE,
					(int) configService.getAppKpiDiskSpaceCheckIntervalInMinutes());
		}
		return nextExecutionTime.getTime();
	}

}
