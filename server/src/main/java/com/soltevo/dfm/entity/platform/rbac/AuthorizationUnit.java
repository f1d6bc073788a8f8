/*
 * Persists one account or group that a role is given to. It stores the name, email, type, role, a
 * salted password hash, a salted reset-token hash with its expiry, and login bookkeeping (last
 * login, attempt count, lock state). Callers set fields through setters or through the chaining
 * with-methods, which delegate to those setters and return this. The type predicates read only
 * authorizationUnitType. Enums are stored by constant name, except the lock state, which is stored
 * by ordinal.
 */
package com.soltevo.dfm.entity.platform.rbac;

import com.google.common.base.Function;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.joda.time.DateTime;

/**
 * A user account (local, remote, maintenance, database or service user) or a remote group, with
 * the role it is given.
 */
@Entity
public class AuthorizationUnit implements DomainObject {

    /**
     * A Guava Function that maps a unit to its name, for passing to Guava transforms. It
     * dereferences its input, so a null element throws a NullPointerException.
     */
    public static final Function<AuthorizationUnit, String> NAME_SELECTOR = new Function<AuthorizationUnit, String>() {
        @Override
        public String apply(AuthorizationUnit input) {
            return input.getName();
        }
    };

    @Id
    @GeneratedValue(generator = "AuthorizationUnitSequence")
    @GenericGenerator(name = "AuthorizationUnitSequence", strategy = DomainObject.ID_GENERATOR, parameters = {
            @Parameter(name = "table_name", value = "hibernate_sequences"),
            @Parameter(name = "segment_value", value = "platform.rbac.AuthorizationUnit") })
    private Long id;

    /**
     * This optimistic-lock counter makes concurrent edits of one account fail instead of silently
     * overwriting each other.
     */
    @Version
    private int objVersion;

    @Basic
    private String name;

    @Basic
    private String emailAddress;

    /**
     * Both hash fields embed the same PasswordHash type. The attribute overrides give each field
     * its own pair of columns, passwordHash/passwordSalt and
     * passwordResetTokenHash/passwordResetTokenSalt, which would otherwise clash on the shared
     * names hash and salt.
     */
    @Embedded
    @AttributeOverrides({
        @AttributeOverride(name = "hash", column = @Column(name = "passwordHash")),
        @AttributeOverride(name = "salt", column = @Column(name = "passwordSalt")) })
    private PasswordHash passwordHash;

    @Enumerated(EnumType.STRING)
    private AuthorizationUnitType authorizationUnitType;

    @Embedded
    @AttributeOverrides({
        @AttributeOverride(name = "hash", column = @Column(name = "passwordResetTokenHash")),
        @AttributeOverride(name = "salt", column = @Column(name = "passwordResetTokenSalt")) })
    private PasswordHash passwordResetTokenHash;

    @Basic
    private DateTime passwordResetTokenExpirationDate;

    /**
     * LAZY fetch means getRole may return an uninitialized Hibernate proxy. Reading its fields
     * after the session closes raises a LazyInitializationException.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "role_id")
    private Role role;

    @Basic
    private DateTime loginTimeStamp;

    /**
     * This is a primitive int, so a new unit starts at 0 attempts and the value can never be null.
     */
    @Basic
    private int loginAttempts;

    /**
     * ORDINAL stores the constant's position, so YES is saved as 0, NO as 1 and NA as 2.
     * Reordering or inserting constants in LockType would change what the existing rows mean.
     */
    @Enumerated(EnumType.ORDINAL)
    private LockType locked;

    public AuthorizationUnit() {
    }

    @Override
    public Long getObjectId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AuthorizationUnit withName(String name) {
        setName(name);
        return this;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public AuthorizationUnit withEmailAddress(String emailAddress) {
        setEmailAddress(emailAddress);
        return this;
    }

    public AuthorizationUnitType getAuthorizationUnitType() {
        return authorizationUnitType;
    }

    public void setAuthorizationUnitType(AuthorizationUnitType authorizationUnitType) {
        this.authorizationUnitType = authorizationUnitType;
    }

    public AuthorizationUnit withAuthorizationUnitType(AuthorizationUnitType authorizationUnitType) {
        setAuthorizationUnitType(authorizationUnitType);
        return this;
    }

    /**
     * These checks compare against a single type. A unit whose type is null answers false to all
     * of them.
     */
    public boolean isGroup() {
        return authorizationUnitType == AuthorizationUnitType.LDAP_GROUP;
    }

    public boolean isLdapUser() {
        return authorizationUnitType == AuthorizationUnitType.LDAP_USER;
    }

    /**
     * No unit of the built-in data stands for all users, so none is the "everyone" user.
     */
    public boolean isUserEveryone() {
        return false;
    }

    public boolean isMaintenanceUser() {
        return authorizationUnitType == AuthorizationUnitType.MAINTENANCE_USER;
    }

    public PasswordHash getPasswordHash() {
        return passwordHash;
    }

    public void setPasswordHash(PasswordHash passwordHash) {
        this.passwordHash = passwordHash;
    }

    /**
     * Despite the getter's name, this returns the stored salted hash of the reset token, not the
     * token itself.
     */
    public PasswordHash getPasswordResetToken() {
        return passwordResetTokenHash;
    }

    public void setPasswordResetTokenHash(PasswordHash passwordResetTokenHash) {
        this.passwordResetTokenHash = passwordResetTokenHash;
    }

    public DateTime getPasswordResetTokenExpirationDate() {
        return passwordResetTokenExpirationDate;
    }

    public void setPasswordResetTokenExpirationDate(DateTime passwordResetTokenExpirationDate) {
        this.passwordResetTokenExpirationDate = passwordResetTokenExpirationDate;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public AuthorizationUnit withRole(Role role) {
        setRole(role);
        return this;
    }

    public DateTime getLoginTimeStamp() {
        return loginTimeStamp;
    }

    public void setLoginTimeStamp(DateTime loginTimeStamp) {
        this.loginTimeStamp = loginTimeStamp;
    }

    public int getLoginAttempts() {
        return loginAttempts;
    }

    public void setLoginAttempts(int loginAttempts) {
        this.loginAttempts = loginAttempts;
    }

    public LockType getLocked() {
        return locked;
    }

    public void setLocked(LockType locked) {
        this.locked = locked;
    }

    public AuthorizationUnit withLocked(LockType locked) {
        setLocked(locked);
        return this;
    }

    @Override
    public String toString() {
        // This prints the class name, id, name and type, for example AuthorizationUnit[42, admin,
        // LOCAL_USER]. An unsaved unit prints null for the id. Hashes and the email address are
        // left out.
        return String.format("%s[%d, %s, %s]", getClass().getSimpleName(), id, name, authorizationUnitType);
    }
}
