/*
 * Checked exception signalling rejected input, with or without a message.
 */
package com.soltevo.dfm.webui.shared.validation;

public class InvalidInputException extends Exception {

    public InvalidInputException() {
    }

    public InvalidInputException(String message) {
        super(message);
    }
}
