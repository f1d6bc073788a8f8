package com.soltevo.dfm.webui.shared.rpc;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.nwf.shared.error.CodeLocation;
import com.soltevo.nwf.shared.error.ErrorDetails;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Exception information.
 *
 * <p>
 * Contains the information pertaining to a logical error. Used for serialization and
 * deserialization of server errors.
 * </p>
 *
 */
public class ServerErrorDetails extends Exception implements ErrorDetails {

    /**
     * setDetails(int) prefixes the error number, for example errno 42 becomes "Error number: 42".
     */
    private static final String ERROR_NUMBER_STRING_PREFIX = "Error number: ";

    protected SafeHtml message;

    protected SafeHtml details;

    protected SafeHtml correctiveAction;

    /**
     * Package-private no-arg constructor for serialization; all fields remain null and there is no
     * cause.
     */
    ServerErrorDetails() {
        // Just for serialization
    }

    /**
     * Create a ServerError() object for serialization across the wire.
     *
     * @param t Server-side Checked / Unchecked exception
     */
    public ServerErrorDetails(final Throwable t) {
        // The empty message makes getMessage and getMessageAsSafeHtml fall back to the cause's
        // message.
        this(SafeHtmlUtils.EMPTY_SAFE_HTML, t);
    }

    /**
     * Create a ServerError() object for serialization across the wire.
     *
     * @param message User displayable error message.
     */
    public ServerErrorDetails(final String message) {
        // Plain text is converted to SafeHtml through NwfSafeHtmlUtils before storing.
        this(NwfSafeHtmlUtils.fromString(message));
    }

    /**
     * Create a ServerError() object for serialization across the wire.
     *
     * @param message User displayable error message.
     * @param t Server-side Checked / Unchecked exception
     */
    public ServerErrorDetails(final String message, final Throwable t) {
        this(NwfSafeHtmlUtils.fromString(message), t);
    }

    /**
     * Create a ServerError() object for serialization across the wire.
     *
     * @param message User displayable error message.
     */
    public ServerErrorDetails(final SafeHtml message) {
        // No cause is set here, so a null or empty message makes getMessage call getMessage on a
        // null cause.
        this.message = message;
    }

    /**
     * Create a ServerError() object for serialization across the wire.
     *
     * @param message User displayable error message.
     * @param t Server-side Checked / Unchecked exception
     */
    public ServerErrorDetails(final SafeHtml message, final Throwable t) {
        // The cause is stored through Exception, and getThrowable reads it back through getCause.
        super(t);
        this.message = message;
    }

    /**
     * A null or empty message is treated as absent. The message is never combined with the cause;
     * it is either one or the other.
     */
    @Override
    public String getMessage() {
        // Without a message of its own, fall back to the message of the cause.
        if ((message == null) || message.equals(SafeHtmlUtils.EMPTY_SAFE_HTML)) {
            return getThrowable().getMessage();
        }

        return message.asString();
    }

    /**
     * The fallback text from the cause is converted to SafeHtml, while the message set on this
     * object is returned as is.
     */
    @Override
    public SafeHtml getMessageAsSafeHtml() {
        // Without a message of its own, fall back to the message of the cause.
        if ((message == null) || message.equals(SafeHtmlUtils.EMPTY_SAFE_HTML)) {
            return NwfSafeHtmlUtils.fromString(getThrowable().getMessage());
        }

        return message;
    }

    /**
     * Sets the user displayable error message.
     *
     * @param message User displayable error message.
     */
    public void setMessage(final String message) {
        this.setMessage(NwfSafeHtmlUtils.fromString(message));
    }

    /**
     * Sets the user displayable error message.
     *
     * @param message User displayable error message.
     */
    public void setMessage(final SafeHtml message) {
        this.message = message;
    }

    /**
     * Returns null when no details were set, rather than an empty string.
     */
    @Override
    public String getDetails() {
        return details != null ? details.asString() : null;
    }

    @Override
    public SafeHtml getDetailsAsSafeHtml() {
        return details;
    }

    /**
     * Sets the details about the error.
     *
     * @param details The details about the error.
     */
    public void setDetails(final String details) {
        this.setDetails(NwfSafeHtmlUtils.fromString(details));
    }

    /**
     * Sets the details about the error.
     *
     * @param details The details about the error.
     */
    public void setDetails(final SafeHtml details) {
        this.details = details;
    }

    /**
     * Sets the details about the error.
     *
     * @param errno The error number from which the details are constructed.
     *
     */
    public void setDetails(final int errno) {
        // Goes through the String overload, so the composed text is converted by NwfSafeHtmlUtils.
        this.setDetails(ERROR_NUMBER_STRING_PREFIX + errno);
    }

    /**
     * Returns null when no corrective action was set.
     */
    @Override
    public String getCorrectiveAction() {
        return correctiveAction != null ? correctiveAction.asString() : null;
    }

    @Override
    public SafeHtml getCorrectiveActionAsSafeHtml() {
        return correctiveAction;
    }

    /**
     * Sets the corrective action to take to fix the error.
     *
     * @param correctiveAction The corrective action to take to fix the error.
     */
    public void setCorrectiveAction(final String correctiveAction) {
        this.setCorrectiveAction(NwfSafeHtmlUtils.fromString(correctiveAction));
    }

    /**
     * Sets the corrective action to take to fix the error.
     *
     * @param correctiveAction The corrective action to take to fix the error.
     */
    public void setCorrectiveAction(final SafeHtml correctiveAction) {
        this.correctiveAction = correctiveAction;
    }

    @Override
    public CodeLocation getCodeLocation() {
        // The server-side code location is not passed to the client.
        return null;
    }

    /**
     * The wrapped server exception is the cause passed to the constructor; it is null when none
     * was given.
     */
    @Override
    public Throwable getThrowable() {
        return this.getCause();
    }

}
