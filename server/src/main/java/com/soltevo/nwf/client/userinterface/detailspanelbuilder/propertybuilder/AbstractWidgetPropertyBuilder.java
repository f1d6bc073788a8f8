package com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;

/**
 * A property builder that makes a new widget for each value of the property: the widget shown is replaced whenever
 * the bound value changes.
 *
 * @param <T> the type of the property
 */
public abstract class AbstractWidgetPropertyBuilder<T> extends AbstractFieldPropertyBuilder {

    /**
     * @param property the name of the property shown
     */
    public AbstractWidgetPropertyBuilder(String property) {
        super(property);
    }

    /**
     * @param value the value of the property (may be null)
     * @return the widget showing the value
     */
    protected abstract Widget getUnboundWidget(T value);

    @Override
    public Widget getWidget() {
        ValueField field = new ValueField(new LayoutContainer());
        BindingUtilities.bindField(field, getProperty(), getBindings());
        return field;
    }

    /**
     * The field bound to the property: each value it is given replaces the content of the container.
     */
    private class ValueField extends AdapterField {

        private final LayoutContainer container;

        ValueField(LayoutContainer container) {
            super(container);
            this.container = container;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void setValue(Object value) {
            container.removeAll();
            Widget widget = getUnboundWidget((T) value);
            if (widget != null) {
                container.add(widget);
            }
            if (container.isRendered()) {
                container.layout(true);
            }
        }
    }
}
