/*
 * Presenter for the LDAP authentication setup page. It combines plain option values with two
 * sub-presenters, one for the LDAP server list and one for template configuration. fetchOptionData
 * requests the view's option names through OptionServiceAsync.getOptions and also tells both
 * sub-presenters to fetch their own data; the option results are converted and pushed into the
 * view. submitChanges sends the view's name/value map through setOptions, and a successful save
 * refreshes both sub-presenters before the base success event fires. init runs at injection and
 * must precede getSetupOptionPage and initializeListeners.
 */
package com.soltevo.dfm.webui.client.setup.presenter;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.setup.OptionNames;
import com.soltevo.dfm.webui.client.setup.ldap.LdapServersPagePresenter;
import com.soltevo.dfm.webui.client.setup.ldap.LdapSetupOptionPageView;
import com.soltevo.dfm.webui.client.setup.ldap.LdapTemplateConfigurationPresenter;
import com.soltevo.dfm.webui.client.setup.view.SimpleSetupOptionView;
import com.soltevo.dfm.webui.shared.service.options.OptionServiceAsync;

import java.util.HashMap;
import java.util.Map;

public class LdapSetupOptionPresenter extends AbstractSetupOptionPresenter {
    private LdapSetupOptionPageView simpleSetupOptionView;
    private OptionServiceAsync optionService;
    private LdapServersPagePresenter serverPagePresenter;
    private LdapTemplateConfigurationPresenter templateConfigPresenter;

    @Inject
    void init(LdapSetupOptionPageView simpleSetupOptionView, LdapServersPagePresenter serverPagePresenter) {
        this.simpleSetupOptionView = simpleSetupOptionView;
        this.serverPagePresenter = serverPagePresenter;
        // Embeds the server presenter's view inside this page's view, so the server list is shown
        // as part of the LDAP page.
        this.simpleSetupOptionView.setLdapServerView(serverPagePresenter.getLdapServerView());
    }

    @Inject
    public void setOptionService(OptionServiceAsync optionService) {
        this.optionService = optionService;
    }

    @Inject
    public void setLdapTemplateConfigurationPresenter(LdapTemplateConfigurationPresenter templateConfigPresenter) {
        this.templateConfigPresenter = templateConfigPresenter;
    }

    @Override
    public void submitChanges() {
        optionService.setOptions(getSetupOptionPage().getOptionNameValueMap(), new SimpleSetupOptionSaveCallback());
    }

    @Override
    public void initializeListeners() {
        super.initializeListeners();
        // withView binds each sub-presenter to this page's view before its listeners are
        // registered. The method name initilizeListeners is used exactly as the server presenter
        // declares it.
        serverPagePresenter.withView(simpleSetupOptionView).initilizeListeners();
        templateConfigPresenter.withView(simpleSetupOptionView).initializeListeners();
    }

    @Override
    public SimpleSetupOptionView getSetupOptionPage() {
        return simpleSetupOptionView;
    }

    @Override
    public void fetchOptionData() {
        optionService.getOptions(getSetupOptionPage().getOptionNames(), new SimpleSetupOptionGetCallback());
        serverPagePresenter.fetchOptionData();
        templateConfigPresenter.fetchOptionData();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.soltevo.dfm.webui.client.setup.presenter.AbstractSetupOptionPresenter#resetPage
     * ()
     */
    @Override
    public void resetPage() {
        // Only the server sub-presenter is reset here; the template presenter and the plain option
        // fields are left as they are.
        serverPagePresenter.resetPage();
    }

    /**
     * @return true if remote authentication is enabled
     */
    public boolean isRemoteAuthenticationEnabled() {
        return simpleSetupOptionView. isRemoteAuthenticationEnabled();
    }

    class SimpleSetupOptionGetCallback extends SetupOptionGetCallback<Map<String, String>> {

        @Override
        public void onSuccess(Map<String, String> result) {
            Map<String, Object> optionMap = new HashMap<String, Object>();
            // Each option name is turned into its GUI binding key. Options whose value type is
            // Boolean become true only for "Yes" in any letter case, so "yes" gives true and "No"
            // or "1" give false. All other values stay as strings.
            for (String key : result.keySet()) {
                optionMap.put(OptionNames.getGUIBindingFromOptionName(key), OptionNames.getOptionValueTypeFromOptionName(key).equals(
                        Boolean.class) ? Boolean.valueOf(result.get(key).equalsIgnoreCase("Yes")) : result.get(key));
            }
            // The view is filled before super.onSuccess fires DATA_FETCH_FINISHED, so listeners of
            // that event see the loaded values.
            getSetupOptionPage().updateSetupPage(new BaseModelData(optionMap));
            super.onSuccess(result);
        }

    }

    class SimpleSetupOptionSaveCallback extends SetupOptionSaveCallback<Void> {

        @Override
        public void onSuccess(Void result) {
            // On a successful save, the template presenter first records the saved values as its
            // new originals. Then the LDAP status is requested again and the test-user result
            // panel is cleared, all before the base class fires SETUP_OPTION_SAVE_SUCCESS.
            templateConfigPresenter.updateOriginalValuesOfFieldsOnSave();
            serverPagePresenter.getLdapStatus();
            serverPagePresenter.getLdapServerView().resetTestLdapUserResultPanel();
            super.onSuccess(result);           
        }        
    }
}
