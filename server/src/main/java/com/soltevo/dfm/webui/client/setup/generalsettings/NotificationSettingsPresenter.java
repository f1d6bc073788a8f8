/*
 * Singleton presenter for the notification settings page, building on the generic option fetch and
 * save. Its injected init runs the base init, which creates the field-change listener, and only
 * then passes that listener to the view. fetchOptionData starts an SNMP local engine ID request
 * and the normal options fetch one after the other without waiting. The two results arrive through
 * separate callbacks in no fixed order. The options callback rewrites the raw trap version into a
 * display label, and after that the base callback renames the keys and updates the view.
 */
package com.soltevo.dfm.webui.client.setup.generalsettings;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.ontap.outbound.snmp.Version;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.shared.service.snmp.SnmpServiceAsync;

import java.util.Map;

@Singleton
public class NotificationSettingsPresenter extends GeneralSettingsPresenter {
    private NotificationSettingsView notificationSettingsView;

    private SnmpServiceAsync snmpService;
    private OnCommandConstants onCommandConstants;

    @Inject
    public void init(final NotificationSettingsView notificationSettingsView, final SetupOptionEventBus eventBus,
            final SnmpServiceAsync snmpService, final OnCommandConstants onCommandConstants) {
        // Must come first: comboBoxSelectionListener is assigned in super.init, and without it the
        // view would receive null.
        super.init(eventBus);
        this.notificationSettingsView = notificationSettingsView;
        this.notificationSettingsView.setComboBoxListener(comboBoxSelectionListener);
        this.onCommandConstants = onCommandConstants;
        this.snmpService = snmpService;
    }

    /**
     * Lets tests swap in a different SNMP service after injection.
     */
    @VisibleForTesting
    void setSnmpService(final SnmpServiceAsync snmpService) {
        this.snmpService = snmpService;
    }

    @Override
    public NotificationSettingsView getSetupOptionPage() {
        return notificationSettingsView;
    }

    /**
     * Overriding the factory makes every fetch go through the version relabelling below.
     */
    @Override
    protected NotificationOptionsCallback getSetupOptionGetCallback() {
        return new NotificationOptionsCallback();
    }

    /**
     * Edits the result map in place and then delegates, so the base class converts a map that
     * already holds the label.
     */
    @VisibleForTesting
    class NotificationOptionsCallback extends SimpleSetupOptionGetCallback {
        /**
         * Replaces the raw version value in result with a display label. A V3 value becomes one of
         * three labels: auth and encryption if a privacy protocol is set, auth only if just an
         * authentication protocol is set, plain V3 otherwise. Any other value becomes the version
         * 1 label, and so does a missing version option.
         */
        @VisibleForTesting
        void setSnmpVersionOption(final Map<String, String> result) {
            String versionOption = result.get(OptionName.TRAP_DESTINATION_VERSION.getName());
            String version = onCommandConstants.snmpVersion1();
            // The match is case-insensitive, so "v3" counts. A privacy protocol is tested before
            // the authentication protocol, so privacy "AES128" with an empty authentication
            // protocol still gives the auth-and-encryption label.
            if (Version.V3.name().equalsIgnoreCase(versionOption)) {
                String authProtocol = result.get(OptionName.TRAP_DESTINATION_V3_AUTHENTICATION_PROTOCOL.getName());
                String privacyProtocol = result.get(OptionName.TRAP_DESTINATION_V3_PRIVACY_PROTOCOL.getName());
                if (privacyProtocol != null && !privacyProtocol.isEmpty()) {
                    version = onCommandConstants.snmpVersion3WithAuthAndEncryption();
                } else if (authProtocol != null && !authProtocol.isEmpty()) {
                    version = onCommandConstants.snmpVersion3WithAuth();
                } else {
                    version = onCommandConstants.snmpVersion3();
                }
            }
            // Always writes the key, even when it was absent. TRAP_DESTINATION_VERSION is
            // String-typed in OptionNames, so the label reaches the view unchanged under its
            // binding id.
            result.put(OptionName.TRAP_DESTINATION_VERSION.getName(), version);
        }

        @Override
        public void onSuccess(Map<String, String> result) {
            // Relabelling has to happen before super.onSuccess, which copies the values into the
            // page model.
            setSnmpVersionOption(result);
            super.onSuccess(result);
        }
    }

    @Override
    public void fetchOptionData() {
        // The engine ID request is not awaited, so the engine ID may be displayed before or after
        // the option values.
        snmpService.getLocalEngineId(new SnmpEngineIdCallBack());
        super.fetchOptionData();
    }

    class SnmpEngineIdCallBack implements AsyncCallback<String> {

        @Override
        public void onSuccess(final String result) {
            getSetupOptionPage().setLocalEngineId(result);
        }

        @Override
        public void onFailure(final Throwable caught) {
            // A failed engine ID lookup only shows the exception message and does not stop the
            // option fetch.
            getSetupOptionPage().showErrorMessage(caught.getMessage());

        }
    }

}
