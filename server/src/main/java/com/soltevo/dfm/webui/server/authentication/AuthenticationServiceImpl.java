/*
 * Reports who is signed in to the web UI and lets them change their password.
 * getAuthenticationContext builds anonymous or authenticated details from the
 * AuthenticationContext and reads two boolean flags kept in the HTTP session. The one-argument
 * changePassword writes those same flags, so a later call reports the token as expired and no
 * reset pending. The two-argument changePassword checks the old password against the stored hash
 * before updating it through RbacUserManager.
 */
package com.soltevo.dfm.webui.server.authentication;

import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.NameOrId;
import com.soltevo.dfm.app.common.authentication.AuthenticationContext;
import com.soltevo.dfm.app.common.security.PBKDF2PasswordEncoder;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.impl.rbac.RbacUserManager;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.authentication.AnonymousAuthenticationDetails;
import com.soltevo.dfm.webui.shared.authentication.AuthenticationDetails;
import com.soltevo.dfm.webui.shared.service.authentication.AuthenticationService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpServletRequest;

import java.util.Set;

import org.springframework.security.crypto.password.PasswordEncoder;

@Named
@RequestScoped
public class AuthenticationServiceImpl implements AuthenticationService {

    @Inject
    private AuthenticationContext authenticationContext;

    @Inject
    private RbacEntityManager rbacEntityManager;
    
    @Inject
    private PasswordEncoder passwordEncoder;

    @Inject
    private RbacUserManager rbacUserManager;

    @Inject
    private HttpServletRequest request;

    /**
     * Anonymous callers get the authTokenExpired flag and no role; authenticated callers get the
     * passwordResetRequired flag and a role derived from their privileges.
     */
    @Override
    public AuthenticationDetails getAuthenticationContext() {
        return authenticationContext.isAnonymous()
                ? new AnonymousAuthenticationDetails(
                        authenticationContext.getPrincipalName(),
                        getSessionBooleanAttribute("dfm.authTokenExpired"),
                        BrandApplicationConstants.getApplicationBrandName())
                : new AuthenticationDetails(authenticationContext.getPrincipalName(),
                        getSessionBooleanAttribute("dfm.passwordResetRequired"),
                        getRole(),
                        BrandApplicationConstants.getApplicationBrandName());
    }

    /**
     * A missing attribute reaches Unboxer.unbox as a null Boolean. The null-session test
     * short-circuits before any attribute is read.
     */
    private boolean getSessionBooleanAttribute(String attribute) {
        return (request.getSession() != null) &&
                Unboxer.unbox((Boolean)request.getSession().getAttribute(attribute));
    }

    private void setSessionBooleanAttribute(String attribute, boolean state) {
        if (request.getSession() != null) {
            request.getSession().setAttribute(attribute, state);
        }
    }

    /**
     * Compares the privilege set for exact equality with each built-in role in turn. A set with
     * even one extra or missing privilege matches none and yields NULL_OBJECT_RBAC_ROLE rather
     * than the closest role.
     */
    private RbacRole getRole() {
        Set<RbacPrivilege> privileges = authenticationContext.getPrivileges();
        if (RbacRole.OPERATOR.getPrivileges().equals(privileges)) { 
            return RbacRole.OPERATOR; 
        } else if (RbacRole.STORAGE_ADMINISTRATOR.getPrivileges().equals(privileges)) { 
            return RbacRole.STORAGE_ADMINISTRATOR;
        } else if (RbacRole.SYSTEM_ADMINISTRATOR.getPrivileges().equals(privileges)) { 
            return RbacRole.SYSTEM_ADMINISTRATOR; 
        } else {
            return RbacRole.NULL_OBJECT_RBAC_ROLE;
        }
    }

    /**
     * Looks up the current principal's authorization unit to compare the old password with its
     * stored hash. A mismatch throws APIException with EINVALIDINPUTERROR and the
     * OLD_PASSWORD_INVALID message, and the password stays unchanged.
     */
    @Override
    public void changePassword(String oldPassword, String newPassword) {
        NameOrId nameOrId = new NameOrId(authenticationContext.getPrincipalName());
        AuthorizationUnit authUnit =  rbacEntityManager.findAuthorizationUnit(nameOrId);
        // A PBKDF2 encoder needs the stored salt first; otherwise the hash it computes for
        // oldPassword cannot equal the stored one.
        if(passwordEncoder instanceof PBKDF2PasswordEncoder ){
            ((PBKDF2PasswordEncoder)passwordEncoder).setSalt( authUnit.getPasswordHash().getSalt());
        }
        if (passwordEncoder.matches(oldPassword, authUnit.getPasswordHash().getHash())) {
            rbacUserManager.updatePassword(nameOrId, newPassword);
        } else {
            throw new APIException(ErrorEnum.EINVALIDINPUTERROR,
                    MsgKey.OLD_PASSWORD_INVALID.localize());
        }
    }

    /**
     * Sets a new password without checking the old one. It then marks the session token expired
     * and clears the reset-required flag, and returns true whenever updatePassword does not throw.
     */
    @Override
    public boolean changePassword(String password) {
        NameOrId name = new NameOrId(authenticationContext.getPrincipalName());
        rbacUserManager.updatePassword(name, password);
        setSessionBooleanAttribute("dfm.authTokenExpired", true);
        setSessionBooleanAttribute("dfm.passwordResetRequired", false);
        return true;
    }
}
