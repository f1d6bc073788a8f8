/*
 * Renders a volume's protection tab as one horizontal row: a fixed-width summary container, a
 * separator spacer, and later the graph view that setGraphView adds once. A presenter drives it by
 * calling updateSummaryDetails with a VolumeProtectionSummaryDto, which builds a fresh details
 * panel with one row per populated field and swaps it into the container, or by calling
 * clearSummaryDetails to empty it. The busy decorator wraps the summary container and is handed
 * both to the presenter and to the SnapMirror policy dialog, so busy state shows over the summary.
 * Show and hide calls reach the graph's topology view only after a graph has been set. Selection
 * checks and selection listeners only take effect once the tab sits inside a TabItem.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.TabItem;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipState;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.VersionFlexibleReplication;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.client.common.ConverterPropertyBuilder;
import com.soltevo.dfm.webui.client.common.PropertyConverter;
import com.soltevo.dfm.webui.client.common.TruncatedStackPropertyBuilder;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.UnifiedRelationshipInventoryPlace;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.RelationshipUtil;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.propertybuilder.BooleanDisplayPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.summary.SchedulePropertyUIUtil;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.summary.SnapMirrorPolicyRuleInfoPresenter;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.summary.SnapshotScheduleDialogPresenter;
import com.soltevo.dfm.webui.client.storage.volume.inventory.VolumeUtils;
import com.soltevo.dfm.webui.client.util.BooleanDisplayValue;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapCronScheduleInfo;
import com.soltevo.dfm.webui.shared.dto.relationship.SnapMirrorRelationshipDto;
import com.soltevo.dfm.webui.shared.dto.storage.OrdinalStatus;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeProtectionSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.label.TruncatedActionLabel;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.client.utils.time.TimeDurationUtils;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Date;

/**
 * VolumeDetailsProtection Tab View; it contains the protection summary and graph.
 */
@Singleton
public class VolumeDetailsProtectionTab extends HorizontalPanel implements VolumeDetailsProtectionView {

    /**
     * Pixel width given to the summary container in initUI; the graph view takes the rest of the
     * row.
     */
    public static final int SUMMARY_PANEL_WIDTH = 300;
    /**
     * Source type set on the relationship inventory place when the protected-by value is anything
     * other than CG, so the link opens the storage VM relationship list for the destination
     * vserver.
     */
    public static final String SOURCE_TYPE_SVM = "storage_vm";
    /**
     * Compared with dto.getProtectedBy(); on a match, the protected-by link targets a single
     * relationship by its vserver SnapMirror id instead of filtering by source type.
     */
    private static final String CG = "cg";

    // Injected UI utils
    private VolumeDetailsLabels volLabels;
    /**
     * Supplies the v3 capability text and the metadata relationship label.
     */
    private RelationshipMessages relationshipMessages;
    /**
     * Formats the maximum transfer rate when it is non-zero.
     */
    private VolumeUtils volUtils;
    /**
     * Builds the tooltip widget for the update schedule row.
     */
    private SchedulePropertyUIUtil schedulePropertyUIUtil;
    /**
     * Turns the status, type, state and control-plane enums into display labels for the summary
     * rows.
     */
    private RelationshipUtil relationshipUIUtil;
    /**
     * Holds at most one details panel; each update removes the old panel before adding the new
     * one.
     */
    private LayoutContainer detailsPanelContainer;

    /**
     * Created in initUI around detailsPanelContainer; returned to the presenter and passed to the
     * policy rule dialog presenter on click.
     */
    private BusyPresenterHasUniqueId summaryPanelBusyPresenter;

    // Topology Graph View
    private VolumeProtectionGraphPanelView graphView;

    /**
     * Field injection runs after the constructor, so this provider is null during initUI; it is
     * only used inside click handlers, by which time injection has finished.
     */
    @Inject
    private Provider<SnapshotScheduleDialogPresenter> snapshotScheduleDialogPresenterProvider;

    /**
     * Looked up in the policy label's click handler, so each click asks the provider for a
     * presenter at that moment.
     */
    @Inject
    private Provider<SnapMirrorPolicyRuleInfoPresenter> snapMirrorPolicyRuleInfoPresenterProvider;

    /**
     * Used only to show the metadata relationship flag as yes/no text.
     */
    @Inject
    private LiveGridColumnUtil<ManagedObjectDto> columnUtil;

    /**
     * Constructor for VolumeDetailsProtectionTab
     */
    @Inject
    public VolumeDetailsProtectionTab(VolumeDetailsLabels volLabels, VolumeUtils volUtils,
            SchedulePropertyUIUtil schedulePropertyUIUtil, RelationshipUtil relationshipUIUtil,
            RelationshipMessages relationshipMessages) {
        this.volLabels = volLabels;
        this.volUtils = volUtils;
        this.schedulePropertyUIUtil = schedulePropertyUIUtil;
        this.relationshipUIUtil = relationshipUIUtil;
        this.relationshipMessages = relationshipMessages;
        // Builds the layout inside the constructor so the summary container and busy decorator
        // exist before any presenter call; as a Singleton, one instance is built per injector.
        initUI();
    }

    /*
     * Initialize the default User Interface
     */
    private void initUI() {

        // Initialize View
        setAutoHeight(true);
        // Stretches the underlying table across the available width, so the graph cell can fill
        // what the summary leaves.
        setTableWidth("100%");
        // Allows horizontal scrolling when the summary plus graph are wider than the tab.
        setScrollMode(Style.Scroll.AUTOX);
        // Debug id for the whole tab panel; the summary container gets its own id below.
        ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_PROTECTION_DETAILS_TAB_PANEL.toString());

        // Summary Panel
        detailsPanelContainer = new LayoutContainer();
        detailsPanelContainer.ensureDebugId(VolumeDetailsDebugIds.VOLUME_DETAILS_PROTECTION_SUMMARY.toString());
        // Makes the container take its height from the table cell, so the summary column spans the
        // row height.
        detailsPanelContainer.setStyleAttribute("height", "inherit");
        detailsPanelContainer.setWidth(SUMMARY_PANEL_WIDTH);
        // Requests a 1% wide, full-height cell; the 300-pixel container inside it sets the real
        // width of the summary column.
        TableData layoutData = new TableData("1%", "100%");
        layoutData.setStyleName("panel-vertical-separator-before");
        add(detailsPanelContainer, layoutData);

        // Gap between the two panels
        layoutData = new TableData();
        layoutData.setStyleName("panel-vertical-separator-after");
        // Empty Html acting as the separator cell; because it is added here, a graph added later
        // always lands in the third cell.
        add(new Html(), layoutData);

        // Must come after detailsPanelContainer is created, since the decorator wraps that
        // container.
        summaryPanelBusyPresenter = new BusyMessageDecorator(detailsPanelContainer);
    }

    /*
     * Indicates the view widget
     * 
     * @see
     * com.soltevo.nwf.client.userinterface.view.View#getView()
     */
    public Widget getView() {
        // The tab panel itself is the view widget, with no wrapper.
        return this;
    }

    /* method javadoc in View */
    public void prepareToShow() {
        // The graph arrives later through setGraphView, so calls made before that are no-ops
        // instead of null dereferences.
        if (graphView != null) {
            graphView.getTopologyView().prepareToShow();
        }
    }

    /* method javadoc in View */
    public void prepareToHide() {
        // Same guard as prepareToShow: hiding before a graph is set does nothing.
        if (graphView != null) {
            graphView.getTopologyView().prepareToHide();
        }
    }

    // Method to set the Graph View in a tab; only the first view is added
    public void setGraphView(VolumeProtectionGraphPanelView view) {
        // Only the first view is accepted; any later call, even with a different view, is silently
        // ignored.
        if (graphView == null) {
            // GXT check that this panel has not been rendered yet, so the graph must be supplied
            // before the tab is first displayed.
            assertPreRender();

            graphView = view;
            // Appended after the spacer cell, placing the graph to the right of the summary.
            add(graphView.asWidget());
        }
    }

    // Method for the presenter to attach a listener for tab selection
    public void addSelectionListener(Listener<? extends BaseEvent> listener) {
        // If the parent is null or not a TabItem, the listener is silently not registered, so the
        // presenter must call this after the tab is placed in its TabItem.
        if (getParent() instanceof TabItem) {
            TabItem parent = (TabItem) getParent();
            parent.addListener(Events.Select, listener);
        }
    }

    // Method to clear the summary details panel
    public void clearSummaryDetails() {
        // Removes the current details panel; the next updateSummaryDetails adds a new one.
        detailsPanelContainer.removeAll();
        if (detailsPanelContainer.isRendered()) {
            // Re-layout only when rendered; an unrendered container is laid out when it first
            // renders.
            detailsPanelContainer.layout();
        }
    }

    // Method to update the summary details panel
    @SuppressWarnings({ "synthetic-access", "boxing" })
    public void updateSummaryDetails(final VolumeProtectionSummaryDto dto) {
        // The builder is bound to the dto, and each property builder below names a dto property by
        // string (for example "lagStatus"), so those strings must match the DTO's property names.
        DetailsPanelBuilder summaryDetailsPanelBuilder = WidgetFactory.getDetailsPanelBuilder(dto,
                VolumeDetailsDebugIds.VOLUME_DETAILS_PROTECTION_SUMMARY.toString());

        // Description Panel Title
        summaryDetailsPanelBuilder.setTitle(volLabels.summaryTitle());

        // Summary Panel Attributes
        summaryDetailsPanelBuilder.setNameWidth(0.60f);

        // Each optional row is added only when its DTO value is non-null, so missing values leave
        // no row, and rows appear in the order of these blocks.
        if (dto.getSnapMirrorSourceVolume() != null) {
            summaryDetailsPanelBuilder.addPropertyBuilder(volLabels.sourceVolume(),
                    new ConverterPropertyBuilder<ManagedObjectReferenceDto>("snapMirrorSourceVolume",
                            new PropertyConverter<ManagedObjectReferenceDto>() {
                                public String convert(ManagedObjectReferenceDto propertyValue) {
                                    // Shows the full name of the source volume reference, not its
                                    // short name.
                                    return propertyValue.getFullName();
                                }
                            }));
        }

        if (dto.getLagStatus() != null) {
            summaryDetailsPanelBuilder.addPropertyBuilder(volLabels.lagStatus(),
                    new ConverterPropertyBuilder<OrdinalStatus>("lagStatus", new PropertyConverter<OrdinalStatus>() {
                        public String convert(OrdinalStatus propertyValue) {
                            // Delegates the lag status wording to the relationship helper.
                            return relationshipUIUtil.getStatusLabel(propertyValue);
                        }
                    }));
        }

        if (dto.getLagDuration() != null) {
            summaryDetailsPanelBuilder.addPropertyBuilder(volLabels.lagDuration(),
                    new ConverterPropertyBuilder<Long>("lagDuration", new PropertyConverter<Long>() {
                        public String convert(Long propertyValue) {
                            // The Long is narrowed with intValue before building the duration that
                            // formatTimeDuration renders.
                            return propertyValue == null ? null
                                    : TimeDurationUtils.formatTimeDuration(TimeDurationUtils
                                            .createTimeDuration(propertyValue.intValue()));
                        }
                    }));
        }

        if (dto.getLastSuccessfulUpdateTime() != null) {
            summaryDetailsPanelBuilder.addPropertyBuilder(volLabels.lastSuccessfulUpdate(),
                    new ConverterPropertyBuilder<Date>("lastSuccessfulUpdateTime", new PropertyConverter<Date>() {
                        public String convert(Date propertyValue) {
                            // Long timestamp format; the null branch only matters if the converter
                            // sees a null that the outer check did not catch.
                            return propertyValue != null ? DateTimeFormatUtils
                                    .formatDateInLongTimestampFormat(propertyValue) : null;
                        }
                    }));
        }

        // The only row added unconditionally; it shows isStorageServiceManaged as yes/no text.
        summaryDetailsPanelBuilder.addPropertyBuilder(volLabels.managed(), new BooleanDisplayPropertyBuilder(
                "isStorageServiceManaged", BooleanDisplayValue.Category.YES_N0,
                VolumeDetailsDebugIds.VOLUME_DETAILS_PROTECTION_IS_MANAGED.toString()));

        // Both a null and an empty list skip the row; otherwise the short name of each service is
        // listed in a truncated stack.
        if (dto.getStorageServices() != null && !dto.getStorageServices().isEmpty()) {
            summaryDetailsPanelBuilder.addPropertyBuilder(volLabels.protectionService(),
                    new TruncatedStackPropertyBuilder<ManagedObjectReferenceDto>("storageServices",
                            new PropertyConverter<ManagedObjectReferenceDto>() {
                                public String convert(ManagedObjectReferenceDto propertyValue) {
                                    return propertyValue.getName();
                                }
                            }));
        }

        if (dto.getVersionFlexibleReplication() != null) {
            summaryDetailsPanelBuilder.addPropertyBuilder(volLabels.versionFlexibleReplication(),
                    new ConverterPropertyBuilder<VersionFlexibleReplication>("versionFlexibleReplication",
                            new PropertyConverter<VersionFlexibleReplication>() {
                                public String convert(VersionFlexibleReplication propertyValue) {
                                    // Label for the version-flexible replication setting, through
                                    // the relationship helper.
                                    return relationshipUIUtil.getVersionFlexibleReplicationLabel(propertyValue);
                                }
                            }));
        }

        if (dto.getDerivedRelationshipType() != null) {
            summaryDetailsPanelBuilder.addPropertyBuilder(volLabels.relationshipType(),
                    new ConverterPropertyBuilder<DerivedSnapMirrorRelationshipType>("derivedRelationshipType",
                            new PropertyConverter<DerivedSnapMirrorRelationshipType>() {
                                public String convert(DerivedSnapMirrorRelationshipType relationshipTypeValue) {
                                    // The derived type drives the row label here and also decides
                                    // below whether the update schedule applies.
                                    return relationshipUIUtil.getRelationshipTypeLabel(relationshipTypeValue);
                                }
                            }));
        }

        if (dto.getBackupType() != null) {
            // For EXTENDED_DATA_PROTECTION, the capability row shows the fixed v3 text and ignores
            // the bound property value; every other backup type shows a control-plane label.
            if (dto.getBackupType().equals(SnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION)) {
                summaryDetailsPanelBuilder.addPropertyBuilder(volLabels.relationshipCapability(),
                        new AbstractFieldPropertyBuilder("versionFlexibleReplication") {

                            @Override
                            public Widget getWidget() {
                                // A new Label is built each time the panel asks for the widget,
                                // always with the same v3 text.
                                return new Label(relationshipMessages.v3());
                            }
                        });
            } else {
                summaryDetailsPanelBuilder.addPropertyBuilder(
                        volLabels.relationshipCapability(),
                        new ConverterPropertyBuilder<String>("relationshipControlPlane",
                                new PropertyConverter<String>() {
                                    public String convert(final String propertyValue) {
                                        // The stored control-plane string is turned into the enum
                                        // through fromValue before it is labelled.
                                        return relationshipUIUtil.getControlPlaneLabel(
                                                SnapMirrorRelationshipDto.RelationshipControlPlane
                                                        .fromValue(propertyValue));
                                    }
                                }));
            }
            // Checked only when a backup type exists, so the metadata row never appears for
            // volumes without one.
            if (dto.getIsMetaDataRelationship()) {
                summaryDetailsPanelBuilder.addPropertyBuilder(relationshipMessages.metaDataRelationshipLabel(),
                        new ConverterPropertyBuilder<Boolean>("isMetaDataRelationship",
                                new PropertyConverter<Boolean>() {
                                    public String convert(final Boolean propertyValue) {
                                        // Yes/no text for the metadata relationship flag.
                                        return columnUtil.getYesNoStringFromBoolean(propertyValue);
                                    }
                                }));
            }
        }

        if (dto.getSnapMirrorState() != null) {
            summaryDetailsPanelBuilder.addPropertyBuilder(volLabels.relationshipState(),
                    new ConverterPropertyBuilder<SnapMirrorRelationshipState>("snapMirrorState",
                            new PropertyConverter<SnapMirrorRelationshipState>() {
                                public String convert(SnapMirrorRelationshipState propertyValue) {
                                    // Mirror state label, through the relationship helper.
                                    return relationshipUIUtil.getMirrorStateLabel(propertyValue);
                                }
                            }));
        }

        if (dto.getTransferStatus() != null) {
            summaryDetailsPanelBuilder.addPropertyBuilder(volLabels.transferStatus(),
                    new ConverterPropertyBuilder<SnapMirrorRelationshipStatus>("transferStatus",
                            new PropertyConverter<SnapMirrorRelationshipStatus>() {
                                public String convert(SnapMirrorRelationshipStatus propertyValue) {
                                    // Transfer status label, through the relationship helper.
                                    return relationshipUIUtil.getTransferStatusLabel(propertyValue);
                                }
                            }));
        }

        if (dto.getMaxTransferRate() != null) {
            summaryDetailsPanelBuilder.addPropertyBuilder(volLabels.maxTransferRate(),
                    new ConverterPropertyBuilder<Long>("maxTransferRate", new PropertyConverter<Long>() {

                        public String convert(Long propertyValue) {
                            // Zero means no limit: a stored 0 shows the noLimit label, while any
                            // other value, for example 1024, goes to volUtils for formatting.
                            return propertyValue == 0 ? volLabels.noLimit() : volUtils
                                    .getFormatedMaxTransferRate(propertyValue);
                        }
                    }));
        }

        // This check gates both the policy row and the update schedule row, so without a policy
        // name no schedule row is shown either.
        if (dto.getSnapMirrorPolicyName() != null) {
            summaryDetailsPanelBuilder.addPropertyBuilder(volLabels.snapMirrorPolicy(),
                    new AbstractWidgetPropertyBuilder<String>("snapMirrorPolicyName") {

                        @Override
                        protected Widget getUnboundWidget(final String value) {

                            // The name is HTML-escaped before it reaches the label; the same
                            // escaped text is shown.
                            String snapMirrorPolicyName = NwfSafeHtmlUtils.htmlEscape(value);

                            TruncatedActionLabel actionLabel = new TruncatedActionLabel(snapMirrorPolicyName);
                            actionLabel.addClickListener(new Listener<BaseEvent>() {

                                public void handleEvent(BaseEvent be) {
                                    // The presenter is fetched at click time, given the summary's
                                    // busy presenter so loading shows over this panel, and opened
                                    // for the destination volume id of the dto captured by this
                                    // update.
                                    SnapMirrorPolicyRuleInfoPresenter presenter = snapMirrorPolicyRuleInfoPresenterProvider
                                            .get();
                                    presenter.setBusyState(summaryPanelBusyPresenter);
                                    presenter.showDialogWithDestinationVolumeId(dto.getId());
                                }
                            });
                            return actionLabel;
                        }
                    }

            );

            // Update schedule row, bound to relationshipUpdateScheduleInfo and shown only
            // alongside a SnapMirror policy.
            summaryDetailsPanelBuilder.addPropertyBuilder(volLabels.updateSchedule(),
                    // Update Schedule
                    new AbstractWidgetPropertyBuilder<OntapCronScheduleInfo>("relationshipUpdateScheduleInfo") {

                        @Override
                        protected Widget getUnboundWidget(final OntapCronScheduleInfo value) {
                            
                            // Sync relationship types show not-applicable text whatever schedule
                            // value is bound.
                            if ((dto.getDerivedRelationshipType() != null)
                                    && dto.getDerivedRelationshipType().isSyncSnapMirrorRelationshipType()) {
                                return new TruncatedText(volLabels.notApplicableText());
                            }

                            // A schedule gets a tooltip widget from the schedule helper; a null
                            // schedule shows the noSchedule text.
                            if (value != null) {
                                return schedulePropertyUIUtil.getToolTipWidget(value);
                            } else {
                                return new TruncatedText(volLabels.noSchedule());
                            }
                        }
                    }

            );
        }

        // Local snapshot policy row; usually clickable, to open the schedule dialog.
        if (dto.getLocalSnapshotPolicyName() != null) {
            summaryDetailsPanelBuilder.addPropertyBuilder(volLabels.localSnapshotPolicy(),
                    new AbstractWidgetPropertyBuilder<String>("localSnapshotPolicyName") {

                        @Override
                        protected Widget getUnboundWidget(final String value) {
                            String snapshotPolicyName = NwfSafeHtmlUtils.htmlEscape(value);
                            // A volume that is not RW and whose policy is exactly "none" gets a
                            // plain label with no dialog; an RW volume with "none" still gets the
                            // clickable link.
                            if ((dto.getVolType() != VolumeType.RW) && value.equals("none")) {
                                return new Label(snapshotPolicyName);
                            }

                            TruncatedActionLabel actionLabel = new TruncatedActionLabel(snapshotPolicyName);
                            actionLabel.addClickListener(new Listener<BaseEvent>() {

                                public void handleEvent(BaseEvent be) {
                                    SnapshotScheduleDialogPresenter presenter = snapshotScheduleDialogPresenterProvider
                                            .get();
                                    // The dialog receives the escaped policy name together with
                                    // the dto id captured from this update.
                                    presenter.setVolumeIdAndSnapshotPolicyName(dto.getId(), snapshotPolicyName);
                                    presenter.showDialog();
                                }
                            });

                            return actionLabel;
                        }
                    }

            );

        }

        // A null flag means no row; true gives a navigation link and false gives the plain
        // SnapMirror volume label.
        if (dto.getIsConstituentRelationship() != null) {
            summaryDetailsPanelBuilder.addPropertyBuilder(volLabels.protectedBy(),
                    new AbstractWidgetPropertyBuilder<Boolean>("isConstituentRelationship") {

                        @Override
                        protected Widget getUnboundWidget(final Boolean propertyValue) {
                            Widget widget = null;
                            // The null check keeps unboxing safe when the bound value itself is
                            // null.
                            if (propertyValue != null && propertyValue) {
                                SafeHtmlBuilder widgetBuilder = new SafeHtmlBuilder();

                                // Target place for the link; the fields set below decide which
                                // relationships the inventory page shows.
                                UnifiedRelationshipInventoryPlace unifiedRelationshipInventoryPlace = InventoryPageNavigationUtils
                                        .getUnifedRelationshipsInventoryPlace();

                                // CG protection links to the single relationship whose id is the
                                // vserver SnapMirror id; any other protected-by value links to
                                // storage VM relationships filtered by destination vserver.
                                if (CG.equals(dto.getProtectedBy())) {

                                    unifiedRelationshipInventoryPlace.setRelationshipId(dto.getVserverSnapMirrorId());
                                    // The hyperlink HTML is wrapped as trusted, so
                                    // HyperlinkBuilder's output goes in unescaped.
                                    widgetBuilder.append(NwfSafeHtmlUtils.fromTrustedString(HyperlinkBuilder.getHtml(
                                            volLabels.consistencyGroup(), unifiedRelationshipInventoryPlace)));
                                } else {
                                    unifiedRelationshipInventoryPlace.setSourceType(SOURCE_TYPE_SVM);
                                    // This branch needs getDestinationVserver() to be non-null to
                                    // read its id.
                                    unifiedRelationshipInventoryPlace.setDestinationVserverId(dto
                                            .getDestinationVserver().getId());
                                    widgetBuilder.append(NwfSafeHtmlUtils.fromTrustedString(HyperlinkBuilder.getHtml(
                                            volLabels.storageVMDR(), unifiedRelationshipInventoryPlace)));
                                }

                                // The SafeHtml built above becomes a GWT HTML widget for the row.
                                widget = new HTML(widgetBuilder.toSafeHtml());
                            } else {
                                widget = new Label(volLabels.snapMirrorVolume());
                            }
                            return widget;
                        }
                    });

        }

        // Clears the previous panel first so the container never holds two summaries after
        // repeated updates.
        detailsPanelContainer.removeAll();

        {
            detailsPanelContainer.add(summaryDetailsPanelBuilder.getDetailsPanel());
            // Lays out right after adding so the new panel appears without waiting for another
            // layout pass.
            detailsPanelContainer.layout();
        }
    }

    /* method javadoc in VolumeDetailsProtectionView */
    public BusyPresenter getSummaryPanelBusyPresenter() {
        // The same decorator instance created in initUI.
        return summaryPanelBusyPresenter;
    }

    public boolean isSelected() {
        // True only when the parent is a TabItem that is attached and is the selected item of its
        // tab panel; any other parent yields false.
        if (getParent() instanceof TabItem) {
            TabItem parent = (TabItem) getParent();
            return parent.isAttached() && (parent.getTabPanel().getSelectedItem() == parent);
        }
        return false;
    }
    
    @Override
    public Widget getSummaryView() {
        // Returns just the summary container, not the whole tab with the graph.
        return detailsPanelContainer;
    }
}
