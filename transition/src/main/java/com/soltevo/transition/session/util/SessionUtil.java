package com.soltevo.transition.session.util;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.container.VserverInfo;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.ontap.OnTapDpgCModeOps;
import com.soltevo.transition.session.MsgKey;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.dal.TransitionSessionScheduleInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Questions about a copy-based project that several parts of the tool ask.
 */
public final class SessionUtil {

    private SessionUtil() {
    }

    /** Whether the project's target cluster is set. */
    public static boolean isCModeInfoAdded(final ClusterInfo clusterInfo) {
        return clusterInfo != null && StringUtils.isNotBlank(clusterInfo.getHostName());
    }

    /** Whether the project is over: completed, aborted or deleted. */
    public static boolean isSessionInTerminalState(final TransitionSessionState state) {
        return SessionOperationsUtil.isProjectInTerminalState(state) || state == TransitionSessionState.DELETED;
    }

    /**
     * Whether the mirror updates of the project may be scheduled: while the data is copied, before
     * the cutover, and the copy is neither being prepared nor failed.
     *
     * @throws TransitionSessionException if the project has no state
     */
    public static boolean isStreamManagementAllowed(final TransitionSessionState state,
            final TransitionSessionStatus status) throws TransitionSessionException {
        if (state == null) {
            throw new TransitionSessionException(ErrorEnum.E_SESSION_CORRUPTED, MsgKey.SESSION_CORRUPTED.localize(""));
        }
        return SessionOperationsUtil.isPauseAllowed(state, status) && status != TransitionSessionStatus.COPY_PAUSE;
    }

    /** The operation as the user names it, e.g. "apply-svm-config". */
    public static String getTransitionOperationStr(final TransitionOperation operation) {
        return operation.name().toLowerCase().replace('_', '-');
    }

    /**
     * The status of the project within its state, as stored with the project.
     */
    public static TransitionSessionStatus getSessionSubstate(final TransitionSession session) throws TransitionSessionException {
        return session.getStatus();
    }

    /**
     * The status of the project within its state, for the checks that may also ask the cluster
     * (through dpgCModeOps) about the project's mirrors; the stored status is what they go by.
     */
    public static TransitionSessionStatus getSessionSubstate(final TransitionSession session,
            final OnTapDpgCModeOps dpgCModeOps) throws TransitionSessionException {
        return getSessionSubstate(session);
    }

    /** The state as the messages write it, e.g. "preparation". */
    public static String getTransitionSessionStateStr(final TransitionSessionState state) {
        return state == null ? "" : state.name().toLowerCase();
    }

    /** The state written as getTransitionSessionStateStr writes it ("preparation"); null for another text. */
    public static TransitionSessionState getTransitionSessionState(final String state) {
        for (final TransitionSessionState value : TransitionSessionState.values()) {
            if (value.getValue().equals(state)) {
                return value;
            }
        }
        return null;
    }

    /** The status of the given value ("Copy-pause"); null for another text. */
    public static TransitionSessionStatus getTransitionSessionSubstate(final String status) {
        return TransitionSessionStatus.getSubstateFromValue(status);
    }

    /** State and status as the messages write them, e.g. "copy::Copy-pause", or the state alone. */
    public static String buildStateWithStatusForMessage(final TransitionSessionState state,
            final TransitionSessionStatus status) {
        final String stateStr = getTransitionSessionStateStr(state);
        return status == null ? stateStr : stateStr + "::" + status.getValue();
    }

    /**
     * Whether the precutover may make the cluster volumes writable for a test: not for a secondary
     * project, whose volumes stay the destinations of the primary project's mirrors.
     */
    public static boolean isPrecutoverReadWriteAllowedForSession(final TransitionSession session)
            throws TransitionSessionException {
        return session.getType() != TransitionSessionType.SECONDARY;
    }

    /** Whether the project has volume pairs. */
    public static boolean isVolumePairInfoAdded(final Map<String, CmodeVolumeInfo> volumeMap) {
        return MapUtils.isNotEmpty(volumeMap);
    }

    /** Whether the cluster volume is one the tool is to create and has not created yet. */
    public static boolean isNewNotYetCreatedCModeVolume(final CmodeVolumeInfo volumeInfo) {
        return volumeInfo != null && volumeInfo.isNewVolume() && !volumeInfo.isCreated();
    }

    /** Whether the project's SVM is one that existed before the project, or one the tool has created. */
    public static boolean isPreExisingOrCreatedVserver(final VserverInfo vserverInfo) {
        return vserverInfo != null && (!vserverInfo.isNewVserver() || vserverInfo.isCreated());
    }
    /**
     * The days of a schedule's days range: day numbers (0 = Sunday ... 6 = Saturday) and ranges of them,
     * comma separated ("1-5", "0,6", "1-3,5"); a range may wrap over the week's end ("5-1").
     */
    public static List<Integer> parseDaysRange(final String daysRange) {
        final List<Integer> days = new ArrayList<>();
        if (StringUtils.isBlank(daysRange)) {
            return days;
        }
        for (final String part : daysRange.split(",")) {
            final String[] bounds = part.trim().split("-");
            final int first = Integer.parseInt(bounds[0].trim());
            final int last = Integer.parseInt(bounds[bounds.length - 1].trim());
            for (int day = first;; day = (day + 1) % 7) {
                if (!days.contains(day)) {
                    days.add(day);
                }
                if (day == last) {
                    break;
                }
            }
        }
        return days;
    }

    /** Minutes of an "HH:MM" time (0 when not set). */
    public static int parseScheduleMinutes(final String hoursMinutes) {
        if (StringUtils.isBlank(hoursMinutes)) {
            return 0;
        }
        final String[] parts = hoursMinutes.trim().split(":");
        return Integer.parseInt(parts[0].trim()) * 60 + (parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0);
    }

    /** The schedule whose window holds the given time (the system's clock), or null when none does. */
    public static TransitionSessionScheduleInfo getApplicableSchedule(final Calendar currentTime,
            final Map<String, TransitionSessionScheduleInfo> schedules) {
        if (MapUtils.isEmpty(schedules)) {
            return null;
        }
        for (final TransitionSessionScheduleInfo schedule : schedules.values()) {
            final int duration = parseScheduleMinutes(schedule.getDuration());
            // windows that started up to a week ago may still be open
            for (int dayOffset = -7; dayOffset <= 0; dayOffset++) {
                final Calendar start = getWindowStart(currentTime, schedule, dayOffset);
                if (start == null || start.after(currentTime)) {
                    continue;
                }
                final Calendar end = (Calendar) start.clone();
                end.add(Calendar.MINUTE, duration);
                if (end.after(currentTime)) {
                    return schedule;
                }
            }
        }
        return null;
    }

    /** The schedule whose window opens next after the given time, with that time; null when no schedule has days. */
    public static TransitionScheduleTimeInfo getNextApplicableScheduleTimeInfo(final Calendar currentTime,
            final Map<String, TransitionSessionScheduleInfo> schedules) {
        TransitionScheduleTimeInfo next = null;
        if (MapUtils.isEmpty(schedules)) {
            return next;
        }
        for (final TransitionSessionScheduleInfo schedule : schedules.values()) {
            for (int dayOffset = 0; dayOffset <= 7; dayOffset++) {
                final Calendar start = getWindowStart(currentTime, schedule, dayOffset);
                if (start != null && start.after(currentTime)) {
                    if (next == null || start.before(next.getDateTime())) {
                        next = new TransitionScheduleTimeInfo(schedule, start);
                    }
                    break;
                }
            }
        }
        return next;
    }

    /** The start of the schedule's window on the day dayOffset days from the given time, null if it doesn't recur that day. */
    private static Calendar getWindowStart(final Calendar currentTime, final TransitionSessionScheduleInfo schedule,
            final int dayOffset) {
        final Calendar start = (Calendar) currentTime.clone();
        start.add(Calendar.DAY_OF_MONTH, dayOffset);
        if (!parseDaysRange(schedule.getDaysRange()).contains(start.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY)) {
            return null;
        }
        final int minutes = parseScheduleMinutes(schedule.getStartTime());
        start.set(Calendar.HOUR_OF_DAY, minutes / 60);
        start.set(Calendar.MINUTE, minutes % 60);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start;
    }
}
