package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.PercentField;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

/**
 * Property builder that displays percent sign along with the value.
 */
public class PercentageConversionPropertyBuilder extends AbstractFieldPropertyBuilder {

    /**
     * Passed as the third PercentField argument to choose how the raw value is turned into a
     * percent.
     */
    private boolean isDirectConversion;

    /**
     * Constructs a property builder for percentages.
     * 
     * @param property property
     * @param isDirectConversion specifies if the value should be directly displayed to the user.
     */

    public PercentageConversionPropertyBuilder(String property, boolean isDirectConversion) {
        super(property);
        this.isDirectConversion = isDirectConversion;
    }

    /**
     * Creates percentage widget using percent field.
     * 
     * @return widget
     */
    @Override
    public Widget getWidget() {
        // The false second argument differs from the growth rate builder, which passes true.
        PercentField percentField = new PercentField(new Label(), false, isDirectConversion);
        BindingUtilities.bindField(percentField, getProperty(), getBindings());
        return percentField;
    }
}
