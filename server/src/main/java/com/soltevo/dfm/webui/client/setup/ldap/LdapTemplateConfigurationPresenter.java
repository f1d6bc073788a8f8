package com.soltevo.dfm.webui.client.setup.ldap;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.widget.form.SimpleComboValue;
import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.setup.OptionNames;
import com.soltevo.dfm.webui.client.setup.ldap.LdapSetupOptionPageView.AuthenticationTemplate;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.setup.ldap.LdapManagementDto;
import com.soltevo.dfm.webui.shared.service.setup.ldap.LdapServiceAsync;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Presenter to obtain the LDAP template values from server as per user selection.
 */
public class LdapTemplateConfigurationPresenter {

    private static final Logger logger = Logger.getLogger(LdapTemplateConfigurationPresenter.class.getName());

    private LdapSetupOptionPageView setupOptionView;
    private LdapServiceAsync ldapService;
    /**
     * This field is static, so every presenter instance shares the last selected or loaded
     * template name.
     */
    private static String currentTemplateName;
    private SetupOptionEventBus setupOptionEventBus;

    /**
     * flag to check initial and only time protocol version field loaded on presenter.
     */
    private boolean isInitialProtocolVersionLoaded;

    /**
     * constant for id field of LDAP authentication template combo box.
     */
    private static final String TEMPLATE_ID = "id";

    /**
     * Setter of view
     *
     * @param setupOptionView
     * @return LdapTemplateConfigurationPresenter
     */
    public LdapTemplateConfigurationPresenter withView(final LdapSetupOptionPageView setupOptionView) {
        this.setupOptionView = setupOptionView;
        return this;
    }

    /**
     * Setter of LdapService
     *
     * @param ldapService
     */
    @Inject
    public void setLdapService(final LdapServiceAsync ldapService) {
        this.ldapService = ldapService;
    }

    /**
     * Setter of EventBus
     *
     * @param setupOptionEventBus
     */
    @Inject
    public void setSetupOptionEventBus(final SetupOptionEventBus setupOptionEventBus) {
        this.setupOptionEventBus = setupOptionEventBus;
    }


    /**
     * Sets the selection change listener to authentication service list field and protocol version list field.
     */
    public void initializeListeners() {

        setupOptionView.setTemplateSelectionListener(getTemplateSelectionListener());
        setupOptionView.setProtocolVersionSelectionListener(getProtocolVersionSelectionListener());
    }


    private SelectionChangedListener<SimpleComboValue<String>> getProtocolVersionSelectionListener() {


        return new SelectionChangedListener<SimpleComboValue<String>>() {
            @Override
            public void selectionChanged(final SelectionChangedEvent<SimpleComboValue<String>> se) {

             /* Selection change events whose value is null or empty need no
              * option form modified event, so they are ignored.
              */
                if ((se.getSelectedItem() == null)
                    || (se.getSelectedItem().getValue() == null) || se.getSelectedItem().getValue().isEmpty()) {
                    return;
                }

                /*
                 * The first event for the protocol version list is triggered while its view
                 * is initialized with the original value, so the form modified event is only
                 * fired for later selection changes.
                 */

                if (!isInitialProtocolVersionLoaded) {
                    fireSetupOptionFormModifiedEvent();
                } else {
                    isInitialProtocolVersionLoaded = false;
                }
            }
        };
    }

    private SelectionChangedListener<ModelData> getTemplateSelectionListener() {

        return new SelectionChangedListener<ModelData>() {

            @Override
            public void selectionChanged(final SelectionChangedEvent<ModelData> se) {

                /* Ignore events without a selected template */

                if ((se.getSelectedItem() == null) || se.getSelection().isEmpty()) {
                    return;
                }
                // The "id" attribute holds the template label that is matched against the
                // AuthenticationTemplate labels.
                currentTemplateName = se.getSelectedItem().get(TEMPLATE_ID).toString();

                setupOptionView.updateFieldLabelForSelectedTemplate(currentTemplateName);

                // "Others" shows the advanced panel and hides the nested group box. OpenLDAP hides
                // both. Any other template, such as Active Directory, shows the nested group box
                // and asks the server for its preset values.
                if (currentTemplateName.equalsIgnoreCase(AuthenticationTemplate.OTHER_TEMPLATE.toString())) {
                    setupOptionView.updateAdvanceSettingsPanelVisibility(true);
                    setupOptionView.updateNestedGroupCheckBoxVisibility(false);
                } else {
                    setupOptionView.updateAdvanceSettingsPanelVisibility(false);
                    if (currentTemplateName.equalsIgnoreCase(AuthenticationTemplate.OPEN_LDAP_TEMPLATE.toString())) {
                        setupOptionView.updateNestedGroupCheckBoxVisibility(false);
                    } else {
                        setupOptionView.updateNestedGroupCheckBoxVisibility(true);
                    }

                    // The current nested group lookup state is sent with the request, so the
                    // values returned for the template can reflect it.
                    if (setupOptionView.isNestedGroupLookupDisabled()) {
                        ldapService.getLdapTemplateValues(se.getSelectedItem().get(TEMPLATE_ID).toString(), true,
                            getTemplateOptionDataCallBack());
                    } else {
                        ldapService.getLdapTemplateValues(se.getSelectedItem().get(TEMPLATE_ID).toString(), false,
                            getTemplateOptionDataCallBack());
                    }
                }
                // This fires for every real template selection, including "Others", which makes no
                // server call.
                fireSetupOptionFormModifiedEvent();
            }
        };
    }

    /**
     * Fires OnCommandEvent of type Form modified
     */
    private void fireSetupOptionFormModifiedEvent() {
        setupOptionEventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.SETUP_OPTION_FORM_MODIFIED));
    }

    /**
     * Fetch data for initial setting of LDAP on the view. This method is called when LDAP setup is opened.
     */
    public void fetchOptionData() {
        ldapService.loadLdapSetupOptions(getInitialLdapConfigCallBack());
    }

    /**
     * Call back to fetch the initial LDAP settings of the appliance.
     *
     * @return AsyncCallback &lt;LdapManagementDto> object.
     */
    @VisibleForTesting
    AsyncCallback<LdapManagementDto> getInitialLdapConfigCallBack() {
        // This fills the view from the appliance's saved LDAP settings and records them as the
        // original values for change detection.
        return new AsyncCallback<LdapManagementDto>() {

            @Override
            public void onFailure(final Throwable caught) {

                // A failure is only logged, so the view stays in its unloaded state.
                logger.log(Level.SEVERE, caught.getMessage(), caught);
            }

            @Override
            public void onSuccess(final LdapManagementDto result) {

                Map<String, Object> optionBindingMap = getGUIBindingOptionNameMap(result.getLdapSetupOptions());
                setupOptionView.updateOriginalValues(optionBindingMap);
                currentTemplateName = result.getCurrentTemplateName();
                if (currentTemplateName != null) {
                    // The advanced panel is filled only when the server reports a template name,
                    // which may be an empty string.
                    setupOptionView.updateAdvanceSettingsPanel(new BaseModelData(optionBindingMap));
                }
                // This must be set before the view gets its original values, because those setters
                // can raise the protocol version event that the listener skips.
                isInitialProtocolVersionLoaded = true;
                setupOptionView.setOriginalTemplateValue(currentTemplateName, false);
                // null is passed as the template list here, and a later list callback supplies the
                // real entries.
                setupOptionView.setLdapTemplates(null);
                // An empty or null template name leaves the combo box unselected and the panels in
                // their current state.
                if (currentTemplateName != null && !currentTemplateName.isEmpty()) {
                    setupOptionView.setSelectedTemplate(currentTemplateName, true);
                    enableDisableSettingsPanel(currentTemplateName);
                    enableDisableNestedGroupCheckBox(currentTemplateName);
                }
            }
        };
    }


    /**
     * Call back to fetch data for the selected template.
     *
     * @return AsyncCallback &lt;Map&lt;String, String>> object.
     */
    @VisibleForTesting
    AsyncCallback<Map<String, String>> getTemplateOptionDataCallBack() {

        // The returned map is keyed by server option names, which are translated to GUI binding
        // names before the panel is updated.
        return new AsyncCallback<Map<String, String>>() {

            @Override
            public void onFailure(final Throwable caught) {

                logger.log(Level.SEVERE, caught.getMessage(), caught);

            }

            @Override
            public void onSuccess(final Map<String, String> result) {
                setupOptionView.updateAdvanceSettingsPanel(new BaseModelData(getGUIBindingOptionNameMap(result)));
            }
        };
    }

    /**
     * Call back to fetch the LDAP template list.
     *
     * @return AsyncCallback &lt;List&lt;String>> object.
     */
    @VisibleForTesting
    AsyncCallback<List<String>> getLdapTemplateListCallBack() {

        // After the list is bound, the stored template is selected again, because binding a new
        // list can clear the current selection.
        return new AsyncCallback<List<String>>() {

            @Override
            public void onFailure(final Throwable caught) {

                logger.log(Level.SEVERE, caught.getMessage(), caught);
            }

            @Override
            public void onSuccess(final List<String> result) {

                setupOptionView.setLdapTemplates(result);
                if (currentTemplateName != null && !currentTemplateName.isEmpty()) {
                    setupOptionView.setSelectedTemplate(currentTemplateName, true);
                    enableDisableSettingsPanel(currentTemplateName);
                    enableDisableNestedGroupCheckBox(currentTemplateName);
                }
            }
        };
    }

    /**
     * returns Map of GUI binding name and an object.
     *
     * @param serverData
     * @return Map&lt;String,Object>.
     */
    @VisibleForTesting
    Map<String, Object> getGUIBindingOptionNameMap(final Map<String, String> serverData) {

        // Each server option name becomes its GUI binding name. Options typed as Boolean become
        // true only for "Yes", ignoring case, so "yes" maps to true and "No" or "1" map to false.
        // Other values stay strings.
        Map<String, Object> optionMap = new HashMap<String, Object>();

        for (String s : serverData.keySet()) {
            optionMap
                .put(OptionNames.getGUIBindingFromOptionName(s),
                    OptionNames.getOptionValueTypeFromOptionName(s).equals(Boolean.class) ? (Boolean) serverData.get(s)
                        .equalsIgnoreCase("Yes") : serverData.get(s));
        }
        return optionMap;

    }


    /**
     * updates the original value for all widget values
     *
     */
    public void updateOriginalValuesOfFieldsOnSave() {

        // The values now shown in the view become the new baseline, so the form reads as
        // unmodified after a save.
        setupOptionView.updateOriginalValues(getGUIBindingOptionNameMap(setupOptionView.getOptionNameValueMap()));
        setupOptionView.setOriginalTemplateValue(currentTemplateName, true);
        enableDisableSettingsPanel(currentTemplateName);
        enableDisableNestedGroupCheckBox(currentTemplateName);

    }

    /**
     * Shows or hides the advanced settings panel depending upon the selected template
     * and updates the field labels for it.
     *
     * @param templateName
     */
    private void enableDisableSettingsPanel(final String templateName) {
        setupOptionView.updateFieldLabelForSelectedTemplate(templateName);

        // The advanced panel appears only for "Others". A null or empty name hides it.
        if (templateName != null && !templateName.isEmpty()
            && AuthenticationTemplate.OTHER_TEMPLATE.toString().equalsIgnoreCase(templateName)) {
            setupOptionView.updateAdvanceSettingsPanelVisibility(true);
        } else {
            setupOptionView.updateAdvanceSettingsPanelVisibility(false);
        }
    }

    /**
     * Shows or hides the nested lookup group check box depending upon the selected template
     *
     * @param templateName
     */
    private void enableDisableNestedGroupCheckBox(final String templateName) {
        // This is the reverse of the panel rule: the nested group box is hidden for any non-empty
        // name except Active Directory, so a null or empty name shows it.
        if (templateName != null && !templateName.isEmpty()
            && !AuthenticationTemplate.ACTIVE_DIRECTORY_TEMPLATE.toString().equalsIgnoreCase(templateName)) {
            setupOptionView.updateNestedGroupCheckBoxVisibility(false);
        } else {
            setupOptionView.updateNestedGroupCheckBoxVisibility(true);
        }
    }
}
