/*
 * Builds a plain-text table of one session for the command line. It loads the session by name,
 * writes one padded label-and-value row per setting, then a header and one row per volume pair.
 * Missing text values print as blanks rather than the word null, so the columns stay lined up.
 */
package com.soltevo.transition.cli.util;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.zapirunner.ZapiRunnerTransitionServer;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * A session of the tool as the command-line tools print it: its settings, state and volume pairs
 * (read from the tool's install, where its server keeps them).
 */
public final class SessionTableUtil {

    /**
     * The label is padded to 24 columns, then a space and the value. For example, "Session name"
     * (12 characters) gets 12 spaces of padding plus the separating one.
     */
    private static final String ROW = "%-24s %s%n";
    /**
     * This is a two-space indent, two left-aligned 30-column fields and a last free-width field. A
     * longer name is not cut; it only pushes the later columns to the right.
     */
    private static final String PAIR = "  %-30s %-30s %s%n";

    private SessionTableUtil() {
    }

    public static String getSessionInfoData(final ZapiRunnerTransitionServer zapiRunner, final String sessionName)
            throws TransitionException {
        final TransitionSession session = TransitionSession.getTransitionSession(sessionName);
        final StringBuilder table = new StringBuilder();
        table.append(String.format(ROW, "Session name", session.getSessionName()));
        table.append(String.format(ROW, "Session type", session.getType().name().toLowerCase()));
        // When there is a status, it follows the state in parentheses, as "state (status)". With
        // no status, only the state shows.
        table.append(String.format(ROW, "Session state", session.getState().getValue()
                + (session.getStatus() == null ? "" : " (" + session.getStatus().getValue() + ")")));
        table.append(String.format(ROW, "7-Mode system", StringUtils.defaultString(session.getHostName7Mode())));
        table.append(String.format(ROW, "vFiler", StringUtils.defaultString(session.getVfiler())));
        table.append(String.format(ROW, "Cluster", StringUtils.defaultString(session.getHostNameCMode())));
        table.append(String.format(ROW, "SVM", StringUtils.defaultString(session.getVserverName())));
        table.append(String.format(ROW, "Schedule", StringUtils.defaultString(session.getScheduleName())));
        table.append(String.format("Volume pairs:%n"));
        table.append(String.format(PAIR, "7-Mode volume", "Cluster volume", "Aggregate"));
        // Rows follow the iteration order of the map the session returns. A pair whose cluster
        // side is null prints only its 7-Mode volume, with both other columns blank.
        for (final Map.Entry<String, CmodeVolumeInfo> pair : session.getVolumeMap().entrySet()) {
            final CmodeVolumeInfo cMode = pair.getValue();
            table.append(String.format(PAIR, pair.getKey(), cMode == null ? "" : StringUtils.defaultString(cMode
                    .getVolumeName()), cMode == null ? "" : StringUtils.defaultString(cMode.getAggregate())));
        }
        return table.toString();
    }
}
