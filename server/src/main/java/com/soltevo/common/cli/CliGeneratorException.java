/*
 * Checked exception signalling that a command line could not be generated, carrying either a
 * logged message or a wrapped cause.
 */
package com.soltevo.common.cli;

public class CliGeneratorException extends Exception {

    private static final long serialVersionUID = 4028162342857879441L;

    public CliGeneratorException() {}

    public CliGeneratorException(final String message) {
        super(message);
    }

    /**
     * processBean wraps failures from reflectively invoking a getter here.
     */
    public CliGeneratorException(final Throwable cause) {
        super(cause);
    }

    public CliGeneratorException(final String message, final Throwable cause) {
        super(message, cause);
    }

}
