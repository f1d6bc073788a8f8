/*
 * Checks an LDAP user for callers. It first confirms that LDAP is usable, then looks the user up
 * and, if a password is given, authenticates that user. Every failure is turned into an
 * APIException or ObjectNotFoundException with a localized message. Where the LDAP error text
 * holds one, getLdapErrorCode adds a short LDAP error code to that message.
 */
package com.soltevo.dfm.impl.rbac;

import com.soltevo.common.exception.APIException;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.authentication.LdapFacade;
import com.soltevo.dfm.entity.platform.rbac.LdapServerEntityManager;
import com.soltevo.dfm.impl.MsgKey;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Arrays;
import java.util.List;

import org.springframework.ldap.AuthenticationException;
import org.springframework.ldap.CommunicationException;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.ldap.userdetails.LdapUserDetails;

/**
 * A helper class for verifying LDAP information. This class
 * verifies if a LDAP user exists and also authenticates a (user-name, password) pair.
 */
@Named
@RequestScoped
public class LdapUserCheck {
    private static SystemLogger logger = SystemLogger.getLogger(LdapUserCheck.class);
    @Inject
    private LdapFacade ldapFacade;
    @Inject
    private LdapServerEntityManager ldapServerEntityManager;

    @SuppressFBWarnings("LEST_LOST_EXCEPTION_STACK_TRACE")
    public LdapUserDetails checkLdapUser(String username, String password) {
        // When LDAP is not configured, the most specific reason is reported: disabled with no
        // servers gives one combined error. If it is enabled and servers exist, the lookup below
        // is still attempted.
        if (!ldapFacade.isLdapConfigured()) {
            Boolean enabled = ldapFacade.isLdapEnabled();
            Boolean isEmpty = ldapServerEntityManager.findAll().isEmpty();
            if ((!enabled) && isEmpty) {
                throw new APIException(ErrorEnum.ELDAPSVRNOTFOUND, MsgKey.LDAP_NOT_ENABLED_SERVERS_NOT_FOUND.localize());
            }
            if (!enabled) {
                throw new APIException(ErrorEnum.ELDAPNOTENABLED, MsgKey.LDAP_NOT_ENABLED.localize());
            }
            if (isEmpty) {
                throw new APIException(ErrorEnum.ELDAPSVRNOTFOUND, MsgKey.LDAP_SERVERS_NOT_FOUND.localize());
            }
        }
        LdapUserDetails user = null;
        // The lookup always runs first. Authentication runs only for a non-empty password, so an
        // empty password checks only that the user exists. The authenticate result is discarded:
        // success means no exception was thrown.
        try {
            // find user
            user = ldapFacade.defaultSearchForUser(username);
            // authenticate user
            if (!StringUtils.isEmpty(password)) {
                ldapFacade.authenticate(username, password).getPrincipal();
            }
        } catch (UsernameNotFoundException ue) {
            // user not found
            throw new ObjectNotFoundException(MsgKey.LDAP_USER_NOT_FOUND.localize(username, getLdapErrorCode(ue.getMessage())), ue);
        } catch (BadCredentialsException be) {
            // unable to authenticate user
            throw new APIException(ErrorEnum.ELDAPAUTHFAILED, MsgKey.LDAP_AUTH_FAILED.localize(username,
                    getLdapErrorCode(be.getMessage())), be);
        } catch (CommunicationException e) {
            // unable to communicate with LDAP server
            String exMessage = e.getMostSpecificCause().getMessage().trim();
            // Drops a trailing period so the cause reads cleanly where it is embedded in the
            // localized message.
            if (exMessage.endsWith(".")) {
                exMessage = exMessage.substring(0, exMessage.length() - 1);
            }
            throw new APIException(ErrorEnum.ELDAPSVRNOTFOUND, MsgKey.LDAP_COMM_ERROR.localize(exMessage,
                    getLdapErrorCode(e.getMessage())), e);
        } catch (AuthenticationException ae) {
            // possible incorrect LDAP server configuration
            logger.error(MsgKey.LDAP_COMM_ERROR_CONFIGURATION, ae);
            // Logged with its stack trace here because the thrown APIException does not carry the
            // cause.
            throw new APIException(ErrorEnum.ELDAPSVRNOTFOUND, MsgKey.LDAP_COMM_ERROR_CONFIGURATION.localize(getLdapErrorCode(ae.getMessage())));
        } catch (Exception e) {
            // unknown error
            logger.error(MsgKey.LDAP_UNKNOWN_ERROR, e);
            throw new APIException(ErrorEnum.EINTERNALERROR, MsgKey.LDAP_UNKNOWN_ERROR.localize(getLdapErrorCode(e.getMessage())));
        }
        return user;
    }

    /**
     * Returns the error code from an ldap Error message
     *
     * @param errorMessage - error message from ldap or ldap client related to exception.
     * @return the localized error code in parentheses, or an empty string if none is found
     */
    private String getLdapErrorCode(String errorMessage) {
        String errorCode = "";
        // Parses text such as "[LDAP: error code 49 - x, y, data 52e, z]". The text up to the
        // first "]" splits on commas into four parts. Characters 18–19 of the first part give
        // "49". For code 49 only, the third part after " data " is appended, giving "49/52e", and
        // the result is wrapped in parentheses around the localized code. Any other shape yields
        // "".
        int startIndexOfErrorMessage = errorMessage.indexOf("[LDAP:");
        if (startIndexOfErrorMessage >= 0) {
            int lastIndexOfErrorMessage = errorMessage.indexOf(']');
            String ldapErrorMessage = errorMessage.substring(startIndexOfErrorMessage, lastIndexOfErrorMessage);
            List<String> splittedMsgList = Arrays.asList(ldapErrorMessage.split(","));
            if (splittedMsgList.size() == 4 && splittedMsgList.get(0).startsWith("[LDAP: error code ")) {
                // Only two characters are taken, since "[LDAP: error code " is 18 characters long.
                errorCode = splittedMsgList.get(0).substring(18, 20);
            }
            if (!errorCode.isEmpty() && errorCode.equals("49") && splittedMsgList.get(2).startsWith(" data ")) {
                errorCode = errorCode + "/" + splittedMsgList.get(2).substring(6, splittedMsgList.get(2).length());
            }
            if (!errorCode.isEmpty()) {
                errorCode = "(" + MsgKey.LDAP_ERROR_CODE.localize(errorCode) + ")";
            }
        }
        return errorCode;
    }
}
