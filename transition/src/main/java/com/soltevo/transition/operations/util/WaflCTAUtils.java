/*
 * Saves and loads the WAFL collect and translate state objects as indented JSON files in a
 * session's CTA directory, and classifies quota target strings and day numbers for translation.
 * Both store/retrieve pairs go through one shared Jackson mapper and lock on it, so any two file
 * operations from this class in one JVM never overlap. A retrieve reads whatever the matching
 * store last wrote for that session, so the store must run first; reading a file that does not
 * exist yet ends in the wrapped I/O failure.
 */
package com.soltevo.transition.operations.util;

import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.session.SessionInfoCache;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CommonProjectPathUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WaflCTAUtils {

    /**
     * LOGGER.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(WaflCTAUtils.class);
    /**
     * static ObjectMapper.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
        .configure(JsonParser.Feature.ALLOW_COMMENTS, true);

    /**
     * wafl-collect-config.json.
     */
    private static final String WAFL_COLLECT_POJO = "wafl-collect-config.json";

    /**
     * wafl-translate-config.json.
     */
    private static final String WAFL_TRANSLATE_POJO = "wafl-translate-config.json";

    /** constructor. */
    private WaflCTAUtils() {

    }

    public static void storeWaflCollectConfig(final SessionInfoCache sessionInfoCache,
                                              final WaflCollectPojo response) throws TransitionSessionException,
            TransitionOperationException {
        try {
            // Locking the shared mapper serializes this write with every other store and retrieve
            // here, so a concurrent reader never sees a partly written file. Each call replaces
            // the whole file.
            synchronized (MAPPER) {
                MAPPER.writeValue(new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), WAFL_COLLECT_POJO),
                        response);
            }
        } catch (IOException e) {
            // I/O and JSON errors are rethrown as the operation's internal exception, keeping
            // callers to the declared exception types.
            throw new TransitionOperationInternalException(e);
        }

    }

    public static WaflCollectPojo retriveWaflCollectConfig(final SessionInfoCache sessionInfoCache)
            throws TransitionSessionException, TransitionOperationException {
        try {
            synchronized (MAPPER) {
                // Reads back into a fresh object; the lock keeps it from interleaving with a store
                // of the same file.
                return MAPPER.readValue(new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), WAFL_COLLECT_POJO),
                        WaflCollectPojo.class);
            }

        } catch (IOException e) {
            throw new TransitionOperationInternalException(e);
        }

    }

    public static void storeWafTranslateConfig(final SessionInfoCache sessionInfoCache,
                                               final WaflTranslatePojo response) throws TransitionSessionException,
            TransitionOperationException {

        try {
            synchronized (MAPPER) {
                MAPPER.writeValue(new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), WAFL_TRANSLATE_POJO),
                        response);
            }
        } catch (IOException e) {
            throw new TransitionOperationInternalException(e);
        }
    }

    public static WaflTranslatePojo retriveWaflTranslateConfig(final SessionInfoCache sessionInfoCache)
            throws TransitionSessionException, TransitionOperationException {

        try {
            synchronized (MAPPER) {
                // Same locking and error wrapping as the collect read, for the translate file.
                return MAPPER.readValue(new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache),
                        WAFL_TRANSLATE_POJO), WaflTranslatePojo.class);
            }
        } catch (IOException e) {
            throw new TransitionOperationInternalException(e);
        }
    }

    /**
     * @param quotaTarget
     *            String
     * @return boolean
     */
    public static boolean isMultiUserOrUIDQuotaTarget(final String quotaTarget) {
        boolean isMultiuserOrIdTarget = false;

        // Splits on commas, so the size of the list tells a single target from several.
        final List<String> quotaTargetEntries = CommonUtil.split(quotaTarget, ',');
        // Only if quota target contains a ',' or the single entry is a SID
        // (starts with "S-") or a numeric id
        if (CollectionUtils.isNotEmpty(quotaTargetEntries)) {
            // Any list of two or more entries counts, whatever the entries are; for example
            // "u1,u2" gives true.
            if (quotaTargetEntries.size() > 1) {
                isMultiuserOrIdTarget = true;
            } else if (quotaTargetEntries.get(0).trim().matches("S-(.*)$")
                    || StringUtils.isNumeric(quotaTargetEntries.get(0).trim())) {
                // A lone entry qualifies when, after trimming, it starts with "S-" (like
                // "S-1-5-21") or is all digits (like "1001"); a plain name such as "jdoe" stays
                // false.
                isMultiuserOrIdTarget = true;
            }
        }

        return isMultiuserOrIdTarget;
    }

    /**
     * @param quotaTarget
     *            String
     * @return boolean
     */
    public static boolean isMultiUserQuotaTarget(final String quotaTarget) {
        boolean isMultiuserOrIdTarget = false;
        // Unlike the method above, a single SID or numeric id returns false here; only a
        // comma-separated list gives true.
        final List<String> quotaTargetEntries = CommonUtil.split(quotaTarget, ',');

        // Only if quota target contains a ','
        if (CollectionUtils.isNotEmpty(quotaTargetEntries)) {
            if (quotaTargetEntries.size() > 1) {
                isMultiuserOrIdTarget = true;
            }
        }
        return isMultiuserOrIdTarget;
    }

    /**
     * @param quotaTarget
     *            String
     * @return boolean
     */
    public static boolean isUserIDOrSIDQuotaTarget(final String quotaTarget) {
        boolean isUidOrSidTarget = false;

        // The blank check returns false for null or whitespace-only input before trim is called.
        // The string is not split, so "S-1,S-2" also gives true because the pattern's wildcard
        // takes the commas.
        if (StringUtils.isNotBlank(quotaTarget)
                && (quotaTarget.trim().matches("S-(.*)$") || StringUtils.isNumeric(quotaTarget.trim()))) {
            isUidOrSidTarget = true;
        }
        return isUidOrSidTarget;
    }

    /**
     * @param day
     *            int
     * @return String
     */
    public static String getDayOfWeek(final int day) {
        String returnDay = "";
        final List<String> days = new ArrayList<String>(Arrays.asList("Sunday", "Monday", "Tuesday", "Wednesday",
                "Thursday", "Friday", "Saturday"));
        // -1 maps to "-", 0 to "Sunday" through 6 to "Saturday", and any other value such as 7 or
        // -2 falls through to the empty string.
        if (day == -1) {
            returnDay = "-";
        } else if (day >= 0 && day <= 6) {
            returnDay = days.get(day);
        }
        return returnDay;
    }

}
