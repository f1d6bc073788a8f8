/*
 * Builds the widget that shows a capacity value as a progress bar with a "used of size" line of
 * text under it. getWidget wraps a CapacityPanel in a CapacityField and binds the field to the
 * builder's property. Each bound value then reaches CapacityField.setValue, which passes it to the
 * panel, and the panel shows or hides both parts.
 */
package com.soltevo.dfm.webui.client.storage;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.progressbar.NwfProgressBar;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.CapacityDetailsBuilder;

/**
 * Builds out the capacity details widget
 */
public class CustomCapacityDetailsBuilder extends CapacityDetailsBuilder {
    
    public CustomCapacityDetailsBuilder(String property) {
        super(property);
    }
    
    @Override
    public Widget getWidget() {
        CapacityPanel panel = new CapacityPanel();
        CapacityField capacityField = new CapacityField(panel);

        // The binding delivers the property's value through CapacityField.setValue, so the panel
        // is only filled in once a value is bound.
        BindingUtilities.bindField(capacityField, getProperty(), getBindings());
        
        return capacityField;
    }
    
    private static class CapacityPanel extends LayoutContainer {
        NwfProgressBar progressBar;
        Label progressText;

        CapacityPanel() {
            setLayout(new RowLayout());
            addStyleName("related-objects-panel-capacity-panel");

            progressBar = new NwfProgressBar();
            progressText = new Label();
            // The bar's own label gets no width and is given empty text below, so the readable
            // figures appear only in the separate text label.
            progressBar.setLabelWidth(0);
            progressBar.addStyleName("related-objects-panel-capacity-bar");
            progressText.addStyleName("related-objects-panel-capacity-text");
            // RowData(1, -1) makes each child take the full row width and keep its computed
            // height, stacking the bar above the text.
            this.add(progressBar, new RowData(1, -1));
            this.add(progressText, new RowData(1, -1));
        }
        
        public void setCapacityInfo(CustomCapacityInfo capacityInfo) {
            // A null info or a count of zero or less hides both bar and text instead of showing an
            // empty bar.
            if (capacityInfo != null && capacityInfo.getCount() > 0) {
                // The cast to double avoids integer division, so used 250 and size 1000 give a
                // fraction of 0.25 rather than 0.
                double fr = ((double) capacityInfo.getUsed() / capacityInfo.getSize());
                progressBar.updateProgress(fr, "");
                String used = NumberAbbreviationUtils.abbreviateBytes(capacityInfo.getUsed());
                String size = NumberAbbreviationUtils.abbreviateBytes(capacityInfo.getSize());
                progressText.setHtml(SafeHtmlUtils.fromTrustedString(used + " of " + size).asString());
                progressBar.show();
                progressText.show();
            } else {
                progressBar.hide();
                progressText.hide();
            }
        }
    }
    
    private static class CapacityField extends AdapterField {
        private CapacityPanel capacityPanel;

        CapacityField(CapacityPanel capacityPanel) {
            super(capacityPanel);
            this.capacityPanel = capacityPanel;
        }

        @Override
        public void setValue(Object value) {
            // A null value is passed through and hides the panel, while a value of any other type
            // throws ClassCastException here.
            capacityPanel.setCapacityInfo((CustomCapacityInfo) value);
        }
    }
}
