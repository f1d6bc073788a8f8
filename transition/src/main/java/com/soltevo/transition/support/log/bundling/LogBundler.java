package com.soltevo.transition.support.log.bundling;

import com.soltevo.transition.common.exception.TransitionException;

/**
 * Packs the tool's logs (and those of one project) into one archive for support.
 */
public interface LogBundler {

    /** Packs the logs into an archive of a generated name; returns the archive's path. */
    String createLogBundle() throws TransitionException;

    /** Packs the logs into the named archive (&lt;name&gt;.zip); returns the archive's path. */
    String createLogBundle(String zipFileName) throws TransitionException;

    /** Packs the logs of one project into an archive of a generated name; returns its path. */
    String createSessionLogBundle(String sessionName) throws TransitionException;

    /** Packs the logs of one project into the named archive; returns its path. */
    String createSessionLogBundle(String sessionName, String fileName) throws TransitionException;
}
