/*
 * Reads and writes LDAP option values through the option service while recognising which standard
 * directory template they follow. On read, the values are compared with the Active Directory
 * templates and then with the OpenLDAP template. The detected service, or Custom, is added to the
 * returned map. On write, the chosen or detected service's template values overwrite the matching
 * options before everything is persisted; Custom leaves the options as given.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.google.common.base.Objects;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.security.LdapTemplatesConfiguration;
import com.soltevo.ocf.rest.core.services.AuthenticationService;
import com.soltevo.ocf.rest.core.services.LdapSettingsService;
import com.soltevo.ocf.rest.core.services.OptionService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Map;
import java.util.Set;

@Named
@RequestScoped
public class LdapSettingsServiceImpl implements LdapSettingsService {

    /**
     * Key under which get adds the detected service; it is not one of the option names in the
     * template maps.
     */
    private static final String PROP_NAME_AUTH_SERVICE = "authenticationService";

    @Inject
    private OptionService optionService;
        
    @Override
    public Map<String, Object> get( Set<String> properties ) {
        Map<String, Object> options = optionService.get( properties );
        // Detection runs on the values just read, so a stored configuration that differs from
        // every template reads back as Custom.
        options.put( PROP_NAME_AUTH_SERVICE, getAuthenticationService( options ) );
        return options;
    }

    @Override
    public void set( Map<String, Object> options, AuthenticationService svcType ) {
        // With no explicit service, the type is detected from the incoming options. Values that
        // already match a template are rewritten with the same values, and anything else is saved
        // unchanged.
        setTemplate( options, ( svcType != null ) ? svcType : getAuthenticationService( options ) );
        optionService.set( options );
    }

    /*
     * Applies the template values of the given authentication service ("AD" or "OpenLDAP") to the options. For the
     * "Custom" authentication service the options are left unchanged.
     */
    private void setTemplate( Map<String, Object> options, AuthenticationService svcType ) {
        // When present, the option must hold a Boolean for this cast; an absent option counts as
        // false and selects the regular Active Directory template.
        boolean isNestedGroupDisabled =
                (boolean) options.getOrDefault( OptionName.LDAP_NESTED_GROUP_LOOKUP.getName(), false );

        if ( svcType.equals( AuthenticationService.ActiveDirectory ) ) {
            if ( isNestedGroupDisabled ) {
                // A true value of this option selects the non-nested Active Directory template.
                setTemplate( options, LdapTemplatesConfiguration.AD_TEMPLATE_NON_NESTED );
            } else {
                setTemplate( options, LdapTemplatesConfiguration.AD_TEMPLATE );
            }
        } else if ( svcType.equals( AuthenticationService.OpenLdap ) ) {
            setTemplate( options, LdapTemplatesConfiguration.OPEN_LDAP_TEMPLATE );
        }
    }

    private void setTemplate( Map<String, Object> options, Map<OptionName, String> template ) {
        // Overwrite the template values for OptionName.LDAP_VERSION as an Integer
        for ( Map.Entry<OptionName, String> entry : template.entrySet() ) {
            if ( OptionName.LDAP_VERSION.equals( entry.getKey() ) ) {
                // The LDAP version is stored as an Integer, so template text "3" becomes 3, while
                // every other template value is stored as a String.
                options.put( entry.getKey().getName(), Integer.valueOf( entry.getValue() ) );
            } else {
                options.put( entry.getKey().getName(), entry.getValue() );
            }
        }
    }

    private AuthenticationService getAuthenticationService( Map<String, Object> optionValues ) {
        // Identify the authentication service (Active Directory, Open LDAP) from the supplied values, if any. Otherwise
        // consider it as a custom service.
        if ( identicalTemplateValues( LdapTemplatesConfiguration.AD_TEMPLATE, optionValues )
                || identicalTemplateValues( LdapTemplatesConfiguration.AD_TEMPLATE_NON_NESTED, optionValues ) ) {
            return AuthenticationService.ActiveDirectory;
        } else if ( identicalTemplateValues( LdapTemplatesConfiguration.OPEN_LDAP_TEMPLATE, optionValues ) ) {
            return AuthenticationService.OpenLdap;
        }
        return AuthenticationService.Custom;
    }

    @SuppressFBWarnings(value = "NP_NULL_PARAM_DEREF", justification = "Findbugs ignores @NullableDecl "
            + "of checkerframework")
    private boolean identicalTemplateValues( Map<OptionName, String> standardTemplate,
            Map<String, Object> options ) {
        /*
         * Checks whether the passed in options carry exactly the values of the given template.
         */
        String optionValue;
        // Every template entry must match, while options the template does not name are ignored,
        // so extra settings do not prevent a match.
        for ( Map.Entry<OptionName, String> templateEntry : standardTemplate.entrySet() ) {
            String optionName = templateEntry.getKey().getName();
            String templateValue = templateEntry.getValue();
            boolean optionMatchesTemplate = false;
            if ( options.containsKey( optionName ) ) {
                Object value = options.get( optionName );
                // Values are compared by their string form, so the Integer 3 written for the LDAP
                // version matches the template text "3".
                optionValue = ( value != null ) ? value.toString() : null;

                optionMatchesTemplate = Objects.equal( templateValue, optionValue );
            } else {
                optionValue = null;
            }
            // A missing LDAP version is treated as matching the template.
            if ( !optionMatchesTemplate && templateEntry.getKey() == OptionName.LDAP_VERSION && optionValue == null ) {
                // This also covers a version key that is present with a null value.
                optionMatchesTemplate = true;
            }

            if ( !optionMatchesTemplate ) {
                return false;
            }
        }
        return true;
    }

}
