/*
 * Authenticates a username and password against a service name that is given directly or read from
 * configuration, where a default applies. authenticate clears errorMessage, calls
 * nativeAuthenticate, and reports success only if the message is still null afterwards. A failure
 * is therefore seen only when something sets the message during that call. main runs the check
 * from a command line.
 */
package com.soltevo.common.platform.unix;

import com.soltevo.common.platform.Authenticator;
import com.soltevo.common.util.ConfigBundle;
import com.soltevo.common.util.ConfigProperty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * PAM based Authenticator backed by a native library.
 */
public class UnixAuthenticatorNativeImpl implements Authenticator {
    private static final ConfigProperty<String> PAM_SERVICE_NAME = ConfigProperty.stringProperty("pam.service.name", "snapmanager");
    
    static {
        System.loadLibrary("com_soltevo_common_platform_unix_UnixAuthenticatorNativeImpl");
    }

    private String errorMessage;
    private String serviceName;

    /**
     * The no-argument form passes a null service name to the native call.
     */
    public UnixAuthenticatorNativeImpl() {
        this((String) null);
    }

    public UnixAuthenticatorNativeImpl(String pamServiceName) {
        this.serviceName = pamServiceName;
    }
    
    public UnixAuthenticatorNativeImpl(ConfigBundle configBundle) {
        this.serviceName = PAM_SERVICE_NAME.lookup(configBundle);
    }

    native void nativeAuthenticate(String serviceName, String username, String password);

    @Override
    public String getErrorMessage() {
        return this.errorMessage;
    }
    
    public void setErrorMessage(String msg) {
        if (msg == null) {
            errorMessage = null;
        } else {
            errorMessage = new StringBuilder(msg).toString();
        }
    }
    
    @Override
    public synchronized boolean authenticate(String username, String password) {
        setErrorMessage(null);
        
        nativeAuthenticate(serviceName, username, password);
        return errorMessage == null;
    }
    
    public static void main(String args[]) throws IOException {            
        String username = null;
        String password = null;
        
        // Two arguments give the username and password, and one gives the username and prompts for
        // the password. With none, it prompts for both; with more, it prints usage and exits with
        // status 1.
        if (args.length == 2) {
            username = args[0];
            password = args[1];
        } else if (args.length == 1) {
            username = args[0];
            password = prompt("Password: ");
        } else if (args.length == 0) {
            username = prompt("Username: ");
            password = prompt("Password: ");
        } else {
            System.out.println("UnixAuthenticatorNativeImpl syntax:\n\n\t<username> <password>");
            System.exit(1);
        }
        
        UnixAuthenticatorNativeImpl authenticator = new UnixAuthenticatorNativeImpl(new ConfigBundle());
        System.out.println("Authenticated ['" + authenticator.authenticate(username, password) + "']" + 
                "\terrorString['" + authenticator.getErrorMessage() + "']");
    }

    @edu.umd.cs.findbugs.annotations.SuppressWarnings("DM_DEFAULT_ENCODING")
    private static String prompt(String prompt) throws IOException {
        System.out.print(prompt);
        System.out.flush();
        // Reads one line using the platform default charset. At end of input, readLine returns
        // null.
        return new BufferedReader(new InputStreamReader(System.in)).readLine();
    }
}
