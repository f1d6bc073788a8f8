/*
 * Turns the standard output of a service control query into a ServiceState by scanning lines until
 * one reports a known state or a missing service, and fails if neither appears.
 */
package com.soltevo.common.platform.windows;

import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.PlatformException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses the output of a service control query into a {@link ServiceState}.
 */
class ServiceControlResult {
    private static final NALogger logger = NALogger.getLogger(ServiceControlResult.class);

    private ServiceState serviceState;

    /**
     * Must match a whole line, with the captured name equal to a ServiceState constant so that
     * valueOf succeeds.
     */
    private static final Pattern STATE_PATTERN = Pattern.compile(
            "\\s*STATE\\s+: \\d+\\s+(STOPPED|PAUSED|RUNNING|STOP_PENDING|PAUSE_PENDING|START_PENDING|CONTINUE_PENDING).*");
    
    private static final Pattern DOES_NOT_EXIST_PATTERN = Pattern.compile(
            "\\[SC\\] EnumQueryServicesStatus:OpenService FAILED 1060:");

    ServiceControlResult(ShellResult shellResult, String serviceName) {
        for (String line : shellResult.getStdOut()) {
            Matcher stateMatcher = STATE_PATTERN.matcher(line);
            Matcher doesNotExistMatcher = DOES_NOT_EXIST_PATTERN.matcher(line);

            // The state check runs first on each line, and the loop stops at the first line
            // matching either pattern.
            if (stateMatcher.matches()) {
                String stateString = stateMatcher.group(1);
                serviceState = ServiceState.valueOf(stateString);
                break;
            } else if (doesNotExistMatcher.find()) {
                serviceState = ServiceState.UNDEFINED_SERVICE;
                break;
            }
        }

        /* If we could not parse the output, then throw an exception */
        if (serviceState == null) {
            // Output matching neither pattern leaves the state null, so construction fails and
            // getServiceState never returns null.
            throw new PlatformException(logger.error(MsgKey.PLATFORM_WINDOWS_ERROR_QUERYING_SERVICE_STATE, serviceName,
                                                     shellResult.getAllOut()));
        }

    }

    public ServiceState getServiceState() {
        return serviceState;
    }
}
