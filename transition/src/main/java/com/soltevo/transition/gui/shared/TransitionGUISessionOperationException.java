/*
 * Checked GUI exception that carries a host name beside the inherited message and error code.
 * hostName is set only by the three-argument constructor or by setHostName. The message-only
 * constructor gets DEFAULT_ERROR_CODE through the parent, and the no-argument constructor gets
 * code 0; both leave hostName null.
 */
package com.soltevo.transition.gui.shared;

public class TransitionGUISessionOperationException extends TransitionGUIException {

    private static final long serialVersionUID = -8451418083774615899L;
    private String            hostName;

    public TransitionGUISessionOperationException() {
        super();
    }

    public TransitionGUISessionOperationException(final int errorCode,
            final String message, final String hostName) {
        super(errorCode, message);
        this.hostName = hostName;
    }

    public TransitionGUISessionOperationException(final String message) {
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
