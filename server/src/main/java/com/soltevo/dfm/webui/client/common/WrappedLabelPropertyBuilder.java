package com.soltevo.dfm.webui.client.common;

import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Property builder that displays the property as a wrapped/unwrapped text in a
 * multiline label.
 * 
 */
public class WrappedLabelPropertyBuilder<T> extends
        AbstractWidgetPropertyBuilder<String>
{
    
    /**
     * Constructs a new instance.
     * 
     * @param propertyPath
     *            the path to the property
     */
    public WrappedLabelPropertyBuilder(String propertyPath)
    {
        super(propertyPath);
    }
    
    /**
     * {@inheritDoc}
     * 
     * Returns label representing a given property.
     */
    @Override
    protected Widget getUnboundWidget(String value)
    {
        Label valueLabel = new Label();
        valueLabel.addStyleName("word-wrap-style");
        // The value is escaped before it is set as label text.
        valueLabel.setHtml(NwfSafeHtmlUtils.fromString(value).asString());
        
        return valueLabel;
    }
}
