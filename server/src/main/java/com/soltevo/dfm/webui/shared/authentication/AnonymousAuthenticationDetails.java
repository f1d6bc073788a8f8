package com.soltevo.dfm.webui.shared.authentication;

import com.soltevo.dfm.entity.platform.rbac.RbacRole;

/**
 * Details of an anonymous (i.e. not logged in) authentication.
 *
 */
public class AnonymousAuthenticationDetails extends AuthenticationDetails {

    // Whether the anonymous authentication request required a temporary token and they have expired.
    private boolean temporaryTokenExpired;

    // Required for GWT serialization.
    @SuppressWarnings("unused")
    AnonymousAuthenticationDetails() {
    }

    /**
     * Construct an instance from the temporary token expiration status and branding information.
     * @param principalName the anonymous principal name
     * @param temporaryTokenExpired if anonymous authentication using a temporary token, indicates whether the token
     *        is expired
     * @param brandName the brand name
     */
    public AnonymousAuthenticationDetails(String principalName, boolean temporaryTokenExpired,
            String brandName) {
        // Anonymous details never require a password reset and always carry the null-object role
        // rather than a null role, so callers can read the role without a null check.
        super(principalName, false, RbacRole.NULL_OBJECT_RBAC_ROLE, brandName);
        this.temporaryTokenExpired = temporaryTokenExpired;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isTemporaryTokenExpired() {
        // Overrides the base class, which always answers false; only anonymous details can report
        // an expired temporary token.
        return this.temporaryTokenExpired;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAnonymous() {
        // Overridden so callers can tell anonymous details from logged-in ones without an
        // instanceof check.
        return true;
    }
}
