package com.soltevo.nwf.client.userinterface.configuration;

/**
 * The texts (for the log, not the user) of a configuration refused by a {@link Configurable}.
 */
public final class ConfigurationMessages {

    private ConfigurationMessages() {
    }

    /**
     * @param id the id of the configurable
     * @param className the class of the configuration given
     * @return the text for a configuration of the wrong kind
     */
    public static String idToClassMismatch(String id, String className) {
        return "The configuration given to " + id + " is a " + className + ", not one of its kind";
    }

    /**
     * @param owner the kind of the configurable
     * @param id its id
     * @return the text for a null configuration
     */
    public static String nullConfig(String owner, String id) {
        return "No configuration was given to the " + owner + " " + id;
    }
}
