package com.soltevo.dfm.webui.client.alerts.propertybuilder;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.util.AlertUtil;
import com.soltevo.dfm.webui.client.alerts.view.AlertDebugIds;
import com.soltevo.dfm.webui.client.storage.propertybuilder.StackOfSetElementsPropertyBuilder;
import com.soltevo.dfm.webui.client.util.ResourceTypeUtils;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertResourceObjectDto;

import java.util.Set;

/**
 * This is the property builder class for set of AlertResourceObjDto<br>
 * Note: the type parameter is not used.
 *
 *
 * @param <E>
 */
public class SetOfAlertResourceObjDtoPropertyBuilder<E>
        extends StackOfSetElementsPropertyBuilder<AlertResourceObjectDto> {
    private AlertDto alertDto;
    private AlertsMessages alertMessages;
    private ResourceTypeUtils resourceTypeUtils;

    private static final String SPAN_START = "<span>";
    private static final String BREAKROW = "<br>";
    private static final String SPAN_END = "</span>";
    private static final String PX_UNIT = "px";
    private static final String EMPTY_SPACE = " ";

    /**
     * Constructs the property builder to build the alerts resources<br>
     * @param property: The name of the property
     * @param alertMessages : The Alerts Module messages
     * @param resourceTypeUtils : The Resource type util
     * @param widgetHeight : The height to be set for the widget that will be generated.
     * @param widgetWidth : The width to be set for the widget that will be generated.
     */
    public SetOfAlertResourceObjDtoPropertyBuilder(final String property, final AlertsMessages alertMessages,
            final ResourceTypeUtils resourceTypeUtils, final int widgetHeight, final int widgetWidth) {
        super(property, widgetHeight, widgetWidth);
        this.alertMessages = alertMessages;
        this.resourceTypeUtils = resourceTypeUtils;
    }

    /**
     * Sets the DTO so that we can use it to update resources and resource types
     * @param alertDto
     */
    public void setAlertsPojo(final AlertDto alertDto) {
        this.alertDto = alertDto;
    }

    /**
     * Generates the unbound widget. <br>
     * This creates the widget that is displayed for Alerts resources in the Alerts Slider view
     * @param propertySet
     * @return Scroll Container
     */
    @Override
    protected Widget getUnboundWidget(final Set<AlertResourceObjectDto> propertySet) {
        // The opening span is closed after both loops, so the lines for listed resources and the
        // lines for whole resource types sit in one element.
        SafeHtmlBuilder inLineHtml = new SafeHtmlBuilder().appendHtmlConstant(SPAN_START);
        // Scroll mode AUTO shows scrollbars only when the content goes past the max sizes set
        // below.
        LayoutContainer scroll = new LayoutContainer(new RowLayout(Style.Orientation.VERTICAL));
        scroll.setScrollMode(Style.Scroll.AUTO);
        scroll.ensureDebugId(AlertDebugIds.ALERT_DETAILS_RESOURCES_SCROLL_CONTAINER.toString());
        if (propertySet != null) {
            for (AlertResourceObjectDto item : propertySet) {
                // Full names are escaped because they come from data; only the fixed tags are
                // appended as constants.
                inLineHtml.appendEscaped(item.getFullName()).appendHtmlConstant(BREAKROW);
            }
        }
        // The DTO is optional here; without it only the explicit resources are listed.
        if (this.alertDto != null) {
            Set<ResourceType> alertResourceTypes = this.alertDto.getResourceTypes();
            if (alertResourceTypes != null && !alertResourceTypes.isEmpty()) {
                for (ResourceType resourceType : alertResourceTypes) {
                    // Each resource type gives one line of the form "All <type label>" with the
                    // plural ending added by AlertUtil, listed after the explicit resources.
                    String resourceObjectType = resourceTypeUtils.getResourceTypeLabel(resourceType);
                    inLineHtml.appendHtmlConstant(alertMessages.all()).appendHtmlConstant(EMPTY_SPACE)
                            .appendEscaped(AlertUtil.getResourceNameStringWithPluralPostFix(alertMessages,
                                    resourceType, resourceObjectType))
                            .appendHtmlConstant(BREAKROW);
                }
            }
        }
        inLineHtml.appendHtmlConstant(SPAN_END);
        // The builder output is handed to Html as a plain string, so any content that is not a
        // constant has to be escaped above.
        final Html html = new Html(inLineHtml.toSafeHtml().asString());
        scroll.add((Widget) html);
        // Uses max sizes rather than fixed ones, so a short list shrinks the container and a
        // longer one scrolls.
        scroll.setStyleAttribute("max-width", widgetWidth + PX_UNIT);
        scroll.setStyleAttribute("max-height", widgetHeight + PX_UNIT);
        return scroll.asWidget();
    }
}
