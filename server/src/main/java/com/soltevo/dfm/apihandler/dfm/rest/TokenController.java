/*
 * Serves POST /token by issuing an authentication token for the caller whom Spring Security has
 * already authenticated. It writes an audit entry, takes the principal name from the security
 * context of the current request and hands it to the injected token manager, whose result is the
 * response body.
 */
package com.soltevo.dfm.apihandler.dfm.rest;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.core.authentication.AuthenticationTokenManager;

import jakarta.inject.Inject;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/token")
public class TokenController {
    /**
     * The audit logger is fetched once per controller instance and reused for every request.
     */
    AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Inject
    private AuthenticationTokenManager tokenManager;

    @RequestMapping(method = RequestMethod.POST)
    @ResponseBody
    public String generateToken() {
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "URL : " + "/token");
        // An authenticated principal must already be in the security context; if
        // getAuthentication() returns null, the next line throws NullPointerException.
        Authentication auth = SecurityContextHolder.getContext().getAuthentication();
        String uname = auth.getName();
        // The token is keyed only by the user name; no other credential detail is passed on.
        return tokenManager.generateToken(uname);
    }
}
