package com.soltevo.dfm.impl.maintenancewindow.scheduler;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.app.common.lifecycle.OnShutdown;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.MaintenanceWindowEventTypeController;
import com.soltevo.dfm.entity.platform.maintenancewindow.MaintenanceWindowObjectMapping;
import com.soltevo.dfm.entity.platform.maintenancewindow.MaintenanceWindowObjectMappingEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.transaction.annotation.Transactional;

/**
 * Schedules the start and end tasks of maintenance windows.
 */
@Named
@RequestScoped
public class MaintenanceWindowScheduler {

    private static final Logger logger = LoggerFactory.getLogger(MaintenanceWindowScheduler.class);

    /**
     * Scheduled tasks keyed by mapping object id. The task runnables remove their own entry, so a
     * present entry means the task has not yet run or was not cancelled. Static, so that every
     * instance the container makes sees the tasks another one scheduled.
     */
    private static final Map<Long, ScheduledFuture<Void>> scheduledStartFutureMap =
            new ConcurrentHashMap<Long, ScheduledFuture<Void>>();;
    private static final Map<Long, ScheduledFuture<Void>> scheduledEndFutureMap =
            new ConcurrentHashMap<Long, ScheduledFuture<Void>>();;

    @Inject
    private TaskScheduler scheduler;

    @Inject
    private MaintenanceWindowObjectMappingEntityManager mwMappingEntityMgr;

    @Inject
    private MaintenanceWindowEventTypeController mwEventTypeController;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private EventEntityManager eventEntityMgr;

    @OnStartup
    public void init() {
        // Reinitialize the scheduler on server restart, to schedule the start and end, for all
        // active and scheduled maintenance windows.
        List<MaintenanceWindowObjectMapping> mws = mwMappingEntityMgr.findAllActiveOrScheduleMaintenanceWindows();
        for (MaintenanceWindowObjectMapping mw : mws) {
            // A start in the future is scheduled normally. A start already past is scheduled again
            // only when no started event exists yet; a past date makes it run at once.
            if (mw.getMaintenanceWindow().getStartTime() >= System.currentTimeMillis()) {
                // schedule window start time in future
                scheduleStartMaintenanceWindow(mw);
            } else {
                // Check to see if the maintenance window started event has already been generated
                // to avoid duplicates.
                List<Event> mwEvents = eventEntityMgr.findNewEventsBySourceAndEventTypeValue(
                        mw.getResourceId(), "object-maintenance-window-started");
                // A window that began while the server was down gets its start event and its
                // active-list entry now.
                if (mwEvents.isEmpty()) {
                    scheduleStartMaintenanceWindow(mw);
                }

                // Add the maintenance window to the data layer's active list of maintenance windows.
                eventEntityMgr.addActiveMaintenanceWindow(mw.getResourceId(), mw.getMaintenanceWindow());
            }
            // The end task is scheduled for every active or scheduled window, whether its start is
            // past or future.
            scheduleEndMaintenanceWindow(mw);
        }

        // Fetch all the new maintenance window started events and schedule the MW end tasks
        // for these MW's in case they do not already exist.
        List<Event> mwEvents = eventEntityMgr.findNewEventsOfEventTypeValueByUniqueName(
                "object-maintenance-window-started");
        // Started events may exist for windows that the first pass did not return; this gives each
        // such resource an end task so the window still closes.
        for (Event event : mwEvents) {
            // Get the most recent active/scheduled maintenance window
            List<MaintenanceWindowObjectMapping> mappings =
                    mwMappingEntityMgr.findMaintenanceWindowMappingsByResourceIdOrderedByEndTimeDesc(
                            event.getSource().getObjectId());
            if (!mappings.isEmpty()) {
                // The mapping with the latest end time is treated as the window the event belongs
                // to.
                MaintenanceWindowObjectMapping activeMw = mappings.get(0);
                ScheduledFuture<Void> endTask = scheduledEndFutureMap.get(activeMw.getObjectId());
                if (endTask == null) {
                    // No MW end time is scheduled, schedule it now.
                    scheduleEndMaintenanceWindow(activeMw);
                }
            }
        }
        logger.info("Maintenance window scheduler initialized.");
    }

    @OnShutdown
    public void dispose() {
        // remove all the active maintenance window entries from the data layer
        eventEntityMgr.clearActiveMaintenanceWindow();
        // Clearing the maps does not cancel the scheduled tasks; it only drops the references to
        // them.
        scheduledStartFutureMap.clear();
        scheduledEndFutureMap.clear();
        logger.info("Maintenance window scheduler disposed successfully.");
    }

    // ------------------------- public methods to schedule cases ----------------------------------
    @Transactional
    public void scheduleMaintenanceWindowTasks(MaintenanceWindowObjectMapping mw) {
        scheduleStartMaintenanceWindow(mw);
        scheduleEndMaintenanceWindow(mw);
    }

    // ------------------------- public methods to delete cases ------------------------------------

    @Transactional
    public void deleteMaintenanceWindowTasks(MaintenanceWindowObjectMapping mw) {
        ScheduledFuture<Void> futureTask = scheduledStartFutureMap.get(mw.getObjectId());
        if (futureTask != null) {
            // false lets a task that is already running finish rather than interrupting it part
            // way.
            futureTask.cancel(false);
            scheduledStartFutureMap.remove(mw.getObjectId());
        }

        futureTask = scheduledEndFutureMap.get(mw.getObjectId());
        if (futureTask != null) {
            futureTask.cancel(false);
            scheduledEndFutureMap.remove(mw.getObjectId());
        }
    }

    // ------------------------- public methods to update cases ------------------------------------

    @Transactional
    public void updateMaintenanceWindowTasks(MaintenanceWindowObjectMapping mw) {
        ScheduledFuture<Void> futureTask = scheduledStartFutureMap.get(mw.getObjectId());
        // The start task is rescheduled only when it is still pending; a window already started
        // keeps its start unchanged.
        if (futureTask != null) {
            futureTask.cancel(false);
            scheduledStartFutureMap.remove(mw.getObjectId());
            scheduleStartMaintenanceWindow(mw);
        }

        futureTask = scheduledEndFutureMap.get(mw.getObjectId());
        if (futureTask != null) {
            futureTask.cancel(false);
            scheduledEndFutureMap.remove(mw.getObjectId());

            scheduleEndMaintenanceWindow(mw);
        } else {
            // This is an error scenario, end time task should always exist
            logger.warn("There is no maintenance window end task to be rescheduled for {}", mw);
        }
    }

    // ------------------------- Helper methods ----------------------------------------------------

    @SuppressWarnings("unchecked")
    private void scheduleStartMaintenanceWindow(MaintenanceWindowObjectMapping mw) {
        // The schedule call returns ScheduledFuture<?>; the cast only narrows the declared type so
        // it fits the map.
        ScheduledFuture<Void> futureStartMw = (ScheduledFuture<Void>) scheduler.schedule(new StartMaintenanceWindowRunnable(mw),
                new Date(mw.getMaintenanceWindow().getStartTime()));
        scheduledStartFutureMap.put(mw.getObjectId(), futureStartMw);
    }

    @SuppressWarnings("unchecked")
    private void scheduleEndMaintenanceWindow(MaintenanceWindowObjectMapping mw) {
        ScheduledFuture<Void> futureEndMw = (ScheduledFuture<Void>) scheduler.schedule(new EndMaintenanceWindowRunnable(mw),
                new Date(mw.getMaintenanceWindow().getEndTime()));
        scheduledEndFutureMap.put(mw.getObjectId(), futureEndMw);
    }

    private void startMaintenanceWindow(MaintenanceWindowObjectMapping mw) {
        mwEventTypeController.createMaintenanceWindowStartEvent(
                clusterEntityManager.findById(mw.getResourceId()), mw.getMaintenanceWindow().getStartTime() - 1);
        scheduledStartFutureMap.remove(mw.getObjectId());

        // add this MW to the data layer's active maintenance window list
        eventEntityMgr.addActiveMaintenanceWindow(mw.getResourceId(), mw.getMaintenanceWindow());

        logger.info("Maintenance window for {} {} has started.", mw.getResourceType(), mw.getObjectId());
    }

    private void endMaintenanceWindow(MaintenanceWindowObjectMapping mw) {
        Cluster cluster = clusterEntityManager.findById(mw.getResourceId());
        // The cluster may have been removed during the window; the end task then only drops its
        // map entry and raises no event.
        if (cluster == null) {
            scheduledEndFutureMap.remove(mw.getObjectId());
            return;
        }

        Event mwEndEvent = mwEventTypeController.createMaintenanceWindowEndEvent(
                cluster, mw.getMaintenanceWindow().getEndTime());

        // Get all the events in the data layer for the resource which were generated
        // in the MW and mark them obsolete
        eventEntityMgr.obsoleteEventsGeneratedInMaintenanceWindow(mw.getResourceId(), mwEndEvent);

        // Removed only after the end work is done, so the end task stays registered while it runs.
        scheduledEndFutureMap.remove(mw.getObjectId());

        // remove this MW from the data layer's active list of maintenance windows
        eventEntityMgr.removeActiveMaintenanceWindow(mw.getResourceId());
        logger.info("Maintenance window for {} {} has ended.", mw.getResourceType(), mw.getObjectId());
    }

    @VisibleForTesting
    class StartMaintenanceWindowRunnable implements Runnable {

        private MaintenanceWindowObjectMapping mw;

        StartMaintenanceWindowRunnable(MaintenanceWindowObjectMapping mw) {
            this.mw = mw;
        }

        @Override
        public void run() {
            startMaintenanceWindow(mw);
        }
    }

    @VisibleForTesting
    class EndMaintenanceWindowRunnable implements Runnable {

        private MaintenanceWindowObjectMapping mw;

        EndMaintenanceWindowRunnable(MaintenanceWindowObjectMapping mw) {
            this.mw = mw;
        }

        @Override
        public void run() {
            endMaintenanceWindow(mw);
        }
    }

}
