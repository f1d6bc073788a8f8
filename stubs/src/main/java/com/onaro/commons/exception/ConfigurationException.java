/*
 * Stand-in for com.onaro.commons.exception.ConfigurationException of the acquisition engine's API: the checked
 * error its client raises when the engine's configuration (its data sources) cannot be read or changed.
 */
package com.onaro.commons.exception;

public class ConfigurationException extends Exception {

    public ConfigurationException(String message) {
        super(message);
    }
}
