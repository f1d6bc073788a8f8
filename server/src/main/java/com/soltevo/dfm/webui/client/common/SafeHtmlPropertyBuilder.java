package com.soltevo.dfm.webui.client.common;

import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.ui.decorator.truncatable.TruncatableDecorator;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * <b>Description: </b> The {@link SafeHtmlPropertyBuilder} class provides the
 * ability to build labeled properties.
 */
public class SafeHtmlPropertyBuilder extends AbstractWidgetPropertyBuilder<String> {

    /**
     * Builds a {@link SafeHtmlPropertyBuilder} with the specified property name.
     *
     * @param property
     *            the property name
     */
    public SafeHtmlPropertyBuilder(String property) {

        super(property);
    }

    @Override
    protected Widget getUnboundWidget(String value) {

        // The value is escaped before it reaches the HTML widget, so markup in a property value
        // shows as text.
        return (Widget) new TruncatableDecorator().decorate(new HTML(NwfSafeHtmlUtils.fromString(value)));
    }

}
