/*
 * Manages RBAC authorization units for one request: it validates and creates users of each
 * authorization type, and it removes existing units or changes their role, email, password and
 * lock state. It also reports a unit's role and details and counts login failures, sending warning
 * or lock emails. Persistence and the user cache go through RbacEntityManager. LDAP and OS names
 * are resolved through UserGroupResolver, with LdapUserCheck used to explain lookup failures.
 * Database-backed accounts are mirrored through DatabaseUserManager. Methods that change an
 * existing unit first look it up by name or id and reject the CLI admin name and service users,
 * then apply type-specific rules before delegating.
 */
package com.soltevo.dfm.impl.rbac;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.exception.ObjectExistsException;
import com.soltevo.common.exception.RbacException;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.NameOrId;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.common.util.AlertUtil;
import com.soltevo.dfm.common.util.EmailValidator;
import com.soltevo.dfm.core.authentication.LdapFacade;
import com.soltevo.dfm.core.authentication.UserGroupResolver;
import com.soltevo.dfm.core.authentication.UserGroupResolver.ResolverType;
import com.soltevo.dfm.core.mail.TemplatedMailSender;
import com.soltevo.dfm.da.database.DatabaseUserManager;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.entity.platform.rbac.LockType;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.impl.mfa.MfaUtils;
import com.soltevo.dfm.impl.setup.InitialSetupStatus;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.mail.internet.AddressException;

import java.util.Collections;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.mail.MailException;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped CDI bean that implements OptionProvider by publishing its single login-attempt
 * option from getOptions.
 */
@Named
@RequestScoped
public class RbacUserManager implements OptionProvider {

    private static final SystemLogger logger = SystemLogger.getLogger(RbacUserManager.class);

    @Inject
    private Session session;

    @Inject
    private RbacEntityManager rbacEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private UserGroupResolver userGroupResolver;

    @Inject
    private LdapFacade ldapFacade;

    @Inject
    private InitialSetupStatus initialSetupStatus;

    @Inject
    private LdapUserCheck ldapUserCheck;

    /**
     * Injected caller context, used by changeEmailAddress for its self-or-admin check; removeUser
     * instead takes the context as a parameter.
     */
    @Inject
    private AuthorizationContext authorizationContext;

    @Inject private DatabaseUserManager databaseUserManager;

    @Inject
    private MfaUtils mfaUtils;

    /**
     * Source of the current LOGIN_ATTEMPT_RESET_MINUTES value, read again on every onFailure call.
     */
    @Inject private OptionValueStore optionValueStore;

    @Inject
    private TemplatedMailSender mailSender;

    /**
     * Subject and body template names for the lockout mail that onFailure sends when the unit is
     * locked.
     */
    @VisibleForTesting
    static final String EMAIL_ACCOUNT_LOCK_SUBJECT_TEMPLATE = "accountLockedSubject.ftl";

    @VisibleForTesting
    static final String EMAIL_ACCOUNT_LOCK_BODY_TEMPLATE = "accountLockedBody.ftl";

    /**
     * Subject and body template names for the warning mail that onFailure sends when the unit is
     * not locked.
     */
    @VisibleForTesting
    static final String EMAIL_UNSUCCESSFUL_LOGIN_WARNING_SUBJECT_TEMPLATE = "accountUnsuccessfulLoginWarningSubject.ftl";

    @VisibleForTesting
    static final String EMAIL_UNSUCCESSFUL_LOGIN_WARNING_BODY_TEMPLATE = "accountUnsuccessfulLoginWarningBody.ftl";

    /**
     * Length in minutes of the window for counting failed logins, default 60. A failure arriving
     * after the window, measured from the stored timestamp, restarts the count at 1. The option is
     * dynamic, so a changed value applies from the next failure.
     */
    public static final Option<Integer> LOGIN_ATTEMPT_RESET_MINUTES = Option.intOption(
            OptionName.LOGIN_ATTEMPT_RESET_MINUTES,
            MsgKey.OPTION_LOGIN_ATTEMPT_RESET_MINUTES)
            .defaultValue(60)
            .dynamic();


    /**
     * Checks run in a fixed order: email presence, password presence, setup state, duplicate name,
     * then email uniqueness and format, and only after that the service-user ban. So an invalid
     * email on a service user reports the email error. LDAP and OS-backed units are stored under
     * the resolved name. The role argument is ignored for maintenance users, who always become
     * system administrators.
     */
    @Transactional
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public synchronized AuthorizationUnit addUser(String userName, String emailAddress,
            String password, AuthorizationUnitType authorizationType, RbacRole role) {
        // Email is mandatory only for local and LDAP users, and the CLI admin name is exempt.
        // Other types may pass null, and validateEmailAddress then skips all checks.
        if ((emailAddress == null)
                && ((authorizationType == AuthorizationUnitType.LOCAL_USER)
                    || (authorizationType == AuthorizationUnitType.LDAP_USER))
                && !AlertUtil.isCliAdminUser(userName)) {
            throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR, MsgKey.RBAC_USER_EMAIL_REQUIRED.localize());
        }

        // A blank password is fatal only for local and database users. LDAP types use it only in
        // checkLdapUser, and a Windows maintenance user passes it to createMaintenanceUser
        // unchecked.
        if (StringUtils.isBlank(password)) {
            if (authorizationType == AuthorizationUnitType.LOCAL_USER) {
                throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR,
                        MsgKey.RBAC_USER_PASSWORD_REQUIRED_FOR_LOCAL_USERS.localize());
            } else if (authorizationType == AuthorizationUnitType.DATABASE_USER) {
                throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR,
                        MsgKey.RBAC_USER_PASSWORD_REQUIRED_FOR_DATABASE_USERS.localize());
            }
        }

        // Until initial setup is complete, only a maintenance user or the CLI admin name can be
        // added.
        if (authorizationType != AuthorizationUnitType.MAINTENANCE_USER
                && !initialSetupStatus.isInitialSetupComplete() && !AlertUtil.isCliAdminUser(userName)) {
            throw new DfmServerException(ErrorEnum.EINITIALSETUPNOTCOMPLETE,
                    MsgKey.RBAC_INITIAL_SETUP_REQUIRED_TO_ADD_USERS.localize());
        }

        // Checked against the name as given, before any LDAP or OS resolution changes it.
        if (rbacEntityManager.authorizationUnitExists(userName)) {
            throw new DfmServerException(ErrorEnum.EUSEREXISTS, MsgKey.RBAC_USER_EXISTS.localize(userName));
        }

        validateEmailAddress(emailAddress);
        if (authorizationType == AuthorizationUnitType.SERVICE_USER) {
            throw new DfmServerException(ErrorEnum.EOPNOTALLOWED, MsgKey.RBAC_INTERNAL_USER_OP_NOT_ALLOWED.localize(userName));
        }
        AuthorizationUnit newAdmin;
        switch (authorizationType) {
            case LDAP_GROUP:
                // On a null resolution, checkLdapUser runs only to turn an LDAP error into a
                // specific message. If it returns normally, the group is reported missing, with
                // the wording chosen by whether LDAP is configured.
                String resolvedUserName = userGroupResolver.resolveGroup(ResolverType.LDAP, userName);
                if (resolvedUserName == null) {
                    try {
                        ldapUserCheck.checkLdapUser(userName, password);
                    } catch (APIException apie) {
                        throw new DfmServerException(apie.getErrorEnum(),
                                MsgKey.RBAC_USER_ADD_FAILED_LDAP.localize(userName, apie.getLocalizedMessage()), apie);
                    }
                    throw new DfmServerException(ErrorEnum.EGROUPDOESNOTEXIST, ldapFacade.isLdapConfigured() ?
                            MsgKey.RBAC_USER_ADD_FAILED_LDAP.localize(userName, MsgKey.RBAC_USER_NOT_FOUND_LDAP.localize(userName))
                            : MsgKey.RBAC_USER_ADD_FAILED_LDAP.localize(userName, MsgKey.RBAC_USER_NOT_FOUND_NO_LDAP.localize(userName)));
                }
                newAdmin = rbacEntityManager.createLdapGroup(resolvedUserName);
                break;
            case LOCAL_USER:
                // rbac local user is not in ldap
                if (userGroupResolver.resolveUser(ResolverType.LDAP, userName) != null) {
                    throw new DfmServerException(ErrorEnum.EUSEREXISTS, MsgKey.RBAC_SAME_USER_EXISTS_IN_LDAP.localize(userName));
                }
                newAdmin = rbacEntityManager.createLocalUser(userName, emailAddress, password);
                break;
            case DATABASE_USER:
                // The RBAC unit is created and given its role before the matching database
                // account. An existing database account surfaces as EUSEREXISTS, naming the
                // application.
                newAdmin = rbacEntityManager.createDatabaseUser(userName);
                newAdmin.setRole(rbacEntityManager.findRole(role));
                try {
                    databaseUserManager.createPublicUser(userName, password, role);
                } catch (ObjectExistsException e) {
                    throw new DfmServerException(ErrorEnum.EUSEREXISTS,
                            MsgKey.RBAC_DATABASE_USER_SPECIAL.localize(userName,
                                    BrandApplicationConstants.getApplicationFullName()), e);
                }
                break;
            case LDAP_USER:
                resolvedUserName = userGroupResolver.resolveUser(ResolverType.LDAP, userName);
                if (resolvedUserName == null) {
                    try {
                        ldapUserCheck.checkLdapUser(userName, password);
                    } catch (APIException apie) {
                        throw new DfmServerException(apie.getErrorEnum(),
                                MsgKey.RBAC_USER_ADD_FAILED_LDAP.localize(userName, apie.getLocalizedMessage()), apie);
                    }
                    throw new DfmServerException(ErrorEnum.EUSERDOESNOTEXIST, ldapFacade.isLdapConfigured() ?
                            MsgKey.RBAC_USER_ADD_FAILED_LDAP.localize(userName, MsgKey.RBAC_USER_NOT_FOUND_LDAP.localize(userName))
                            : MsgKey.RBAC_USER_ADD_FAILED_LDAP.localize(userName, MsgKey.RBAC_USER_NOT_FOUND_NO_LDAP.localize(userName)));
                }
                newAdmin = rbacEntityManager.createNonLocalUser(resolvedUserName, emailAddress);
                break;
            case MAINTENANCE_USER:
                // At most one maintenance user may exist. On Windows the name is kept as given and
                // the password is stored. Elsewhere the name must resolve to an OS user and no
                // password is passed.
                if (rbacEntityManager.doesMaintenanceUserExist()) {
                    throw new DfmServerException(ErrorEnum.EUSEREXISTS, MsgKey.RBAC_MAINTENANCE_USER_ALREADY_EXISTS.localize(userName));
                }
                if (DfmEnvironmentProperties.isWindowsOS()) {
                    resolvedUserName = userName;
                    newAdmin = rbacEntityManager.createMaintenanceUser(resolvedUserName, emailAddress, password);
                } else {
                    resolvedUserName = userGroupResolver.resolveUser(ResolverType.OS, userName);
                    if (resolvedUserName == null) {
                        throw new DfmServerException(ErrorEnum.EUSERDOESNOTEXIST, MsgKey.RBAC_USER_NOT_FOUND.localize(userName));
                    }
                    newAdmin = rbacEntityManager.createMaintenanceUser(resolvedUserName, emailAddress);
                }
                // Maintenance users always get the system administrator role, whatever role was
                // requested.
                newAdmin.setRole(rbacEntityManager.findRole(RbacRole.SYSTEM_ADMINISTRATOR));
                break;
            default:
                throw new IllegalStateException(String.format("Unknown Authorization type: %s", authorizationType));
        }
        // Database and maintenance units already got their role inside the switch; every other
        // type gets the requested role here.
        if (authorizationType != AuthorizationUnitType.MAINTENANCE_USER
                && authorizationType != AuthorizationUnitType.DATABASE_USER) {
            newAdmin.setRole(rbacEntityManager.findRole(role));
        }
        // Saved only after all checks and type-specific creation succeed; the saved unit is
        // returned to the caller.
        session.save(newAdmin);
        return newAdmin;
    }

    /**
      * remove an existing user.
      * Internal users, the everyone user, the maintenance user and the caller itself cannot be removed.
     */
    @Transactional
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public void removeUser(NameOrId nameOrId, AuthorizationContext authContext) {
        // Each rejection below throws before anything is changed, so a refused removal leaves
        // events, the database account and the unit untouched.
        AuthorizationUnit authUnit = rbacEntityManager.findAuthorizationUnit(nameOrId);
        if (authUnit == null) {
            throw new DfmServerException(ErrorEnum.ENOTFOUNDUSER, MsgKey.RBAC_USER_NOT_FOUND.localize(nameOrId));
        }

        if (AlertUtil.isCliAdminUser(authUnit.getName())
            || authUnit.getAuthorizationUnitType() == AuthorizationUnitType.SERVICE_USER) {
            throw new DfmServerException(ErrorEnum.EOPNOTALLOWED, MsgKey.RBAC_INTERNAL_USER_OP_NOT_ALLOWED.localize(authUnit.getName()));
        }

        if (authUnit.isUserEveryone()) {
            throw new DfmServerException(ErrorEnum.EOPNOTALLOWED, MsgKey.RBAC_USER_NOT_REMOVABLE.localize(authUnit.getName()));
        }

        if (authUnit.isMaintenanceUser()) {
            throw new DfmServerException(ErrorEnum.EOPNOTALLOWED, MsgKey.RBAC_MAINTENANCE_USER_NOT_REMOVABLE.localize(authUnit.getName()));
        }

        // Compares the stored unit name with the principal from the supplied context, not the
        // injected one.
        if (authUnit.getName().equals(authContext.getPrincipalName())) {
            throw new DfmServerException(ErrorEnum.EOPNOTALLOWED, MsgKey.RBAC_USER_REMOVING_SELF.localize());
        }
        // With MFA enabled, the last remote-on-command administrator cannot be removed.
        if (mfaUtils.isMfaEnabled() && rbacEntityManager.isLastRemoteOnCommandAdmin(authUnit.getName())) {
            throw new DfmServerException(ErrorEnum.EOPNOTALLOWED, MsgKey.MFA_LAST_ADMIN.localize(authUnit.getName()));
        }
        // For individual users, their new and acknowledged events are reassigned to null before
        // deletion; groups hold no such assignments here.
        if (!authUnit.isGroup()) {
            eventEntityManager.assignEvents(null, eventEntityManager.findNewAndAcknowledgedEventsByAssignedUser(authUnit.getName()));
        }

        // Database users also lose their database account, with the role name mapped back to an
        // RbacRole to select it.
        if (AuthorizationUnitType.DATABASE_USER.equals(authUnit.getAuthorizationUnitType())) {
            databaseUserManager.deletePublicUser(authUnit.getName(), RbacRole.fromRoleName(authUnit.getRole().getName()));
        }

        rbacEntityManager.deleteAuthorizationUnit(authUnit);
    }

    @Transactional
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public void changeRole(NameOrId userNameOrId, RbacRole newRole) {
        AuthorizationUnit authUnit = rbacEntityManager.findAuthorizationUnit(userNameOrId);
        if (authUnit == null) {
            throw new DfmServerException(ErrorEnum.ENOTFOUNDUSER, MsgKey.RBAC_USER_NOT_FOUND.localize(userNameOrId));
        }

        if (AlertUtil.isCliAdminUser(authUnit.getName())
            || authUnit.getAuthorizationUnitType() == AuthorizationUnitType.SERVICE_USER) {
            throw new DfmServerException(ErrorEnum.EOPNOTALLOWED, MsgKey.RBAC_INTERNAL_USER_OP_NOT_ALLOWED.localize(authUnit.getName()));
        }

        if (authUnit.getAuthorizationUnitType() == AuthorizationUnitType.MAINTENANCE_USER) {
            throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR, MsgKey.RBAC_MAINTENANCE_USER_CANNOT_CHANGE_ROLE.localize(authUnit.getName()));
        }

        if (authUnit.getAuthorizationUnitType() == AuthorizationUnitType.DATABASE_USER) {
            throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR, MsgKey.RBAC_DATABASE_USER_CANNOT_CHANGE_ROLE.localize(authUnit.getName()));
        }

        // Guards against the null-object sentinel role being assigned; it is reported as an
        // internal error, not an input error.
        if (newRole == RbacRole.NULL_OBJECT_RBAC_ROLE) {
            throw new DfmServerException(ErrorEnum.EINTERNALERROR, MsgKey.RBAC_NULL_ROLE_NOT_ASSIGNABLE.localize(authUnit.getName()));
        }

        if (authUnit.getAuthorizationUnitType() == AuthorizationUnitType.LOCAL_USER && newRole == RbacRole.REPORT_SCHEMA) {
            throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR, MsgKey.RBAC_LOCAL_USER_CANNOT_CHANGE_ROLE.localize(authUnit.getName()));
        }
        authUnit.setRole(rbacEntityManager.findRole(newRole));
        rbacEntityManager.removeAllUsersFromCache();
    }

    @Transactional
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public void changeEmailAddress(NameOrId userNameOrId, String newEmailAddress) {
        AuthorizationUnit authUnit = rbacEntityManager.findAuthorizationUnit(userNameOrId);
        if (authUnit == null) {
            throw new DfmServerException(ErrorEnum.ENOTFOUNDUSER, MsgKey.RBAC_USER_NOT_FOUND.localize(userNameOrId));
        }

        if (AlertUtil.isCliAdminUser(authUnit.getName())
            || authUnit.getAuthorizationUnitType() == AuthorizationUnitType.SERVICE_USER) {
            throw new DfmServerException(ErrorEnum.EOPNOTALLOWED,
                    MsgKey.RBAC_INTERNAL_USER_OP_NOT_ALLOWED.localize(authUnit.getName()));
        }
        // Despite the method-level privilege annotation, this also lets a caller edit their own
        // address when they lack System_Administer.
        if (!authorizationContext.hasPrivileges(RbacPrivilege.System_Administer) &&
                !authorizationContext.getPrincipalName().equals(authUnit.getName())) {
            throw new RbacException(
                    MsgKey.RBAC_USER_NO_PERMISSION_EDIT_EMAIL.localize(authorizationContext.getPrincipalName(),
                            authUnit.getName()));
        }

        // A maintenance user's address can be changed only by that user.
        if (authUnit.getAuthorizationUnitType() == AuthorizationUnitType.MAINTENANCE_USER
                && !authorizationContext.getPrincipalName().equals(authUnit.getName())) {
            throw new DfmServerException(ErrorEnum.EOPNOTALLOWED,
                    MsgKey.RBAC_INTERNAL_USER_OP_NOT_ALLOWED.localize(authUnit.getName()));
        }

        if (authUnit.getAuthorizationUnitType() == AuthorizationUnitType.LDAP_GROUP) {
            throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR, MsgKey.RBAC_USER_NO_EMAIL_FOR_GROUPS.localize());
        }

        if (authUnit.getAuthorizationUnitType() == AuthorizationUnitType.DATABASE_USER) {
            throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR, MsgKey.RBAC_USER_NO_EMAIL_FOR_DATABASE_USERS.localize());
        }

        if (StringUtils.isBlank(newEmailAddress)) {
            throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR, MsgKey.RBAC_USER_EMAIL_REQUIRED.localize());
        }

        // An unchanged address skips validation. Otherwise findUserByEmail would find this same
        // user and reject the address as already in use.
        if (!Objects.equal(authUnit.getEmailAddress(), newEmailAddress)) {
            validateEmailAddress(newEmailAddress);
            authUnit.setEmailAddress(newEmailAddress);
        }
        // The user is evicted from the cache even when the address was unchanged.
        rbacEntityManager.removeUserFromCache(authUnit.getName());
    }

    @Transactional
    public void updatePassword(NameOrId userNameOrId, String newPassword) {
        AuthorizationUnit authUnit = rbacEntityManager.findAuthorizationUnit(userNameOrId);
        if (authUnit == null) {
            throw new DfmServerException(ErrorEnum.ENOTFOUNDUSER, MsgKey.RBAC_USER_NOT_FOUND.localize(userNameOrId));
        }

        if (AlertUtil.isCliAdminUser(authUnit.getName())
            || authUnit.getAuthorizationUnitType() == AuthorizationUnitType.SERVICE_USER) {
            throw new DfmServerException(ErrorEnum.EOPNOTALLOWED, MsgKey.RBAC_INTERNAL_USER_OP_NOT_ALLOWED.localize(authUnit.getName()));
        }

        switch (authUnit.getAuthorizationUnitType()) {
            case LOCAL_USER:
            case MAINTENANCE_USER:
                rbacEntityManager.updatePassword(authUnit, newPassword);
                break;
            case DATABASE_USER:
                databaseUserManager.changePublicUserPassword(authUnit.getName(),
                        newPassword, RbacRole.fromRoleName(authUnit.getRole().getName()));
                break;
            default:
                throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR,
                        MsgKey.RBAC_USER_PASSWORD_NOT_MANAGED.localize(BrandApplicationConstants.getApplicationFullName()));
        }
    }

    @Transactional
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public void modifyLocked(NameOrId userNameOrId, LockType locked) {
        AuthorizationUnit authUnit = rbacEntityManager.findAuthorizationUnit(userNameOrId);
        if (authUnit == null) {
            throw new DfmServerException(ErrorEnum.ENOTFOUNDUSER, MsgKey.RBAC_USER_NOT_FOUND.localize(userNameOrId));
        }

        if (AlertUtil.isCliAdminUser(authUnit.getName())
                || authUnit.getAuthorizationUnitType() == AuthorizationUnitType.SERVICE_USER) {
            throw new DfmServerException(ErrorEnum.EOPNOTALLOWED, MsgKey.RBAC_INTERNAL_USER_OP_NOT_ALLOWED.localize(authUnit.getName()));
        }

        AuthorizationUnitType auType = authUnit.getAuthorizationUnitType();

        if ((auType.equals(AuthorizationUnitType.LDAP_GROUP))
                || auType.equals(AuthorizationUnitType.LDAP_USER)) {
            throw new DfmServerException(ErrorEnum.EOPNOTALLOWED, MsgKey.RBAC_LDAP_ACCOUNT_CANNOT_LOCK.localize());
        }

        if (auType.equals(AuthorizationUnitType.DATABASE_USER)) {
            throw new DfmServerException(ErrorEnum.EOPNOTALLOWED, MsgKey.RBAC_DATABASE_ACCOUNT_CANNOT_LOCK.localize());
        }
        rbacEntityManager.modifyLocked(authUnit, locked);
    }

    /**
     * A null address skips both checks. Uniqueness is tested before format, so an address already
     * stored reports in-use rather than invalid. AddressException is wrapped as an input error.
     */
    private void validateEmailAddress(String emailAddress) {
        if (null != emailAddress) {
            // Check whether email exist or not.
            if (rbacEntityManager.findUserByEmail(emailAddress) != null) {
                throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR,
                        MsgKey.RBAC_USER_EMAIL_ADDRESS_IS_ALREADY_IN_USE.localize(emailAddress));
            }
            try {
                EmailValidator.validate(emailAddress);
            } catch (AddressException e) {
                throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR,
                        MsgKey.RBAC_USER_INVALID_EMAIL_ADDR.localize(emailAddress), e);
            }
        }
    }

    /**
     * Looks up by exact name rather than NameOrId; returns null when no unit matches.
     */
    public String getRoleAsString(String username) {
        AuthorizationUnit authorizationUnit = rbacEntityManager.findAuthorizationUnitByName(username);
        if (authorizationUnit != null) {
            return authorizationUnit.getRole().getName();
        }
        return null;
    }

    /**
     * Get details for a given username.
     * 
     * @param username The user to look up.
     * @return The details for the user.
     */
    public RbacUserDetails getUserDetails(String username) {
        AuthorizationUnit authorizationUnit = rbacEntityManager.findAuthorizationUnitByName(username);
        if (authorizationUnit == null) {
            return null;
        }
        String role = authorizationUnit.getRole().getName();
        String email = authorizationUnit.getEmailAddress();
        String authorizationType = authorizationUnit.getAuthorizationUnitType().getApiString(); 
        return new RbacUserDetails().withAuthorizationType(authorizationType).withEmail(email).withName(username)
                .withRole(role);
    }

    @Transactional
    public void onSuccess(String name) {
        NameOrId nameOrId = new NameOrId(name);
        AuthorizationUnit unit = rbacEntityManager.findAuthorizationUnit(nameOrId);
        if (unit != null) {
            rbacEntityManager.updateLoginAttempts(unit, 0, new DateTime());
        }
    }

    @Transactional(noRollbackFor = MailException.class)
    public void onFailure(String name) {
        NameOrId nameOrId = new NameOrId(name);
        AuthorizationUnit unit = rbacEntityManager.findAuthorizationUnit(nameOrId);
        boolean sendMail = false;
        if (unit != null) {
            // With no stored timestamp, now is used, so the window counts as still open; the count
            // then restarts only if it is 0.
            DateTime loginTimeStamp = ((unit.getLoginTimeStamp() == null) ? new DateTime() : unit.getLoginTimeStamp());
            Boolean isaAfter = loginTimeStamp.plusMinutes(LOGIN_ATTEMPT_RESET_MINUTES.get(optionValueStore)
                    .intValue()).isAfterNow();
            // The first failure, or one after the window, restarts the count at 1 with a new
            // timestamp. Later failures increment but keep the original timestamp, so the window
            // runs from the first failure of a series. With the default of 60: a failure at 10:00
            // sets 1, one at 10:30 makes 2 stamped 10:00, and one at 11:05 resets to 1 stamped
            // 11:05.
            if (unit.getLoginAttempts() == 0 || !isaAfter) {
                sendMail = rbacEntityManager.updateLoginAttempts(unit, 1, new DateTime());
            } else {
                sendMail = rbacEntityManager.updateLoginAttempts(unit, unit.getLoginAttempts() + 1, unit.getLoginTimeStamp());
            }
            // Lock state is read after the update call and decides which template is sent.
            LockType locked = unit.getLocked();
            // Mail goes out only when updateLoginAttempts returned true and the unit's count is
            // even. For example, counts 2 and 4 qualify, but 3 does not. The single recipient is
            // the unit's stored address, and the product name is the only template variable.
            if(sendMail && unit.getLoginAttempts() % 2 == 0) {
                try {
                    if (locked.equals(LockType.YES) ) {
                        logger.info("Sending mail for Account Lockout");
                        mailSender.sendMail(Collections.singleton(unit.getEmailAddress()), EMAIL_ACCOUNT_LOCK_SUBJECT_TEMPLATE,
                                EMAIL_ACCOUNT_LOCK_BODY_TEMPLATE, ImmutableMap.of("product", BrandApplicationConstants.getApplicationFullName()));
                    } else {
                        logger.info("Sending mail for Account Unsuccessful Login Attempt Warning");
                        mailSender.sendMail(Collections.singleton(unit.getEmailAddress()), EMAIL_UNSUCCESSFUL_LOGIN_WARNING_SUBJECT_TEMPLATE,
                                EMAIL_UNSUCCESSFUL_LOGIN_WARNING_BODY_TEMPLATE, ImmutableMap.of("product", BrandApplicationConstants.getApplicationFullName()));
                    }
                } catch (MailException mailException) {
                    // The failure is logged and rethrown to the caller, while the attempt update
                    // still commits because of noRollbackFor.
                    logger.info("Exception while sending mail.", mailException);
                    throw mailException;
                }
            }
        }
    }

    /**
     * Publishes the one option this class reads, so its value can be set through the option store.
     */
    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.<Option<?>>of(LOGIN_ATTEMPT_RESET_MINUTES);
    }
}
