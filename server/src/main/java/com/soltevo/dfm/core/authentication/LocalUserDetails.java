package com.soltevo.dfm.core.authentication;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.entity.platform.rbac.LockType;
import com.soltevo.dfm.entity.platform.rbac.PasswordHash;

import java.util.Collection;
import java.util.Set;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * This class represents local authentication details for an authenticated principal (user)
 * which has successfully logged in.
 */
class LocalUserDetails implements UserDetails {

    private final PasswordHash passwordHash;
    private final String userName;
    private final boolean credentialsNonExpired;
    private final Set<GrantedAuthority> grantedAuthorities;
    private final AuthorizationUnitType authorizationUnitType;
    private final LockType locked;

    /**
     * Method to construct a LocalUserDetails using, a AuthorizationUnit database entity.
     *
     * @param authUnit {@link AuthorizationUnit} entity containing the authentication
     *                 and authorization details of any user or administrator
     *                 or maintenance user saved in the database
     * @param temporaryTokenAsCredentials use the password reset token, if present, as the
     *                                    credentials; they expire with the token.
     */
    private LocalUserDetails(AuthorizationUnit authUnit, boolean temporaryTokenAsCredentials) {
        // The reset token replaces the password hash only when both the token and its expiry date
        // are present; otherwise the normal hash is used and never expires.
        if (temporaryTokenAsCredentials
                && authUnit.getPasswordResetToken() != null
                && authUnit.getPasswordResetTokenExpirationDate() != null) {

            passwordHash = authUnit.getPasswordResetToken();
            // Expiry is fixed when the object is built, so a token that expires later still counts
            // as valid for this instance.
            credentialsNonExpired = authUnit.getPasswordResetTokenExpirationDate().isAfterNow();
        } else {
            passwordHash = authUnit.getPasswordHash();
            credentialsNonExpired = true;
        }
        userName = authUnit.getName();
        // Authorities are copied once from the role's privileges, so later role changes do not
        // affect this instance.
        grantedAuthorities =
            ImmutableSet.copyOf(
                Iterables.transform(
                    authUnit.getRole().getRbacRole().getPrivileges(),
                    RbacPrivilegeGrantedAuthorityAdapter.PRIVILEGE_TO_GRANTED_AUTHORITY));
        authorizationUnitType = authUnit.getAuthorizationUnitType();
        locked = authUnit.getLocked();
    }


    /**
     * Static factory method that creates an instance of LocalUserDetails
     *
     * @param authUnit a AuthorizationUnit entity to construct an instance of
     *                LocalUserDetails
     * @return LocalUserDetails
     */
    static LocalUserDetails from(AuthorizationUnit authUnit) {
        return new LocalUserDetails(authUnit, false);
    }

    /**
     * Static factory method that creates an instance of LocalUserDetails but uses
     * the AuthorizationUnit's password reset token as the credentials.
     *
     * @param authUnit a AuthorizationUnit entity to construct an instance of
     *                LocalUserDetails
     * @return LocalUserDetails
     */
    static LocalUserDetails temporaryTokenAsCredentials(AuthorizationUnit authUnit) {
        return new LocalUserDetails(authUnit, true);
    }

    @Override
    public Collection<GrantedAuthority> getAuthorities() {
        return grantedAuthorities;
    }

    @Override
    public String getPassword() {
        // A missing hash gives an empty string rather than null, for callers that do not check for
        // null.
        return passwordHash != null ? passwordHash.getHash() : "";
    }

    public String getSalt() {
        return passwordHash != null ? passwordHash.getSalt() : "";
    }

    @Override
    public String getUsername() {
        return userName;
    }

    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        // Only LockType.YES locks the account; a null lock state counts as unlocked.
        return locked == null || !locked.equals(LockType.YES);
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return credentialsNonExpired;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public AuthorizationUnitType getAuthorizationUnitType() {
        return authorizationUnitType;
    }
}
