package com.soltevo.transition.common.util.ontap.malformedzapi.shelf;

import com.soltevo.ontap.api.ses.ShelfEnvironChannelInfo;

import org.apache.commons.lang.StringUtils;

/**
 * Turns the shelf channels that 7-Mode releases report in their own forms into the regular
 * shelf-environ-channel-info.
 */
public final class ConverterUtils {

    private ConverterUtils() {
    }

    public static ShelfEnvironChannelInfo convertChannelInfoFormatForSN(final SNShelfEnvironChannelInfo channel) {
        return new ShelfEnvironChannelInfo().withChannelName(channel.getChannelName())
                .withChannelMonitorEnabled(toBoolean(channel.getChannelMonitorEnabled()))
                .withShelfChannelFailure(toBoolean(channel.getShelfChannelFailure()))
                .withShelvesPresent(toInteger(channel.getShelvesPresent()));
    }

    public static ShelfEnvironChannelInfo convertChannelInfoFormatForRR(final RRShelfEnvironChannelInfo channel) {
        return convertChannelInfoFormatForSN(channel);
    }

    /** "true", "yes", "on" (any case) are true; other text false; none null. */
    private static Boolean toBoolean(final String value) {
        if (StringUtils.isBlank(value)) {
            return null;
        }
        final String flag = value.trim().toLowerCase();
        return "true".equals(flag) || "yes".equals(flag) || "on".equals(flag);
    }

    /** The leading number of the text ("2", "2 shelves"), null when there is none. */
    private static Integer toInteger(final String value) {
        final String digits = StringUtils.substringBefore(StringUtils.trimToEmpty(value), " ");
        return StringUtils.isNumeric(digits) && !digits.isEmpty() ? Integer.valueOf(digits) : null;
    }
}
