/*
 * Shows used capacity against total capacity as a progress bar, followed by a text that
 * onCommandMessages.usedCapacityOfTotalCapacity builds from both values abbreviated as bytes.
 * getWidget creates one CapacityProgressBarPanel and binds two CapacityFields to it, one for the
 * used-capacity property and one for the total-capacity property. Each field stores its Long in
 * the panel and then calls update, so the panel redraws after whichever value arrives. The panel
 * stays hidden until both values are known and the total is nonzero.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.progressbar.SimpleProgressBar;

public class CapacityProgressBarPropertyBuilder extends AbstractFieldPropertyBuilder {

    private String totalCapacityProperty;
    private String parentDebugId;
    /**
     * GWT.create supplies the generated implementation of the message interface.
     */
    private OnCommandMessages onCommandMessages = GWT.create(OnCommandMessages.class);

    public CapacityProgressBarPropertyBuilder(String usedCapacityProperty, String totalCapacityProperty, String parentDebugId) {
        super(usedCapacityProperty);
        this.totalCapacityProperty = totalCapacityProperty;
        this.parentDebugId = parentDebugId;
    }

    @Override
    public Widget getWidget() {

        CapacityProgressBarPanel capacityProgressBarPanel = new CapacityProgressBarPanel();

        CapacityField usedCapacityField = new CapacityField(capacityProgressBarPanel, true);
        BindingUtilities.bindField(usedCapacityField, getProperty(), getBindings());

        CapacityField totalCapacityField = new CapacityField(capacityProgressBarPanel, false);
        BindingUtilities.bindField(totalCapacityField, totalCapacityProperty, getBindings());

        return capacityProgressBarPanel;
    }

    /**
     * isUsedCapacity picks which of the panel's two values this field writes.
     */
    private class CapacityField extends AdapterField {

        private CapacityProgressBarPanel capacityProgressBarPanel;
        private boolean isUsedCapacity;

        CapacityField(CapacityProgressBarPanel capacityProgressBarPanel, boolean isUsedCapacity) {

            super(capacityProgressBarPanel);
            this.capacityProgressBarPanel = capacityProgressBarPanel;
            this.isUsedCapacity = isUsedCapacity;
        }

        @Override
        public void setValue(Object value) {

            // Non-Long values, null included, change neither stored value but still trigger
            // update, so the panel redraws with what it already holds.
            if(value instanceof Long) {
                if (isUsedCapacity) {
                    capacityProgressBarPanel.setUsedCapacity((Long) value);

                } else {
                    capacityProgressBarPanel.setTotalCapacity((Long) value);
                }
            }

            capacityProgressBarPanel.update();
        }

    }

    /**
     * Holds the latest used and total values between the two fields' calls; both start as null.
     */
    private class CapacityProgressBarPanel extends HorizontalPanel {

        private SimpleProgressBar capacityProgressBar = new SimpleProgressBar();
        private Label capacityProgressText;

        private Long usedCapacity;
        private Long totalCapacity;

        CapacityProgressBarPanel() {

            // Child debug IDs are derived from parentDebugId; for example, "vol" gives
            // "vol-capacity-progress-bar" and "vol-capacity-progress-text".
            capacityProgressBar.ensureDebugId(parentDebugId + "-capacity-progress-bar");
            capacityProgressBar.addStyleName("capacity-progress-bar-builder");
            add(capacityProgressBar);

            capacityProgressText = new Label();
            capacityProgressText.ensureDebugId(parentDebugId + "-capacity-progress-text");
            add(capacityProgressText);
        }

        public void setUsedCapacity(Long usedCapacity) {

            this.usedCapacity = usedCapacity;
        }

        public void setTotalCapacity(Long totalCapacity) {

            this.totalCapacity = totalCapacity;
        }

        public void update() {

            // A null value means that field has not delivered yet; a zero total is excluded so the
            // ratio below never divides by zero.
            if (usedCapacity != null && totalCapacity != null && totalCapacity != 0L) {

                setVisible(true);

                // The cast makes the division floating point: a used value of 25 and a total of
                // 100 give 0.25, where long division would give 0.
                capacityProgressBar.updateProgress((double) usedCapacity / totalCapacity);
                capacityProgressText.setHtml(SafeHtmlUtils.htmlEscape(
                        onCommandMessages.usedCapacityOfTotalCapacity(NumberAbbreviationUtils.abbreviateBytes(usedCapacity), NumberAbbreviationUtils.abbreviateBytes(totalCapacity))));
            } else {
                setVisible(false);
            }

            // Lays the panel out again so the visibility change and the new content take effect.
            layout();
        }
    }
}
