package com.soltevo.dfm.webui.client.setup.ldap;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.Constants;

/**
 * This is a collection of common layout constants used across the LDAP
 * Setup Option Page
 */
public interface LdapSetupOptionPageLayoutConstants extends Constants {

    /**
     * GWT.create binds this interface to its generated implementation at compile time, so callers
     * share this one instance instead of creating their own.
     */
    public static final LdapSetupOptionPageLayoutConstants CONSTANTSLDAPSETUPOPTION =
        GWT.create(LdapSetupOptionPageLayoutConstants.class);

    /**
     * @return int - Label width for authentication panel
     */
    int ldapAuthLabelWidth();

    /**
     *
     * @return int -Width for combo box
     */
    int authenticationDropDwonWidth();

    /**
     * @return int - Width for authentication service name
     */
    int authenticationServiceNameWidth();

    /**
     * @return String - Left margin for "Use SSL" label
     */
    String ldapUseSsleMarginLeft();

    /**
     * @return int - padding for "Disable nested group look up" label
     */
    int ldapDisableNestedGroupLookupOthers();

    /**
     * @return String - Left margin for "Disable nested group look up" label
     */
    String ldapDisableNestedGroupCheckBoxPanelMarginLeft();

    /**
     * @return int -  label width for ldap fields
     */
    int labelWidth();

    /**
     * @return int -  Field width for ldap fields
     */
    int fieldWidth();

    /**
     * @return int -  Default field width for ldap fields
     */
    int defaultFieldWidth();

    /**
     * @return String - field Panel width
     */
    String fieldPanelWidth();


    /**
     * Returns the common value to set as margin for widget in ldap setup option
     */
    String fieldWidgetMargin();


    /**
     * Returns the value to set as padding for description box
     * in ldap setup option
     */
    String descriptionPadding();

    /**
     * @return int - Field width for text field in ldap setup dialogs
     */
    int fieldTextWidth();

    /**
     * Returns the value to set as padding for description box
     * in ldap setup dialogs
     */
      String dialogDescriptionPadding();
}
