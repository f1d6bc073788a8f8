/*
 * Defines five severity states for a REST resource, each with a lowercase id used for parsing and
 * a key into the common message bundle for its display name. Request text is matched to a state by
 * id ignoring case, singly or as a delimited list, and each state converts to and from the
 * Notification level of the same meaning.
 */
package com.soltevo.ocf.rest.resource;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.notification.Notification;

import java.text.ParseException;
import java.util.HashSet;
import java.util.Set;

public enum ResourceSeverityState {

    OK("ok", "OK"),
    WARNING("warning", "WARNING"),
    CRITICAL("critical", "CRITICAL"),
    INFORMATIONAL("informational", "INFORMATIONAL"),
    ERROR("error", "ERROR");

    /**
     * Bundle path passed to LoadBundle when resolving display names.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";

    private final String id;
    private final String displayNameKey;

    private ResourceSeverityState(String id, String displayNameKey) {
        this.id= id;
        this.displayNameKey = displayNameKey;
    }

    /**
     * NONE and any level not listed map to OK; level must not be null, since a switch on a null
     * enum throws NullPointerException.
     */
    public static ResourceSeverityState translateEventNotificationLevel(Notification.Level level){
        switch(level){
            case CRITICAL: return CRITICAL;
            case WARNING: return WARNING;
            case ERROR: return ERROR;
            case INFORMATIONAL: return INFORMATIONAL;
            case NONE:
            default:  return OK;
        }
    }

    /**
     * For the five listed levels this reverses translateEventNotificationLevel, with OK going to
     * the NONE level value, so translating such a level and converting back gives the same value.
     */
    public int toEventNotificationTypeValue(){
        switch (this) {
            case CRITICAL:    return Notification.Level.CRITICAL.getNotificationLevelValue();
            case WARNING:     return Notification.Level.WARNING.getNotificationLevelValue();
            case INFORMATIONAL:     return Notification.Level.INFORMATIONAL.getNotificationLevelValue();

            case OK:            return Notification.Level.NONE.getNotificationLevelValue();
            case ERROR:         return Notification.Level.ERROR.getNotificationLevelValue();
            default: return -1;

        }
    }

    public String getId() {
        return id;
    }

    public String getDisplayNameKey() {
        return displayNameKey;
    }

    public String getDisplayName() {
        if(displayNameKey == null) {
            return null;
        }
        return LoadBundle.getBundleValue(COMMON_BUNDLE, getDisplayNameKey());
    }

    /**
     * Returns null when no id matches, including for a null name, because equalsIgnoreCase(null)
     * is false.
     */
    public static ResourceSeverityState getResourceSeverityState(String name){
        for ( ResourceSeverityState state : ResourceSeverityState.values() ) {
            //Case insensitive check
            if ( state.getId().equalsIgnoreCase(name)) {
                return state;
            }
        }
        return null;
    }

    /**
     * delim is a regular expression as used by String.split, and duplicate names collapse in the
     * set. positionOffset is the 1-based token position reported in the ParseException, e.g.
     * "ok,bad" with "," fails at offset 2, and an empty strList fails at offset 1 because it
     * splits into one empty token.
     */
    public static Set<ResourceSeverityState> parseStringSet(String strList, String delim)
            throws ParseException {
        String [] splitByDelim = strList.split(delim);
        Set<ResourceSeverityState> types = new HashSet<>(splitByDelim.length);
        int positionOffset = 0;
        for (String  type : splitByDelim) {
            ResourceSeverityState resourceType = getResourceSeverityState(type);
            ++positionOffset;
            if (resourceType == null) {
                throw new ParseException( "Unsupported resource severity state type :" + type, positionOffset);
            }
            types.add(resourceType);
        }
        return types;
    }

}
