/*
 * Stand-in for netapp.manage.NaAuthenticationException of the outside XML API client library
 * (netapp.manage.*): the host refused the user name and password (HTTP 401).
 */
package netapp.manage;

import java.io.IOException;

public class NaAuthenticationException extends IOException {
    private static final long serialVersionUID = 1L;

    public NaAuthenticationException(String message) {
        super(message);
    }
}
