package com.soltevo.transition.common.util;

/**
 * Kind of a message shown to the user; its label prefixes the message.
 */
public enum MessageType {
    ERROR("Error"),
    WARNING("Warning"),
    INFO("Info");

    private final String label;

    private MessageType(final String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
