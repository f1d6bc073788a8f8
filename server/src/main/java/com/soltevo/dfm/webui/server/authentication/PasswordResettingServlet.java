/*
 * Handles a password reset request that names a user by the username or email parameter. The reset
 * is delegated to LocalUserPasswords, and the caller gets either an error status or a redirect to
 * the configured start page. startpageUrl holds whatever was last passed to setStartpageUrl.
 */
package com.soltevo.dfm.webui.server.authentication;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.impl.rbac.LocalUserPasswords;
import com.soltevo.dfm.webui.MsgKey;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.springframework.web.HttpRequestHandler;

/**
 * Resets a local user's password by user name or e-mail address, then redirects to the start page.
 */
public class PasswordResettingServlet implements HttpRequestHandler {

    @VisibleForTesting
    static final String USERNAME = "username";
    @VisibleForTesting
    static final String EMAIL   = "email";

    @Inject
    private LocalUserPasswords   localUserPasswords;

    private String startpageUrl;


    @Override
    public void handleRequest(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        String username = request.getParameter(USERNAME);
        String email = request.getParameter(EMAIL);

        // 412 is returned only when both parameters are absent; an empty string still counts as
        // present.
        if (username == null && email == null) {
            response.sendError(HttpServletResponse.SC_PRECONDITION_FAILED,
                    MsgKey.RESET_PASSWORD_EMAIL_NAME_MANDATORY.localize());
            return;
        }

        try {
            // When both are supplied, the username wins and the email is ignored.
            if (username != null) {
                localUserPasswords.resetPasswordForUsername(username);
            } else {
                localUserPasswords.resetPasswordForEmailAddress(email);
            }
        } catch (DfmServerException serverException) {
            response.sendError(HttpServletResponse.SC_PRECONDITION_FAILED,
                    serverException.getLocalizedMessage());
            return;
        } catch (InterruptedException serverException) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                    serverException.getLocalizedMessage());
            return;
        }

        response.sendRedirect(startpageUrl);
    }

    public void setStartpageUrl(String startpageUrl) {
        this.startpageUrl = startpageUrl;
    }
}
