package com.soltevo.dfm.core.authentication;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.app.common.authentication.AuthenticationContext;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.mfa.MfaOptionProvider;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.security.authentication.InsufficientAuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.transaction.annotation.Transactional;

@RequestScoped
@Named
public class GrantedAuthorityDeterminer {
    private static final SystemLogger logger = SystemLogger.getLogger(GrantedAuthorityDeterminer.class);

    @Inject private OperatingSystem operatingSystem;
    @Inject private RbacEntityManager rbacEntityManager;
    @Inject private OptionManager optionManager;
    @Inject private OptionValueStore optionValueStore;

    /**
     * Get the granted authorities for the username
     * @param username username
     * @param authororizationUnitType authorization unit type
     * @return the granted authorities for the username
     */
    @Transactional(readOnly=true)
    public Collection<GrantedAuthority> getGrantedAuthoritiesForUsernameAndType(final String username, final AuthorizationUnitType authororizationUnitType) {
        return getGrantedAuthoritiesForUsernameAndType(username, authororizationUnitType, null, null);
    }

    /**
     * Get the granted authorities for the username
     * @param username username
     * @param authororizationUnitType authorization unit type
     * @param ldapGroups LDAP groups of the user
     * @param primaryGroupId LDAP primary group id of the user
     * @return the granted authorities for the username
     */
    @Transactional(readOnly=true)
    public Collection<GrantedAuthority> getGrantedAuthoritiesForUsernameAndType(final String username, final AuthorizationUnitType authororizationUnitType,
            final Collection<GrantedAuthority> ldapGroups, final Integer primaryGroupId) {
        List<String> groupNames = new ArrayList<String>();
        if (!CollectionUtils.isEmpty(ldapGroups)) {
            groupNames = CollectionUtils.transformIntoList(ldapGroups, AuthenticationContext.GRANTED_AUTHORITY_TO_STRING);
        }

        if (LdapFacade.LDAP_PRIMARY_GROUP_ID.get(optionValueStore).equals(primaryGroupId)) {
            groupNames.add(LdapFacade.LDAP_PRIMARY_GROUP_NAME.get(optionValueStore));
        }
        return getGrantedAuthoritiesForUsernameAndgroup(username, authororizationUnitType, groupNames);
    }

    /**
     * Get the granted authorities for the username
     * @param username username
     * @param authororizationUnitType authorization unit type
     * @param ldapGroups LDAP group names of the user
     * @return the granted authorities for the username
     */
    @Transactional(readOnly=true)
    public Collection<GrantedAuthority> getGrantedAuthoritiesForUsernameAndgroup(final String username, final AuthorizationUnitType authororizationUnitType,
            final Collection<String> ldapGroups) {
        Set<AuthorizationUnit> allAuthUnits = Sets.newHashSet();
        AuthorizationUnit authUnit = rbacEntityManager.findAuthorizationUnitByNameAndType(username,
                authororizationUnitType);

        if (authUnit != null) {
            logger.trace("Found authUnit: %s", authUnit.getName());
            allAuthUnits.add(authUnit);
        }

        if (authUnit == null && isMfaEnabled() && CollectionUtils.isEmpty(ldapGroups)) {
            String ldapGroupOid = MfaOptionProvider.LDAP_GROUP_OID.get(optionValueStore);
            throw new InsufficientAuthenticationException(MsgKey.MFA_LDAP_GROUP_NOT_CONFIGURED.localize(BrandApplicationConstants.getApplicationFullName(), ldapGroupOid, username));
        }

        if (!CollectionUtils.isEmpty(ldapGroups) && authUnit == null) {
            allAuthUnits.addAll(rbacEntityManager.findAuthorizationUnits(new ArrayList<String>(ldapGroups), true));
            logger.trace("Found more authUnits for groups: %s", allAuthUnits);
        }

        Set<RbacPrivilege> allPrivileges = Sets.newHashSet();

        // check to see if this is the server runAsUser, an operating system account
        boolean isServerRunAsUser = authororizationUnitType == AuthorizationUnitType.MAINTENANCE_USER
                && username.equals(operatingSystem.getUsername());
        // if this is the server run as user then give it all privileges
        if(isServerRunAsUser) {
            allPrivileges.addAll(RbacRole.SYSTEM_ADMINISTRATOR.getPrivileges());
        } else {
            // if we found no authorization units, fail with a message
            if (allAuthUnits.isEmpty()) {
                throw new InsufficientAuthenticationException(MsgKey.NO_ROLES_FOR_USER.localize(username));
            }

            // get all privileges from all roles of all authorization units
            for (AuthorizationUnit authorizationUnit : allAuthUnits) {
                Set<RbacPrivilege> rolePrivileges = authorizationUnit.getRole().getRbacRole().getPrivileges();
                logger.trace("Found privileges %s for authUnit: %s", rolePrivileges, authorizationUnit);
                allPrivileges.addAll(rolePrivileges);
            }
        }

        // return an immutable copy of the privileges as granted authorities
        return ImmutableSet.<GrantedAuthority>copyOf(Iterables.transform(allPrivileges, RbacPrivilegeGrantedAuthorityAdapter.PRIVILEGE_TO_GRANTED_AUTHORITY));
    }

    public boolean isMfaEnabled() {
        Option<Boolean> mfaEnabledOption = optionManager.getOption(OptionName.MFA_ENABLED.getName());
        return mfaEnabledOption.get(optionValueStore);
    }
}
