/*
 * Stand-in for netapp.manage.NaAPIFailedException of the outside XML API client library (netapp.manage.*):
 * an API call the host answered with status "failed", carrying its errno and reason.
 */
package netapp.manage;

public class NaAPIFailedException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int errno;
    private final String reason;

    public NaAPIFailedException(int errno, String reason) {
        super(reason);
        this.errno = errno;
        this.reason = reason;
    }

    public int getErrno() {
        return errno;
    }

    public String getReason() {
        return reason;
    }
}
