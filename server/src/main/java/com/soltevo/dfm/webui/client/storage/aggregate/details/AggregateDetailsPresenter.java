/*
 * Shows the details page for one aggregate and keeps its alert and threshold actions tied to the
 * aggregate on screen. updateDetailsPanel resets the per-aggregate state, sets up the chart and
 * the Edit Thresholds menu listener, and then requests the aggregate summary. The success callback
 * applies only the latest response. It builds the shared relatedAlertDto and fills the view's
 * sections, the summary headline, the event severity, and the capacity, disk, configuration and
 * cluster parts. Event-bus handlers registered through injected methods read relatedAlertDto when
 * Add Alert or Edit Thresholds is chosen. The areThresholdsEnabled flag decides whether the
 * threshold menu opens the edit dialog or only shows a message.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.i18n.client.NumberFormat;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.ResourceActionAlertEventBus;
import com.soltevo.dfm.webui.client.alerts.presenter.CreateAlertPresenter;
import com.soltevo.dfm.webui.client.alerts.presenter.RelatedAlertsPresenter;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.aggregate.thresholds.EditAggregateThresholdDialogPresenter;
import com.soltevo.dfm.webui.client.storage.aggregate.thresholds.EditAggregateThresholdsEventBus;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsPresenter;
import com.soltevo.dfm.webui.client.storage.thresholds.EditObjectThresholdMessages;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.chart.ObjectType;
import com.soltevo.dfm.webui.shared.dto.event.AlertResourceObjectDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.options.OptionServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AggregateDetailsPresenter extends StorageObjectsDetailsPresenter {

    /**
     * Separator appended after each aggregate flag in the summary label, so the last flag is
     * followed by it too, just before the headline text.
     */
    private static final String VERTICAL_BAR = " | ";
    private AggregateDetailsPanelView aggregateDetailsView;
    private AggregateDataAccessServiceAsync aggregateDataAccessServiceAsync;
    private ClusterDataAccessServiceAsync clusterDataAccessServiceAsync;
    private AggregateCapacityPresenter aggregateCapacityPresenter;
    private AggregateDiskInformationPresenter aggregateDiskInformationPresenter;
    private AggregateConfigurationPresenter aggregateConfigurationPresenter;
    private EditAggregateThresholdDialogPresenter aggregateThresholdDialogPresenter;
    private OnCommandMessages onCommandMessages;
    private StorageConstants storageConstants;
    /**
     * Static and assigned only by the static injected setter, so every presenter instance uses the
     * same related-alerts presenter.
     */
    private static RelatedAlertsPresenter relatedAlertsPresenter;
    private OptionServiceAsync optionService;
    /**
     * Static, so the Add Alert and Edit Thresholds handlers read whichever aggregate was loaded
     * last. It is null from the start of updateDetailsPanel until the latest summary response
     * arrives.
     */
    private static AlertResourceObjectDto relatedAlertDto;
    private CreateAlertPresenter createAlertPresenter;
    /**
     * Reset to true on each updateDetailsPanel call. updateCapacityView clears it only for a root
     * aggregate whose event-generation option is not "yes". The menu listener reads it at click
     * time.
     */
    private boolean areThresholdsEnabled;
    /**
     * Static like relatedAlertDto: each visit to an aggregate gets a new presenter on the one
     * shared view, so the summary requests of all instances are counted and only the latest
     * response is applied.
     */
    private static int summaryRequestId;

    /**
     * chartPresenter and eventPresenter, used in updateDetailsPanel, are not declared here and
     * come from the superclass. setDetailsView hands the same view to that superclass.
     */
    @Inject
    public AggregateDetailsPresenter(AggregateDetailsPanelView aggregateDetailsView,
            AggregateDataAccessServiceAsync aggregateDataAccessServiceAsync,
            AggregateCapacityPresenter aggregateCapacityPresenter,
            AggregateDiskInformationPresenter aggregateDiskInformationPresenter,
            AggregateConfigurationPresenter aggregateConfigurationPresenter,
            EditAggregateThresholdDialogPresenter aggregateThresholdDialogPresenter,
            OnCommandMessages onCommandMessages,
            StorageConstants storageConstants, CreateAlertPresenter createAlertPresenter,
            OptionServiceAsync optionService,
            ClusterDataAccessServiceAsync clusterDataAccessServiceAsync) {
        super(ResourceType.AGGREGATE);
        setDetailsView(aggregateDetailsView);
        this.aggregateDetailsView = aggregateDetailsView;
        this.aggregateDataAccessServiceAsync = aggregateDataAccessServiceAsync;
        this.aggregateCapacityPresenter = aggregateCapacityPresenter;
        this.aggregateDiskInformationPresenter = aggregateDiskInformationPresenter;
        this.aggregateConfigurationPresenter = aggregateConfigurationPresenter;
        this.aggregateThresholdDialogPresenter = aggregateThresholdDialogPresenter;
        this.onCommandMessages = onCommandMessages;
        this.storageConstants = storageConstants;
        this.createAlertPresenter = createAlertPresenter;
        this.optionService = optionService;
        this.clusterDataAccessServiceAsync = clusterDataAccessServiceAsync;
    }

    /**
     * Method injection runs this after the constructor. The bus is emptied before this instance's
     * handlers are added, and the static relatedAlertsPresenter is read at the moment of
     * registration.
     */
    @Inject
    public void addHandlers(ResourceActionAlertEventBus resourceActionAlertEventBus) {
        resourceActionAlertEventBus.removeHandlers();
        addAlertRelatedHandlers(resourceActionAlertEventBus, aggregateDetailsView,
                relatedAlertsPresenter, createAlertPresenter);

        resourceActionAlertEventBus.addHandler(
                OnCommandEvent.AGGREGATE_DETAIL_RESOURCE_ACTIONS_ADD_ALERT,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {

                    @Override
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                        // The current aggregate is wrapped as a one-element list only while
                        // initialize runs. The list is reset to null right after, so a later alert
                        // creation does not start with this aggregate attached.
                        List<AlertResourceObjectDto> selectedResourceList = new ArrayList<AlertResourceObjectDto>();
                        selectedResourceList.add(relatedAlertDto);
                        createAlertPresenter.setRelatedAlertList(selectedResourceList);
                        createAlertPresenter.initialize(false);
                        createAlertPresenter.setRelatedAlertList(null);
                    }
                });

        resourceActionAlertEventBus.addHandler(
                OnCommandEvent.AGGREGATE_DETAIL_RESOURCE_ACTIONS_EDIT_THRESHOLDS,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {

                    @Override
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                        // Registers a menu listener again with the id of the most recently loaded
                        // summary rather than the id passed to updateDetailsPanel.
                        updateThresholdsMenu(relatedAlertDto.getObjectId());
                    }
                });
    }

    @Override
    public Widget getView() {
        return aggregateDetailsView.asWidget();
    }

    /**
     * The order of steps matters: the shared state is cleared, a request id is taken, the chart is
     * set up, and the threshold listener is registered before the summary request goes out. The
     * menu therefore works while the summary is still loading.
     */
    @Override
    public void updateDetailsPanel(final Long aggregateId) {
        // Cleared so that alert actions taken before the new summary arrives do not target the
        // previously shown aggregate.
        relatedAlertDto = null;
        // Must be reset here because updateCapacityView only ever sets the flag to false.
        areThresholdsEnabled = true;
        // Pre-increment gives each call a new id. For example, opening aggregate 7 and then
        // aggregate 9 gives ids 1 and 2. If the response for 7 arrives last, 1 != 2 and that
        // response is dropped.
        final int requestId = ++summaryRequestId;
        UiEventLogger.logWidgetInvoked("aggregateDetailsView",
                UiEventLogger.getId(aggregateDetailsView));
        chartPresenter.initChartUI(aggregateId, ObjectType.AGGREGATE);
        aggregateDetailsView.updateChartPanel(this.chartPresenter.getChartView());
        updateThresholdsMenu(aggregateId);

        aggregateDataAccessServiceAsync.loadSummary(aggregateId,
                new OnCommandAsyncCallback<AggregateSummaryDto>(aggregateDetailsView,
                        aggregateDetailsView) {

                    @Override
                    public void onSuccess(final AggregateSummaryDto aggregateSummaryDto) {
                        // A response from an earlier call would otherwise overwrite the view and
                        // relatedAlertDto with a different aggregate's data.
                        if (requestId != summaryRequestId) {
                            return;
                        }
                        // A new object is built from the summary and stored in the static field,
                        // and the related-alerts presenter is initialized with it before the view
                        // sections are filled.
                        relatedAlertDto = new AlertResourceObjectDto();
                        relatedAlertDto.setFullName(aggregateSummaryDto.getFullName());
                        relatedAlertDto.setObjectId(aggregateSummaryDto.getId());
                        relatedAlertDto.setType(aggregateSummaryDto.getType());
                        relatedAlertDto.setResourceType(aggregateSummaryDto.getResourceType());
                        relatedAlertsPresenter.initialize(relatedAlertDto);

                        aggregateDetailsView.updateAggregateDetailsPanel(aggregateSummaryDto);
                        aggregateDetailsView
                                .updateSummaryLabel(constructSummaryLabelText(aggregateSummaryDto));
                        eventPresenter.updateHighestSeverityEventStatus(aggregateSummaryDto, true);
                        updateCapacityView(aggregateSummaryDto);
                        aggregateDiskInformationPresenter
                                .updateDiskInformationView(aggregateSummaryDto);
                        aggregateConfigurationPresenter.updateConfigurationView(aggregateSummaryDto);
                        updateClusterSummary(aggregateSummaryDto);
                    }
                });
    }

    /**
     * Non-root aggregates always show thresholds. A root aggregate waits for an option lookup.
     * Only a value equal to "yes", ignoring case (so "YES" also counts), enables thresholds. A
     * missing key or any other value, such as "no", disables them and clears areThresholdsEnabled.
     */
    @VisibleForTesting
    void updateCapacityView(final AggregateSummaryDto aggregateSummaryDto) {
        // For root aggregates, thresholds depend on the root aggregate event generation option.
        if (aggregateSummaryDto.getIsRootAggregate()) {
            Set<String> rootAggrOptions = new HashSet<String>();
            rootAggrOptions.add(OptionName.ROOT_AGGREGATE_EVENT_GENERATION_ENABLED.getName());
            optionService.getOptions(rootAggrOptions,
                    new NwfAsyncCallback<Map<String, String>>(aggregateDetailsView,
                            aggregateDetailsView) {

                        @Override
                        public void onSuccess(Map<String, String> rootAggrOptions) {
                            String val = rootAggrOptions
                                    .get(OptionName.ROOT_AGGREGATE_EVENT_GENERATION_ENABLED
                                            .getName());
                            if (val != null && val.equalsIgnoreCase("yes")) {
                                aggregateCapacityPresenter
                                        .updateAggregateDetailsCapacityView(aggregateSummaryDto,
                                                true);
                            } else {
                                areThresholdsEnabled = false;
                                aggregateCapacityPresenter
                                        .updateAggregateDetailsCapacityView(aggregateSummaryDto,
                                                false);
                            }
                        }
                    });
        } else {
            aggregateCapacityPresenter.updateAggregateDetailsCapacityView(aggregateSummaryDto, true);
        }
    }

    /**
     * Builds the headline text. A missing total or available byte count becomes an empty string,
     * and a missing overcommitted percent stays "0". A present percent gets two decimals, so 12.5
     * gives "12.50". Flags are prefixed in the order root, SSD, flash pool, shared disks. For
     * example, a root aggregate using shared disks gets the root text, " | ", the shared-disks
     * text, " | ", and then the headline.
     */
    private SafeHtml constructSummaryLabelText(AggregateSummaryDto aggregateSummaryDto) {
        String totalCapacity = "";
        String availableCapacity = "";
        String overCommittedCapacity = "0";
        if (null != aggregateSummaryDto.getDfBytesTotal()) {
            totalCapacity = NumberAbbreviationUtils.abbreviateBytes(aggregateSummaryDto
                    .getDfBytesTotal());
        }
        if (null != aggregateSummaryDto.getDfBytesAvail()) {
            availableCapacity = NumberAbbreviationUtils.abbreviateBytes(aggregateSummaryDto
                    .getDfBytesAvail());
        }
        if (null != aggregateSummaryDto.getDfBytesOverCommittedPercent()) {
            double overcommited = aggregateSummaryDto.getDfBytesOverCommittedPercent();
            NumberFormat formatter = NumberFormat.getFormat("0.00");
            overCommittedCapacity = String.valueOf(formatter.format(overcommited));
        }

        final SafeHtmlBuilder sharedTextBuilder = new SafeHtmlBuilder();

        if (aggregateSummaryDto.getIsRootAggregate()) {
            sharedTextBuilder.appendEscaped(onCommandMessages.rootAggregate() + VERTICAL_BAR);
        }
        if (aggregateSummaryDto.isBambooAggregate()) {
            sharedTextBuilder.appendEscaped(onCommandMessages.ssdAggregate() + VERTICAL_BAR);
        }
        // The hybrid and shared-disk flags are Boolean objects and count only when non-null and
        // true.
        if (aggregateSummaryDto.getIsHybridEnabled() != null
                && aggregateSummaryDto.getIsHybridEnabled()) {
            sharedTextBuilder
                    .appendEscaped(onCommandMessages.flashPoolAggregate() + VERTICAL_BAR);
        }
        if (aggregateSummaryDto.getUsesSharedDisks() != null
                && aggregateSummaryDto.getUsesSharedDisks()) {
            sharedTextBuilder.appendEscaped(onCommandMessages.usesSharedDisks() + VERTICAL_BAR);
        }

        // The flag text is escaped by the builder and the three capacity strings by htmlEscape.
        // The days-to-full value is passed as its SafeHtml string. fromTrustedString then joins
        // the parts without escaping them again.
        return SafeHtmlUtils.fromTrustedString(sharedTextBuilder.toSafeHtml().asString()
                + onCommandMessages.aggregateSummaryHeadline(StorageUtils.getDaysToFull(
                        aggregateSummaryDto.getDaysUntilFull(), storageConstants).asString(),
                        SafeHtmlUtils.htmlEscape(totalCapacity),
                        SafeHtmlUtils.htmlEscape(availableCapacity),
                        SafeHtmlUtils.htmlEscape(overCommittedCapacity)));
    }

    /**
     * Each call adds a listener that holds its own aggregateId. areThresholdsEnabled is read only
     * when the item is clicked, so a root-aggregate option result that arrives later still takes
     * effect.
     */
    private void updateThresholdsMenu(final Long aggregateId) {
        // Adding click listener for 'Edit Thresholds' link in context menu.
        aggregateDetailsView.addThresholdMenuItemListener(new SelectionListener<MenuEvent>() {

            @Override
            public void componentSelected(MenuEvent menuEvent) {
                // When thresholds are disabled, the dialog is not opened and the capacity
                // presenter shows its explanation instead.
                if (!areThresholdsEnabled) {
                    aggregateCapacityPresenter.showMessageForDisabledThresholds();
                    return;
                }
                // Invoking EditAggregateThresholdDialogPresenter for editing
                // thresholds
                List<Long> selectedItems = new ArrayList<Long>();
                selectedItems.add(aggregateId);
                aggregateDetailsView.setMessagePanelVisible(false);
                aggregateThresholdDialogPresenter.initialize(selectedItems);
            }
        });

    }

    /**
     * A cluster summary is requested only when the aggregate summary names a cluster. The call
     * uses the details page's busy presenter and widget rather than the view itself as the
     * callback arguments.
     */
    private void updateClusterSummary(AggregateSummaryDto aggregateSummaryDto) {
        if (aggregateSummaryDto.getCluster() != null) {
            Long clusterId = aggregateSummaryDto.getCluster().getObjectId();
            clusterDataAccessServiceAsync.loadSummary(clusterId,
                    new OnCommandAsyncCallback<ClusterSummaryDto>(
                            aggregateDetailsView.getDetailsPageBusyPresenter(), aggregateDetailsView
                                    .asWidget()) {

                        @Override
                        public void onSuccess(final ClusterSummaryDto clusterDto) {
                            aggregateDetailsView.updateClusterSummary(clusterDto);
                        }
                    });
        }
    }

    /**
     * Method injection registers this handler on the threshold bus. When thresholds save
     * successfully, the warning-variant success text is shown as trusted HTML in the view's
     * message panel.
     */
    @Inject
    public void addHandler(EditAggregateThresholdsEventBus thresholdEventBus,
            final EditObjectThresholdMessages editObjectThresholdMessages) {
        thresholdEventBus.addHandler(OnCommandEvent.THRESHOLD_UPDATE_SUCCESSFULL,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    @Override
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                        aggregateDetailsView.showMessage(MessagePanel.MessageType.SUCCESS, NwfSafeHtmlUtils
                                .fromTrustedString(editObjectThresholdMessages
                                        .thresholdSaveSuccessWithWarning()));
                    };
                });

    }

    /**
     * Static method injection stores the presenter in the static field shared by all instances.
     * addHandlers and the summary callback both read that field.
     */
    @Inject
    public static void setRelatedAlertsPresenter(
            RelatedAlertsPresenter relatedAlertsStaticPresenter) {
        relatedAlertsPresenter = relatedAlertsStaticPresenter;
    }
}
