/*
 * Shows a summary of one event as a stack of labelled rows, with cause, recommendation and
 * related-details sections below them. The constructor creates one DetailsPanelBuilder per row,
 * registers each row's label and value renderer in addPropertiesToBuilder, and only then builds
 * the widget tree in initUI. setPojo later binds every row to a new event, picks which of two
 * alternative rows is visible, appends navigation links to the condition message and rebuilds the
 * related-details section. Callers adjust the obsolete-state rows, the data/root note beside the
 * source type, the alert-settings row and busy state through separate setters. Busy state is
 * delegated to a BusyMessageDecorator that wraps this panel.
 */
package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.FlowData;
import com.extjs.gxt.ui.client.widget.layout.FlowLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.place.shared.PlaceHistoryMapper;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.alerts.model.EventToAlertsModelMarker;
import com.soltevo.dfm.webui.client.alerts.propertybuilder.StackOfAlertsLinkPropertyBuilder;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.events.fields.ObsoleteCauseField;
import com.soltevo.dfm.webui.client.events.fields.SourceTypeField;
import com.soltevo.dfm.webui.client.events.propertybuilder.ObsoleteLinkPropertyBuilder;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.JobDetailsPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.TimeStampFieldFormatter;
import com.soltevo.dfm.webui.client.storage.propertybuilder.AbstractSourceNameHyperlinkPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.FieldPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.TextWrapperPanelBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.TruncatedActionLabelPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.TruncatedTextPropertybuilder;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.client.util.ResourceTypeUtils;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactArea;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.utils.MetricsEventLogger;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public class EventDetailsSummaryPanel extends LayoutContainer
        implements IsWidget, BusyPresenter
{
    /**
     * Left margin of every row builder, and the margin on all sides of the common details
     * container inside the main panel.
     */
    private static final int MARGIN = 10;
    /**
     * Default width of the source-type row. setPojo restores it, and it leaves room for the type
     * alone.
     */
    private static final String SOURCE_TYPE_PANEL_WIDTH = "400px";
    /**
     * Narrower source-type width that setIsData applies, so the data/root note fits on the same
     * line beside the type.
     */
    private static final String SOURCE_AGGR_TYPE_PANEL_WIDTH = "182px";
    /**
     * Width of the name column in each row builder, so the values of all rows line up.
     */
    private static final int LABEL_WIDTH = 110;
    private DetailsPanelBuilder severityPanelBuilder;
    private DetailsPanelBuilder statePanelBuilder;
    private DetailsPanelBuilder impactLevelPanelBuilder;
    private DetailsPanelBuilder impactAreaPanelBuilder;
    private DetailsPanelBuilder obsoleteStatePanelBuilder;
    private DetailsPanelBuilder summaryPanelSourceBuilder;
    private DetailsPanelBuilder summaryPanelDeferredSourceBuilder;
    private DetailsPanelBuilder summaryPanelSourceTypeBuilder;
    private HorizontalPanel summaryPanelSourceTypePanel;
    private Html sourceTypeText;
    private DetailsPanelBuilder annotationPanelBuilder;
    private DetailsPanelBuilder groupsPanelBuilder;
    private DetailsPanelBuilder acknowledgedByPanelBuilder;
    private DetailsPanelBuilder resolvedByPanelBuilder;
    private DetailsPanelBuilder assignedToPanelBuilder;
    private DetailsPanelBuilder triggerredTimeBuilder;
    private DetailsPanelBuilder triggeredConditionPanelBuilder;
    private DetailsPanelBuilder alertsSettingsBuilder;
    private DetailsPanelBuilder obsoleteCauseLinkPanelBuilder;
    private DetailsPanelBuilder obsoleteCauseTextPanelBuilder;
    private Widget obsoleteCauseLinkWidget;
    private Widget obsoleteCauseTextWidget;
    private Widget stateWidget;
    private Widget obsoleteStateWidget;
    private Widget summaryPanelSourceWidget;
    private Widget summaryPanelDeferredSourceWidget;
    private Widget annotationPanelWidget;
    private Widget groupsPanelWidget;
    private ResourceTypeUtils resourceTypeUtils;
    private NavigationConstants navigationConstants;
    private PlaceHistoryMapper placeHistoryMapper;
    private EventDto eventDto;
    private StackOfAlertsLinkPropertyBuilder alertsLinkBuilder;
    private ObsoleteLinkPropertyBuilder obsoleteLinkPropertyBuilder;
    private ObsoleteEventStatusPropertyBuilder obsoleteEventStatusPropertyBuilder;
    private Widget alertSettingsWidget;
    private Widget sourceTypePanel;
    /**
     * Overrides the target of the source hyperlink when set. While it is null, the link resolves
     * an event details place from the current event every time it builds its token.
     */
    private ApplicationPlace sourcePlace;
    private LayoutContainer causeAndImpactedResourcePanel;
    private EventCauseAndImpactedResourceView eventCauseAndImpactedResourceView;
    private LayoutContainer recommendationPanel;
    private EventRecommendationView recommendationView;
    private EventRelatedDetailsPresenterFactory eventRelatedDetailsPresenterFactory;
    private PlaceController placeController;
    /**
     * Tracks whether recommendationPanel is shown, so setPojo calls show or hide only when
     * availability changes. Its initial false matches the hidden panel that initUI creates.
     */
    private boolean isRecommendationShown;
    private BusyPresenter eventDetailsSummaryPanelBusyPresenter;
    private EventMessages eventMessages;
    /**
     * An injected instance that is reused: setPojo overwrites its object id with each job-related
     * event's job id before it builds a link.
     */
    @Inject
    private JobDetailsPlace jobDetailsPlace;
    private ActionCallback onRelationshipsLinkClickActionCallback;
    private ObsoleteCauseField obsoleteCauseField;
    private LayoutContainer relatedDetailsPanel;
    
    /**
     * Every event row builder starts bound to the given eventDto, and the alert-settings builder
     * starts bound to alertDto. addPropertiesToBuilder runs before initUI, so each builder already
     * has its rows registered when initUI asks it for its panel. The related-details presenter
     * factory is stored only after initUI; setPojo is its only reader.
     */
    @Inject
    public EventDetailsSummaryPanel(EventMessages eventMessages,
                                    EventDto eventDto,
                                    AlertDto alertDto,
                                    ResourceTypeUtils resourceTypeUtils,
                                    NavigationConstants navigationConstants,
                                    PlaceController placeController,
                                    PlaceHistoryMapper placeHistoryMapper,
                                    EventCauseAndImpactedResourceView eventCauseAndImpactedResourceView,
                                    EventRecommendationView eventrecommendationView,
                                    EventRelatedDetailsPresenterFactory extraDetailsPresenterFactory)
    {
        severityPanelBuilder = new DetailsPanelBuilder<EventDto>(eventDto);
        statePanelBuilder = new DetailsPanelBuilder<EventDto>(eventDto);
        impactLevelPanelBuilder = new DetailsPanelBuilder<EventDto>(eventDto);
        impactAreaPanelBuilder = new DetailsPanelBuilder<EventDto>(eventDto);
        obsoleteStatePanelBuilder = new DetailsPanelBuilder<EventDto>(eventDto);
        summaryPanelSourceBuilder = new DetailsPanelBuilder<EventDto>(eventDto);
        summaryPanelDeferredSourceBuilder = new DetailsPanelBuilder<EventDto>(eventDto);
        annotationPanelBuilder = new DetailsPanelBuilder<EventDto>(eventDto);
        groupsPanelBuilder = new DetailsPanelBuilder<EventDto>(eventDto);
        summaryPanelSourceTypeBuilder = new DetailsPanelBuilder<EventDto>(eventDto);
        summaryPanelSourceTypePanel = new HorizontalPanel();
        sourceTypeText = new Html();
        acknowledgedByPanelBuilder = new DetailsPanelBuilder<EventDto>(eventDto);
        resolvedByPanelBuilder = new DetailsPanelBuilder<EventDto>(eventDto);
        assignedToPanelBuilder = new DetailsPanelBuilder<EventDto>(eventDto);
        triggerredTimeBuilder = new DetailsPanelBuilder<EventDto>(eventDto);
        triggeredConditionPanelBuilder = new DetailsPanelBuilder<EventDto>(eventDto);
        alertsSettingsBuilder = new DetailsPanelBuilder<AlertDto>(alertDto);
        obsoleteCauseLinkPanelBuilder = new DetailsPanelBuilder<EventDto>(eventDto);
        obsoleteCauseLinkPanelBuilder.setNameWidth(LABEL_WIDTH);
        obsoleteCauseTextPanelBuilder = new DetailsPanelBuilder<EventDto>(eventDto);
        obsoleteCauseTextPanelBuilder.setNameWidth(LABEL_WIDTH);
        this.placeController = placeController;
        severityPanelBuilder.setNameWidth(LABEL_WIDTH);
        statePanelBuilder.setNameWidth(LABEL_WIDTH);
        impactLevelPanelBuilder.setNameWidth(LABEL_WIDTH);
        impactAreaPanelBuilder.setNameWidth(LABEL_WIDTH);
        obsoleteStatePanelBuilder.setNameWidth(LABEL_WIDTH);
        summaryPanelSourceBuilder.setNameWidth(LABEL_WIDTH);
        summaryPanelDeferredSourceBuilder.setNameWidth(LABEL_WIDTH);
        annotationPanelBuilder.setNameWidth(LABEL_WIDTH);
        groupsPanelBuilder.setNameWidth(LABEL_WIDTH);
        summaryPanelSourceTypeBuilder.setNameWidth(LABEL_WIDTH);
        acknowledgedByPanelBuilder.setNameWidth(LABEL_WIDTH);
        resolvedByPanelBuilder.setNameWidth(LABEL_WIDTH);
        assignedToPanelBuilder.setNameWidth(LABEL_WIDTH);
        triggerredTimeBuilder.setNameWidth(LABEL_WIDTH);
        triggeredConditionPanelBuilder.setNameWidth(LABEL_WIDTH);
        alertsSettingsBuilder.setNameWidth(LABEL_WIDTH);
        this.eventMessages = eventMessages;
        this.eventDto = eventDto;
        this.resourceTypeUtils = resourceTypeUtils;
        this.navigationConstants = navigationConstants;
        this.placeHistoryMapper = placeHistoryMapper;
        this.eventCauseAndImpactedResourceView = eventCauseAndImpactedResourceView;
        recommendationView = eventrecommendationView;
        addPropertiesToBuilder(eventMessages);
        initUI();
        // Wraps this panel after initUI has built it. setBusy and isBusy only forward to this
        // decorator.
        eventDetailsSummaryPanelBusyPresenter = new BusyMessageDecorator(this);
        eventRelatedDetailsPresenterFactory = extraDetailsPresenterFactory;
    }
    
    /**
     * Returns true only for AVAILABILITY events whose source is either an InfiniteVol storage
     * service or a VSERVER whose value is notAvailable, partiallyAvailable or havingIssues. For
     * example, a VSERVER AVAILABILITY event with value "partiallyAvailable" gives true, while the
     * same value with any other impact area gives false. The impact area, source type and value
     * are expected to be non-null, because each is dereferenced directly.
     */
    private boolean shouldShowLinkToConstituentsGrid(EventDto eventDto)
    {
        if (eventDto.getImpactArea().equals(EventImpactArea.AVAILABILITY))
        {
            if (eventDto.getSourceResourceType().equals(ResourceType.INFINITEVOL_STORAGE_SERVICE))
            {
                return true;
            }
            else
            {
                // For vservers the link only makes sense in the degraded states named below. Any
                // other value, such as a healthy state, falls through to false.
                if (eventDto.getSourceResourceType().equals(ResourceType.VSERVER)
                        && (eventDto.getValue().getInternalName().equals("notAvailable")
                                || eventDto.getValue().getInternalName().equals("partiallyAvailable") || eventDto
                                .getValue().getInternalName().equals("havingIssues")))
                {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Binds the panel to a new event. Row builders that are not hidden are rebound, and links are
     * appended to the event's condition message before the condition row is rebound, so that row
     * shows them. Visibility choices depend on the source resource type: SnapMirror sources take
     * the deferred row, and only volumes, clusters and vservers show annotations and groups. The
     * related-details section is emptied and rebuilt on every call.
     */
    public void setPojo(EventDto eventDto)
    {
        this.eventDto = eventDto;
        // Clears any data/root note and restores the default width, so a setIsData call made for
        // the previous event does not carry over. To show the note for this event, setIsData has
        // to be called again after this method.
        sourceTypeText.setHtml(SafeHtmlUtils.EMPTY_SAFE_HTML.asString());
        sourceTypePanel.setWidth(SOURCE_TYPE_PANEL_WIDTH);
        summaryPanelSourceTypePanel.layout(true);
        
        // The dotted identifiers are turned into hyphenated unique names before comparison, so
        // "protection.job.failed" is matched as "protection-job-failed".
        if (eventDto.getValue().getUniqueName().equals("protection.job.failed".replace('.', '-'))
                || eventDto.getValue().getUniqueName().equals("protection.job.aborted".replace('.', '-')))
        {
            String href;
            // Points the shared job place at this event's job before its launch URL is built. The
            // URL is then appended, after two spaces, to the event's own condition message.
            jobDetailsPlace.setObjectId(eventDto.getJobId());
            href = DetailsPageNavigationUtils.getDetailsPlaceLaunchURL(jobDetailsPlace, "Job Details");
            eventDto.setConditionMessage(eventDto.getConditionMessage()
                    + "  "
                    + href);
        }
        else if (shouldShowLinkToConstituentsGrid(eventDto))
        {
            // Targets the volume inventory filtered by the event's vserver id. The link text is
            // the localized "here" word, embedded in the linkToConstituentsGrid message.
            ApplicationPlace inventoryPlace = InventoryPageNavigationUtils.getInventoryPlace(StorageObjectTypeDiscriminator.Volume,
                                                                                                StorageObjectTypeDiscriminator.Vserver,
                                                                                                eventDto.getVserverId());
            String htmlString = DetailsPageNavigationUtils.getDetailsPlaceLaunchURL(inventoryPlace,
                                                                                    eventMessages.here());
            eventDto.setConditionMessage(eventDto.getConditionMessage()
                    + "  "
                    + eventMessages.linkToConstituentsGrid(htmlString));
        }
        severityPanelBuilder.setPojo(eventDto);
        statePanelBuilder.setPojo(eventDto);
        impactLevelPanelBuilder.setPojo(eventDto);
        impactAreaPanelBuilder.setPojo(eventDto);
        obsoleteStatePanelBuilder.setPojo(eventDto);
        // SnapMirror sources are shown as an action label instead of a hyperlink
        if (eventDto.getSourceResourceType() == ResourceType.SNAP_MIRROR)
        {
            // Only the builder of the visible source row is rebound. The hidden row keeps whatever
            // event it last held.
            summaryPanelDeferredSourceBuilder.setPojo(eventDto);
            summaryPanelDeferredSourceWidget.setVisible(true);
            summaryPanelSourceWidget.setVisible(false);
        }
        else
        {
            summaryPanelSourceBuilder.setPojo(eventDto);
            summaryPanelSourceWidget.setVisible(true);
            summaryPanelDeferredSourceWidget.setVisible(false);
        }
        
        // When annotations are not supported the builder is not rebound; the row is only hidden.
        if (isAnnotationSupported(eventDto.getSourceResourceType()))
        {
            annotationPanelBuilder.setPojo(eventDto);
            annotationPanelWidget.setVisible(true);
        }
        else
        {
            annotationPanelWidget.setVisible(false);
        }
        
        if (isGroupSupported(eventDto.getSourceResourceType()))
        {
            groupsPanelBuilder.setPojo(eventDto);
            groupsPanelWidget.setVisible(true);
        }
        else
        {
            groupsPanelWidget.setVisible(false);
        }
        summaryPanelSourceTypeBuilder.setPojo(eventDto);
        // The acknowledged, resolved and assigned rows are bound to TimeStampFieldFormatter
        // objects rather than to the event, because their property builders read "formattedTime".
        // These three put the user label before the time and wrap the time in brackets.
        acknowledgedByPanelBuilder.setPojo(new TimeStampFieldFormatter().withIncidentLabel(eventDto.getAcknowledgedBy())
                .withIncidentDuration(eventDto.getAcknowledgedDuration())
                .withIncidentTime(eventDto.getAcknowledgedTimestamp()).withLabelBeforeFormattedTime(true)
                .withBracketAroundFormattedTime(true));
        resolvedByPanelBuilder.setPojo(new TimeStampFieldFormatter().withIncidentLabel(eventDto.getResolvedBy())
                .withIncidentDuration(eventDto.getResolvedDuration()).withIncidentTime(eventDto.getResolvedTimestamp())
                .withLabelBeforeFormattedTime(true).withBracketAroundFormattedTime(true));
        assignedToPanelBuilder.setPojo(new TimeStampFieldFormatter().withIncidentLabel(eventDto.getAssignedUser())
                .withIncidentDuration(eventDto.getAssignedDuration()).withIncidentTime(eventDto.getAssignedTimestamp())
                .withLabelBeforeFormattedTime(true).withBracketAroundFormattedTime(true));
        // The triggered-time row has no user label, so it is formatted without a label and without
        // brackets.
        triggerredTimeBuilder.setPojo(new TimeStampFieldFormatter().withIncidentDuration(eventDto.getTriggeredDuration())
                .withIncidentTime(eventDto.getTimestamp()).withLabelBeforeFormattedTime(false)
                .withBracketAroundFormattedTime(false));
        triggeredConditionPanelBuilder.setPojo(eventDto);
        
        // This section starts hidden in initUI and becomes visible on the first setPojo, once
        // there is an event to describe.
        causeAndImpactedResourcePanel.show();
        eventCauseAndImpactedResourceView.update(eventDto);
        // Toggles the recommendation panel only when availability differs from the current shown
        // state. If they already agree, nothing changes.
        boolean isRecommendationAvailable = EventUtils.isRecommendationAvailable(eventDto);
        if (isRecommendationAvailable
                && !isRecommendationShown)
        {
            showRecommendationContent(true);
        }
        else
        {
            if (!isRecommendationAvailable
                    && isRecommendationShown)
            {
                showRecommendationContent(false);
            }
        }
        // Both obsolete-cause rows are rebound on every call. Whether either row is visible is
        // decided separately by setObsoleteCauseVisibility.
        obsoleteCauseLinkPanelBuilder.setPojo(eventDto);
        // The cause field was created in addPropertiesToBuilder without an event, so it gets the
        // current one here.
        obsoleteCauseField.setEventDto(eventDto);
        obsoleteCauseTextPanelBuilder.setPojo(eventDto);
        
        // A presenter is looked up by the event's unique name. The panel is hidden and emptied
        // first, so when there is no presenter, or when the event is OBSOLETE or RESOLVED, the
        // section stays hidden and empty.
        EventRelatedDetailsPresenter relatedDetailsPresenter = eventRelatedDetailsPresenterFactory.getPresenter(eventDto.getValue()
                .getUniqueName());
        relatedDetailsPanel.hide();
        relatedDetailsPanel.removeAll();
        EventState eventState = eventDto.getState();
        if (relatedDetailsPresenter != null
                && !(EventState.OBSOLETE.equals(eventState) || EventState.RESOLVED.equals(eventState)))
        {
            relatedDetailsPanel.show();
            // Each successful lookup goes through the same sequence: show the panel, add the view,
            // build the view, then load this event into the presenter.
            EventRelatedDetailsView view = relatedDetailsPresenter.getView();
            // The view is added to the container before initUI and load, so it is attached when it
            // builds its content and receives data. Earlier children were removed above, so only
            // the current presenter's view is shown.
            relatedDetailsPanel.add(view.asWidget());
            view.initUI();
            relatedDetailsPresenter.load(eventDto);
        }
    }
    
    /**
     * Annotations are shown only for volume, cluster and vserver sources.
     */
    private boolean isAnnotationSupported(ResourceType sourceResourceType)
    {
        return sourceResourceType == ResourceType.VOLUME || sourceResourceType == ResourceType.CLUSTER
                || sourceResourceType == ResourceType.VSERVER;
    }
    
    /**
     * Uses the same three source types as the annotation check.
     */
    private boolean isGroupSupported(ResourceType sourceResourceType)
    {
        return sourceResourceType == ResourceType.VOLUME || sourceResourceType == ResourceType.CLUSTER
                || sourceResourceType == ResourceType.VSERVER;
    }
    
    /**
     * Shows or hides the recommendation panel and keeps isRecommendationShown in step with it.
     * setPojo depends on the flag matching the panel.
     */
    private void showRecommendationContent(boolean show)
    {
        if (show)
        {
            recommendationPanel.show();
            isRecommendationShown = true;
        }
        else
        {
            recommendationPanel.hide();
            isRecommendationShown = false;
        }
    }
    
    /**
     * Returns the alert-settings link builder that addPropertiesToBuilder created. It is non-null
     * once construction has finished.
     */
    public StackOfAlertsLinkPropertyBuilder getAlertSettingBuilder()
    {
        return alertsLinkBuilder;
    }
    
    /**
     * Returns the obsolete-cause link builder that addPropertiesToBuilder created and wired with
     * messages, navigation constants and the place controller.
     */
    public ObsoleteLinkPropertyBuilder getObsoleteLinkPropertyBuilder()
    {
        return obsoleteLinkPropertyBuilder;
    }
    
    /**
     * Returns the obsolete-state property builder that addPropertiesToBuilder registered on the
     * obsolete-state row.
     */
    public ObsoleteEventStatusPropertyBuilder getObsoleteEventStatusPropertyBuilder()
    {
        return obsoleteEventStatusPropertyBuilder;
    }
    
    /**
     * Rebinds the alert-settings row, which was built around the AlertDto passed to the
     * constructor, to the given model. Its link builder reads the "eventsName" property from that
     * model.
     */
    public void setAlertsSettingPojo(EventToAlertsModelMarker pojo)
    {
        this.alertsSettingsBuilder.setPojo(pojo);
    }
    
    /**
     * The alert-settings row sits at the end of the common details container, after the trigger
     * condition row.
     */
    public void setAlertSettingVisibility(boolean visible)
    {
        alertSettingsWidget.setVisible(visible);
    }
    
    /**
     * Shows the data message or the root message beside the source type, and narrows the
     * source-type panel so the note fits on the same line. The next setPojo clears the note and
     * restores the default width.
     */
    public void setIsData(boolean isData)
    {
        if (isData)
        {
            sourceTypeText.setHtml(NwfSafeHtmlUtils.fromSafeConstant(eventMessages.dataMessage()).asString());
        }
        else
        {
            sourceTypeText.setHtml(NwfSafeHtmlUtils.fromSafeConstant(eventMessages.rootMessage()).asString());
        }
        sourceTypePanel.setWidth(SOURCE_AGGR_TYPE_PANEL_WIDTH);
        summaryPanelSourceTypePanel.layout(true);
    }
    
    /**
     * Registers the label and value renderer of every row, and gives each row its debug id and
     * margins. Every builder is cleared first, so each row receives exactly the entries added
     * here. It also creates the property builders exposed by the getters, and the obsolete cause
     * field that setPojo later updates.
     */
    private void addPropertiesToBuilder(final EventMessages eventMessages)
    {
        // pre-requisites
        severityPanelBuilder.clear();
        statePanelBuilder.clear();
        impactLevelPanelBuilder.clear();
        impactAreaPanelBuilder.clear();
        obsoleteStatePanelBuilder.clear();
        summaryPanelSourceBuilder.clear();
        summaryPanelDeferredSourceBuilder.clear();
        annotationPanelBuilder.clear();
        groupsPanelBuilder.clear();
        summaryPanelSourceTypeBuilder.clear();
        sourceTypeText.setHtml(SafeHtmlUtils.EMPTY_SAFE_HTML.asString());
        acknowledgedByPanelBuilder.clear();
        resolvedByPanelBuilder.clear();
        assignedToPanelBuilder.clear();
        triggerredTimeBuilder.clear();
        triggeredConditionPanelBuilder.clear();
        obsoleteCauseLinkPanelBuilder.clear();
        obsoleteCauseTextPanelBuilder.clear();
        
        // severity properties
        severityPanelBuilder.setTitle(eventMessages.summaryLabel());
        severityPanelBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_SUMMARY_PANEL_BUILDER.toString());
        summaryPanelSourceBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_SUMMARY_SOURCE_PANEL_BUILDER.toString());
        summaryPanelDeferredSourceBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_DEFERRED_SUMMARY_SOURCE_PANEL_BUILDER.toString());
        annotationPanelBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_ANNOTATION_PANEL_BUILDER.toString());
        groupsPanelBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_GROUPS_PANEL_BUILDER.toString());
        summaryPanelSourceTypeBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_SUMMARY_SOURCE_TYPE_PANEL_BUILDER.toString());
        sourceTypeText.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_SUMMARY_SOURCE_DATA_TYPE.toString());
        // Only the severity row carries the section title. Its value is rendered by
        // EventSeverityField from the "severity" property.
        severityPanelBuilder.addPropertyBuilder(eventMessages.severity(),
                new FieldPropertyBuilder<EventDto>("severity", new EventSeverityField(new Label(),
                        eventMessages)));
        severityPanelBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        statePanelBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_SUMMARY_STATE_PANEL_BUILDER.toString());
        statePanelBuilder.addPropertyBuilder(eventMessages.state(),
                new FieldPropertyBuilder<EventDto>("state", new EventStatusField(new Label(), eventMessages)));
        statePanelBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        impactLevelPanelBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_IMPACT_LEVEL_PANEL_BUILDER.toString());
        // The label is wrapped with fromSafeConstant and turned straight back into a string, so
        // the message text is passed through unchanged.
        impactLevelPanelBuilder.addPropertyBuilder(SafeHtmlUtils.fromSafeConstant(eventMessages.impactLevel())
                .asString(), new FieldPropertyBuilder<EventDto>("impactLevel", new ImpactLevelField(new Label(),
                eventMessages)));
        impactLevelPanelBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        impactAreaPanelBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_IMPACT_AREA_PANEL_BUILDER.toString());
        impactAreaPanelBuilder.addPropertyBuilder(SafeHtmlUtils.fromSafeConstant(eventMessages.impactArea())
                .asString(),
                new FieldPropertyBuilder<EventDto>("impactArea", new ImpactAreaField(new Label(),
                        eventMessages)));
        impactAreaPanelBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        obsoleteStatePanelBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_SUMMARY_OBSOLETE_STATE_PANEL_BUILDER.toString());
        // Kept in a field so callers can reach it through getObsoleteEventStatusPropertyBuilder.
        obsoleteEventStatusPropertyBuilder = new ObsoleteEventStatusPropertyBuilder(eventMessages.state());
        obsoleteStatePanelBuilder.addPropertyBuilder(eventMessages.state(), obsoleteEventStatusPropertyBuilder);
        obsoleteStatePanelBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        // The link builder gets the messages, navigation constants and place controller it needs
        // before it is registered on the cause-link row.
        obsoleteLinkPropertyBuilder = new ObsoleteLinkPropertyBuilder(eventMessages.obsoletedCause());
        obsoleteLinkPropertyBuilder.setEventMessages(eventMessages);
        obsoleteLinkPropertyBuilder.setNavigationConstants(navigationConstants);
        obsoleteLinkPropertyBuilder.setPlaceController(placeController);
        obsoleteCauseLinkPanelBuilder.addPropertyBuilder(eventMessages.obsoletedCause(),
                obsoleteLinkPropertyBuilder);
        obsoleteCauseLinkPanelBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_OBSOLETE_CAUSE_LINK_PANEL_BUILDER.toString());
        obsoleteCauseLinkPanelBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        // Kept in a field because setPojo has to pass each new event to it directly.
        obsoleteCauseField = new ObsoleteCauseField(new Label(), eventMessages);
        obsoleteCauseTextPanelBuilder.addPropertyBuilder(eventMessages.obsoletedCause(),
                new FieldPropertyBuilder<EventDto>("source", obsoleteCauseField));
        obsoleteCauseTextPanelBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_OBSOLETE_CAUSE_TEXT_PANEL_BUILDER.toString());
        obsoleteCauseTextPanelBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        // SnapMirror sources are shown as a truncated action label. Clicking it runs whatever
        // callback is set at click time, so the callback can be installed after construction. A
        // click with no callback does nothing.
        summaryPanelDeferredSourceBuilder.addPropertyBuilder(eventMessages.source(),
                new TruncatedActionLabelPropertyBuilder("sourceFullName", new Listener<BaseEvent>()
                {
                    @Override
                    public void handleEvent(BaseEvent be)
                    {
                        if (onRelationshipsLinkClickActionCallback != null)
                        {
                            onRelationshipsLinkClickActionCallback.onAction();
                        }
                    }
                }));
        summaryPanelDeferredSourceBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        // Annotations and groups use plain properties, "annotation" and "groups", with no custom
        // renderer.
        annotationPanelBuilder.addProperty(eventMessages.sourceAnnotations(), "annotation");
        annotationPanelBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        groupsPanelBuilder.addProperty(eventMessages.sourceGroups(), "groups");
        groupsPanelBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        // The source name is rendered as a hyperlink whose history token is computed when
        // getHistoryToken runs.
        summaryPanelSourceBuilder.addPropertyBuilder(eventMessages.source(),
                new AbstractSourceNameHyperlinkPropertyBuilder<EventDto>("sourceFullName", "source")
                {
                    @Override
                    public String getHistoryToken(Object value)
                    {
                        // Sets the mapper on HyperlinkBuilder through a static setter before
                        // asking it for a token.
                        HyperlinkBuilder.setPlaceHistoryMapper(placeHistoryMapper);
                        // A place set through setSourcePlace takes precedence. Otherwise the place
                        // is resolved from the current event on each link render.
                        ApplicationPlace place = sourcePlace;
                        if (place == null)
                        {
                            // eventDto here is the panel's field, not a captured value, so the
                            // link always follows the event most recently passed to setPojo.
                            place = EventUtils.getEventDetailsPlace(navigationConstants,
                                    eventDto.getId());
                        }
                        return HyperlinkBuilder.getHistoryToken(place);
                    };
                });
        summaryPanelSourceBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        // The source type is rendered by SourceTypeField using the resource type utilities.
        summaryPanelSourceTypeBuilder.addPropertyBuilder(eventMessages.sourceType(),
                new FieldPropertyBuilder<EventDto>("sourceResourceType", new SourceTypeField(new Label(),
                        resourceTypeUtils)));
        summaryPanelSourceTypeBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        // "formattedTime" is read from the TimeStampFieldFormatter that setPojo binds to this row,
        // not from the event itself.
        acknowledgedByPanelBuilder.addPropertyBuilder(eventMessages.acknowledgedBy(),
                new TruncatedTextPropertybuilder("formattedTime"));
        acknowledgedByPanelBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_ACKNOWLEDGED_BY_PANEL_BUILDER.toString());
        acknowledgedByPanelBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        resolvedByPanelBuilder.addPropertyBuilder(eventMessages.resolvedBy(),
                new TruncatedTextPropertybuilder("formattedTime"));
        resolvedByPanelBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_RESOLVED_BY_PANEL_BUILDER.toString());
        resolvedByPanelBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        assignedToPanelBuilder.addPropertyBuilder(eventMessages.assignedTo(),
                new TruncatedTextPropertybuilder("formattedTime"));
        assignedToPanelBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_ASSIGNED_TO_PANEL_BUILDER.toString());
        assignedToPanelBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        triggerredTimeBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_TRIGGERED_TIME_PANEL_BUILDER.toString());
        triggerredTimeBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        triggerredTimeBuilder.addPropertyBuilder(eventMessages.triggeredTime(),
                new TruncatedTextPropertybuilder("formattedTime"));
        // Shows the condition message, including any job or constituents link that setPojo
        // appended to it.
        triggeredConditionPanelBuilder.addPropertyBuilder(eventMessages.triggerCondition(),
                new TextWrapperPanelBuilder("conditionMessage"));
        triggeredConditionPanelBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_TRIGGERED_CONDITION_PANEL_BUILDER.toString());
        triggeredConditionPanelBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        alertsSettingsBuilder.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_ALERT_SETTINGS_PANEL.toString());
        alertsSettingsBuilder.setMargins(new Margins(0, 5, 0, MARGIN));
        // Reads "eventsName" from the model given to setAlertsSettingPojo, and navigates using the
        // shared constants and place controller.
        alertsLinkBuilder = new StackOfAlertsLinkPropertyBuilder("eventsName", 300, 200).withNavigationConstants(navigationConstants)
                .withPlaceController(placeController);
        alertsLinkBuilder.setEventMessages(eventMessages);
        alertsSettingsBuilder.addPropertyBuilder(eventMessages.alertSettings(), alertsLinkBuilder);
    }
    
    /*
     * Initialize the panels for all the fields.
     */
    private void initUI()
    {
        // The main panel grows with its content and never scrolls. This outer container is set to
        // scroll automatically, so long content scrolls as a whole.
        LayoutContainer mainPanel = new LayoutContainer(new FlowLayout());
        mainPanel.setBorders(false);
        mainPanel.setAutoHeight(true);
        mainPanel.setScrollMode(Style.Scroll.NONE);
        setScrollMode(Style.Scroll.AUTO);
        ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_SUMMARY_PANEL.toString());
        setBorders(true);
        setHeight("99.5%");
        add(mainPanel);
        
        // Building the common container also stores the row widgets that later methods show and
        // hide, so it has to run before any visibility setter.
        LayoutContainer commonDetailsContainer = getCommonDetailsContainer();
        mainPanel.add(commonDetailsContainer, new FlowData(new Margins(MARGIN)));
        alertSettingsWidget = alertsSettingsBuilder.getDetailsPanel();
        // Added after the rows that getCommonDetailsContainer placed, so alert settings appear
        // last in the common section.
        commonDetailsContainer.add(alertSettingsWidget);
        causeAndImpactedResourcePanel = new LayoutContainer(new RowLayout());
        causeAndImpactedResourcePanel.add(eventCauseAndImpactedResourceView.asWidget(), new RowData(1.0,
                -1.0));
        // Hidden until setPojo supplies an event.
        causeAndImpactedResourcePanel.hide();
        mainPanel.add(causeAndImpactedResourcePanel, new RowData(1.0, -1.0));
        recommendationPanel = new LayoutContainer(new RowLayout());
        recommendationPanel.add(recommendationView.asWidget(), new RowData(-1.0, 0.0));
        // Hidden at first, matching the initial false of isRecommendationShown.
        recommendationPanel.hide();
        mainPanel.add(recommendationPanel);
        // Starts empty. setPojo fills it with the view of whichever related-details presenter
        // matches the event.
        relatedDetailsPanel = new LayoutContainer(new RowLayout());
        mainPanel.add(relatedDetailsPanel, new RowData(1.0, -1.0));
    }
    
    /**
     * Stacks the rows in their fixed display order and keeps references to the widgets whose
     * visibility other methods toggle. Both the state and obsolete-state rows are added, as are
     * both obsolete-cause rows and both source rows; setPojo and setObsoleteCauseVisibility choose
     * which of each pair to show.
     */
    private LayoutContainer getCommonDetailsContainer()
    {
        LayoutContainer detailsContainer = new LayoutContainer(new RowLayout());
        detailsContainer.add(severityPanelBuilder.getDetailsPanel());
        stateWidget = statePanelBuilder.getDetailsPanel();
        detailsContainer.add(stateWidget);
        detailsContainer.add(impactLevelPanelBuilder.getDetailsPanel());
        detailsContainer.add(impactAreaPanelBuilder.getDetailsPanel());
        obsoleteStateWidget = obsoleteStatePanelBuilder.getDetailsPanel();
        detailsContainer.add(obsoleteStateWidget);
        obsoleteCauseLinkWidget = obsoleteCauseLinkPanelBuilder.getDetailsPanel();
        detailsContainer.add(obsoleteCauseLinkWidget);
        obsoleteCauseTextWidget = obsoleteCauseTextPanelBuilder.getDetailsPanel();
        detailsContainer.add(obsoleteCauseTextWidget);
        summaryPanelSourceWidget = summaryPanelSourceBuilder.getDetailsPanel();
        detailsContainer.add(summaryPanelSourceWidget);
        summaryPanelDeferredSourceWidget = summaryPanelDeferredSourceBuilder.getDetailsPanel();
        detailsContainer.add(summaryPanelDeferredSourceWidget);
        annotationPanelWidget = annotationPanelBuilder.getDetailsPanel();
        detailsContainer.add(annotationPanelWidget);
        groupsPanelWidget = groupsPanelBuilder.getDetailsPanel();
        detailsContainer.add(groupsPanelWidget);
        // The source-type row is placed in a horizontal panel next to sourceTypeText, so setIsData
        // can show a note beside it by narrowing this panel's width.
        sourceTypePanel = summaryPanelSourceTypeBuilder.getDetailsPanel();
        sourceTypePanel.setWidth(SOURCE_TYPE_PANEL_WIDTH);
        summaryPanelSourceTypePanel.add(sourceTypePanel);
        sourceTypeText.setStyleAttribute("padding-top", "3px");
        summaryPanelSourceTypePanel.add(sourceTypeText);
        detailsContainer.add(summaryPanelSourceTypePanel);
        detailsContainer.add(acknowledgedByPanelBuilder.getDetailsPanel());
        detailsContainer.add(resolvedByPanelBuilder.getDetailsPanel());
        detailsContainer.add(assignedToPanelBuilder.getDetailsPanel());
        detailsContainer.add(triggerredTimeBuilder.getDetailsPanel());
        detailsContainer.add(triggeredConditionPanelBuilder.getDetailsPanel());
        return detailsContainer;
    }
    
    /**
     * A non-null place replaces the event details place as the source link target. Passing null
     * goes back to resolving the place from the current event.
     */
    public void setSourcePlace(ApplicationPlace sourcePlace)
    {
        this.sourcePlace = sourcePlace;
    }
    
    /**
     * Wraps the superclass render in begin and end metrics events, so the time between them covers
     * only this panel's rendering.
     */
    @Override
    protected void onRender(Element parent, int index)
    {
        MetricsEventLogger.logEvent("eventsDetailsSummaryPanel", "rendering", "begin"); //$NON-NLS-1$ //$NON-NLS-2$
        super.onRender(parent, index);
        MetricsEventLogger.logEvent("eventsDetailsSummaryPanel", "rendering", "end"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    /**
     * When visible is true, the obsolete-state row replaces the normal state row, and one cause
     * row is chosen by whether the cause has an event. When it is false, the normal state row
     * returns and both cause rows are hidden.
     */
    public void setObsoleteCauseVisibility(boolean visible,
                                           boolean isObsoleteCausHasEvent)
    {
        if (visible)
        {
            stateWidget.setVisible(false);
            obsoleteStateWidget.setVisible(true);
            setObsoleteCauseWithEventNameVisibility(isObsoleteCausHasEvent);
        }
        else
        {
            stateWidget.setVisible(true);
            obsoleteStateWidget.setVisible(false);
            obsoleteCauseTextWidget.setVisible(false);
            obsoleteCauseLinkWidget.setVisible(false);
        }
    }
    
    /**
     * Forwards to the decorator created in the constructor.
     */
    @Override
    public void setBusy(boolean busy)
    {
        eventDetailsSummaryPanelBusyPresenter.setBusy(busy);
    }
    
    /**
     * Reports the decorator's state, not a flag of its own.
     */
    @Override
    public boolean isBusy()
    {
        return eventDetailsSummaryPanelBusyPresenter.isBusy();
    }
    
    /**
     * Shows the cause as a link when it has an event and as plain text otherwise. Exactly one of
     * the two cause rows is visible after this call.
     */
    public void setObsoleteCauseWithEventNameVisibility(boolean isObsoleteCausHasEvent)
    {
        if (isObsoleteCausHasEvent)
        {
            obsoleteCauseLinkWidget.setVisible(true);
            obsoleteCauseTextWidget.setVisible(false);
        }
        else
        {
            obsoleteCauseTextWidget.setVisible(true);
            obsoleteCauseLinkWidget.setVisible(false);
        }
    }
    
    /**
     * Stored in a field that the deferred source label reads when it is clicked, so replacing it
     * takes effect on the next click.
     */
    public void setOnRelationshipsLinkClickActionCallback(ActionCallback callback)
    {
        onRelationshipsLinkClickActionCallback = callback;
    }
}
