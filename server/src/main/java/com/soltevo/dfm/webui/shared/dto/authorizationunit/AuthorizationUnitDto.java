/*
 * Carries an authorization unit's name, email address, password, kind and RBAC role. Each property
 * has a getter, a setter and a with-prefixed method that calls the setter and returns this, so an
 * instance can be built in one chained expression. isGroup and isMaintenanceUser are not stored
 * separately but are worked out from the stored kind, so setting the kind is enough to change
 * them.
 */
package com.soltevo.dfm.webui.shared.dto.authorizationunit;

import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;

/**
 * Represents an authorization unit - a user or a user group.
 */
public class AuthorizationUnitDto extends DomainObjectDto {

    private String                 name;

    private String                 emailAddress;

    private String                 password;

    /**
     * Source for isGroup and isMaintenanceUser; it is null until set.
     */
    private AuthorizationUnitType  authorizationUnitType;

    private RbacRole               role;

    public AuthorizationUnitDto () {
    }

    public String getName () {
        return name;
    }

    public void setName (String name) {
        this.name = name;
    }

    public AuthorizationUnitDto withName (String name) {
        this.setName(name);
        return this;
    }

    public String getEmailAddress () {
        return emailAddress;
    }

    public void setEmailAddress (String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public AuthorizationUnitDto withEmailAddress (String emailAddress) {
        this.setEmailAddress(emailAddress);
        return this;
    }

    public void setPassword (String password) {
        this.password = password;
    }

    public String getPassword () {
        return password;
    }

    public AuthorizationUnitDto withPassword (String password) {
        this.setPassword(password);
        return this;
    }

    /**
     * Compares with == against LDAP_GROUP. A null kind gives false instead of throwing, and a
     * MAINTENANCE_USER kind also gives false.
     */
    public boolean isGroup () {
        return this.getAuthorizationUnitType() == AuthorizationUnitType.LDAP_GROUP;
    }

    /**
     * Same check against MAINTENANCE_USER. One stored kind cannot equal both values, so isGroup
     * and isMaintenanceUser are never both true.
     */
    public boolean isMaintenanceUser () {
        return this.getAuthorizationUnitType() == AuthorizationUnitType.MAINTENANCE_USER;
    }

    public AuthorizationUnitType getAuthorizationUnitType () {
        return authorizationUnitType;
    }

    public void setAuthorizationUnitType (AuthorizationUnitType authorizationUnitType) {
        this.authorizationUnitType = authorizationUnitType;
    }

    /**
     * Goes through setAuthorizationUnitType, so the derived flags change along with it.
     */
    public AuthorizationUnitDto withAuthorizationUnitType (AuthorizationUnitType authorizationUnitType) {
        this.setAuthorizationUnitType(authorizationUnitType);
        return this;
    }

    public void setRole (RbacRole role) {
        this.role = role;
    }

    public RbacRole getRole () {
        return role;
    }

    public AuthorizationUnitDto withRole (RbacRole role) {
        this.setRole(role);
        return this;
    }

}
