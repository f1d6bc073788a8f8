package com.soltevo.dfm.migrations.versions.version10.minor7;

/**
 * <b>Purpose</b>: Event POJO with database fields
 * <b>Description</b>: Event POJO with database fields
 */
public class Event {
    private static final String[] PARAMETERS = { "time-range",
                                                 "critical-threshold",
                                                 "critical-event-suffix",
                                                 "recommendation-type",
                                                 "polling-interval-in-min" };
    private long                  id;
    private String                encodedArguments;

    public Event(long id, String encodedArguments) {
        this.id = id;
        this.encodedArguments = encodedArguments;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEncodedArguments() {
        return encodedArguments;
    }

    public void setEncodedArguments(String encodedArguments) {
        this.encodedArguments = encodedArguments;
    }

    /**
     * An event is old when any of the expected parameters is missing from its
     * encoded arguments.
     */
    public boolean isOldEvent() {
        for (String parameter : PARAMETERS) {
            // A plain substring search, so a parameter name that shows up anywhere in the text,
            // even inside a value, counts as present. A null encodedArguments throws
            // NullPointerException here.
            if (encodedArguments.indexOf(parameter) == -1) {
                return true;
            }
        }
        // Reached only when all five parameter names are found.
        return false;
    }
}
