/*
 * Mutable holder for a user's name, role, authorization type and e-mail. Its with-methods set a
 * field and return the same object, so they can be chained; a field not set stays null.
 */
package com.soltevo.dfm.impl.rbac;

/**
 * User Details object. This object holds information such as
 * the current user's name, role, authorization type and email.
 */
public class RbacUserDetails {

    private String authorizationType;
    private String email;
    private String name;
    private String role;

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }

    public String getAuthorizationType() {
        return authorizationType;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Changes this instance in place and returns it, not a copy, so every holder of the reference
     * sees the new value.
     */
    public RbacUserDetails withRole(String role) {
        this.role = role;
        return this;
    }

    public RbacUserDetails withAuthorizationType(String authorizationType) {
        this.authorizationType = authorizationType;
        return this;
    }

    public RbacUserDetails withEmail(String email) {
        this.email = email;
        return this;
    }

    public RbacUserDetails withName(String name) {
        this.name = name;
        return this;
    }
}
