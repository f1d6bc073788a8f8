package com.soltevo.dfm.common.util;

import org.joda.time.DateTime;

/**
 * HeartBeat Client Utils to get the status of Heart Beat Client. 
 * This will take lastReportedTime of the event.
 * 
 */
public class HeartbeatUtils {

    public static final String HEATBEAT_CLIENT_PAIRING_STATUS_GOOD = "Good";
    public static final String HEATBEAT_CLIENT_PAIRING_STATUS_BAD = "Bad";
    
    private HeartbeatUtils() {
        // Hiding constructor.
    }

    /**
     * To check whether more time than the threshold has passed since the last reported time.
     * @param lastReportedTime the last reported time.
     * @param eventRequiredInSeconds the threshold in seconds.
     * @return True if the elapsed time is greater than the threshold.
     */
    private static boolean isThresholdExceeded(DateTime lastReportedTime, long eventRequiredInSeconds) {        
        // Compares the elapsed milliseconds with the current time; a future time gives a negative
        // elapsed value, so it is never exceeded.
        return ((new DateTime()).getMillis() - lastReportedTime.getMillis()) > eventRequiredInSeconds * 1000L;
    }
    
    /**
     * To get the Heartbeat status of client when compared with global options value.
     * @param pairingTime DateTime.
     * @param pairingTimeOutInMin the timeout in minutes.
     * @return {@link #HEATBEAT_CLIENT_PAIRING_STATUS_BAD} when LastReportedTime is not with in pairingTimeOutInMin 
     *        otherwise {@link #HEATBEAT_CLIENT_PAIRING_STATUS_GOOD}
     */
    public static String getPairingStatusOfHeartbeatClient(DateTime pairingTime, int pairingTimeOutInMin) {
        // The conversion from minutes to seconds is int arithmetic; the result is widened to long
        // afterwards.
        if (isThresholdExceeded(pairingTime, pairingTimeOutInMin * 60)){
            // Exactly the timeout still counts as good; only strictly more elapsed time is bad.
            return HEATBEAT_CLIENT_PAIRING_STATUS_BAD;
        }else {
            return HEATBEAT_CLIENT_PAIRING_STATUS_GOOD;
        }
    }
}
