/*
 * Renders a string of resource name filters as a scrollable block of HTML, with one line per
 * resource type listing that type's filter values. getUnboundWidget parses the string into a
 * multimap keyed by resource type and swaps each key for a display label when a known resource
 * type has the same canonical form. Every label and filter is escaped, while separators and line
 * breaks are added as constant HTML. The height and width given to the constructor only cap the
 * container's size in pixels.
 */
package com.soltevo.dfm.webui.client.alerts.propertybuilder;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.util.AlertUtil;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.view.AlertDebugIds;
import com.soltevo.dfm.webui.client.util.ResourceTypeUtils;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;

import java.util.Collection;
import java.util.Map;

/**
 * This is the property builder class for set of AlertResources<br>
 * Note: the type parameter is not used.
 * 
 *
 */
public class StackOfAlertResourcesPropertyBuilder<E> extends AbstractWidgetPropertyBuilder<String> {

    private static final String BREAKROW = "<br>";
    private static final String EMPTY_SPACE = " ";
    private static final String COMMA_SEP = ",";
    private static final String SPAN_END = "</span>";
    private static final String PX_UNIT = "px";
    private static final String COLON = ":";

    /**
     * Applied as max-height and max-width in pixels at the end of getUnboundWidget, so the panel
     * may be smaller and scrolls when its content is larger.
     */
    private int widgetHeight;
    private int widgetWidth;
    private AlertsMessages alertMessages;
    private ResourceTypeUtils resourceTypeUtils;

    /**
     * Alert Resources Builder
     * @param property
     * @param widgetHeight: Height to be set
     * @param widgetWidth : Width to be set
     * @param alertMessages : To get the alert messages
     * @param resourceTypeUtils : ResourceTypeUtils to get the Resource type labels
     */
    public StackOfAlertResourcesPropertyBuilder(final String property, final int widgetHeight, final int widgetWidth,
            final AlertsMessages alertMessages, final ResourceTypeUtils resourceTypeUtils) {
        super(property);
        this.widgetHeight = widgetHeight;
        this.widgetWidth = widgetWidth;
        this.alertMessages = alertMessages;
        this.resourceTypeUtils = resourceTypeUtils;
    }

    /**
     * Lists the resource name filters, one line per resource type.
     * @param propertyString : The string form of the resource filters
     * @return Scroll Container
     */
    @Override
    protected Widget getUnboundWidget(final String propertyString) {
        SafeHtmlBuilder inLineHtml = new SafeHtmlBuilder();
        LayoutContainer panel = new LayoutContainer(new RowLayout(Style.Orientation.VERTICAL));
        panel.setScrollMode(Style.Scroll.AUTO);
        // Reuses the recipients debug id, so tests locate this panel under that id.
        panel.ensureDebugId(AlertDebugIds.ALERT_DETAILS_RECIPIENTS_SCROLL_CONTAINER.toString());

        // Starts as an empty multimap so that a null property string gives a panel with no filter
        // lines instead of parsing null.
        Multimap<String, String> filterMultimap = HashMultimap.create();
        if (propertyString != null) {
            filterMultimap = AlertUtil.getMultimapRepresentationFromStringFilter(propertyString);
        }

        // The null check also guards the result returned by the parsing utility, not only the
        // default.
        if (null != filterMultimap && !filterMultimap.isEmpty()) {
            Collection<String> typeKeys = filterMultimap.keySet();
            // Lines appear in the order the multimap's key set yields them.
            String[] resourceTypes = typeKeys.toArray(new String[typeKeys.size()]);
            // Keys are display names; each matching key is passed on as the label from which the
            // plural name is built.
            Map<String, ResourceType> alertResourceTypes =
                    com.soltevo.dfm.webui.client.alerts.util.AlertUtil.getResourceTypeMap(resourceTypeUtils);

            for (int i = 0; i < resourceTypes.length; i++) {
                String resourceType = resourceTypes[i];
                Collection<String> filterVals = filterMultimap.get(resourceType);
                String[] filters = filterVals.toArray(new String[filterVals.size()]);

                // Falls back to the raw key text when no known resource type has a matching
                // canonical form.
                String resTypeToAdd = resourceType;

                // Linear scan over all known types; the first type whose canonical form equals the
                // key wins and ends the search.
                for (String resKey : alertResourceTypes.keySet()) {
                    ResourceType type = alertResourceTypes.get(resKey);
                    if (type.toCanonicalForm().equals(resourceType)) {
                        resTypeToAdd = com.soltevo.dfm.webui.client.alerts.util.AlertUtil
                                .getResourceNameStringWithPluralPostFix(alertMessages, type, resKey);
                        break;
                    }
                }
                // The label text is escaped, while the colon and trailing space are appended as
                // constant HTML.
                inLineHtml.appendEscaped(alertMessages.nameContainingWithAllResource(resTypeToAdd))
                        .appendHtmlConstant(COLON).appendHtmlConstant(EMPTY_SPACE);
                // Joins the values with ", " and adds no trailing separator. Filters a and b give
                // "a, b", and a single filter gives just "a".
                for (int fil = 0; fil < filters.length; fil++) {
                    String filter = filters[fil];
                    if (fil == filters.length - 1) {
                        inLineHtml.appendEscaped(filter);
                    } else {
                        inLineHtml.appendEscaped(filter).appendHtmlConstant(COMMA_SEP).appendHtmlConstant(EMPTY_SPACE);
                    }
                }
                // Each resource type ends with a line break, so the types stack one per line.
                inLineHtml.appendHtmlConstant(BREAKROW);
            }
        }
        inLineHtml.appendHtmlConstant(SPAN_END);
        final Html html = new Html(inLineHtml.toSafeHtml().asString());
        // The whole HTML block is added as the single child of the vertical RowLayout panel.
        panel.add((Widget) html);
        panel.setStyleAttribute("max-width", widgetWidth + PX_UNIT);
        panel.setStyleAttribute("max-height", widgetHeight + PX_UNIT);
        return panel.asWidget();
    }

}
