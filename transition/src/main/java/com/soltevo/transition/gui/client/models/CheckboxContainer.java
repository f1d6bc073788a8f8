/*
 * Lays out a checkbox next to an info icon that starts hidden, and shows the icon only while a
 * tooltip is attached. setToolTip turns a list of messages into one tooltip with zero hide and
 * dismiss delays, and tags the panel id with a standalone or staggered prefix. removeToolTip
 * undoes the tooltip and hides the icon again, so the icon's visibility always follows the tooltip
 * through these two methods.
 */
package com.soltevo.transition.gui.client.models;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.google.gwt.core.shared.GWT;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.messages.TransitionMessages;

import java.util.List;

public class CheckboxContainer extends HorizontalPanel {

    private CheckBox checkBox = null;
    private final Component toolTipIcon;
    private final TransitionMessages messages = GWT.create(TransitionMessages.class);
    private static final String STANDALONE_DEBUG_ID = "standalone-tooltip:";
    private static final String STAGGERED_DEBUG_ID = "staggered-tooltip:";

    public CheckboxContainer() {

        checkBox = new CheckBox();
        checkBox.ensureDebugId("checkbox");
        toolTipIcon = getToolTipIcon();
        // The icon stays hidden until setToolTip receives non-empty text.
        toolTipIcon.hide();
        checkBox.setStyleAttribute("margin-left", "27px");

        add(checkBox);
        add(toolTipIcon);

        setHorizontalAlign(Style.HorizontalAlignment.CENTER);
        setBorders(false);

    }

    private Component getToolTipIcon() {
        Html html = new Html();
        html.setHtml(messages.volumeSelectionToolTipIcon());
        html.ensureDebugId("tooltip");
        return html;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    public void setToolTip(List<String> messages, boolean isStandAloneVolume) {

        String text = ClientUtils.getText(messages);
        // With no usable text the method returns early, so the icon and any earlier tooltip stay
        // as they were.
        if (text == null || text.isEmpty()) {
            return;
        }
        toolTipIcon.show();
        // This calls the inherited single-string setToolTip, which must run before getToolTip()
        // below can return a config to adjust.
        setToolTip(text);
        getToolTip().getToolTipConfig().setHideDelay(0);
        getToolTip().getToolTipConfig().setDismissDelay(0);

        // The id is the prefix plus the tooltip text, for example "standalone-tooltip:" followed
        // by the reasons, so the same text gives the same id.
        if (isStandAloneVolume) {
            setId(STANDALONE_DEBUG_ID + text);
        } else {
            setId(STAGGERED_DEBUG_ID + text);
        }

    }

    @Override
    public void removeToolTip() {
        super.removeToolTip();
        toolTipIcon.hide();

    }

}
