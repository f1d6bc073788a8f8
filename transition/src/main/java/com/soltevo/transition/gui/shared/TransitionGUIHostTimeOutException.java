/*
 * Checked GUI exception that adds a host name to the message and error code of
 * TransitionGUIException. Only the three-argument constructor or setHostName fills hostName. The
 * message-only constructor inherits DEFAULT_ERROR_CODE and the no-argument constructor leaves the
 * code at 0; both leave hostName null.
 */
package com.soltevo.transition.gui.shared;

public class TransitionGUIHostTimeOutException extends TransitionGUIException {

    private static final long serialVersionUID = -8451418083774615899L;
    private String            hostName;

    public TransitionGUIHostTimeOutException() {
        super();
    }

    public TransitionGUIHostTimeOutException(final int errorCode,
            final String message, final String hostName) {
        super(errorCode, message);
        this.hostName = hostName;
    }

    public TransitionGUIHostTimeOutException(final String message) {
        super(message);
    }

    /**
     * @return the hostName
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * @param hostName
     *            the hostName to set
     */
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

}
