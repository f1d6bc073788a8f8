package com.soltevo.dfm.webui.shared.authentication;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;

/**
 * Details of an authenticated user.
 *
 */
public class AuthenticationDetails implements IsSerializable {
    /**
     * Fields are non-final because GWT serialization fills them through the package-private
     * no-argument constructor.
     */
    private String principalName;
    private boolean passwordResetRequired;
    private RbacRole rbacRole;
    private String brandName;

    // Required for GWT serialization.
    @SuppressWarnings("unused")
    AuthenticationDetails() {
    }

    /**
     * Construct an instance from the authenticated principal details.
     * @param principalName the authenticated principal name
     * @param passwordResetRequired if the principal needs to modify their password
     * @param rbacRole the RBAC role the authenticated principal maps to
     * @param brandName the brand name
     */
    public AuthenticationDetails(String principalName, boolean passwordResetRequired, RbacRole rbacRole,
            String brandName) {
        this.principalName = principalName;
        this.passwordResetRequired = passwordResetRequired;
        this.rbacRole = rbacRole;
        this.brandName = brandName;
    }

    /**
     * Gets the authenticated principal name.
     * @return a principal name
     */
    public String getPrincipalName() {
        return this.principalName;
    }

    /**
     * Gets whether the principal requires a password reset.
     * @return true if reset required, false otherwise
     */
    public boolean isPasswordResetRequired() {
        return this.passwordResetRequired;
    }

    /**
     * Gets whether anonymous authentication was using a temporary token and if the token is expired.
     * @return true if anonymous authentication with a temporary token and the token is expired, false otherwise
     */
    public boolean isTemporaryTokenExpired() {
        // Logged-in users never authenticate with a temporary token; the anonymous subclass
        // overrides this.
        return false;
    }

    /**
     * Gets whether anonymous authentication is required. This occurs when no user is logged in or when using a
     * temporary token.
     * @return true if the user must authenticate, false if a user is logged in
     */
    public boolean isAnonymous() {
        // Always false here; only the anonymous subclass returns true, so this is how callers
        // decide whether a login is needed.
        return false;
    }

    /**
     * Gets the RBAC role the authenticated principal maps to.
     * @return the RBAC role
     */
    public RbacRole getRbacRole() {
        // Returns whatever role the constructor was given; only the anonymous subclass guarantees
        // a non-null role.
        return rbacRole;
    }

    /**
     * Gets the brand name of the running application.
     * @return the name of the application
     */
    public String getBrandName() {
        return brandName;
    }
}
