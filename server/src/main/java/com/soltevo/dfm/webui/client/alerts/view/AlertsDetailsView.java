/*
 * Shows one alert's details in three side-by-side columns built from DetailsPanelBuilder panels.
 * getView rebuilds everything: it clears this container and the two inner column containers, then
 * initWidgetProperties creates builders bound to a blank AlertDto (and a blank ScriptDto). It adds
 * the first column panel directly, stacks the resources, includes and excludes panels in the
 * second container, and stacks the notification, script and recipients panels in the third.
 * showDetails then binds the first alert of the list to every builder, hides optional sections
 * that have no data, and lays out again. getView must run before showDetails, because all builders
 * stay null until initWidgetProperties has run.
 */
package com.soltevo.dfm.webui.client.alerts.view;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.propertybuilder.NotificationFrequency;
import com.soltevo.dfm.webui.client.alerts.propertybuilder.NotifyMethodPropertyBuilder;
import com.soltevo.dfm.webui.client.alerts.propertybuilder.SetOfAlertResourceObjDtoPropertyBuilder;
import com.soltevo.dfm.webui.client.alerts.propertybuilder.SetOfEventTypeValueDtoPropertyBuilder;
import com.soltevo.dfm.webui.client.alerts.propertybuilder.StackOfAlertResourcesPropertyBuilder;
import com.soltevo.dfm.webui.client.alerts.propertybuilder.StackOfRecipientsPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.MultiLineDisplayPanelWithScrollPropertyBuilder;
import com.soltevo.dfm.webui.client.util.ResourceTypeUtils;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertResourceObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.summaryanddetail.DetailView;

import java.util.List;
import java.util.Set;

/**
 * As a Guice singleton, one instance and its two inner column containers are reused every time
 * getView rebuilds the columns.
 */
@Singleton
public class AlertsDetailsView extends LayoutContainer implements DetailView<AlertDto> {

    /**
     * Field injection fills this after the constructor has finished, so it is read only from
     * initWidgetProperties, which runs from getView.
     */
    @Inject
    AlertsMessages alertsMessages;
    @Inject
    ResourceTypeUtils resourceTypeUtils;

    /**
     * These property builders are kept as fields because showDetails also passes each of them the
     * whole alert through setAlertsPojo, besides the panel-level setPojo.
     */
    private NotifyMethodPropertyBuilder<Set<String>> notifyMethodPropertyBuilder;
    private NotificationFrequency notificationFrequency;
    private SetOfAlertResourceObjDtoPropertyBuilder<Set<AlertResourceObjectDto>> alertResourceObjPropertyBuilder;
    private SetOfEventTypeValueDtoPropertyBuilder<Set<EventTypeValueDto>> eventTypeValuePropertyBuilder;
    private DetailsPanelBuilder firstColumnbuilder;
    private DetailsPanelBuilder secondColumnbuilder;
    private DetailsPanelBuilder thirdColumnbuilder;
    private DetailsPanelBuilder scriptDetailsBuilder;
    private LayoutContainer secondColumnContainer;
    private LayoutContainer thirdColumnContainer;
    private DetailsPanelBuilder emailRecipientsBuilder;
    private DetailsPanelBuilder excludeResourcesBuilder;
    private DetailsPanelBuilder includeResourcesBuilder;
    /**
     * Panels kept as widgets so showDetails can show or hide each one depending on whether the
     * alert has data for it.
     */
    private Widget emailRecipientsWidget;
    private Widget excludeResourcesWidget;
    private Widget includeResourcesWidget;

    /**
     * Shared size applied to the first column panel and to both column containers, so the three
     * columns line up.
     */
    private final static String WIDGET_BUILDER_WIDTH = "400";
    private final static String WIDGET_BUILDER_HEIGHT = "350";

    public AlertsDetailsView() {
        // A horizontal RowLayout places the three columns next to each other; adjustForScroll
        // leaves room for the scrollbar that AUTO scroll mode may show.
        RowLayout rowLayout = new RowLayout(Style.Orientation.HORIZONTAL);
        rowLayout.setAdjustForScroll(true);
        setLayout(rowLayout);
        setScrollMode(Style.Scroll.AUTO);
        ensureDebugId(AlertDebugIds.ALERTS_DETAILS_VIEW_DEBUG_ID.toString());
        // The inner containers are created once here and never replaced, so getView clears them
        // through their own removeAll before they are filled again.
        secondColumnContainer = new LayoutContainer(new RowLayout(Style.Orientation.VERTICAL));
        thirdColumnContainer = new LayoutContainer(new RowLayout(Style.Orientation.VERTICAL));
    }

    private void initWidgetProperties() {

        // Builders need a model when they are built, so this empty alert stands in until
        // showDetails binds the real one; every builder except the script panel shares it.
        AlertDto dto = new AlertDto();

        firstColumnbuilder = new DetailsPanelBuilder(dto);
        firstColumnbuilder.ensureDebugId(AlertDebugIds.ALERT_DETAILS_PANEL_COLUMN_1_ID.toString());
        firstColumnbuilder.setNameWidth(0.25f);

        firstColumnbuilder
                        .addPropertyBuilder(
                                        alertsMessages.alertName(),
                                        new MultiLineDisplayPanelWithScrollPropertyBuilder("name", 250, 60));
        firstColumnbuilder.addPropertyBuilder(alertsMessages.alertDescription(),
                        new MultiLineDisplayPanelWithScrollPropertyBuilder("description", 250, 60));
        eventTypeValuePropertyBuilder = new SetOfEventTypeValueDtoPropertyBuilder<Set<EventTypeValueDto>>(
                        "eventTypeValues", alertsMessages, 145, 250);
        firstColumnbuilder.addPropertyBuilder(alertsMessages.events(), eventTypeValuePropertyBuilder);

        includeResourcesBuilder = new DetailsPanelBuilder(dto);
        includeResourcesBuilder.setNameWidth(0.25f);
        includeResourcesBuilder.setMargins(new Margins(0, 8, 0, 12));
        includeResourcesBuilder.ensureDebugId(AlertDebugIds.ALERT_DETAILS_PANEL_INCLUDE.toString());
        StackOfAlertResourcesPropertyBuilder<String> stackOfincludeResourcesPropertyBuilder = new StackOfAlertResourcesPropertyBuilder<String>(
                        "includeFilter", 120, 250, alertsMessages, resourceTypeUtils);
        includeResourcesBuilder.addPropertyBuilder(alertsMessages.includes(), stackOfincludeResourcesPropertyBuilder);
        // The include panel is built here and kept as a widget, so showDetails can hide it when
        // the alert has no include filter.
        includeResourcesWidget = includeResourcesBuilder.getDetailsPanel();

        excludeResourcesBuilder = new DetailsPanelBuilder(dto);
        excludeResourcesBuilder.setNameWidth(0.25f);
        excludeResourcesBuilder.setMargins(new Margins(0, 8, 0, 12));
        excludeResourcesBuilder.ensureDebugId(AlertDebugIds.ALERT_DETAILS_PANEL_COLUMN_1_ID.toString());
        StackOfAlertResourcesPropertyBuilder<String> stackOfExcludedResourcesPropertyBuilder = new StackOfAlertResourcesPropertyBuilder<String>(
                        "excludeFilter", 120, 250, alertsMessages, resourceTypeUtils);
        excludeResourcesBuilder.addPropertyBuilder(alertsMessages.excludes(), stackOfExcludedResourcesPropertyBuilder);
        excludeResourcesWidget = excludeResourcesBuilder.getDetailsPanel();

        secondColumnbuilder = new DetailsPanelBuilder(dto);
        secondColumnbuilder.ensureDebugId(AlertDebugIds.ALERT_DETAILS_PANEL_COLUMN_2_ID.toString());
        secondColumnbuilder.setNameWidth(0.25f);
        alertResourceObjPropertyBuilder = new SetOfAlertResourceObjDtoPropertyBuilder<Set<AlertResourceObjectDto>>(
                        "alertResourceObjects", alertsMessages, resourceTypeUtils, 120, 250);
        secondColumnbuilder.addPropertyBuilder(alertsMessages.resources(), alertResourceObjPropertyBuilder);
        secondColumnbuilder.setMargins(new Margins(8, 8, 0, 12));

        thirdColumnbuilder = new DetailsPanelBuilder(dto);
        thirdColumnbuilder.ensureDebugId(AlertDebugIds.ALERT_DETAILS_PANEL_COLUMN_3_ID.toString());
        thirdColumnbuilder.setNameWidth(0.32f);
        // The notification method reads the same "emailAddressRecipients" property that the
        // recipients panel below shows as a list.
        notifyMethodPropertyBuilder = new NotifyMethodPropertyBuilder<Set<String>>("emailAddressRecipients",
                        alertsMessages);
        thirdColumnbuilder.addPropertyBuilder(alertsMessages.notificationMethod(), notifyMethodPropertyBuilder);
        notificationFrequency = new NotificationFrequency("repeatDuration", alertsMessages);
        thirdColumnbuilder.addPropertyBuilder(alertsMessages.notificationFrequency(), notificationFrequency);
        thirdColumnbuilder.setMargins(new Margins(8, 8, 0, 12));

        // The script panel is bound to a ScriptDto because showDetails hands it alert.getScript(),
        // and it shows only that script's "name".
        scriptDetailsBuilder = new DetailsPanelBuilder(new ScriptDto());
        scriptDetailsBuilder.ensureDebugId(AlertDebugIds.SCRIPT_DETAILS_BUILDER.toString());
        scriptDetailsBuilder.setNameWidth(0.32f);
        scriptDetailsBuilder.setMargins(new Margins(0, 8, 0, 12));
        scriptDetailsBuilder.addProperty(alertsMessages.script(), "name");

        emailRecipientsBuilder = new DetailsPanelBuilder(dto);
        emailRecipientsBuilder.setNameWidth(0.32f);
        emailRecipientsBuilder.setMargins(new Margins(0, 8, 0, 12));
        emailRecipientsBuilder.ensureDebugId(AlertDebugIds.ALERT_DETAILS_PANEL_COLUMN_3_ID.toString());
        StackOfRecipientsPropertyBuilder<Set<String>> emailrecipientsPropertyBuilder = new StackOfRecipientsPropertyBuilder<Set<String>>(
                        "emailAddressRecipients", 55, 250);
        emailRecipientsBuilder.addPropertyBuilder(alertsMessages.emailRecipients(), emailrecipientsPropertyBuilder);
        emailRecipientsWidget = emailRecipientsBuilder.getDetailsPanel();

        Widget builderWidget = firstColumnbuilder.getDetailsPanel();
        builderWidget.setSize(WIDGET_BUILDER_WIDTH, WIDGET_BUILDER_HEIGHT);
        // In GXT RowData, -1 for width and height keeps the component's own size, so the 400 by
        // 350 set just above is used as-is.
        add(builderWidget, new RowData(-1, -1));

        builderWidget = secondColumnbuilder.getDetailsPanel();
        // The container is sized rather than the panel, because its vertical RowLayout stacks the
        // resources, include and exclude panels inside that space.
        secondColumnContainer.setSize(WIDGET_BUILDER_WIDTH, WIDGET_BUILDER_HEIGHT);
        secondColumnContainer.add(builderWidget);
        secondColumnContainer.add(includeResourcesWidget);
        secondColumnContainer.add(excludeResourcesWidget);
        add(secondColumnContainer, new RowData(-1, -1));

        builderWidget = thirdColumnbuilder.getDetailsPanel();
        thirdColumnContainer.setSize(WIDGET_BUILDER_WIDTH, WIDGET_BUILDER_HEIGHT);
        thirdColumnContainer.add(builderWidget);
        thirdColumnContainer.add(scriptDetailsBuilder.getDetailsPanel());
        thirdColumnContainer.add(emailRecipientsWidget);
        add(thirdColumnContainer, new RowData(-1, -1));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showDetails(List<AlertDto> items) {
        // Only the first item is used, so further items are ignored, and an empty list makes
        // get(0) throw.
        notifyMethodPropertyBuilder.setAlertsPojo(items.get(0));
        notificationFrequency.setAlertsPojo(items.get(0));
        alertResourceObjPropertyBuilder.setAlertsPojo(items.get(0));
        eventTypeValuePropertyBuilder.setAlertsPojo(items.get(0));
        firstColumnbuilder.setPojo(items.get(0));
        secondColumnbuilder.setPojo(items.get(0));
        thirdColumnbuilder.setPojo(items.get(0));

        // The include panel is filled only when the filter map is non-null and non-empty. For an
        // alert with an empty map the panel is just hidden and keeps whatever model it had before.
        // The exclude and recipients checks below follow the same rule.
        if (items.get(0).geIncludeFilterAsMap() != null && !items.get(0).geIncludeFilterAsMap().isEmpty()) {
            includeResourcesWidget.setVisible(true);
            includeResourcesBuilder.setPojo(items.get(0));
        } else {
            includeResourcesWidget.setVisible(false);
        }
        if (items.get(0).getExcludeFilterAsMap() != null && !items.get(0).getExcludeFilterAsMap().isEmpty()) {
            excludeResourcesWidget.setVisible(true);
            excludeResourcesBuilder.setPojo(items.get(0));
        } else {
            excludeResourcesWidget.setVisible(false);
        }
        if (items.get(0).getEmailAddressRecipients() != null && !items.get(0).getEmailAddressRecipients().isEmpty()) {
            emailRecipientsWidget.setVisible(true);
            emailRecipientsBuilder.setPojo(items.get(0));
        } else {
            emailRecipientsWidget.setVisible(false);
        }
        // The script panel gets the alert's script object directly, not the alert itself.
        scriptDetailsBuilder.setPojo(items.get(0).getScript());
        // Recomputes the layout, since the visibility of the optional panels may have just
        // changed.
        layout();
    }

    @Override
    public Widget getView() {
        // Each call throws away the old panels and builds new ones bound to blank data. Without
        // these removeAll calls, a second getView would add a second set of columns. A fresh
        // getView shows empty panels until showDetails is called again.
        removeAll();
        secondColumnContainer.removeAll();
        thirdColumnContainer.removeAll();
        initWidgetProperties();
        // Returns this container itself as the widget that gets placed on the page.
        return asWidget();
    }

}
