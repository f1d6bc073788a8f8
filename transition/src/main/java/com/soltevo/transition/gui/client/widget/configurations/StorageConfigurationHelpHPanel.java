/*
 * Shows a horizontal row made of the storage-configuration dialog heading, followed by a "more"
 * element that ClientUtils builds with a tooltip about flexible configuration.
 */
package com.soltevo.transition.gui.client.widget.configurations;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.google.gwt.core.client.GWT;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.messages.ConfigurationPlanningMessages;
import com.soltevo.transition.gui.client.messages.TransitionMessages;

public class StorageConfigurationHelpHPanel extends HorizontalPanel {
    private ConfigurationPlanningMessages messages = GWT
            .create(ConfigurationPlanningMessages.class);
    private TransitionMessages transitionMessages = GWT
            .create(TransitionMessages.class);

    public StorageConfigurationHelpHPanel() {
        this.add(new Html(messages.editConfigPlanningDialogHeading()));
        // The tooltip element takes the "more" heading as its visible text, the
        // flexible-configuration text as its tooltip, and 500 as its numeric argument.
        add(ClientUtils.getHtmlWithToolTipCloseOption(
                transitionMessages.moreHeading(),messages.flexibleConfigurationHeadingToolTip(),500));

    }
}
