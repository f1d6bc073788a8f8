package com.soltevo.dfm.webui.client.action;

import com.google.gwt.http.client.Response;
import com.google.gwt.user.client.Cookies;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.communication.OnCommandRequestProxy;
import com.soltevo.dfm.webui.client.navigation.NavigationDebugIds;
import com.soltevo.dfm.webui.client.shell.Application;
import com.soltevo.nwf.client.core.action.DefaultAction;
import com.soltevo.nwf.client.utils.MetricsEventLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Signout action.
 * 
 */
public class SignoutAction extends DefaultAction {

    private static final String LOGOUT_PATH = "/logout"; //$NON-NLS-1$

    private static final Logger logger = Logger.getLogger(SignoutAction.class.getName());

    /**
     * Constructor for the action. Set the action name
     * 
     * @param onCommandConstants The onCommand Constants object with all the constants needed
     */
    @Inject
    public SignoutAction(OnCommandConstants onCommandConstants) {
        setName(onCommandConstants.signout());
    }

    /**
     * Return the id of this action
     */
    @Override
    public String getId() {
        return NavigationDebugIds.SIGN_OUT.toString();
    }

    /**
     * Invoke back end to do the logout, then log it on the front end and call the redirect back to
     * the login page
     */
    @Override
    protected void onPerform() {
        // The begin event is logged before the request; the end event is logged only on success.
        MetricsEventLogger.logEvent("onCommandLogout", "logout", "begin"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        Map<String, String> requestParams = new HashMap<String, String>();
        // The current time is sent as a parameter so each logout request URL differs, which keeps
        // a cached response from being reused.
        requestParams.put("t", Long.toString(System.currentTimeMillis())); //$NON-NLS-1$
        OnCommandRequestProxy requestProxy = new OnCommandRequestProxy(LOGOUT_PATH, requestParams) {

            @Override
            public void onFailure(Throwable exception) {
                // On failure the error is only logged, the CSRF cookie is kept and no redirect
                // happens, so the user stays signed in.
                logger.log(Level.SEVERE, exception.getMessage(), exception);
            }

            @Override
            public void onSuccess(Response response) {
                logger.fine("User successfully logged out"); //$NON-NLS-1$
                MetricsEventLogger.logEvent("onCommandLogout", "logout", "end"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                // The CSRF cookie is removed before the log-out redirect, and only once the server
                // confirms the logout.
                Cookies.removeCookie("UM-CSRF");
                Application.doLogOut();
            }

        };
        requestProxy.sendRequest();
    }
}
