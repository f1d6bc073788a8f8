package com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder;

import com.extjs.gxt.ui.client.binding.Bindings;

/**
 * Base of the property builders whose widget is (or holds) a field bound to the property.
 */
public abstract class AbstractFieldPropertyBuilder implements PropertyBuilder {

    private final String property;

    private Bindings bindings;

    /**
     * @param property the name of the property shown
     */
    public AbstractFieldPropertyBuilder(String property) {
        this.property = property;
    }

    @Override
    public String getProperty() {
        return property;
    }

    @Override
    public void setBindings(Bindings bindings) {
        this.bindings = bindings;
    }

    /**
     * @return the bindings the fields of the widget join
     */
    public Bindings getBindings() {
        return bindings;
    }
}
