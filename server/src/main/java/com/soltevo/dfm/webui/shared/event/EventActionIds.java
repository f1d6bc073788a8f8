package com.soltevo.dfm.webui.shared.event;

/**
 * This class has all the action IDs for the client side event actions.
 * 
 */
public class EventActionIds {

    /**
     * Prevent instantiation of this class
     */
    private EventActionIds() {

    }

    /**
     * Each id's value equals its constant name, so an id compared as a string matches the constant
     * of the same name.
     */
    public static final String EVENTS_ACTION_RESOLVE = "EVENTS_ACTION_RESOLVE";

    public static final String EVENTS_ACTION_ACKNOWLEDGE = "EVENTS_ACTION_ACKNOWLEDGE";

    public static final String EVENTS_ACTION_ASSIGN = "EVENTS_ACTION_ASSIGN";

    public static final String EVENTS_ACTION_ASSIGN_TO_ME = "EVENTS_ACTION_ASSIGN_TO_ME";

    public static final String EVENTS_ACTION_MANAGE_ALERT = "EVENTS_ACTION_MANAGE_ALERT";

    /**
     * This is separate from EVENTS_ACTION_ASSIGN and EVENTS_ACTION_ASSIGN_TO_ME, so handlers must
     * check for each of the three ids on its own.
     */
    public static final String EVENTS_ACTION_ASSIGN_TO = "EVENTS_ACTION_ASSIGN_TO";

    /**
     * The Event action EVENT_NEW_CONFIRMATION_FOR_NOT_ACKNOWLEDGE is used to
     * show a new confirmation for events that are not acknowledged
     */
    public static final String EVENT_NEW_CONFIRMATION_FOR_NOT_ACKNOWLEDGE = "EVENT_NEW_CONFIRMATION_FOR_NOT_ACKNOWLEDGE";

    /**
     * The Event action EVENT_RE_ASSIGN is used to re-assign the event
     */
    public static final String EVENT_RE_ASSIGN = "EVENT_RE_ASSIGN";
}
