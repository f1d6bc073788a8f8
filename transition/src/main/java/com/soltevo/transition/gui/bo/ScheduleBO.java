package com.soltevo.transition.gui.bo;

import com.google.inject.Inject;
import com.soltevo.transition.api.transition.ScheduleInfo;
import com.soltevo.transition.api.transition.TransitionSnapmirrorInfo;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.JobOverallResult;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.util.ontap.SystemTimeInformation;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.server.adapter.TransitionAPIAdapter;
import com.soltevo.transition.gui.server.adapter.TransitionZapiAdapter;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.ScheduleInformation;
import com.soltevo.transition.gui.shared.ScheduleTime;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.TransitionState;
import com.soltevo.transition.gui.util.ScheduleUtil;
import com.soltevo.transition.gui.util.TransitionGUIOperationUtil;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.dal.TransitionSessionScheduleInfo;
import com.soltevo.transition.session.util.SessionUtil;
import com.soltevo.transition.session.util.TransitionScheduleTimeInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implements all the schedule relate functionality
 */
public class ScheduleBO {

    private static final Logger LOGGER = LoggerFactory.getLogger(ScheduleBO.class);

    private TransitionZapiAdapter zapiAdapter;
    private TransitionAPIAdapter apiAdapter;

    /**
     * The constructor
     *
     * @param transitionZapiAdapter to invoke the zapi's
     * @param transitionAPIAdapter to invoke the GUI Transition APIs
     */
    @Inject
    public ScheduleBO(TransitionZapiAdapter transitionZapiAdapter, TransitionAPIAdapter transitionAPIAdapter) {
        this.zapiAdapter = transitionZapiAdapter;
        this.apiAdapter = transitionAPIAdapter;
    }

    /**
     * Method to fetch ZAPI Adapter
     *
     * @return ZAPI Adapter Instance
     */
    private TransitionZapiAdapter getZapiAdapter() {
        return this.zapiAdapter;
    }

    /**
     * Method to fetch Transition API Adapter
     *
     * @return Transition API Adapter Instance
     */
    private TransitionAPIAdapter getTransitionApiAdapter() {
        return this.apiAdapter;
    }

    /**
     * Method to add data copy schedule to the subproject
     *
     * @param sessionName the subproject name
     * @param scheduleInformation the schedule info details
     * @return the schedule name
     * @throws TransitionGUIException when add fails.
     */
    public String addDataCopySchedule(String sessionName, ScheduleInformation scheduleInformation) throws TransitionGUIException {
        LOGGER.debug("addTransitionSchedule: Adding schedule: '{}' to subproject: '{}", scheduleInformation.getScheduleName(), sessionName);
        return getZapiAdapter().addDataCopySchedule(sessionName, scheduleInformation);
    }

    /**
     * Method to fetch all the data copy schedule of the subproject
     *
     * @param sessionName the subproject name
     * @return the schedule information's list
     * @throws TransitionGUIException when fetch fails.
     */
    public List<ScheduleInformation> getTransitionSchedulesOfSession(String sessionName) throws TransitionGUIException {
        LOGGER.debug("getTransitionSchedules : Get transition schedules of subproject: '{}'", sessionName);
        List<ScheduleInfo> sessionSchedules = this.getZapiAdapter().getAllDataCopySchedules(sessionName);
        return getDataCopySchedule(sessionSchedules, null);
    }

    /**
     * Method to get next applicable schedule
     *
     * @param sessionName the subproject name
     * @param operation the transition operation
     * @return the next applicable schedule
     * @throws TransitionGUIException when there is an error fetching the next applicable schedule
     */
    public String getNextApplicableSchedule(String sessionName, TransitionOperation operation) throws TransitionGUIException {
        TransitionSession transitionSession = getTransitionApiAdapter().getTransitionSession(sessionName);
        String message = "";
        if ((TransitionOperation.START == operation) || (TransitionOperation.RESYNC == operation)) {
            try {
                JobOverallResult jobOverallResult = TransitionGUIOperationUtil.getlastRunJobStatus(sessionName, operation);
                if (jobOverallResult != JobOverallResult.FAILURE) {

                    Map<String, TransitionSessionScheduleInfo> schedulesMap = transitionSession.getScheduleInfoMap();
                    OnTapGeneric7ModeOps generic7ModeOps = new OnTapGeneric7ModeOps(transitionSession.getZapiRunners().getZapiRunner7Mode());
                    SystemTimeInformation ontapTime = generic7ModeOps.fetch7ModeSystemTimeInformation();
                    Calendar currentOntapSystemCalender = CommonUtil.getCalendarTime(ontapTime);

                    //null means there no current applicable schedule
                    if (SessionUtil.getApplicableSchedule(currentOntapSystemCalender, schedulesMap) == null) {
                        TransitionScheduleTimeInfo scheduleTimeInfo = SessionUtil.getNextApplicableScheduleTimeInfo(currentOntapSystemCalender, schedulesMap);
                        if (scheduleTimeInfo != null) {
                            /**
                             * get the schedule name
                             */
                            String scheduleName = scheduleTimeInfo.getScheduleInfo().getScheduleName();
                            /**
                             * get the schedule start time
                             */
                            Calendar scheduleStartTime = scheduleTimeInfo.getDateTime();
                            /**
                             * get the formated time
                             */
                            String readableStartTime = CommonUtil.getReadableDate(scheduleStartTime.getTimeInMillis());
                            /**
                             * calculate the time to start in milliseconds
                             */
                            long millisToScheduleStart = scheduleStartTime.getTimeInMillis() - currentOntapSystemCalender.getTimeInMillis();
                            /**
                             * Get the millis in days, hours, minutes
                             */
                            String dayFormat = ScheduleUtil.getTimeDurationBreakdown(millisToScheduleStart);
                            /**
                             * Construct the message
                             */
                            message = MsgKey.GUI_SHEDULE_NEXT_ACTIVE.localize(scheduleName, dayFormat, readableStartTime);
                        } else {
                            message = MsgKey.GUI_SHEDULE_NEXT_ACTIVE_EMPTY.localize();
                        }
                    }
                }
            } catch (Exception e) {
                TransitionGUIExceptionHandler.handleException(e);
            }
        }

        LOGGER.debug("getNextApplicableSchedule : {} ", message);
        return message;
    }

    /**
     * Method to fetch all the data copy schedule of the subproject.
     *
     * @param sessionName the subproject name
     * @param subprojectStateAndSubstate the subproject state
     * @return the schedule information's list
     * @throws TransitionGUIException when fetch fails.
     */
    public List<ScheduleInformation> getAllDataCopySchedules(String sessionName, TransitionState subprojectStateAndSubstate) throws TransitionGUIException {
        LOGGER.debug("getTransitionSchedulesOfSession : Get transition schedules of subproject: '{}'", sessionName);
        List<ScheduleInfo> sessionSchedules = this.getZapiAdapter().getAllDataCopySchedules(sessionName);
        return getDataCopySchedule(sessionSchedules, subprojectStateAndSubstate);
    }

    /**
     * Local method to fetch all the data copy schedule of the subproject.
     *
     * @param sessionSchedules the schedule information from SDK
     * @param subprojectStateAndSubstate the subproject state
     * @return the schedule information's list
     */
    private List<ScheduleInformation> getDataCopySchedule(List<ScheduleInfo> sessionSchedules, TransitionState subprojectStateAndSubstate) {
        List<ScheduleInformation> scheduleInformationList = new ArrayList<>();
        for (ScheduleInfo scheduleInfo : sessionSchedules) {
            ScheduleInformation scheduleInformation = new ScheduleInformation();
            scheduleInformation.setScheduleName(scheduleInfo.getScheduleName());
            scheduleInformation.setRecurringDays(ScheduleUtil.parseAndGetRecurringDays(scheduleInfo.getDaysRange()));
            scheduleInformation.setStartTime(ScheduleUtil.parseAndGetScheduleTime(scheduleInfo.getStartTime()));
            scheduleInformation.setDuration(ScheduleUtil.parseAndGetScheduleTime(scheduleInfo.getDuration()));
            scheduleInformation.setUpdateFrequency(ScheduleUtil.parseAndGetScheduleTime(scheduleInfo.getUpdateFrequency()));
            scheduleInformation.setStreamsAvailablePercentage(scheduleInfo.getStreamsPercentage());
            scheduleInformation.setThrottleLimit(scheduleInfo.getSessionSnapmirrorThrottle());
            scheduleInformation.setStreamsMaxCap(scheduleInfo.getStreamsMaxCap());
            scheduleInformation.setEndTimeLabel(getScheduleEndTime(scheduleInformation));
            scheduleInformation.setSessionState(subprojectStateAndSubstate);
            scheduleInformationList.add(scheduleInformation);
        }
        return scheduleInformationList;
    }

    /**
     * Method to fetch the end time of the schedule
     *
     * @param scheduleInformation
     * @return end time of the schedule
     */
    private String getScheduleEndTime(ScheduleInformation scheduleInformation) {
        ScheduleTime scheduleStartTime = scheduleInformation.getStartTime();
        String startHoursString = scheduleStartTime.getHours();
        String startMinString = scheduleStartTime.getMinutes();

        ScheduleTime scheduleDuration = scheduleInformation.getDuration();
        String durationHoursString = scheduleDuration.getHours();
        String durationMinString = scheduleDuration.getMinutes();

        if ((startHoursString != null && !startHoursString.isEmpty()) && (startMinString != null && !startMinString.isEmpty()) && (durationHoursString != null && !durationHoursString.isEmpty()) && (durationMinString != null && !durationMinString.isEmpty())) {
            int startHour = Integer.parseInt(startHoursString);
            int startMinute = Integer.parseInt(startMinString);
            int durationHour = Integer.parseInt(durationHoursString);
            int durationMinute = Integer.parseInt(durationMinString);

            return ScheduleUtil.getEndTimeLabel(startHour, startMinute, durationHour, durationMinute);
        }
        return "-";
    }

    /**
     * Method to remove data copy schedule
     *
     * @param sessionName the subproject name
     * @param scheduleName the schedule name
     * @throws TransitionGUIException
     */
    public String removeDataCopySchedule(String sessionName, String scheduleName) throws TransitionGUIException {
        LOGGER.debug("removeTransitionSchedule: Removing schedule: '{}' to subproject: '{}", scheduleName, sessionName);
        return getZapiAdapter().removeDataCopySchedule(sessionName, scheduleName);
    }

    /**
     * Method to modify data copy schedule
     *
     * @param sessionName the subproject name
     * @param scheduleInformation the modified data information
     * @return the schedule name
     * @throws TransitionGUIException
     */
    public String modifyDataCopySchedule(String sessionName, ScheduleInformation scheduleInformation) throws TransitionGUIException {
        LOGGER.debug("modifyTransitionScheduleOfSession: Modifying schedule: '{}' of subproject: '{}", scheduleInformation.getScheduleName(), sessionName);
        return getZapiAdapter().modifyDataCopySchedule(sessionName, scheduleInformation);
    }

    /**
     * Method to get the time zone of controller
     *
     * @param hostName the controller name
     * @return the time zone
     * @throws TransitionGUIException
     */
    public String getTimeZoneOfController(String hostName) throws TransitionGUIException {
        LOGGER.debug("getTimeZoneOfController: Get time zone of controller: '{}'.", hostName);
        return getZapiAdapter().fetch7ModeTimeZone(hostName);
    }

    /**
     * Method to get the maximum number of streams supported on controller
     *
     * @param hostName the controller name
     * @return the maximum number of streams
     * @throws TransitionGUIException
     */
    public ScheduleInformation getMaxStreamOfController(String hostName) throws TransitionGUIException {
        LOGGER.debug("getMaxStreamOfController: Get maximum streams supported on controller: '{}'.", hostName);
        return getZapiAdapter().fetch7ModeMaxStreams(hostName);
    }

    /**
     * Method to get the number of available streams on controller
     *
     * @param hostName the controller name
     * @return the number of available streams
     * @throws TransitionGUIException
     */
    public Long getAvailableStreamsOfController(String hostName) throws TransitionGUIException {
        LOGGER.debug("getMaxStreamOfController: Get maximum streams supported on controller: '{}'.", hostName);
        return getZapiAdapter().fetch7ModeAvailableStreams(hostName);
    }

    /**
     * Method to get the currently active schedule name
     *
     * @param sessionName the subproject name
     * @return the active schedule name
     * @throws TransitionGUIException
     */
    public String getActiveScheduleName(String sessionName) throws TransitionGUIException {
        return getTransitionApiAdapter().getCurrentActiveSchedule(sessionName);
    }

    /**
     * Get the currently used no of streams for the specified subproject
     *
     * @param subProjectName
     * @return the usedStreams details
     * @throws TransitionGUIException when fetch fails.
     */
    public String getCurrentlyUsedNumberOfStreams(String subProjectName) throws TransitionGUIException {

        LOGGER.debug("getCurrentlyUsedNumberOfStreams: Fetching currently used number of streams for the subproject: '{}'", subProjectName);
        String currentlyUsedStreams = null;
        try {
            /**
             * get the transition session
             */
            TransitionSession transitionSession = getTransitionApiAdapter().getTransitionSession(subProjectName);
            /**
             * variable used for getting the used stream count
             */
            int count = 0;
            /**
             * check for smap status of all the volumes and increment the count if its 'transferring' or 'quiescing'
             */
            Map<String, TransitionSnapmirrorInfo> snapMirrorInfoMap = getZapiAdapter().getVolumeSnapMirrorStatus(transitionSession,
                    transitionSession.getCModeVolumes());
            if (snapMirrorInfoMap != null) {
                for (TransitionSnapmirrorInfo smInfo : snapMirrorInfoMap.values()) {
                    if ("transferring".equals(smInfo.getRelationshipStatus())
                            || "quiescing".equals(smInfo.getRelationshipStatus())) {
                        count++;
                    }
                }
            }

            currentlyUsedStreams = String.valueOf(count);

        } catch (TransitionException e) {
            LOGGER.error("getCurrentlyUsedNumberOfStreams: Error occured while fetching snapmirror status of all the volumes: '{}'", e.getLocalizedMessage());
            TransitionGUIExceptionHandler.handleException(e);
        }
        LOGGER.debug("getCurrentlyUsedNumberOfStreams: Successfully fetched currently used number of streams for the subproject: '{}'. Value: '{}'", subProjectName,
                currentlyUsedStreams);
        return currentlyUsedStreams;
    }
}
