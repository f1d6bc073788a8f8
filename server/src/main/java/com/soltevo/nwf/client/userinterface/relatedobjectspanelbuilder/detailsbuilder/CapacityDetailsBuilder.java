/*
 * Builds a capacity widget: a progress bar inside an adapter field bound to the property, so each
 * value the bindings push arrives in setValue. It hides the bar when used or size is unknown or
 * size is not positive, and otherwise fills it by the used share with a rounded percent label.
 */
package com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder;

import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.progressbar.NwfProgressBar;

/**
 * Shows a {@link CapacityInfo} as a bar filled by the used share of the size; no size known, no bar.
 */
public class CapacityDetailsBuilder extends AbstractFieldDetailsBuilder {

    private static final String STYLE_NAME = "related-objects-panel-capacity-bar";

    /**
     * @param property the name of the property (a {@link CapacityInfo}) shown
     */
    public CapacityDetailsBuilder(String property) {
        super(property);
    }

    @Override
    public Widget getWidget() {
        final NwfProgressBar progressBar = new NwfProgressBar();
        progressBar.addStyleName(STYLE_NAME);
        AdapterField field = new AdapterField(progressBar) {
            @Override
            public void setValue(Object value) {
                CapacityInfo capacityInfo = (CapacityInfo) value;
                // A size of zero or less is treated like an unknown one, which keeps the division
                // below from dividing by zero.
                if (capacityInfo == null || capacityInfo.getUsed() == null || capacityInfo.getSize() == null
                        || capacityInfo.getSize() <= 0) {
                    progressBar.hide();
                } else {
                    // The cast makes the division floating-point: used 300 of size 1200 gives
                    // 0.25, labelled "25%".
                    double fraction = (double) capacityInfo.getUsed() / capacityInfo.getSize();
                    progressBar.updateProgress(fraction, Math.round(fraction * 100) + "%");
                    progressBar.show();
                }
            }
        };
        // The bindings come from setBindings, which the panel builder calls before getWidget.
        BindingUtilities.bindField(field, getProperty(), getBindings());
        return field;
    }
}
