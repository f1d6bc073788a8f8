package com.soltevo.transition.common.util;

import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.constants.MsgKey;
import com.soltevo.transition.common.constants.VolumeMountPolicy;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.util.ontap.SystemTimeInformation;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Small helpers shared by the tool's parts.
 */
public final class CommonUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(CommonUtil.class);

    private CommonUtil() {
    }

    /**
     * The IP address of a host name (an address is returned as it is).
     *
     * @throws UnknownHostException if the name does not resolve
     */
    public static String getIPAddressFromHostName(final String hostName) throws UnknownHostException {
        return InetAddress.getByName(hostName).getHostAddress();
    }

    /**
     * The IP address of the machine the tool runs on, null if it cannot be found.
     */
    public static String getCurrentSystemIPAddress() {
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            LOGGER.warn("Cannot find the address of this system: {}", e.getMessage());
            return null;
        }
    }

    /**
     * The items joined by commas, e.g. "a,b"; empty for null.
     */
    /**
     * The host name that reverse DNS gives for the address; null when it gives none (the address
     * comes back).
     */
    public static String getHostNameFromIPAddress(final String ipAddress) throws UnknownHostException {
        final String hostName = InetAddress.getByName(ipAddress).getCanonicalHostName();
        return hostName.equals(ipAddress) ? null : hostName;
    }

    public static String listToString(final List<String> items) {
        return listToString(items, ",");
    }

    /**
     * The items joined by the separator, e.g. "a:b"; empty for null.
     */
    public static String listToString(final List<String> items, final String separator) {
        return items == null ? "" : StringUtils.join(items, separator);
    }

    /**
     * Whether two system ids of 7-Mode controllers name the same controller: equal as numbers (a
     * system reports its id with leading zeros, its disks' ownership without), else as text.
     */
    public static boolean compareControllerSystemIds(final String systemId, final String otherSystemId) {
        if (StringUtils.isNumeric(systemId) && StringUtils.isNumeric(otherSystemId) && StringUtils.isNotEmpty(systemId)
                && StringUtils.isNotEmpty(otherSystemId)) {
            return new java.math.BigInteger(systemId).equals(new java.math.BigInteger(otherSystemId));
        }
        return StringUtils.equals(systemId, otherSystemId);
    }

    /**
     * The volume of a volume path: "vol1" for "/vol/vol1" and "/vol/vol1/qtree".
     */
    public static String getVolumeNameFromPath(final String path) {
        final String[] parts = StringUtils.split(path, '/');
        if (parts.length >= 2 && "vol".equals(parts[0])) {
            return parts[1];
        }
        return parts.length > 0 ? parts[0] : path;
    }

    /**
     * @return the junction path of a 7-Mode volume: /vol/&lt;volume&gt;
     */
    public static String getVolumeJunctionPath7Mode(final String volumeName7Mode) {
        return "/vol/" + volumeName7Mode;
    }

    /**
     * @return the junction path of the cluster volume of a 7-Mode volume under the given mount policy (a
     *         {@link VolumeMountPolicy} value): the 7-Mode path, /&lt;7-Mode name&gt; or /&lt;cluster name&gt;
     */
    public static String getVolumeJunctionPathCMode(final String volumeName7Mode, final String volumeNameCMode,
            final String mountPolicy) {
        if (VolumeMountPolicy.RETAIN_7MODE_JUNCTION_PATHS.getPolicyValue().equals(mountPolicy)) {
            return getVolumeJunctionPath7Mode(volumeName7Mode);
        }
        if (VolumeMountPolicy.MOUNT_USING_7MODE_VOLUME_NAMES.getPolicyValue().equals(mountPolicy)) {
            return "/" + volumeName7Mode;
        }
        return "/" + volumeNameCMode;
    }

    /**
     * The pieces of a text split at a separator, empty pieces left out: "u1,u2" gives [u1, u2];
     * empty for null.
     */
    public static List<String> split(final String text, final char separator) {
        final String[] parts = StringUtils.split(text, separator);
        return parts == null ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(parts));
    }

    /**
     * Checks that the tool's data folder has at least the given free space.
     *
     * @param minSpaceRequiredMB the free space a job needs, in MB
     * @throws TransitionMessagesException if there is less
     */
    public static void validateSpace(final Long minSpaceRequiredMB) throws TransitionMessagesException {
        final File dataDir = TransitionEnvironmentProperties.getInstance().getDataDir();
        File existing = dataDir.getAbsoluteFile();
        while (existing != null && !existing.exists()) {
            existing = existing.getParentFile();
        }
        if (existing == null) {
            return;
        }
        final long freeMB = existing.getUsableSpace() / (1024L * 1024L);
        if (freeMB < minSpaceRequiredMB) {
            LOGGER.error("Only " + freeMB + " MB free in " + dataDir + ", " + minSpaceRequiredMB + " MB needed");
            throw new TransitionMessagesException(MsgKey.SERVER_SPACE_NOT_ENOUGH.localize(dataDir, freeMB, minSpaceRequiredMB));
        }
    }

    /**
     * @return true for null, "" and text of blanks only
     */
    public static boolean isEmptyString(final String text) {
        return StringUtils.isBlank(text);
    }

    /**
     * Prints each result of a job to the standard output: its type, description, message, corrective
     * action and affected objects.
     */
    public static void pritJobResults(final List<ResultEntry> results) {
        for (final ResultEntry entry : results) {
            System.out.println();
            System.out.println("Type: " + entry.getResult().getType());
            System.out.println("Description: " + entry.getDescription());
            System.out.println("Message: " + entry.getResult().getMessage());
            System.out.println("CorrectiveAction: " + entry.getResult().getCorrectiveAction());
            System.out.println("Affected Objects: ");
            if (entry.getResult().getAffectedObjects() != null) {
                for (final AffectedObject object : entry.getResult().getAffectedObjects()) {
                    System.out.println(object.getObjectType() + " : " + object.getObjectName());
                }
            }
        }
    }
    /** The system's time as a calendar of its own time zone (the JVM's when it names none this JVM knows). */
    public static Calendar getCalendarTime(final SystemTimeInformation systemTime) {
        final Calendar calendar = StringUtils.isEmpty(systemTime.getTimezone()) ? Calendar.getInstance()
                : Calendar.getInstance(TimeZone.getTimeZone(systemTime.getTimezone()));
        calendar.setTimeInMillis(systemTime.getUtcTime().getMillis());
        return calendar;
    }

    /** A time (milliseconds since the epoch) as the tool shows dates, e.g. "Mon Dec 14 02:00:00 UTC 2026". */
    public static String getReadableDate(final long timeInMillis) {
        return new Date(timeInMillis).toString();
    }
}
