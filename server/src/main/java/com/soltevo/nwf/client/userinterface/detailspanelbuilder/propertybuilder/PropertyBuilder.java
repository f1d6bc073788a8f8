package com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder;

import com.extjs.gxt.ui.client.binding.Bindings;
import com.google.gwt.user.client.ui.Widget;

/**
 * Builds the widget that shows one property of the object of a details panel.
 */
public interface PropertyBuilder {

    /**
     * @return the name of the property shown
     */
    String getProperty();

    /**
     * @param bindings the bindings of the details panel; the widget's fields join them
     */
    void setBindings(Bindings bindings);

    /**
     * @return a new widget showing the property, bound through the bindings
     */
    Widget getWidget();
}
