/*
 * Builds the preview bubble for a managed object's event status. It shows the object's events
 * either as a detail view for one event or as a short table when there are several. Each call on
 * the outer class makes a fresh inner component, which sets up the bubble and a lazy builder. When
 * the bubble asks for content, the builder starts an asynchronous fetch through the injected
 * handler, and the callback fills the shared content panel. The injected collaborators must be set
 * before any preview is requested, because the component reads them while it builds.
 */
package com.soltevo.dfm.webui.client.storage;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.common.base.Function;
import com.google.gwt.json.client.JSONNumber;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.MapUIStateObject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.debugids.storage.ObjectEventStatusPreviewDebugIds;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.TimeStampFieldFormatter;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.MultiLineTextTruncationField;
import com.soltevo.dfm.webui.client.storage.propertybuilder.FieldPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.TruncatedTextPropertybuilder;
import com.soltevo.dfm.webui.client.umnwf.userinterface.previewbubble.PreviewableComponent;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

/**
 * Hands out preview widgets and holds the injected collaborators that every inner component reads
 * through the enclosing instance.
 */
public class ObjectEventStatusPreviewPanel implements ObjectEventStatusPreview {

    /**
     * Width of the name column in all three single-event details builders.
     */
    private static final int FIELD_LABEL_WIDTH = 100;

    /** Stores the placeController */
    private PlaceController placeController;

    /** Object status preview panel handler */
    private ObjectEventStatusPreviewHandler objectEventStatusPreviewHandler;

    /** Stores messages */
    protected EventMessages eventMessages;

    /** Common images */
    protected CommonImages commonImages;

    @Override
    public Widget getPreviewComponent(DomainObjectReferenceDto managedObjectRefDto, Widget targetWidget,
            String objectName, HealthStatus health) {
        // A null scope makes fetchEventList use the unscoped handler call, and
        // updateEventPlaceFilters filter by the first event's own severity.
        return (new ObjectEventStatusPreviewComponent()).getPreviewComponent(managedObjectRefDto, null, targetWidget,
                objectName, health);
    }

    @Override
    public Widget getCapacityEventsPreviewComponent(DomainObjectReferenceDto scopeRefDto,
            DomainObjectReferenceDto refObjectDto, Image targetWidget, String objectName, HealthStatus health) {
        // The referenced object becomes the managed object and scopeRefDto becomes the scope, so a
        // non-null scope selects the scoped handler call and the risk and incident severity
        // filter.
        return (new ObjectEventStatusPreviewComponent()).getPreviewComponent(refObjectDto, scopeRefDto,
                targetWidget, objectName, health);
    }

    /**
     * Dependency injection.
     * 
     * @param commonImages
     */
    @Inject
    public void setCommonImages(CommonImages commonImages) {
        this.commonImages = commonImages;
    }

    /**
     * Dependency injection.
     * 
     * @param placeController
     */
    @Inject
    public void setPlaceController(PlaceController placeController) {
        this.placeController = placeController;
    }

    /**
     * Dependency injection.
     * 
     * @param objectEventStatusPreviewHandler
     */
    @Inject
    public void setObjectEventStatusPreviewHandler(
            ObjectEventStatusPreviewHandler objectEventStatusPreviewHandler) {
        this.objectEventStatusPreviewHandler = objectEventStatusPreviewHandler;
    }

    /**
     * returns status preview handler
     * 
     * @return ObjectEventStatusPreviewHandler
     */
    protected ObjectEventStatusPreviewHandler getObjectEventStatusPreviewHandler() {
        return objectEventStatusPreviewHandler;
    }

    /**
     * Dependency injection.
     * 
     * @param eventMessages
     */
    @Inject
    public void setMessages(EventMessages eventMessages) {
        this.eventMessages = eventMessages;
    }

    /**
     * Object Event status preview panel
     */
    @SuppressWarnings("serial")
    protected class ObjectEventStatusPreviewComponent extends Composite implements BusyPresenter {

        /** Content panel holding the event details */
        protected ContentPanel parentPanel;

        /** Object Event status previewable component */
        protected PreviewableComponent<DomainObjectReferenceDto> previewComponent;

        /**
         * The single-event view stacks these three builders top to bottom inside parentPanel. Each
         * one is first built on an empty EventDto and gets its real pojo only when one event
         * arrives.
         */
        private DetailsPanelBuilder singleEventPanelBuilder, triggedTimePanelBuilder,
                assignedToAndCausePanelBuilder;

        /** Stores container object of the event details */
        private LayoutContainer multiEventContainer;

        /**
         * Set on every getPreviewComponent call. Whether scopeRefDto is null decides which handler
         * method fetchEventList calls.
         */
        private DomainObjectReferenceDto managedObjectRefDto, scopeRefDto;

        /** View-details target owned by this bubble */
        protected MapUIStateObject eventDetailsMapUiObject;

        // Parent container for this component
        protected LayoutContainer parentContainer;

        // Preview bubble dimensions
        private static final int PREVIEW_BUBBLE_WIDTH = 340;
        /**
         * Also passed as the height limit of the trigger-condition field. The multi-event view
         * shrinks the bubble to 180.
         */
        private static final int PREVIEW_BUBBLE_HEIGHT = 210;

        // This controls the number of events to be displayed
        private static final int DISPLAYED_EVENT_COUNT = 3;

        /**
         * Returns component with event preview panel
         * 
         * @param managedObjectRefDto
         * @param targetWidget
         * @return Widget
         */
        public Widget getPreviewComponent(DomainObjectReferenceDto managedObjectRefDto,
                DomainObjectReferenceDto scopeRefDto, Widget targetWidget, String objectName,
                HealthStatus healthStatus) {
            // Only sets up state and widgets here. No events are fetched until the bubble applies
            // the builder function below.
            parentContainer = new LayoutContainer();
            this.managedObjectRefDto = managedObjectRefDto;
            this.scopeRefDto = scopeRefDto;
            parentPanel = new ContentPanel(new RowLayout(Style.Orientation.VERTICAL));

            // Initialize the details panel builder
            EventDto eventDto = new EventDto();
            singleEventPanelBuilder = new DetailsPanelBuilder(eventDto);
            triggedTimePanelBuilder = new DetailsPanelBuilder(eventDto);
            assignedToAndCausePanelBuilder = new DetailsPanelBuilder(eventDto);
            multiEventContainer = new LayoutContainer();

            parentPanel.setHeaderVisible(false);
            parentPanel.setBodyBorder(Boolean.FALSE);
            parentPanel.setBorders(Boolean.FALSE);

            previewComponent = new PreviewableComponent<DomainObjectReferenceDto>(targetWidget,
                    placeController);

            SafeHtml previewBubbleTitle = EventUtils.updateHighestSeverityEventStatus(healthStatus,
                    NwfSafeHtmlUtils.fromString(objectName), eventMessages);
            // Falls back to empty HTML when the title helper returns null, so the bubble always
            // gets a non-null title.
            previewComponent.setPreviewBubbleTitle((previewBubbleTitle == null) ? SafeHtmlUtils.EMPTY_SAFE_HTML
                    : previewBubbleTitle);

            previewComponent.ensureDebugId(ObjectEventStatusPreviewDebugIds.OBJECT_EVENT_STATUS_PREVIEW_COMPONENT
                    .toString());
            previewComponent.setPreviewBubbleWidth(ObjectEventStatusPreviewComponent.PREVIEW_BUBBLE_WIDTH);
            previewComponent.setPreviewBubbleHeight(ObjectEventStatusPreviewComponent.PREVIEW_BUBBLE_HEIGHT);

            // Default preview bubble is Events grid page.
            eventDetailsMapUiObject = getDefaultMapuiEventsGridObject();
            previewComponent.setViewDetailMapUIStateObject(eventDetailsMapUiObject);

            previewComponent.setPreviewBubbleViewDetailsButtonText(eventMessages.viewDetails());

            // Ignores its argument and works from the component's fields. Each apply starts a new
            // asynchronous fetch and returns parentPanel at once, still holding whatever it showed
            // before; the callback fills it in later.
            Function<DomainObjectReferenceDto, Component> builder = new Function<DomainObjectReferenceDto, Component>() {
                public Component apply(DomainObjectReferenceDto objectDto) {
                    fetchEventList();
                    return parentPanel;
                }
            };
            previewComponent.setPreviewComponentBuilder(builder, this.managedObjectRefDto);

            singleEventPanelBuilder
                    .ensureDebugId(ObjectEventStatusPreviewDebugIds.SINGLE_EVENT_DETAILS_PANEL.toString());
            triggedTimePanelBuilder.ensureDebugId(ObjectEventStatusPreviewDebugIds.TRIGGERED_TIME_PANEL
                    .toString());
            assignedToAndCausePanelBuilder
                    .ensureDebugId(ObjectEventStatusPreviewDebugIds.ASSIGNEDTO_AND_CAUSE_PANEL.toString());

            parentContainer.add(previewComponent);
            parentContainer
                    .ensureDebugId(ObjectEventStatusPreviewDebugIds.OBJECT_EVENT_STATUS_PREVIEW_PANEL
                            .toString());

            // Must run after the three builders are created above, since it clears and configures
            // them.
            setSingleEventPreviewProperties();

            // Wraps parentContainer, which holds the bubble, as this Composite's widget, so the
            // returned component shows the target widget with its bubble.
            initComponent(parentContainer);

            return this;
        }

        /**
         * Returns the default Event grid page state object.
         * 
         * @return MapUiObject
         */
        protected MapUIStateObject getDefaultMapuiEventsGridObject() {
            // Holds URL parameters for the events grid page. Until something sets them,
            // getStateUrlParams returns null.
            return new MapUIStateObject() {
                private JSONObject urlObj;

                @Override
                public JSONObject getStateUrlParams() {
                    return urlObj;
                }

                @Override
                public String getStateName() {
                    return "global.topnav.leftnav.events";
                }

                @Override
                public void setStateUrlParams(JSONObject urlObj) {
                    // Each parameter object passes through the EventUtils helper before it is
                    // stored, including one created lazily below.
                    EventUtils.setMapUiEventsPageWithNewAndAcknowledgedEventState(urlObj);
                    this.urlObj = urlObj;
                }

                @Override
                public void updateStateUrlParam(String key, JSONValue value) {
                    // Creates the object through setStateUrlParams rather than assigning it, so
                    // the helper also runs on the lazily created object.
                    if (this.urlObj == null)
                        setStateUrlParams(new JSONObject());
                    urlObj.put(key, value);
                }
            };
        }

        /**
         * Fecthes the events list
         */
        public void fetchEventList() {
            // With a scope, the handler gets both references. Without one, it gets only the
            // managed object.
            if (scopeRefDto != null) {
                objectEventStatusPreviewHandler.getHighestSeverityScopedEventList(getCallBack(),
                        managedObjectRefDto, scopeRefDto);
            } else {
                objectEventStatusPreviewHandler.getHighestSeverityEventList(getCallBack(),
                        managedObjectRefDto);
            }
        }

        /**
         * Updates the object status preview panel.
         * 
         * @param result
         */
        protected void update(List<EventDto> result) {
            // A null or empty result leaves parentPanel unchanged. One element gives the detail
            // view, and two or more give the table.
            if (result != null) {
                if (result.size() == 1) {
                    updateSingleEventPreviewPanel(result.get(0));
                } else if (result.size() > 1) {
                    updateMultiEventPreviewPanel(result);
                }
            }
        }

        /**
         * Returns the async callback.
         * 
         * @return NwfAsyncCallback
         */
        protected NwfAsyncCallback<List<EventDto>> getCallBack() {

            // Only onSuccess is overridden, and it sends the list straight to update. The
            // component itself is passed to the base callback.
            return new NwfAsyncCallback<List<EventDto>>(this, this) {
                @Override
                public void onSuccess(List<EventDto> result) {
                    update(result);
                }
            };
        }

        /**
         * If there is only one event, then the event details should be show in preview bubble
         * 
         * @param eventObject
         */
        private void updateSingleEventPreviewPanel(EventDto eventObject) {

            // The first and third builders read name, assignedUser and conditionMessage straight
            // from the event. The time builder instead reads formattedTime from a formatter object
            // built from the event's duration and timestamp.
            singleEventPanelBuilder.setPojo(eventObject);

            // Formatted time is created using this
            triggedTimePanelBuilder.setPojo(new TimeStampFieldFormatter()
                    .withIncidentDuration(eventObject.getTriggeredDuration())
                    .withIncidentTime(eventObject.getTimestamp()).withBracketAroundFormattedTime(false));

            assignedToAndCausePanelBuilder.setPojo(eventObject);

            // Restores this text in case an earlier multi-event update on the same component
            // changed it to "view all events".
            previewComponent.setPreviewBubbleViewDetailsButtonText(eventMessages.viewDetails());

            // map UI for event details page
            MapUIStateObject eventDetailsObj = EventUtils.getMapUiStateObjectForEventDetails(eventObject
                    .getId());
            // Points the view-details button at this one event's details page instead of the
            // events grid.
            previewComponent.setViewDetailMapUIStateObject(eventDetailsObj);
            previewComponent.setPreviewBubbleHeaderIcon(getHeaderIcon(eventObject.getSeverity()));
            // Clearing first keeps a repeated fetch from stacking a second set of panels.
            parentPanel.removeAll();
            parentPanel.add(singleEventPanelBuilder.getDetailsPanel());
            parentPanel.add(triggedTimePanelBuilder.getDetailsPanel());
            parentPanel.add(assignedToAndCausePanelBuilder.getDetailsPanel());
            // remove any widget and call layout on this widget to get it rendered
            parentPanel.layout();
        }

        /**
         * If there are more than one events then a grid needs to be shown with all the events listed.
         * In the bubble at most 3 events are displayed, followed by a label with the count of the
         * remaining events if there are more than 3.
         * 
         * @param dtoList
         */
        protected void updateMultiEventPreviewPanel(List<EventDto> dtoList) {

            // The container is reused across updates, so old rows must go before new ones are
            // added.
            multiEventContainer.removeAll();
            multiEventContainer.setAutoHeight(true);
            multiEventContainer.setAutoWidth(true);
            multiEventContainer.ensureDebugId(ObjectEventStatusPreviewDebugIds.MULTI_EVENT_DETAILS_PANEL
                    .toString());

            // Three columns, in order event name, triggered time and assigned user. Cells fill row
            // by row, so each event must add exactly three widgets to keep the rows lined up.
            TableLayout tableLayout = new TableLayout(3);
            tableLayout.setBorder(0); // no borders
            tableLayout.setWidth("100%"); // use 100% of parent
            tableLayout.setHeight("100%");
            tableLayout.setCellHorizontalAlign(Style.HorizontalAlignment.LEFT);
            tableLayout.setCellVerticalAlign(Style.VerticalAlignment.BOTTOM);
            tableLayout.setCellPadding(3);

            multiEventContainer.setLayout(tableLayout);

            Label headerLabel = new Label(eventMessages.event());
            headerLabel.setStyleName("custom_details-panel-header");
            multiEventContainer.add(headerLabel);
            headerLabel.ensureDebugId(ObjectEventStatusPreviewDebugIds.EVENT_HEADER_LABEL.toString());

            headerLabel = new Label(eventMessages.triggeredTime());
            headerLabel.setStyleName("custom_details-panel-header");
            multiEventContainer.add(headerLabel);
            headerLabel.ensureDebugId(ObjectEventStatusPreviewDebugIds.TRIGGERED_TIME_HEADER_LABEL.toString());

            headerLabel = new Label(eventMessages.assignedTo());
            headerLabel.setStyleName("custom_details-panel-header");
            multiEventContainer.add(headerLabel);
            headerLabel.ensureDebugId(ObjectEventStatusPreviewDebugIds.ASSIGNEDTO_HEADER_LABEL.toString());

            if ((dtoList != null) && (dtoList.size() > 1)) {
                int count = 0;
                for (final EventDto dto : dtoList) {
                    // Stops after DISPLAYED_EVENT_COUNT rows. For example, with 5 events only the
                    // first 3 become rows.
                    if (count == DISPLAYED_EVENT_COUNT)
                        break;
                    // A null name becomes an empty string. The cast holds because
                    // createTruncatedNameWidget always builds a TruncatedText.
                    TruncatedText nameText = (TruncatedText) createTruncatedNameWidget(
                            (dto.getName() == null ? "" : dto.getName()), "", "115px");
                    nameText.addTruncatedStyleName("custom_anchor_link");
                    // The listener captures this row's dto, so a click opens the details page of
                    // the event in that row.
                    nameText.addListener(Events.OnClick, new Listener<BaseEvent>() {
                        public void handleEvent(BaseEvent be) {
                            EventUtils.openMapUiEventDetailsPage(Long.toString(dto.getId()));
                        }
                    });
                    multiEventContainer.add(nameText);
                    // The formatted time is wrapped as trusted HTML and then put into a plain
                    // Label as a string.
                    multiEventContainer.add(createValueWidget(SafeHtmlUtils
                            .fromTrustedString(DateTimeFormatUtils.formatDateTimestamp(
                                    dto.getTriggeredDuration(), dto.getTimestamp()))));
                    // The assigned user column uses a narrower 75px width. A null user shows as
                    // blank.
                    multiEventContainer.add(createTruncatedNameWidget(
                            (dto.getAssignedUser() == null ? "" : dto.getAssignedUser()), "", "75px"));
                    count++;
                }
            }

            // Add more label
            int dtoSize = (dtoList.size() > DISPLAYED_EVENT_COUNT ? dtoList.size() - DISPLAYED_EVENT_COUNT
                    : 0);
            if (dtoSize != 0) {
                TableData spanData = new TableData();
                spanData.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
                // Spanning all three columns puts the count label on its own right-aligned row
                // under the events.
                spanData.setColspan(3);
                spanData.setStyle("padding-right:25px");
                spanData.setHeight("20px");

                Label moreLabel = new Label(SafeHtmlUtils.fromTrustedString(
                        eventMessages.eventCount(String.valueOf(dtoSize))).asString());

                moreLabel.ensureDebugId(ObjectEventStatusPreviewDebugIds.MORE_EVENTS_LABEL.toString());

                multiEventContainer.add(moreLabel, spanData);
            }

            // The filters and the header icon are both taken from the first element, so the order
            // of the list decides which event stands for the whole group.
            updateEventPlaceFilters(dtoList);
            previewComponent.setPreviewBubbleHeaderIcon(getHeaderIcon(dtoList.get(0).getSeverity()));
            parentPanel.removeAll();
            parentPanel.add(multiEventContainer);
            parentPanel.layout();
            // Sends the view-details button to the events grid object whose URL parameters were
            // just set.
            previewComponent.setViewDetailMapUIStateObject(eventDetailsMapUiObject);
            previewComponent.setPreviewBubbleViewDetailsButtonText(eventMessages.viewAllEvents());
            previewComponent.setPreviewBubbleWidth(PREVIEW_BUBBLE_WIDTH);
            previewComponent.setPreviewBubbleHeight(180);

            // Recomputes and redraws the bubble after its size and content changed.
            previewComponent.recalculate();
            previewComponent.repaint();
        }

        /**
         * Updates the event grid place filters.
         * 
         * @param dtoList
         */
        protected void updateEventPlaceFilters(List<EventDto> dtoList) {
            // Builds the events grid filter from the first event: severity, source object id and
            // source resource type.
            JSONObject urlObj = new JSONObject();

            // Adds the severity parameter to the place
            JSONString severities = null;
            if (null == scopeRefDto) {
                // Unscoped: one severity value as a JSON string.
                severities = new JSONString(dtoList.get(0).getSeverity().getSeverityValue());
                urlObj.put(EventUtils.MapUIUrlParams.EVENT_SEVERITY.getValue(), severities);
            } else {
                // Add risks or incident ids when scope is provided
                severities = EventUtils.getArrayOfRiskAndIncidentImpactLevels();
                urlObj.put(EventUtils.MapUIUrlParams.EVENT_SEVERITY.getValue(), severities);
            }

            // Adds the source id parameter to the place
            urlObj.put(EventUtils.MapUIUrlParams.SOURCE_ID.getValue(),
                    new JSONNumber(dtoList.get(0).getSource().getObjectId()));

            // Adds the source type parameter to the place
            JSONString sourceTypes = null;
            sourceTypes = new JSONString(dtoList.get(0).getSourceResourceType().name());
            urlObj.put(EventUtils.MapUIUrlParams.SOURCE_TYPE.getValue(), sourceTypes);

            // Sets up the event state object
            eventDetailsMapUiObject.setStateUrlParams(urlObj);
        }

        /**
         * Gets the header icon based on the severity.
         * 
         * @param eventSeverity
         * @return
         */
        protected ImageResource getHeaderIcon(EventSeverity eventSeverity) {

            // Maps the severity to an icon from the injected common images.
            return StorageUtils.getSeverityImageResource(eventSeverity, commonImages);
        }

        /**
         * Sets the event properties for single event status preview panel
         */
        private void setSingleEventPreviewProperties() {
            // Clearing before configuring means each builder holds only the properties added
            // below.
            singleEventPanelBuilder.clear();
            triggedTimePanelBuilder.clear();
            assignedToAndCausePanelBuilder.clear();

            singleEventPanelBuilder.setNameWidth(FIELD_LABEL_WIDTH);
            singleEventPanelBuilder.setBackgroundStyle("none");
            singleEventPanelBuilder.setMargins(new Margins(2, 0, 2, 0));

            triggedTimePanelBuilder.setNameWidth(FIELD_LABEL_WIDTH);
            triggedTimePanelBuilder.setBackgroundStyle("none");
            triggedTimePanelBuilder.setMargins(new Margins(2, 0, 2, 0));

            assignedToAndCausePanelBuilder.setNameWidth(FIELD_LABEL_WIDTH);
            assignedToAndCausePanelBuilder.setBackgroundStyle("none");
            assignedToAndCausePanelBuilder.setMargins(new Margins(2, 0, 2, 0));

            // The property names are read from whatever pojo each builder gets later: the event
            // for the first and third builders, and the timestamp formatter for the time builder.
            singleEventPanelBuilder.addPropertyBuilder(eventMessages.event(),
                    new TruncatedTextPropertybuilder("name"));
            triggedTimePanelBuilder.addPropertyBuilder(eventMessages.triggeredTime(),
                    new TruncatedTextPropertybuilder("formattedTime"));
            assignedToAndCausePanelBuilder.addPropertyBuilder(eventMessages.assignedTo(),
                    new TruncatedTextPropertybuilder("assignedUser"));

            // The trigger condition gets a multi-line truncating field limited by 150 and the
            // bubble height, while the other properties use single-line truncated text.
            assignedToAndCausePanelBuilder.addPropertyBuilder(eventMessages.triggerCondition(),
                    new FieldPropertyBuilder("conditionMessage", new MultiLineTextTruncationField(
                            new Label(), 150, PREVIEW_BUBBLE_HEIGHT)));
        }

        /**
         * create name widget and truncate if needed
         * 
         * @param name
         * @param suffixSeperator
         * @param width
         * @return
         */
        private Widget createTruncatedNameWidget(String name, String suffixSeperator, String width) {
            // Both the name and the separator are escaped before being wrapped, so markup in an
            // event or user name shows as plain text.
            final TruncatedText widget = new TruncatedText(new SafeHtmlBuilder().appendEscaped(name)
                    .appendEscaped(suffixSeperator).toSafeHtml());
            widget.setWidth(width);
            widget.addStyleName("custom_details-panel-name");

            return widget;
        }

        /**
         * create value widget
         * 
         * @param value
         * @return
         */
        private Widget createValueWidget(SafeHtml value) {
            // Wraps the given HTML string in a Label styled as a details value.
            Widget widget = new Label(value.asString());
            widget.addStyleName("custom_details-panel-value");
            return widget;
        }

        /*
         * (non-Javadoc)
         * @see com.soltevo.nwf.client.userinterface.busystate.BusyPresenter#setBusy(boolean)
         */
        @Override
        public void setBusy(boolean busy) {
            // Busy state is passed to the bubble, so whatever the callback does with this
            // presenter shows on the bubble itself.
            previewComponent.setBusy(busy);
        }

        /*
         * (non-Javadoc)
         * @see com.soltevo.nwf.client.userinterface.busystate.BusyPresenter#isBusy()
         */
        @Override
        public boolean isBusy() {
            return previewComponent.isBusy();
        }
    }
}
