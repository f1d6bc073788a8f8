/*
 * Shared presenter logic for simple setup option pages, where a subclass supplies the concrete
 * view. fetchOptionData asks the view which option names it shows and loads them with
 * optionService.getOptions. The get callback then renames server keys to GUI binding keys and
 * turns "Yes" strings into booleans before calling updateSetupPage. submitChanges reads the view's
 * name-to-value map, turns empty strings into null and sends the map with setOptions. init must
 * run before a subclass hands comboBoxSelectionListener to its view, because the field is null
 * until then. Empty input skips the remote call and completes the callback locally.
 */
package com.soltevo.dfm.webui.client.setup.generalsettings;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.setup.OptionNames;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.setup.presenter.AbstractSetupOptionPresenter;
import com.soltevo.dfm.webui.client.setup.view.SimpleSetupOptionView;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.service.options.OptionServiceAsync;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class GeneralSettingsPresenter extends AbstractSetupOptionPresenter {

    protected OptionServiceAsync optionService;

    /**
     * Null until init runs; subclasses pass it to their views after calling super.init.
     */
    protected Listener<? extends BaseEvent> comboBoxSelectionListener;

    @Override
    public abstract SimpleSetupOptionView getSetupOptionPage();

    /**
     * Factory hook so subclasses can return a callback that rewrites the result first, as
     * NotificationSettingsPresenter does.
     */
    protected SimpleSetupOptionGetCallback getSetupOptionGetCallback() {
        return new SimpleSetupOptionGetCallback();
    }

    protected SetupOptionSaveCallback<Void> getSetupOptionSaveCallback() {
        return new SetupOptionSaveCallback<Void>();
    }

    @Inject
    public void setOptionService(final OptionServiceAsync optionService) {
        this.optionService = optionService;
    }

    public void init(final SetupOptionEventBus eventBus) {

        // Any field event reported to this listener fires SETUP_OPTION_FORM_MODIFIED on the event
        // bus captured from init.
        comboBoxSelectionListener = new Listener<FieldEvent>() {
            @Override
            public void handleEvent(FieldEvent fe) {
                OnCommandEvent<OnCommandEvent.NoResult> pageEvent = new OnCommandEvent<OnCommandEvent.NoResult>(
                        OnCommandEvent.SETUP_OPTION_FORM_MODIFIED);

                eventBus.fireEvent(pageEvent);
            }

        };
    }

    @Override
    public void submitChanges() {
        final Map<String, String> valueMap = getSetupOptionPage().getOptionNameValueMap();

        SetupOptionSaveCallback<Void> callback = getSetupOptionSaveCallback();

        if (!valueMap.isEmpty()) {

            // Blank entries are sent as null rather than "". For example {host: "", port: "25"}
            // goes out as {host: null, port: "25"}, and values that are already null stay null.
            for (String id : valueMap.keySet()) {
                if (valueMap.get(id) != null && valueMap.get(id).isEmpty()) {
                    valueMap.put(id, null);
                }
            }
            optionService.setOptions(valueMap, callback);

        } else {
            // With nothing to save no remote call is made; the save callback still completes, with
            // a null result.
            callback.onSuccess(null);
        }
    }

    @Override
    public void fetchOptionData() {
        final Set<String> optionNames = getSetupOptionPage().getOptionNames();

        final SimpleSetupOptionGetCallback callback = getSetupOptionGetCallback();

        if (!optionNames.isEmpty()) {
            optionService.getOptions(optionNames, callback);
        } else {
            // No names means no remote call; the page is still updated, with an empty model.
            callback.onSuccess(new HashMap<String, String>());
        }
    }

    class SimpleSetupOptionGetCallback extends SetupOptionGetCallback<Map<String, String>> {
        SimpleSetupOptionGetCallback() {

        }

        @Override
        public void onSuccess(Map<String, String> result) {
            final Map<String, Object> optionMap = new HashMap<String, Object>();
            for (String key : result.keySet()) {
                // Null or empty keys are skipped. For MAIL_SMTP_SSL with value "yes", the key
                // becomes the SMTP SSL binding id and the value Boolean.TRUE; any other string
                // gives FALSE.
                if (key != null && key.length() != 0) {
                    optionMap.put(OptionNames.getGUIBindingFromOptionName(key),
                            OptionNames.getOptionValueTypeFromOptionName(key).equals(Boolean.class) ? result.get(key)
                                    .equalsIgnoreCase("Yes") : result.get(key));
                }
            }
            // The view is filled before the base callback's onSuccess runs.
            getSetupOptionPage().updateSetupPage(new BaseModelData(optionMap));
            super.onSuccess(result);
        }
    }
}
