package com.soltevo.common.platform.windows;

import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.Authenticator;
import com.soltevo.common.util.ConfigBundle;

/**
 * Windows based implementation of the Authenticator interface.
 */
public class WindowsAuthenticatorNativeImpl implements Authenticator {

    private static NALogger logger = NALogger.getLogger();

    protected String errorMessage;

    protected ConfigBundle configBundle;

    static {
        System.loadLibrary("com_soltevo_common_platform_windows_WindowsAuthenticatorNativeImpl");
    }

    /**
     * Build instance of WindowsAuthenticatorNativeImpl
     * @param configBundle ConfigBundle that's used to get properties specific to this implementation.
     */
    public WindowsAuthenticatorNativeImpl(ConfigBundle configBundle) {
        super();
        this.configBundle = configBundle;
    }

    /**
     * Make WinApi call to do the actual OS login authentication.
     *
     * @param domain - Windows domain name
     * @param user - user login name
     * @param pass - user password
     *
     * @return boolean - true if login was successful
     */
    native boolean nativeAuthenticate(String domain, String user,
            String pass);

    /**
     * Authenticate a user and password against the native Windows login
     *
     * @param user User for which to authenticate
     * @param pass Password for authenticating user
     * @return true if password for user was validated
     */
    @Override
    @edu.umd.cs.findbugs.annotations.SuppressWarnings(value = "Dm")
    public boolean authenticate(String user, String pass)  {
        boolean result = false;

        setErrorMessage(null);

        // "." is the domain used when the user name has no "DOMAIN\" prefix.
        String jniDomainName = ".";
        String jniUsername = new String(user);
        String jniPassword = new String(pass);
        // The prefix is split off only when a backslash appears after position 0; a leading
        // backslash leaves the whole name as the user. With "A\B\C", everything after the second
        // backslash is dropped.
        if (user.indexOf("\\") > 0) {
            String[] arrDomAndUser = user.split("\\\\");
            jniDomainName = new String(arrDomAndUser[0]);
            jniUsername = new String(arrDomAndUser[1]);
        }

        try {
            // The password is deliberately kept out of the log; only the domain and user name are
            // recorded.
            logger.internal("authenticate: Calling JNI authenticateUser(%s,%s)", new Object[] {jniDomainName, jniUsername});
            result = nativeAuthenticate(jniDomainName, jniUsername, jniPassword);

            if (result == true) {
                logger.internal("authenticate: User '%s' granted access", new Object[] { user });
            }
            else {
                logger.internal("authenticate: User '%s' NOT granted access", new Object[] { user });
            }


        }
        catch (Exception e) {
            // Any exception counts as a failed login, and its message is kept so getErrorMessage
            // can return it.
            setErrorMessage(e.getLocalizedMessage());
            logger.internal("authenticate: exception caught '%s', '%s'", e, new Object[] {e.getLocalizedMessage()});
            result = false;
        }

        return result;
    }

    /**
     * @param msg - Sets error message.
     */
    public void setErrorMessage(String msg) {
        if (msg == null) {
            errorMessage = null;
        } else {
            StringBuffer stringBuffer = new StringBuffer(msg);
            errorMessage = stringBuffer.toString();
        }
    }

    /* (non-Javadoc)
     * @see com.soltevo.common.platform.Authenticator#getErrorMessage()
     */
    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * main - test routine.
     * @param args command
     */
    public static void main(String[] args) {

        // Check for usage errors
        if (args.length < 2) {
            System.out.println("WindowsAuthenticatorNativeImpl syntax:" +
                    "\n\n\t<domain>\\<username> <password>\n\n\t\tOR\n\n\t<username> <password>  " +
                    "... acts as if \".\\username\" was provided");
            System.exit(1);
        }

        String username = args[0];
        String password = args[1];

        WindowsAuthenticatorNativeImpl authenticator = new WindowsAuthenticatorNativeImpl(new ConfigBundle());
        System.out.println("Authenticated ['" + authenticator.authenticate(username, password) + "']\t" +
                "errorString['" + authenticator.getErrorMessage() + "']");
    }
}
