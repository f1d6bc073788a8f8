/*
 * Renders a set of recipient strings as one label, each followed by a line break, inside a
 * container that scrolls vertically and is capped in pixels by `max-width` and `max-height`.
 */
package com.soltevo.dfm.webui.client.alerts.propertybuilder;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.alerts.view.AlertDebugIds;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;

import java.util.Set;

public class StackOfRecipientsPropertyBuilder<E> extends AbstractWidgetPropertyBuilder<Set<String>>
{
    private final static String BREAK_ROW = "<br>";

    private int widgetHeight;

    private int widgetWidth;

    /**
     * Height comes before width here, the reverse of the alert-link builder's constructor.
     */
    public StackOfRecipientsPropertyBuilder(String property, int widgetHeight, int widgetWidth)
    {
        super(property);
        this.widgetHeight = widgetHeight;
        this.widgetWidth = widgetWidth;
    }

    @Override
    public Widget getUnboundWidget(Set<String> propertySet)
    {
        SafeHtmlBuilder inLineHtml = new SafeHtmlBuilder();
        final LayoutContainer panel = new LayoutContainer(new RowLayout(Style.Orientation.VERTICAL));
        panel.ensureDebugId(AlertDebugIds.ALERT_DETAILS_RECIPIENTS_SCROLL_CONTAINER.toString());
        panel.setScrollMode(Style.Scroll.AUTO);

        // A null set yields an empty label rather than an error.
        if (propertySet != null)
        {
            for (String item : propertySet)
            {
                // Escaping makes markup characters in a recipient show as text; only the `<br>`
                // constant is inserted as HTML.
                inLineHtml.appendEscaped(item).appendHtmlConstant(BREAK_ROW);
            }
        }
        Label html = new Label(inLineHtml.toSafeHtml().asString());
        panel.add(html);
        panel.setStyleAttribute("max-width", widgetWidth + "px");
        panel.setStyleAttribute("max-height", widgetHeight + "px");
        return panel.asWidget();
    }
}
