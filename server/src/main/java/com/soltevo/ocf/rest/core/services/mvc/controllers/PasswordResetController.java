/*
 * Handles both halves of a forgotten-password flow on a plain path and a v1 path. POST with a
 * username asks the local password store to reset that user's password. It turns mail failures
 * into localized SMTP error messages, using the most specific text it can find. PUT applies a new
 * password from the body, clears the session's reset-required flag and expires the user's
 * sessions. Both handlers reply 204 on success.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.dfm.core.mail.MsgKey;
import com.soltevo.dfm.impl.rbac.LocalUserPasswords;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.services.UserDetailsService;
import com.soltevo.ocf.rest.core.services.mvc.dto.ChangePasswordDto;
import com.soltevo.ocf.rest.core.utils.UserUtils;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.net.UnknownHostException;
import java.util.Collection;

import org.springframework.http.HttpStatus;
import org.springframework.mail.MailException;
import org.springframework.mail.MailSendException;
import org.springframework.security.core.session.SessionRegistry;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Handle password reset requests
 * 
 */
@RequestMapping({"/management-server/admin/resetpassword", "/v1/management-server/admin/resetpassword"})
@Controller
public class PasswordResetController implements OcfHostedRestService {

    @Inject
    private LocalUserPasswords localUserPasswords;
    
    @Inject
    private UserDetailsService userDetailSvc;
    
    // The injected request is used only in changeForgottenPassword, to reach the current session
    // and to pass to the session expiry helper.
    @Inject
    private HttpServletRequest request;
    
    @Inject
    private SessionRegistry sessionRegistry;

    @RequestMapping(method = RequestMethod.POST, value = "/{username}")
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void reset(@PathVariable("username") String username) {
        try {
            // Invalid input becomes a 400 reply; every other failure below becomes a
            // GenericRestException that carries an SMTP error message.
            localUserPasswords.resetPasswordForUsername(username);
        } catch (InvalidInputException ex) {
            throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
        } catch (MailException ex) {
            // getMostSpecificCause returns the deepest cause, or the exception itself when it has
            // none.
            Throwable error = ex.getMostSpecificCause();
            // A failed host lookup gets its own message key and is checked before the send-failure
            // branch.
            if (error instanceof UnknownHostException) {
                throw new GenericRestException(MsgKey.SMTP_MAIL_ERROR_NO_HOST.localize(error.getLocalizedMessage()),
                        ex);
            } else if (MailSendException.class.isInstance(ex)) {
                MailSendException mailSendException = MailSendException.class.cast(ex);
                Collection<Exception> javaMailExceptions = mailSendException.getFailedMessages().values();
                // When exactly one message failed, its cause chain is walked to the root so the
                // reply shows the lowest-level mail error. When zero or several failed, the outer
                // exception's most specific cause is used instead.
                if (javaMailExceptions.size() == 1) {
                    Throwable e = javaMailExceptions.iterator().next();
                    while (e.getCause() != null) {
                        e = e.getCause();
                    }
                    // The root cause's message is trimmed before it is placed into the localized
                    // SMTP error text.
                    throw new GenericRestException(MsgKey.SMTP_MAIL_ERROR.localize(e.getLocalizedMessage().trim()),
                            ex);
                } else {
                    throw new GenericRestException(MsgKey.SMTP_MAIL_ERROR.localize(error.getLocalizedMessage()), ex);
                }
            } else {
                throw new GenericRestException(MsgKey.SMTP_MAIL_ERROR.localize(error.getLocalizedMessage()), ex);
            }
        } catch (Exception ex) {
            // Any other exception, including failures from the reset that are not mail errors, is
            // reported under the same SMTP error key.
            throw new GenericRestException(MsgKey.SMTP_MAIL_ERROR.localize(ex.getLocalizedMessage()), ex);
        }
    }
    
    // Both query parameters are required, so a request missing either one is rejected before this
    // method runs.
    @RequestMapping(method = RequestMethod.PUT, consumes = "application/vnd.netapp.v1.hal+json")
    @ResponseStatus(HttpStatus.NO_CONTENT)
    void changeForgottenPassword(
    		@RequestParam(value = "user", required = true) String username,
    		@RequestParam(value = "auth_token", required = true) String type,
    		@RequestBody ChangePasswordDto payload) {
        // The password change runs first; if it throws, the flag update and session expiry below
        // are skipped.
        userDetailSvc.changeForgottenPassword(payload);
        // getSession creates a session if none exists, and then the reset-required flag on it is
        // cleared.
        request.getSession().setAttribute("dfm.passwordResetRequired", false);
        // Expires the sessions of the user named in the query parameter, not of any user named in
        // the payload.
        UserUtils.expireUserSessions(username, sessionRegistry, request, true);
    }
}
