package com.soltevo.dfm.webui.client.common;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Property builder that displays the list of property values stacked on top
 * of each other with text truncation.
 * 
 * @param <T>
 *            The type of object to convert
 * 
 */
public class TruncatedStackPropertyBuilder<T> extends
        AbstractWidgetPropertyBuilder<Collection<T>>
{
    /** Property converter to convert property values to strings */
    private PropertyConverter<T> propertyConverter;
    
    /** List of widgets to assign debug ids to. **/
    private List<Widget> widgets;
    
    /**
     * Constructs a new instance with the specified property converter.
     * 
     * @param propertyPath
     *            the path to the property
     * @param propertyConverter
     *            convertor between properties and string values
     */
    public TruncatedStackPropertyBuilder(String propertyPath,
            PropertyConverter<T> propertyConverter)
    {
        super(propertyPath);
        this.propertyConverter = propertyConverter;
        widgets = new ArrayList<Widget>();
    }
    
    /**
     * {@inheritDoc}
     * 
     * Returns label representing a given property.
     */
    @Override
    protected Widget getUnboundWidget(Collection<T> values)
    {
        // The list is shared by the builder, so debug ids only cover the widgets of the latest
        // call.
        widgets.clear();
        LayoutContainer panel = new LayoutContainer()
        {
            @Override
            protected void onEnsureDebugId(String baseID)
            {
                // Children are numbered from zero in insertion order, e.g. base-0, base-1.
                int counter = 0;
                for (Widget widget : widgets)
                {
                    widget.ensureDebugId(baseID + "-" + counter++);
                }
            }
        };
        
        // iterate through each property value string and use a truncated
        // text label
        if (values != null)
        {
            for (T value : values)
            {
                // convert to string and HTML escape to prevent XSS
                String valueString = NwfSafeHtmlUtils
                        .htmlEscape(propertyConverter.convert(value));
                // The converted value is escaped before it goes into the label.
                TruncatedText label = new TruncatedText(valueString);
                panel.add(label);
                widgets.add(label);
            }
        }
        return panel;
    }
}
