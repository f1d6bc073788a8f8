/*
 * Notification settings view: adds a setter for the presenter's field-change listener and a way to
 * display the local SNMP engine ID.
 */
package com.soltevo.dfm.webui.client.setup.generalsettings;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.soltevo.dfm.webui.client.setup.view.SimpleSetupOptionView;

public interface NotificationSettingsView extends SimpleSetupOptionView {
    void setComboBoxListener(Listener<? extends BaseEvent> listener);

    void setLocalEngineId(String engineId);
}
