package com.soltevo.dfm.webui.client.setup.ldap;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.widget.form.SimpleComboValue;
import com.soltevo.dfm.webui.client.setup.view.SimpleSetupOptionView;

import java.util.List;
import java.util.Map;

/**
 * View interface for the LDAP Setup option page. Contains UI specific operations to be included in
 * setup option view.
 */
public interface LdapSetupOptionPageView extends SimpleSetupOptionView {

    /**
     * The label strings returned by toString are what the presenter compares, ignoring case,
     * against the template id that comes from the server or the combo box.
     */
    enum AuthenticationTemplate {
        /**
         *  Template name for user defined settings
         */
        OTHER_TEMPLATE("Others"),

        /**
         *  Template name for OpenLDAP authentication service
         */
        OPEN_LDAP_TEMPLATE("OpenLDAP"),

        /**
         *  Template name for Active Directory authentication service
         */
        ACTIVE_DIRECTORY_TEMPLATE("Active Directory");

        /**
         * Each constant keeps its display label, and toString returns that label instead of the
         * constant name.
         */
        AuthenticationTemplate(String enumValue) {
            value = enumValue;
        }

        private String value;

        /**
         * Returns the label, such as "Active Directory", and not ACTIVE_DIRECTORY_TEMPLATE, so
         * string comparisons have to use this value.
         */
        @Override
        public String toString() {
            return value;
        }
    }
    /**
     * Sets the {@link LdapServersView} of the LDAP setup option page
     *
     * @param ldapServerView
     */
    void setLdapServerView(LdapServersView ldapServerView);

    /**
     * Returns true if ssl is enabled for  remote authentication
     *
     * @return boolean
     */
    boolean isSslEnabled();

    /**
     * Returns true if nested group lookup is disabled
     *
     * @return boolean
     */
    boolean isNestedGroupLookupDisabled();

    /**
     * Returns true if remote authentication is enabled
     *
     * @return boolean
     */
    boolean isRemoteAuthenticationEnabled();

    /**
     * Sets the selection listener for the authentication template list field
     *
     * @param liste
     */
    void setTemplateSelectionListener(SelectionChangedListener<ModelData> liste);

    /**
     * Bind and display template field values under the authentication template list field
     *
     * @param templateList
     */
    void setLdapTemplates(List<String> templateList);


    /**
     * update the widget values for the advanced settings panel.
     *
     * @param advanceSettingsOptionData
     */
    void updateAdvanceSettingsPanel(ModelData advanceSettingsOptionData);

    /**
     * Enable/Disable the advanced settings panel
     *
     * @param state
     */
    void enableDisableAdvanceSettingsPanel(boolean state);

    /**
     * Updates the original values for all widget values.
     *
     * @param optionNameValueMap
     */
    void updateOriginalValues(Map<String, Object> optionNameValueMap);

    /**
     * Sets the value for the authentication template combo box.
     *
     * @param templateName
     * @param enableFieldState
     */
    void setSelectedTemplate(String templateName, boolean enableFieldState);

    /**
     * Updates the original field value of the authentication template combo box.
     *
     * @param templateName
     * @param enableFieldState
     */
    void setOriginalTemplateValue(String templateName, boolean enableFieldState);

    /**
     * Register listener for Protocol version combo box
     *
     * @param selectionChangeListener
     */
    void setProtocolVersionSelectionListener(SelectionChangedListener<SimpleComboValue<String>> selectionChangeListener);

    /**
     * updates the visiblity of advance setting panel.
     *
     * @param checkBoxVisibleState
     */
    void updateAdvanceSettingsPanelVisibility(boolean checkBoxVisibleState);


    /**
     * updates the visibility of Nested group check box
     *
     * @param checkBoxVisibleState
     */
    void updateNestedGroupCheckBoxVisibility(boolean checkBoxVisibleState);


    /**
     * updated the field labels based on selected ldap authentication template
     *
     * @param selectedTemplate
     */
    void updateFieldLabelForSelectedTemplate(final String selectedTemplate);

}
