package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.PercentField;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.SizeField;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

/**
 * Growth rate property builder.
 * 
 */
public class GrowthRateDisplayPropertyBuilder extends AbstractFieldPropertyBuilder {

    private String percentProperty;

    /**
     * Static injection: every instance shares one StorageConstants, and it must be injected before
     * any null size value is shown.
     */
    @Inject
    static StorageConstants storageConstants;

    /**
     * The constructor.
     * 
     * @param sizeProperty
     *            the property containing the growth rate size
     */
    public GrowthRateDisplayPropertyBuilder(String sizeProperty, String percentProperty) {

        super(sizeProperty);

        this.percentProperty = percentProperty;
    }

    public GrowthRateDisplayPropertyBuilder(String sizeProperty) {

        super(sizeProperty);

        // A null percent property means getWidget returns only the size field.
        this.percentProperty = null;
    }

    /**
     * Builds the widget to display the growth rate value.
     * 
     * @return a widget to display the growth rate value
     */
    @Override
    public Widget getWidget() {

        SizeField sizeField = new DataWrittenPerDayField(new Label());
        BindingUtilities.bindField(sizeField, getProperty(), getBindings());

        // With a percent property, the size and percent are shown side by side; otherwise the bare
        // size field is returned.
        if (this.percentProperty != null) {

            // Arguments differ from PercentageConversionPropertyBuilder, which passes false and
            // then the direct conversion flag.
            PercentField percentField = new PercentField(new Label(), true, false);

            // Keeps the percent text from touching the size text.
            percentField.setStyleAttribute("padding-left", "5px");

            BindingUtilities.bindField(percentField, this.percentProperty, getBindings());

            HorizontalPanel parentPanel = new HorizontalPanel();
            parentPanel.add(sizeField);
            parentPanel.add(percentField);

            return parentPanel;
        }
        else {
            return sizeField;
        }
    }

    /**
     * Custom field implementation.
     */
    class DataWrittenPerDayField extends SizeField {

        /**
         * Constructor.
         * 
         * @param label
         *            the label containing the text value that will be displayed
         */
        DataWrittenPerDayField(Label label) {

            // The false argument is passed to SizeField unchanged.
            super(label, false);
        }

        /**
         * Sets the text of the label.
         * 
         * @param value
         *            the number of bytes
         */
        @Override
        public void setValue(Object value) {

            // Null shows the not-applicable text instead of going to SizeField.
            if (value != null) {

                super.setValue(value);
            }
            else {

                // Uses the static injected constants.
                this.label.setHtml(storageConstants.notApplicableText());
            }
        }

    }

}
