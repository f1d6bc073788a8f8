/*
 * Exposes a subproject's data-copy schedules to the GUI: listing, adding, removing and modifying
 * them, and finding the next applicable schedule for an operation, along with controller time zone
 * and stream queries. Each method logs its request and passes straight through to the injected
 * ScheduleBO, returning its result as is. Exceptions from ScheduleBO reach the caller unchanged.
 * The class keeps no state of its own beyond the two injected business objects.
 */
package com.soltevo.transition.gui.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.gui.bo.ScheduleBO;
import com.soltevo.transition.gui.bo.UserSessionBO;
import com.soltevo.transition.gui.client.service.SchedulerService;
import com.soltevo.transition.gui.shared.ScheduleInformation;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class SchedulerServiceImpl extends AbstractTransitionServiceServlet implements SchedulerService {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = LoggerFactory.getLogger(SchedulerServiceImpl.class);
    /**
     * Transient because the servlet is Serializable; these are left out of serialized state and
     * are supplied only by constructor injection.
     */
    private transient UserSessionBO userSessionBO;
    private transient ScheduleBO scheduleBO;

    @Inject
    public SchedulerServiceImpl(UserSessionBO userSessionBO, ScheduleBO scheduleBO) {
        this.userSessionBO = userSessionBO;
        this.scheduleBO = scheduleBO;
    }

    @Override
    public List<ScheduleInformation> getSubprojectSchedules(String sessionName) throws TransitionGUIException {
        logger.info("getSubprojectSchedules : Get all schedules of subproject: '{}'", sessionName);
        return getScheduleBO().getTransitionSchedulesOfSession(sessionName);
    }

    @Override
    public String addDataCopySchedule(String sessionName, ScheduleInformation schedulerInfo)
            throws TransitionGUIException {
        // The schedule name is read from schedulerInfo for the log before delegating, so a null
        // schedulerInfo throws NullPointerException here before ScheduleBO is reached.
        logger.info("addSchedule : Adding schedule: '{}' to subproject: '{}' ", schedulerInfo.getScheduleName(),
                sessionName);
        return getScheduleBO().addDataCopySchedule(sessionName, schedulerInfo);
    }

    @Override
    public String removeDataCopySchedule(String sessionName, String scheduleName) throws TransitionGUIException {
        logger.info("removeSubprojectSchedule : Removing schedule: '{}' from subproject: '{}'", scheduleName,
                sessionName);
        // The returned string is whatever ScheduleBO.removeDataCopySchedule produces, passed back
        // without inspection.
        return getScheduleBO().removeDataCopySchedule(sessionName, scheduleName);
    }

    @Override
    public String modifyDataCopySchedule(String sessionName, ScheduleInformation scheduleInformation)
            throws TransitionGUIException {
        logger.info("modifySchedule : Modify schedule: '{}' of subproject: '{}' ",
                scheduleInformation.getScheduleName(), sessionName);
        return getScheduleBO().modifyDataCopySchedule(sessionName, scheduleInformation);
    }

    @Override
    public String getNextApplicableScheduleInfo(String sessionName, TransitionOperation operationType)
            throws TransitionGUIException {
        // Unlike its neighbours this call logs nothing; the session name and operation type go to
        // ScheduleBO as given.
        return getScheduleBO().getNextApplicableSchedule(sessionName, operationType);
    }

    public UserSessionBO getUserSessionBO() {
        return userSessionBO;
    }

    public ScheduleBO getScheduleBO() {
        return scheduleBO;
    }

    @Override
    public String getControllerTimeZone(String hostName) throws TransitionGUIException {
        logger.info("getControllerTimeZone : Get controller time zone for hostname : '{}' ", hostName);
        return getScheduleBO().getTimeZoneOfController(hostName);
    }

    @Override
    public ScheduleInformation getControllerStreamDetails(String hostName) throws TransitionGUIException {
        logger.info("getControllerMaxStreamCount : Get max stream of controller: '{}' ", hostName);
        // The ScheduleInformation returned carries the controller's stream details as ScheduleBO
        // reports them.
        return getScheduleBO().getMaxStreamOfController(hostName);
    }

    @Override
    public Long getControllerAvailableStream(String hostName) throws TransitionGUIException {
        logger.info("getControllerMaxStreamCount : Get available stream of controller in percentage: '{}' ", hostName);
        // The log text describes the value as the percentage of streams still available; it is
        // passed through as a boxed Long.
        return getScheduleBO().getAvailableStreamsOfController(hostName);
    }
}
