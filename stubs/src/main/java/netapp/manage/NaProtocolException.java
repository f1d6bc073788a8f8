/*
 * Stand-in for netapp.manage.NaProtocolException of the outside XML API client library (netapp.manage.*):
 * the host's answer was not the XML envelope the API speaks.
 */
package netapp.manage;

import java.io.IOException;

public class NaProtocolException extends IOException {
    private static final long serialVersionUID = 1L;

    public NaProtocolException(String message, Throwable cause) {
        super(message, cause);
    }
}
