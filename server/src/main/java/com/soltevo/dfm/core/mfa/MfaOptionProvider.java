/*
 * Declares the request-scoped, named bean that contributes the MFA, SAML and LDAP related
 * configuration options through getOptions. Each option is a static constant built by chaining
 * Option builder calls: a name, a message key, then an optional default, hidden and dynamic flags.
 * The returned set holds exactly the five constants declared here, so a new option has to be added
 * both as a field and to that set to be returned.
 */
package com.soltevo.dfm.core.mfa;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.da.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@RequestScoped
@Named
@SuppressWarnings("PMD.MissingStaticMethodInNonInstantiatableClass")
public class MfaOptionProvider implements OptionProvider {

    /**
     * These strings are kept apart from the option declarations so LDAP_UID_OID and LDAP_GROUP_OID
     * can use them as defaults. They are protected, so subclasses and classes in this package can
     * read them.
     */
    protected static final String DEFAULT_LDAP_UID_OID      = "urn:oid:0.9.2342.19200300.100.1.1";
    protected static final String DEFAULT_LDAP_GROUP_OID    = "urn:oid:1.3.6.1.4.1.5923.1.5.1.1";

    /**
     * The option is off unless configured, and it is hidden. Unlike the OID and metadata options,
     * it has no dynamic() call.
     */
    public static final Option<Boolean> MFA_ENABLED = Option.booleanOption(OptionName.MFA_ENABLED,
                                                                           MsgKey.OPTION_MFA_ENABLED)
                                                      .defaultValue(false)
                                                      .hidden();

    /**
     * No default value is set, unlike every other option declared here, so its value is whatever
     * is configured.
     */
    public static final Option<String> SAML_IDP_METADATA_ACCESS_URL = Option.stringOption(OptionName.SAML_IDP_METADATA_ACCESS_URL,
                                                                                          MsgKey.OPTION_SAML_IDP_METADATA_ACCESS_URL)
                                                                      .hidden()
                                                                      .dynamic();

    public static final Option<Boolean> UM_SAML_METADATA_GENERATION_DISABLED = Option.booleanOption(OptionName.UM_SAML_METADATA_GENERATION_DISABLED,
                                                                                                    MsgKey.OPTION_UM_SAML_METADATA_GENERATION_DISABLED)
                                                                               .defaultValue(false)
                                                                               .hidden();

    /**
     * It is dynamic, so the listers in OptionListerProvider report requiresRestart as false for
     * it.
     */
    public static final Option<String> LDAP_UID_OID = Option.stringOption(OptionName.LDAP_UID_OID,
                                                                         MsgKey.OPTION_LDAP_UID_OID)
                                                      .defaultValue(DEFAULT_LDAP_UID_OID)
                                                      .dynamic();

    public static final Option<String> LDAP_GROUP_OID = Option.stringOption(OptionName.LDAP_GROUP_OID,
                                                                            MsgKey.OPTION_LDAP_GROUP_OID)
                                                        .defaultValue(DEFAULT_LDAP_GROUP_OID)
                                                        .dynamic();


    @Override
    public Iterable<Option<?>> getOptions() {
        // ImmutableSet keeps declaration order when iterated and cannot be changed by callers. A
        // new set is built on each call.
        return ImmutableSet.of(MFA_ENABLED,
                               SAML_IDP_METADATA_ACCESS_URL,
                               UM_SAML_METADATA_GENERATION_DISABLED,
                               LDAP_UID_OID,
                               LDAP_GROUP_OID);
    }

}
