package com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder;

import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.PropertyBuilder;

/**
 * Builds the widget that shows the details of one related object (a count, a size, a capacity) in a related
 * objects panel, bound to one property of the panel's data.
 */
public interface DetailsBuilder extends PropertyBuilder {

    /**
     * @return the width of the widget, in pixels
     */
    int getDisplayWidth();
}
