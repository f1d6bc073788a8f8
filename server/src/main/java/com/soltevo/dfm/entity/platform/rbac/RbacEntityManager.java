/*
 * Manages authorization units (local, maintenance, LDAP and database users, and LDAP groups) and
 * their roles for one request. It builds new units with a type and lock state, hashes passwords
 * and reset tokens, and finds units and roles with criteria queries. Every unit lookup except the
 * one by id leaves out SERVICE_USER units, either explicitly or by requiring another type, and
 * every role lookup leaves out the acquisition role. The lock methods keep at least one unlocked
 * system administrator. Maintenance user passwords and locks go through sudo shell scripts except
 * on Windows, where they are stored like local user fields. The create, delete, password and lock
 * methods register an after-commit callback that evicts cached users, so the authentication cache
 * only changes once the transaction commits.
 */
package com.soltevo.dfm.entity.platform.rbac;

import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableSet;
import com.soltevo.common.exception.RbacException;
import com.soltevo.common.execution.ProcessContext;
import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.NameOrId;
import com.soltevo.dfm.app.common.authentication.CachingAuthenticationManager;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.da.delete.EntityDeleter;
import com.soltevo.dfm.entity.platform.event.builtin.AccountStatusLockEventController;
import com.soltevo.dfm.entity.platform.utils.ApiUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;
import jakarta.persistence.TypedQuery;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.jcip.annotations.GuardedBy;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.Session;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Period;
import org.joda.time.ReadableDuration;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Request scoped, so each request gets its own instance and its own maintenanceUserExists flag. It
 * also supplies the reset token lifetime and login attempt threshold options through
 * OptionProvider.
 */
@Named
@RequestScoped
public class RbacEntityManager implements OptionProvider {

    /**
     * Lifetime of a password reset token, read from the option store each time a token is
     * generated; defaults to one day.
     */
    public static final Option<Duration> PASSWORD_RESET_TOKEN_EXPIRATION;

    /**
     * Absolute path of the script that locks or unlocks the maintenance user on non-Windows hosts;
     * run through sudo.
     */
    private static final String CHANGE_MAINTENANCE_USER_LOCK_SCRIPT;

    /**
     * Absolute path of the script that sets the maintenance user's operating system password; it
     * reads the password from stdin.
     */
    private static final String CHANGE_MAINTENANCE_USER_PASSWORD_SCRIPT;

    private static final String AUTHORIZATION_UNIT_TABLE_NAME = "authorization_unit";
    private static final String ROLE_TABLE_NAME = "role";
    private static final String COLUMN_ROLE_NAME = "name";
    private static final String AUTH_UNIT_ROLE_REFRENCE = "role";
    /**
     * Entity attribute that the UI sort key below maps to.
     */
    private static final String COLUMN_AUTHORIZATION_UNIT_TYPE = "authorizationUnitType";
    /**
     * Sort key the UI sends for ordering by authorization unit type.
     */
    private static final String UI_AUTHORIZATION_UNIT_TYPE = "authentication_type";
    private static final String COLUMN_NAME = "name";
    /**
     * Role name that findRoleByName, getRoles and findRole never return.
     */
    private static final String ACQUISITION_ROLE = "acquisition";
    /**
     * Base number of failed logins; updateLoginAttempts locks only at twice this value, so 6
     * attempts with the default of 3.
     */
    public static final Option<Integer> LOGIN_ATTEMPT_THRESHOLD;
    /**
     * Maps UI sort keys to entity attribute names for getAllAuthorizationUnits; filled in the
     * static block.
     */
    private static final Map<String, String> UI_TO_DB_COLUMN_MAP;

    @Inject
    private Session session;

    @Inject
    private EntityDeleter entityDeleter;

    /**
     * Resolved through a Provider only when an after-commit callback runs, so the caching manager
     * is looked up at eviction time.
     */
    @Inject
    private Provider<CachingAuthenticationManager> provider;

    @Inject
    private AuthorizationContext authorizationContext;

    @Inject
    private PasswordHasher passwordHasher;

    @Inject
    private SecureRandom secureRandom;

    @Inject
    private OptionValueStore optionValueStore;

    /**
     * A new executor is obtained for each shell command.
     */
    @Inject
    private Provider<ShellExecutor> shellExecutorProvider;

    @Inject
    private AccountStatusLockEventController accountStatusLockEventController;

    /**
     * Starts false and only ever turns true; read and written only inside the synchronized
     * doesMaintenanceUserExist.
     */
    @GuardedBy("this")
    private boolean maintenanceUserExists;

    @Transactional
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public void deleteAuthorizationUnit(AuthorizationUnit authorizationUnit) {
        // A group or LDAP user can stand for many cached logins, so all users are evicted after
        // commit; any other unit is evicted by its own name.
        this.entityDeleter.delete(authorizationUnit);
        if (authorizationUnit.isGroup() || authorizationUnit.isLdapUser()) {
            removeAllUsersFromCache();
        } else {
            removeUserFromCache(authorizationUnit.getName());
        }
    }

    /**
     * Defaults the lock state to NO, which the maintenance and local user creators use; types that
     * cannot be locked pass NA explicitly.
     */
    private AuthorizationUnit createBaseUser(String name, String emailAddress, AuthorizationUnitType authorizationType) {
        return createBaseUser(name, emailAddress, authorizationType, LockType.NO);
    }

    private AuthorizationUnit createBaseUser(String name, String emailAddress, AuthorizationUnitType authorizationType, LockType locked) {
        // Sets name, email, type and lock state in one chain; the password hash is left for the
        // caller to set.
        return new AuthorizationUnit().withName(name).withEmailAddress(emailAddress).withAuthorizationUnitType(authorizationType).withLocked(locked);
    }

    @Transactional
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public AuthorizationUnit createMaintenanceUser(String userName, String emailAddress) {
        // Maintenance user with no password hash; eviction is registered by name so any cached
        // entry for that name is dropped after commit.
        AuthorizationUnit user = createBaseUser(userName, emailAddress, AuthorizationUnitType.MAINTENANCE_USER);
        removeUserFromCache(userName);
        return user;
    }

    @Transactional
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public AuthorizationUnit createMaintenanceUser(String userName, String emailAddress, String rawPassword) {
        AuthorizationUnit user = createBaseUser(userName, emailAddress, AuthorizationUnitType.MAINTENANCE_USER);
        // Only the hash is stored on the unit; the raw password is not kept.
        user.setPasswordHash(this.passwordHasher.createPasswordHash(rawPassword));
        removeUserFromCache(userName);
        return user;
    }

    @Transactional
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public AuthorizationUnit createNonLocalUser(String userName, String emailAddress) {
        // LDAP users get lock state NA, and modifyLocked rejects their type with
        // IllegalArgumentException.
        AuthorizationUnit user = createBaseUser(userName, emailAddress, AuthorizationUnitType.LDAP_USER, LockType.NA);
        removeUserFromCache(userName);
        return user;
    }

    @Transactional
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public AuthorizationUnit createDatabaseUser(String userName) {
        // Database users carry no email address and cannot be locked.
        AuthorizationUnit user = createBaseUser(userName, null, AuthorizationUnitType.DATABASE_USER, LockType.NA);
        removeUserFromCache(userName);
        return user;
    }

    @Transactional
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public AuthorizationUnit createLocalUser(String name, String emailAddress, String rawPassword) {
        AuthorizationUnit localUser = createBaseUser(name, emailAddress, AuthorizationUnitType.LOCAL_USER);
        // Hashed with the same PasswordHasher that verifies login passwords elsewhere in this
        // class's callers.
        localUser.setPasswordHash(this.passwordHasher.createPasswordHash(rawPassword));
        removeUserFromCache(name);
        return localUser;
    }

    @Transactional
    public String generatePasswordResetToken(AuthorizationUnit authorizationUnit) {
        // Tokens are allowed for local users, and for maintenance users only on Windows, where
        // their password lives in this database rather than the operating system. Any other type
        // fails with IllegalArgumentException.
        Preconditions.checkArgument(authorizationUnit.getAuthorizationUnitType() == AuthorizationUnitType.LOCAL_USER || (DfmEnvironmentProperties.isWindowsOS() && authorizationUnit.getAuthorizationUnitType() == AuthorizationUnitType.MAINTENANCE_USER));
        // Twelve characters drawn from letters and digits using the injected SecureRandom.
        String token = RandomStringUtils.random(12, 0, 0, true, true, null, this.secureRandom);
        // Expiry is the current time plus the configured duration, e.g. one day later with the
        // default.
        DateTime expiration = new DateTime().plus((ReadableDuration) PASSWORD_RESET_TOKEN_EXPIRATION.get(this.optionValueStore));
        // Only the hash is stored; the plain token is returned once to the caller and cannot be
        // recovered from the unit. No cache eviction is registered here.
        authorizationUnit.setPasswordResetTokenHash(this.passwordHasher.createPasswordHash(token));
        authorizationUnit.setPasswordResetTokenExpirationDate(expiration);
        return token;
    }

    @Transactional
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public AuthorizationUnit createLdapGroup(String name) {
        AuthorizationUnit ldapGroup = createBaseUser(name, null, AuthorizationUnitType.LDAP_GROUP, LockType.NA);
        removeAllUsersFromCache();
        return ldapGroup;
    }

    public AuthorizationUnit findUserByEmail(String emailAddress) {
        // Case-insensitive match on email; uniqueResult returns null when nothing matches and
        // throws if more than one unit shares the address.
        CriteriaQuery<AuthorizationUnit> criteria = createFindUserByEmailCriteria(emailAddress);
        return this.session.createQuery(criteria).uniqueResult();
    }

    @Transactional(readOnly = true)
    public AuthorizationUnit findLocalUserByEmail(String emailAddress) {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(AuthorizationUnit.class);
        Root root = query.from(AuthorizationUnit.class);
        query.select(root).where(criteriaBuilder.and(createFindUserByEmailPredicate(emailAddress, criteriaBuilder, root), criteriaBuilder.equal(root.get("authorizationUnitType"), AuthorizationUnitType.LOCAL_USER)));
        return (AuthorizationUnit) this.session.createQuery(query).uniqueResult();
    }

    /**
     * Builds the query used by findUserByEmail from the shared email predicate.
     */
    private CriteriaQuery<AuthorizationUnit> createFindUserByEmailCriteria(String emailAddress) {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery<AuthorizationUnit> query = criteriaBuilder.createQuery(AuthorizationUnit.class);
        Root<AuthorizationUnit> root = query.from(AuthorizationUnit.class);
        query.select(root).where(createFindUserByEmailPredicate(emailAddress, criteriaBuilder, root));
        return query;
    }

    private Predicate createFindUserByEmailPredicate(String emailAddress, CriteriaBuilder criteriaBuilder, Root<AuthorizationUnit> root) {
        // Lowercases both the stored and the given address so matching ignores case, and skips
        // service users; a null address throws NullPointerException before any query runs.
        return criteriaBuilder.and(criteriaBuilder.equal(criteriaBuilder.lower(root.get("emailAddress")), emailAddress.toLowerCase()), criteriaBuilder.notEqual(root.get("authorizationUnitType"), AuthorizationUnitType.SERVICE_USER));
    }

    @Transactional(readOnly = true)
    public AuthorizationUnit findLocalUserByUsername(String username) {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(AuthorizationUnit.class);
        Root root = query.from(AuthorizationUnit.class);
        query.select(root).where(criteriaBuilder.and(criteriaBuilder.equal(root.get("authorizationUnitType"), AuthorizationUnitType.LOCAL_USER), criteriaBuilder.equal(root.get("name"), username)));
        return (AuthorizationUnit) this.session.createQuery(query).uniqueResult();
    }

    @Transactional
    public void updatePassword(AuthorizationUnit localUser, String clearTextPassword) {
        // A caller may change a password only with System_Administer or when the principal name
        // equals the target's name; otherwise RbacException.
        if (!this.authorizationContext.hasPrivileges(RbacPrivilege.System_Administer) && !this.authorizationContext.getPrincipalName().equals(localUser.getName())) {
            throw new RbacException(MsgKey.RBAC_USER_CANNOT_CHANGE_PASSWORD.localize(this.authorizationContext.getPrincipalName(), localUser.getName()));
        }
        // Only local and maintenance users have passwords this class can change; any other type
        // throws IllegalArgumentException before eviction is registered.
        switch (localUser.getAuthorizationUnitType()) {
            case LOCAL_USER:
                doUpdateLocalUserPassword(localUser, clearTextPassword);
                break;
            case MAINTENANCE_USER:
                doUpdateMaintenanceUserPassword(localUser, clearTextPassword);
                break;
            default:
                throw new IllegalArgumentException();
        }
        removeUserFromCache(localUser.getName());
    }

    private void doUpdateLocalUserPassword(AuthorizationUnit authorizationUnit, String clearTextPassword) {
        // Same type rule as token generation. After setting the new hash it clears the reset token
        // hash and expiry, so no pending token remains stored.
        Preconditions.checkArgument(authorizationUnit.getAuthorizationUnitType() == AuthorizationUnitType.LOCAL_USER || (DfmEnvironmentProperties.isWindowsOS() && authorizationUnit.getAuthorizationUnitType() == AuthorizationUnitType.MAINTENANCE_USER));
        authorizationUnit.setPasswordHash(this.passwordHasher.createPasswordHash(clearTextPassword));
        authorizationUnit.setPasswordResetTokenExpirationDate(null);
        authorizationUnit.setPasswordResetTokenHash(null);
    }

    private void doUpdateMaintenanceUserPassword(AuthorizationUnit authorizationUnit, String clearTextPassword) {
        Preconditions.checkArgument(authorizationUnit.getAuthorizationUnitType() == AuthorizationUnitType.MAINTENANCE_USER);
        // On Windows the maintenance password is kept in this database like a local user's, so the
        // local path is reused.
        if (DfmEnvironmentProperties.isWindowsOS()) {
            doUpdateLocalUserPassword(authorizationUnit, clearTextPassword);
            return;
        }
        // Elsewhere the operating system password is changed by the script; no field on the unit
        // is updated.
        ShellCommand shellCommand = new ShellCommand("sudo", CHANGE_MAINTENANCE_USER_PASSWORD_SCRIPT);
        try {
            ProcessContext context = this.shellExecutorProvider.get().executeInteractive(shellCommand);
            Process process = context.getProcess();
            // The password is written to the script's stdin as UTF-8 text.
            PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(process.getOutputStream(), Charsets.UTF_8));
            // Written twice, one per line, since the script reads it twice from stdin.
            printWriter.println(clearTextPassword);
            printWriter.println(clearTextPassword);
            printWriter.flush();
            // Closing stdin ends the script's input so it can finish.
            printWriter.close();
            // Blocks until the script exits; a non-zero exit code turns its stderr into a
            // RuntimeException.
            ShellResult result = new ShellResult(context).waitFor();
            if (result.isNonZeroExitCode()) {
                throw new RuntimeException(result.stdErrAsString());
            }
        } catch (Exception e) {
            // Unchecked exceptions, including the one above, pass through unchanged; checked ones
            // are wrapped.
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    @Transactional
    public void modifyLocked(AuthorizationUnit localUser, LockType locked) {
        // The privilege is checked in code here rather than by annotation; without
        // System_Administer the call fails with RbacException.
        if (!this.authorizationContext.hasPrivileges(RbacPrivilege.System_Administer)) {
            throw new RbacException(MsgKey.RBAC_USER_NO_PERMISSION_LOCK_USER.localize(this.authorizationContext.getPrincipalName(), localUser.getName()));
        }
        // Nobody may lock or unlock their own account.
        if (localUser.getName().equals(this.authorizationContext.getPrincipalName())) {
            throw new RbacException(MsgKey.RBAC_USER_LOCKING_SELF.localize());
        }
        // Locking the unlocked maintenance user or any unlocked system administrator is refused
        // when it would leave no unlocked administrator. The count includes the target itself, so
        // it rejects when it is one or less.
        if (locked.equals(LockType.YES) && !LockType.YES.equals(localUser.getLocked()) && (localUser.getAuthorizationUnitType().equals(AuthorizationUnitType.MAINTENANCE_USER) || localUser.getRole().equals(findRole(RbacRole.SYSTEM_ADMINISTRATOR)))) {
            // Example: with two unlocked administrators the count is 2 and the lock goes ahead;
            // with one it is 1 and RbacException is thrown.
            Long unlockedSystemAdminCount = getUnlockedSystemAdminCount();
            if (unlockedSystemAdminCount.longValue() <= 1) {
                throw new RbacException(MsgKey.RBAC_ANOTHER_ADMIN_SHOULD_PRESENT.localize(new Object[]{localUser.getName()}));
            }
        }
        // Only local and maintenance users can be locked; other types throw
        // IllegalArgumentException.
        switch (localUser.getAuthorizationUnitType()) {
            case LOCAL_USER:
                doUpdateLocalUserLocked(localUser, locked);
                break;
            case MAINTENANCE_USER:
                doUpdateMaintenanceUserLocked(localUser, locked);
                break;
            default:
                throw new IllegalArgumentException();
        }
        // Unlocking records an unlock event; locking through this method records no event.
        if (locked.equals(LockType.NO)) {
            this.accountStatusLockEventController.createAcountUnlockEvent(localUser.getName());
        }
        removeUserFromCache(localUser.getName());
    }

    @Transactional
    public boolean updateLoginAttempts(AuthorizationUnit authorizationUnit, int loginAttempt, DateTime loginTimeStamp) {
        authorizationUnit.setLoginAttempts(loginAttempt);
        authorizationUnit.setLoginTimeStamp(loginTimeStamp);
        // The account is locked once the attempts reach twice the configured threshold
        if (loginAttempt < 2 * LOGIN_ATTEMPT_THRESHOLD.get(this.optionValueStore).intValue()) {
            return false;
        }
        AuthorizationUnitType authorizationUnitType = authorizationUnit.getAuthorizationUnitType();
        LockType locked = authorizationUnit.getLocked();
        // The count includes this unit when it is an unlocked system administrator.
        Long unlockedSystemAdminCount = getUnlockedSystemAdminCount();
        Role role = authorizationUnit.getRole();
        // An unlocked local user is locked unless it is a system administrator and the only
        // unlocked one; the lock is followed by a locked event.
        if (authorizationUnitType.equals(AuthorizationUnitType.LOCAL_USER) && locked.equals(LockType.NO)) {
            if (unlockedSystemAdminCount.longValue() > 1 || !role.equals(findRole(RbacRole.SYSTEM_ADMINISTRATOR))) {
                doUpdateLocalUserLocked(authorizationUnit, LockType.YES);
                this.accountStatusLockEventController.createAccountLockedEvent(authorizationUnit.getName());
            }
        } else if (authorizationUnitType.equals(AuthorizationUnitType.MAINTENANCE_USER) && unlockedSystemAdminCount.longValue() > 1 && locked.equals(LockType.NO)) {
            doUpdateMaintenanceUserLocked(authorizationUnit, LockType.YES);
            this.accountStatusLockEventController.createAccountLockedEvent(authorizationUnit.getName());
        }
        // Eviction is registered whenever the threshold was reached, even when no lock was
        // applied.
        removeUserFromCache(authorizationUnit.getName());
        return true;
    }

    private void doUpdateLocalUserLocked(AuthorizationUnit authorizationUnit, LockType locked) {
        // Accepts maintenance users too, since the maintenance path uses this to store the lock
        // field on Windows and after the script succeeds.
        Preconditions.checkArgument(authorizationUnit.getAuthorizationUnitType() == AuthorizationUnitType.LOCAL_USER || authorizationUnit.getAuthorizationUnitType() == AuthorizationUnitType.MAINTENANCE_USER);
        authorizationUnit.setLocked(locked);
    }

    private void doUpdateMaintenanceUserLocked(AuthorizationUnit authorizationUnit, LockType locked) {
        Preconditions.checkArgument(authorizationUnit.getAuthorizationUnitType() == AuthorizationUnitType.MAINTENANCE_USER);
        if (DfmEnvironmentProperties.isWindowsOS()) {
            doUpdateLocalUserLocked(authorizationUnit, locked);
            return;
        }
        // The script gets "lock" for YES and "unlock" for any other value.
        ShellCommand shellCommand = new ShellCommand("sudo", CHANGE_MAINTENANCE_USER_LOCK_SCRIPT, locked.equals(LockType.YES) ? "lock" : "unlock");
        try {
            ProcessContext context = this.shellExecutorProvider.get().executeInteractive(shellCommand);
            ShellResult result = new ShellResult(context).waitFor();
            if (result.isNonZeroExitCode()) {
                throw new RuntimeException(result.stdErrAsString());
            }
            // The stored lock state changes only after the script exits with zero, so a failed
            // script leaves the database unchanged.
            doUpdateLocalUserLocked(authorizationUnit, locked);
        } catch (Exception e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    @Transactional(readOnly = true)
    public Role findRoleByName(String roleName) {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(Role.class);
        Root root = query.from(Role.class);
        query.select(root).where(criteriaBuilder.and(criteriaBuilder.equal(root.get("name"), roleName), criteriaBuilder.notEqual(root.get("name"), ACQUISITION_ROLE)));
        return (Role) this.session.createQuery(query).uniqueResult();
    }

    @Transactional(readOnly = true)
    public List<Role> getRoles() {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(Role.class);
        Root root = query.from(Role.class);
        query.select(root).where(criteriaBuilder.notEqual(root.get("name"), ACQUISITION_ROLE));
        return this.session.createQuery(query).getResultList();
    }

    @Transactional(readOnly = true)
    public Role findRole(RbacRole rbacRole) {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(Role.class);
        Root root = query.from(Role.class);
        query.select(root).where(criteriaBuilder.and(criteriaBuilder.equal(root.get("name"), rbacRole.getRoleName()), criteriaBuilder.notEqual(root.get("name"), ACQUISITION_ROLE)));
        return (Role) this.session.createQuery(query).uniqueResult();
    }

    @Transactional(readOnly = true)
    public boolean authorizationUnitExists(String unitName) {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(Long.class);
        Root root = query.from(AuthorizationUnit.class);
        query.select(criteriaBuilder.count(root)).where(criteriaBuilder.and(criteriaBuilder.equal(root.get("name"), unitName), criteriaBuilder.notEqual(root.get("authorizationUnitType"), AuthorizationUnitType.SERVICE_USER)));
        return ((Long) this.session.createQuery(query).uniqueResult()).longValue() > 0;
    }

    @Transactional(readOnly = true)
    public AuthorizationUnit findAuthorizationUnitById(long id) {
        return this.session.get(AuthorizationUnit.class, Long.valueOf(id));
    }

    @Transactional(readOnly = true)
    public AuthorizationUnit findAuthorizationUnitByName(String name) {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(AuthorizationUnit.class);
        Root root = query.from(AuthorizationUnit.class);
        query.select(root).where(criteriaBuilder.and(criteriaBuilder.equal(root.get("name"), name), criteriaBuilder.notEqual(root.get("authorizationUnitType"), AuthorizationUnitType.SERVICE_USER)));
        return (AuthorizationUnit) this.session.createQuery(query).uniqueResult();
    }

    @Transactional(readOnly = true)
    public AuthorizationUnit findAuthorizationUnitByNameAndType(String name, AuthorizationUnitType authorizationUnitType) {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(AuthorizationUnit.class);
        Root root = query.from(AuthorizationUnit.class);
        query.select(root).where(new Predicate[]{criteriaBuilder.equal(root.get("name"), name), criteriaBuilder.equal(root.get("authorizationUnitType"), authorizationUnitType), criteriaBuilder.notEqual(root.get("authorizationUnitType"), AuthorizationUnitType.SERVICE_USER)});
        return (AuthorizationUnit) this.session.createQuery(query).uniqueResult();
    }

    @Transactional(readOnly = true)
    public List<AuthorizationUnit> findAuthorizationUnitByType(AuthorizationUnitType authorizationUnitType) {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(AuthorizationUnit.class);
        Root root = query.from(AuthorizationUnit.class);
        query.select(root).where(criteriaBuilder.and(criteriaBuilder.equal(root.get("authorizationUnitType"), authorizationUnitType), criteriaBuilder.notEqual(root.get("authorizationUnitType"), AuthorizationUnitType.SERVICE_USER)));
        return this.session.createQuery(query).getResultList();
    }

    @Transactional(readOnly = true)
    public List<AuthorizationUnit> findAuthorizationUnitByRole(RbacRole rbacRole) {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(AuthorizationUnit.class);
        Root<AuthorizationUnit> root = query.from(AuthorizationUnit.class);
        root.fetch("role", JoinType.LEFT);
        query.select(root).where(criteriaBuilder.and(criteriaBuilder.equal(root.get("role"), findRole(rbacRole)), criteriaBuilder.notEqual(root.get("authorizationUnitType"), AuthorizationUnitType.SERVICE_USER)));
        return this.session.createQuery(query).getResultList();
    }

    @Transactional(readOnly = true)
    public Long getUnlockedSystemAdminCount() {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(Long.class);
        Root root = query.from(AuthorizationUnit.class);
        Join roleJoin = root.join("role");
        query.select(criteriaBuilder.count(root)).where(criteriaBuilder.and(new Predicate[]{criteriaBuilder.notEqual(root.get("locked"), LockType.YES), criteriaBuilder.equal(roleJoin.get("name"), findRole(RbacRole.SYSTEM_ADMINISTRATOR).getName()), criteriaBuilder.notEqual(root.get("authorizationUnitType"), AuthorizationUnitType.SERVICE_USER)}));
        return (Long) this.session.createQuery(query).getSingleResult();
    }

    @Transactional(readOnly = true)
    public AuthorizationUnit findAuthorizationUnit(NameOrId nameOrId) {
        return nameOrId.isId() ? findAuthorizationUnitById(nameOrId.getId()) : findAuthorizationUnitByName(nameOrId.getName());
    }

    @Transactional(readOnly = true)
    public List<AuthorizationUnit> findAuthorizationUnits(Collection<String> names, Boolean isGroup) {
        if (names == null || names.isEmpty()) {
            return Collections.emptyList();
        }
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(AuthorizationUnit.class);
        Root root = query.from(AuthorizationUnit.class);
        Predicate nameIn = root.get("name").in(names);
        Predicate notServiceUser = criteriaBuilder.notEqual(root.get("authorizationUnitType"), AuthorizationUnitType.SERVICE_USER);
        // Any non-null isGroup, FALSE included, restricts the result to LDAP groups.
        if (isGroup != null) {
            query.where(criteriaBuilder.and(new Predicate[]{nameIn, notServiceUser, criteriaBuilder.equal(root.get("authorizationUnitType"), AuthorizationUnitType.LDAP_GROUP)}));
        } else {
            query.where(criteriaBuilder.and(nameIn, notServiceUser));
        }
        query.select(root);
        return this.session.createQuery(query).getResultList();
    }

    @Transactional(readOnly = true)
    public List<AuthorizationUnit> findLocalAuthorizationUnitsOrderedByName() {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(AuthorizationUnit.class);
        Root root = query.from(AuthorizationUnit.class);
        query.select(root).where(criteriaBuilder.equal(root.get("authorizationUnitType"), AuthorizationUnitType.LOCAL_USER)).orderBy(new Order[]{criteriaBuilder.asc(root.get("name"))});
        return this.session.createQuery(query).getResultList();
    }

    @Transactional(readOnly = true)
    public List<AuthorizationUnit> findAuthorizationUnitsOrderedByName() {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(AuthorizationUnit.class);
        Root root = query.from(AuthorizationUnit.class);
        query.select(root).where(criteriaBuilder.notEqual(root.get("authorizationUnitType"), AuthorizationUnitType.SERVICE_USER)).orderBy(new Order[]{criteriaBuilder.asc(root.get("name"))});
        return this.session.createQuery(query).getResultList();
    }

    @Transactional(readOnly = true)
    public AuthorizationUnit findMaintenanceUser() {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(AuthorizationUnit.class);
        Root root = query.from(AuthorizationUnit.class);
        query.select(root).where(criteriaBuilder.equal(root.get("authorizationUnitType"), AuthorizationUnitType.MAINTENANCE_USER));
        return (AuthorizationUnit) this.session.createQuery(query).uniqueResult();
    }

    @Transactional(readOnly = true)
    public synchronized boolean doesMaintenanceUserExist() {
        if (!this.maintenanceUserExists) {
            this.maintenanceUserExists = findMaintenanceUser() != null;
        }
        return this.maintenanceUserExists;
    }

    /**
     * Registers an after-commit callback, so a rolled-back transaction evicts nothing. Spring's
     * registerSynchronization throws IllegalStateException when no transaction synchronization is
     * active.
     */
    public void removeUserFromCache(final String userName) {
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
            @Override
            public void afterCommit() {
                RbacEntityManager.this.provider.get().removeFromCache(userName);
            }
        });
    }

    /**
     * Same after-commit mechanism as removeUserFromCache, but clears every cached user.
     */
    public void removeAllUsersFromCache() {
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
            @Override
            public void afterCommit() {
                RbacEntityManager.this.provider.get().removeAllUsersFromCache();
            }
        });
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.of(PASSWORD_RESET_TOKEN_EXPIRATION, LOGIN_ATTEMPT_THRESHOLD);
    }

    @Transactional(readOnly = true)
    public boolean isAdminRemoteUserConfigured() {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(AuthorizationUnit.class);
        Root<AuthorizationUnit> root = query.from(AuthorizationUnit.class);
        root.fetch("role", JoinType.LEFT);
        query.select(root).where(criteriaBuilder.and(criteriaBuilder.equal(root.get("authorizationUnitType"), AuthorizationUnitType.LDAP_USER), criteriaBuilder.equal(root.get("role"), findRole(RbacRole.SYSTEM_ADMINISTRATOR))));
        List resultList = this.session.createQuery(query).getResultList();
        return (resultList == null || resultList.isEmpty()) ? false : true;
    }

    @Transactional(readOnly = true)
    public boolean isAdminRemoteGroupConfigured() {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(AuthorizationUnit.class);
        Root<AuthorizationUnit> root = query.from(AuthorizationUnit.class);
        root.fetch("role", JoinType.LEFT);
        query.select(root).where(criteriaBuilder.and(criteriaBuilder.equal(root.get("authorizationUnitType"), AuthorizationUnitType.LDAP_GROUP), criteriaBuilder.equal(root.get("role"), findRole(RbacRole.SYSTEM_ADMINISTRATOR))));
        List resultList = this.session.createQuery(query).getResultList();
        return (resultList == null || resultList.isEmpty()) ? false : true;
    }

    @Transactional(readOnly = true)
    public boolean isLastRemoteOnCommandAdmin(String name) {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(AuthorizationUnit.class);
        Root<AuthorizationUnit> root = query.from(AuthorizationUnit.class);
        root.fetch("role", JoinType.LEFT);
        Predicate predicateAuthUnitType = root.get("authorizationUnitType").in(new Object[]{AuthorizationUnitType.LDAP_GROUP, AuthorizationUnitType.LDAP_USER});
        Predicate predicateAuthRole = criteriaBuilder.equal(root.get("role"), findRole(RbacRole.SYSTEM_ADMINISTRATOR));
        Predicate predicateAuthName = criteriaBuilder.notEqual(root.get("name"), name);
        query.select(root).where(new Predicate[]{predicateAuthUnitType, predicateAuthRole, predicateAuthName});
        return CollectionUtils.isEmpty(this.session.createQuery(query).getResultList());
    }

    @Transactional(readOnly = true)
    public List<AuthorizationUnit> getAllAuthorizationUnits(int offset, int limit, List<String> roles, String name, List<String> filterByAuthorizationType, String sort) {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(AuthorizationUnit.class);
        Root root = query.from(AuthorizationUnit.class);
        Predicate filterPredicate = addCriteriaBasesOnFilters(roles, name, filterByAuthorizationType, criteriaBuilder, root);
        query.where(filterPredicate);
        if (!StringUtils.isEmpty(sort)) {
            // With no role filter the role is not yet joined, so an inner join is added before
            // sorting; as an inner join it also leaves out units without a role.
            if (CollectionUtils.isEmpty(roles)) {
                root.join("role", JoinType.INNER);
            }
            ApiUtils.addSortCriteria(UI_TO_DB_COLUMN_MAP, criteriaBuilder, query, root, sort);
        } else {
            query.orderBy(new Order[]{criteriaBuilder.asc(root.get("name"))});
        }
        query.select(root);
        TypedQuery typedQuery = this.session.createQuery(query);
        // A limit of zero or less means no limit, and a negative offset leaves the first result
        // unset, so the list starts at the beginning.
        if (limit > 0) {
            typedQuery.setMaxResults(limit);
        }
        if (offset >= 0) {
            typedQuery.setFirstResult(offset);
        }
        return typedQuery.getResultList();
    }

    @Transactional(readOnly = true)
    public Integer getAuthorizationUnitCount(List<String> roles, String name, List<String> filterByAuthorizationType) {
        CriteriaBuilder criteriaBuilder = this.session.getCriteriaBuilder();
        CriteriaQuery query = criteriaBuilder.createQuery(AuthorizationUnit.class);
        Root root = query.from(AuthorizationUnit.class);
        Predicate filterPredicate = addCriteriaBasesOnFilters(roles, name, filterByAuthorizationType, criteriaBuilder, root);
        query.where(filterPredicate);
        query.orderBy(new Order[]{criteriaBuilder.asc(root.get("name"))});
        query.select(root);
        List<AuthorizationUnit> authUnitList = this.session.createQuery(query).getResultList();
        int recordCounts = 0;
        if (!CollectionUtils.isEmpty(authUnitList)) {
            recordCounts = authUnitList.size();
        }
        return Integer.valueOf(recordCounts);
    }

    private Predicate addCriteriaBasesOnFilters(List<String> roles, String name, List<String> filterByAuthorizationType, CriteriaBuilder criteriaBuilder, Root<AuthorizationUnit> root) {
        // Service users are always excluded; each further filter is ANDed only when given.
        Predicate predicate = criteriaBuilder.notEqual(root.get("authorizationUnitType"), AuthorizationUnitType.SERVICE_USER);
        // An empty or null name adds no name filter; a given one must match exactly.
        if (!StringUtils.isEmpty(name)) {
            predicate = criteriaBuilder.and(predicate, criteriaBuilder.equal(root.get("name"), name));
        }
        if (!CollectionUtils.isEmpty(filterByAuthorizationType)) {
            // Each API string is turned into a unit type with fromAPIString before the IN test.
            predicate = criteriaBuilder.and(predicate, root.get("authorizationUnitType").in((List) filterByAuthorizationType.stream().map(authTypeString -> {
                return AuthorizationUnitType.fromAPIString(authTypeString);
            }).collect(Collectors.toList())));
        }
        if (!CollectionUtils.isEmpty(roles)) {
            // Example: roles ["operator"] inner-joins the role and keeps only units whose role
            // name is in that list.
            predicate = criteriaBuilder.and(predicate, root.join("role", JoinType.INNER).get("name").in(roles));
        }
        return predicate;
    }

    static {
        // Script paths are built from the configured script directory and the platform file
        // separator.
        CHANGE_MAINTENANCE_USER_LOCK_SCRIPT = String.valueOf(DfmEnvironmentProperties.SCRIPT_DIR) + File.separator + "change-maintenance-user-lock-from-web.sh";
        CHANGE_MAINTENANCE_USER_PASSWORD_SCRIPT = String.valueOf(DfmEnvironmentProperties.SCRIPT_DIR) + File.separator + "change-maintenance-user-password-from-web.sh";
        // Hidden from option listings, dynamic, and defaulting to one day converted to a standard
        // duration.
        PASSWORD_RESET_TOKEN_EXPIRATION = Option.durationOption(OptionName.PASSWORD_RESET_TOKEN_EXPIRATION, MsgKey.OPTION_PASSWORD_RESET_TOKEN_EXPIRATION, new Object[0]).defaultValue(Period.days(1).toStandardDuration()).hidden().dynamic();
        // Dynamic, so a changed threshold applies to the next updateLoginAttempts call; defaults
        // to 3.
        LOGIN_ATTEMPT_THRESHOLD = Option.intOption(OptionName.LOGIN_ATTEMPT_THRESHOLD, MsgKey.OPTION_LOGIN_ATTEMPT_THRESHOLD, new Object[0]).defaultValue(3).dynamic();
        UI_TO_DB_COLUMN_MAP = new HashMap();
        UI_TO_DB_COLUMN_MAP.put("name", "name");
        UI_TO_DB_COLUMN_MAP.put(UI_AUTHORIZATION_UNIT_TYPE, COLUMN_AUTHORIZATION_UNIT_TYPE);
        // The role sort key maps to the name attribute, which getAllAuthorizationUnits pairs with
        // the role join it adds before sorting.
        UI_TO_DB_COLUMN_MAP.put("role", "name");
    }
}
