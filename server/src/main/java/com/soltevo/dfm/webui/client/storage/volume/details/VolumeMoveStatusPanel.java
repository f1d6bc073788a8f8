/*
 * Shows the state of a volume's latest move as a collapsible field set whose heading names the
 * state and whose body holds detail rows, an optional reason block and a move-history action
 * label. updateData rebuilds the body on every call. It clears the field set, picks a layout from
 * the history DTO's move state, creates only the DetailsPanelBuilder rows that state needs, and
 * then stacks whichever builders are non-null into one vertical container. The history label is
 * created once and re-added on each rebuild, so the text, enabled state and click handlers set
 * through the view methods carry over between updates.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.util.Padding;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.form.FieldSet;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.VBoxLayout;
import com.extjs.gxt.ui.client.widget.layout.VBoxLayoutData;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.storage.StorageObjectPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.TimeStampFieldFormatter;
import com.soltevo.dfm.webui.client.storage.propertybuilder.TruncatedTextPropertybuilder;
import com.soltevo.dfm.webui.client.storage.volume.VolumeConstants;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.storage.VolMovStatus;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;

@Singleton
public class VolumeMoveStatusPanel extends LayoutContainer implements VolumeMoveStatusView {

    /**
     * Created once in the constructor and reused by every updateData call; its text starts at a
     * count of 0 until setVolumeMoveHistoryAnchorText replaces it.
     */
    private ActionLabel volumeMoveHistory;
    /**
     * Fixes the reason block at 300px wide so long move details wrap inside it.
     */
    private static final String DIV_TAG_START = "<div style='width:300px;color:black;'>";
    private static final String DIV_TAG_END = "</div>";
    private static final String INLINE_SPAN_STYLE_START = "<span style='font-weight:bold;'>";
    /**
     * Used only in the paused and failed headings to show the state name in the critical colour.
     */
    private static final String INLINE_SPAN_RED_STYLE_START = "<span style='color:" + ColorCodes.CRITICAL_RED_TEXT_COLOR.getValue() + ";'>";;
    /**
     * Prefix of every heading that updateData builds.
     */
    private static final String INLINE_SPAN_BLACK_STYLE = "<span style='color:"+ColorCodes.DEFAULT_DARK_GREY_TEXT_COLOR.getValue()+";'>";
    private static final String INLINE_SPAN_STYLE_END = "</span>";
    /**
     * Lets the escaped move details wrap onto several lines.
     */
    private static final String INLINE_SPAN_STYLE_BREAK_WORD = "<span style='white-space:normal;'>";
    /**
     * Applied to each detail-row widget before it is added to the container.
     */
    private static final String PANEL_WIDTH = "400px";
    /**
     * The history panel is a fixed 200 by 30 box.
     */
    private static final int HISTORY_PANEL_WIDTH = 200;
    private static final int HISTORY_PANEL_HEIGHT = 30;
    
    private VolumeDetailsLabels constants;
    private VolumeConstants volumeConstants;
    /**
     * The component's only child. Its contents are replaced on every updateData call, and it is
     * collapsed when there is nothing active to show.
     */
    private FieldSet fieldSet;

    @Inject
    public VolumeMoveStatusPanel(VolumeDetailsLabels constants, VolumeConstants volumeConstants) {
        this.volumeConstants = volumeConstants;
        this.constants = constants;
        // The field set must exist before it is added below; updateData assumes it is already set.
        fieldSet = new FieldSet();
        this.fieldSet.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_VOLUME_MOVE_FIELDSET.toString());
        // SafeHtmlUtils.fromString escapes the localized text, so the label shows it as plain
        // text.
        volumeMoveHistory = new ActionLabel(SafeHtmlUtils.fromString(constants.volumeMoveHistoryWithCount(0)));
        volumeMoveHistory.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_VOLUME_MOVE_HISTORY_ANCHOR.toString());
        fieldSet.setCollapsible(true);
        add(fieldSet);
        setStyleAttribute("padding-top", "5px");

    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.storage.volume.details.VolumeMoveStatusView#updateData(com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto, com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto)
     */
    @Override
    public void updateData(VolumeSummaryDto volDto, VolumeMoveHistoryDto dto){
        // Each builder stays null unless the chosen state branch creates it, and the null checks
        // after the branches decide which rows appear. In progress gives phase/source/destination,
        // start and estimated end. Paused gives phase/source/destination and start. Failed and
        // completed give source/destination, start and end.
        DetailsPanelBuilder sourceDestinationPanelBuilder = null, 
                                        startTimePanelBuilder = null, 
                                        estimatedEndTimePanelBuilder = null,
                                        endTimePanelBuilder = null;
        // Clearing first keeps repeated calls from stacking old rows. Expanding resets a collapse
        // left by an earlier completed or empty update.
        fieldSet.removeAll();
        fieldSet.expand();
        VerticalPanel reasonPanel = null;
        // A null history DTO gives a collapsed "not in progress" heading, but the empty container
        // and the history label are still added below.
        if (dto != null) {
            // volDto is dereferenced without a check, so it must be non-null whenever dto is.
            String volLastMoveState = volDto.getLastVolumeMoveState();
            // The reason panel is created from the summary DTO's last move state, not the history
            // DTO's. The paused and failed branches below add their reason rows to it, creating it
            // when the summary state did not.
            if (volLastMoveState != null
                    && (volLastMoveState.equalsIgnoreCase(VolMovStatus.PAUSED.toMappedValue()) || volLastMoveState
                            .equalsIgnoreCase(VolMovStatus.FAILED.toMappedValue()))) {
                // If the summary says paused or failed but the history state is in progress or
                // completed, this reason panel is still added, empty.
                reasonPanel = new VerticalPanel();
            }
            // A null state becomes "" so the comparisons cannot throw. A state matching none of
            // the four branches creates no builders and sets no heading, so the heading from the
            // previous call stays.
            String lastMoveState = dto.getMoveState() == null ? "" : dto.getMoveState();
            // In the in-progress heading, a percentComplete of 40 renders as the title, colon,
            // display value, then "(40" followed by percentageDone and ")".
            if(lastMoveState.equalsIgnoreCase(VolMovStatus.IN_PROGRESS.toMappedValue())) {
                // Three rows: phase/source/destination, start time and estimated end time.
                sourceDestinationPanelBuilder = new DetailsPanelBuilder(dto);
                startTimePanelBuilder = new DetailsPanelBuilder(dto);
                estimatedEndTimePanelBuilder = new DetailsPanelBuilder(dto);
                setAttributeForPanelBuilders(sourceDestinationPanelBuilder, VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_VOLUME_MOVE_SOURCE_DESTINATION_PANEL.toString());
                setAttributeForPanelBuilders(startTimePanelBuilder, VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_VOLUME_MOVE_STARTTIME_PANEL.toString());
                setAttributeForPanelBuilders(estimatedEndTimePanelBuilder, VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_VOLUME_MOVE_ESTIMATEDTIME_PANEL.toString());

                // The first row gets a 2px top margin and the last row a 2px bottom margin, so the
                // spacing frames the group without gaps between rows.
                sourceDestinationPanelBuilder.setMargins(new Margins(2,0,0,0));
                startTimePanelBuilder.setMargins(new Margins(0));
                estimatedEndTimePanelBuilder.setMargins(new Margins(0,0,2,0));

                // The property builders below read movePhase, sourceAggregate and
                // destinationAggregate from the history DTO by name.
                sourceDestinationPanelBuilder.setPojo(dto);
                sourceDestinationPanelBuilder.addPropertyBuilder(constants.volMovePhase(),
                        new TruncatedTextPropertybuilder("movePhase"));
                sourceDestinationPanelBuilder.addPropertyBuilder(constants.volMoveSource(), new StorageObjectPropertyBuilder(
                        "sourceAggregate", "fullName"));
                sourceDestinationPanelBuilder.addPropertyBuilder(constants.volMoveDestination(), new StorageObjectPropertyBuilder(
                        "destinationAggregate", "fullName"));

                // The start row's pojo is a formatter built from the start duration and time, so
                // "formattedTime" is read from the formatter, not from the DTO.
                startTimePanelBuilder.setPojo(
                        new TimeStampFieldFormatter().withIncidentDuration(dto.getStartDuration())
                                .withIncidentTime(dto.getStartTime()));
                startTimePanelBuilder.addPropertyBuilder(constants.volMoveStartTime(), new TruncatedTextPropertybuilder(
                        "formattedTime"));
                // The estimated end row reads "formattedDate" from a formatter holding only the
                // estimated completion server time.
                estimatedEndTimePanelBuilder.setPojo(
                        new TimeStampFieldFormatter().withEstimatedCompletionServerTime(dto.getEstimatedCompletionServerTime()));
                estimatedEndTimePanelBuilder.addPropertyBuilder(constants.volMoveEstimatedEndTime(), new TruncatedTextPropertybuilder(
                        "formattedDate"));
                
                // Overrides the 0.25 name width set in setAttributeForPanelBuilders, so it must
                // come after that call. The paused, failed and completed rows keep 0.25.
                sourceDestinationPanelBuilder.setNameWidth(0.4f);
                startTimePanelBuilder.setNameWidth(0.4f);
                estimatedEndTimePanelBuilder.setNameWidth(0.4f);

                // update heading to show the percentage done
                fieldSet.setHeadingHtml(INLINE_SPAN_BLACK_STYLE + constants.volMovePreviewTitle()
                        + constants.colon() + VolMovStatus.IN_PROGRESS.getDisplayValue()
                        + " (" + dto.getPercentComplete() + constants.percentageDone() + ")");
                }
            else if (lastMoveState.equalsIgnoreCase(VolMovStatus.PAUSED.toMappedValue())) {
                // Two rows: phase/source/destination and start time.
                sourceDestinationPanelBuilder = new DetailsPanelBuilder(dto);
                // Two rows only, so the start row carries the bottom margin.
                startTimePanelBuilder = new DetailsPanelBuilder(dto);
                setAttributeForPanelBuilders(sourceDestinationPanelBuilder, VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_VOLUME_MOVE_SOURCE_DESTINATION_PANEL.toString());
                setAttributeForPanelBuilders(startTimePanelBuilder, VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_VOLUME_MOVE_STARTTIME_PANEL.toString());

                sourceDestinationPanelBuilder.setMargins(new Margins(2,0,0,0));
                startTimePanelBuilder.setMargins(new Margins(0,0,2,0));
                
                sourceDestinationPanelBuilder.setPojo(dto);
                sourceDestinationPanelBuilder.addPropertyBuilder(constants.volMovePhase(),
                        new TruncatedTextPropertybuilder("movePhase"));
                sourceDestinationPanelBuilder.addPropertyBuilder(constants.volMoveSource(), new StorageObjectPropertyBuilder(
                        "sourceAggregate", "fullName"));
                sourceDestinationPanelBuilder.addPropertyBuilder(constants.volMoveDestination(), new StorageObjectPropertyBuilder(
                        "destinationAggregate", "fullName"));
                
                startTimePanelBuilder.setPojo(
                        new TimeStampFieldFormatter().withIncidentDuration(dto.getStartDuration())
                                .withIncidentTime(dto.getStartTime()));
                startTimePanelBuilder.addPropertyBuilder(constants.volMoveStartTime(), new TruncatedTextPropertybuilder(
                        "formattedTime"));
                // Only the paused and failed branches add a separator to the first builder.
                sourceDestinationPanelBuilder.addSeparator();
                
                // The panel may already exist from the summary-state check, and it is reused so
                // only one reason block is shown.
                if (reasonPanel == null) {
                    reasonPanel = new VerticalPanel();
                }
                // An empty Label is still added when isMoveStatePaused is false, so the reason
                // line always sits second in this branch.
                reasonPanel.add(new Label(dto.isMoveStatePaused() ? volumeConstants.volumeMoveAlertMessage() : ""));
                // The localized reason label and markup are inserted as HTML constants, while the
                // move details go through appendEscaped and show as text.
                reasonPanel.add(new Html(new SafeHtmlBuilder().appendHtmlConstant(DIV_TAG_START)
                        .appendHtmlConstant(INLINE_SPAN_STYLE_START).appendHtmlConstant(constants.reason())
                        .appendHtmlConstant(":    ").appendHtmlConstant(INLINE_SPAN_STYLE_END)
                        .appendHtmlConstant(INLINE_SPAN_STYLE_BREAK_WORD).appendEscaped(dto.getMoveDetails())
                        .appendHtmlConstant(INLINE_SPAN_STYLE_END).appendHtmlConstant(DIV_TAG_END).toSafeHtml()
                        .asString()));

                // update heading to show the paused state in red
                fieldSet.setHeadingHtml(INLINE_SPAN_BLACK_STYLE + constants.volMovePreviewTitle()
                        + constants.colon() + INLINE_SPAN_RED_STYLE_START
                        + VolMovStatus.PAUSED.getDisplayValue() + INLINE_SPAN_STYLE_END);
            }
             else if (lastMoveState.equalsIgnoreCase(VolMovStatus.FAILED.toMappedValue())) {
                // Failed uses the same three rows as completed through updateBuilders, plus a
                // separator and a reason block with no alert line.
                sourceDestinationPanelBuilder = new DetailsPanelBuilder(dto);
                startTimePanelBuilder = new DetailsPanelBuilder(dto);
                endTimePanelBuilder = new DetailsPanelBuilder(dto);
                updateBuilders(sourceDestinationPanelBuilder, startTimePanelBuilder, endTimePanelBuilder, dto);
                sourceDestinationPanelBuilder.addSeparator();
                if (reasonPanel == null) {
                    reasonPanel = new VerticalPanel();
                }

                reasonPanel.add(new Html(new SafeHtmlBuilder().appendHtmlConstant(DIV_TAG_START)
                        .appendHtmlConstant(INLINE_SPAN_STYLE_START).appendHtmlConstant(constants.reason())
                        .appendHtmlConstant(":    ").appendHtmlConstant(INLINE_SPAN_STYLE_END)
                        .appendHtmlConstant(INLINE_SPAN_STYLE_BREAK_WORD).appendEscaped(dto.getMoveDetails())
                        .appendHtmlConstant(INLINE_SPAN_STYLE_END).appendHtmlConstant(DIV_TAG_END).toSafeHtml()
                        .asString()));

                // The failed state name is shown in red, as in the paused heading.
                fieldSet.setHeadingHtml(INLINE_SPAN_BLACK_STYLE + constants.volMovePreviewTitle()
                        + constants.colon() + INLINE_SPAN_RED_STYLE_START
                        + VolMovStatus.FAILED.getDisplayValue() + INLINE_SPAN_STYLE_END);
            } else {
                // Completed builds the same rows as failed but collapses the field set afterwards,
                // so the details show only when the user expands it.
                if(lastMoveState.equalsIgnoreCase(VolMovStatus.COMPLETED.toMappedValue())){
                    sourceDestinationPanelBuilder = new DetailsPanelBuilder(dto);
                    startTimePanelBuilder = new DetailsPanelBuilder(dto);
                    endTimePanelBuilder = new DetailsPanelBuilder(dto);
                    updateBuilders(sourceDestinationPanelBuilder, startTimePanelBuilder, endTimePanelBuilder, dto);
                    fieldSet.setHeadingHtml(INLINE_SPAN_BLACK_STYLE
                            + constants.volMovePreviewTitle()
                            + constants.colon()
                            + VolMovStatus.COMPLETED.getDisplayValue());
                    // Collapsing after expand() at the top leaves completed moves folded by
                    // default.
                    fieldSet.collapse();
                }
            }
        } else {
            fieldSet.setHeadingHtml(INLINE_SPAN_BLACK_STYLE + constants.volMovePreviewTitle()
                    + constants.colon() + constants.notInProgress());
            fieldSet.collapse();
        }

        // Rows stack top to bottom in the order the checks below run: source/destination, start,
        // estimated end, end, then reason.
        ContentPanel panelBuilderContainer = new ContentPanel(new RowLayout(Style.Orientation.VERTICAL));
        panelBuilderContainer.setHeaderVisible(false);
        panelBuilderContainer.setBodyBorder(false);
        panelBuilderContainer.setBorders(false);

        // Each row is fixed at PANEL_WIDTH regardless of the field set's width.
        if(sourceDestinationPanelBuilder != null){
            Widget panel = sourceDestinationPanelBuilder.getDetailsPanel();
            panel.setWidth(PANEL_WIDTH);
            panelBuilderContainer.add(panel); 
        }
        if(startTimePanelBuilder != null) {
            Widget panel = startTimePanelBuilder.getDetailsPanel();
            panel.setWidth(PANEL_WIDTH);
            panelBuilderContainer.add(panel); 
        }
        if(estimatedEndTimePanelBuilder != null) {
            Widget panel = estimatedEndTimePanelBuilder.getDetailsPanel();
            panel.setWidth(PANEL_WIDTH);
            panelBuilderContainer.add(panel); 
        }
        if(endTimePanelBuilder != null) {
            Widget panel = endTimePanelBuilder.getDetailsPanel();
            panel.setWidth(PANEL_WIDTH);
            panelBuilderContainer.add(panel); 
        }

        if(reasonPanel != null) {
            // A width of 1 makes the reason panel span the full container width, and -1 leaves its
            // height to the content. It also gets a 2px left margin.
            panelBuilderContainer.add(reasonPanel, new RowData(1, -1, new Margins(0,0,0,2)));
        }
        // The container is added even when empty, so the history label below keeps its place under
        // the heading.
        fieldSet.add(panelBuilderContainer);
        // A new wrapper is built each call around the same history label, since removeAll above
        // discarded the previous wrapper.
        LayoutContainer volumeHistoryPanel = new LayoutContainer();
        volumeHistoryPanel.setSize(HISTORY_PANEL_WIDTH, HISTORY_PANEL_HEIGHT);
        VBoxLayout layout = new VBoxLayout();
        layout.setPadding(new Padding(5));
        layout.setVBoxLayoutAlign(VBoxLayout.VBoxLayoutAlign.LEFT);
        volumeHistoryPanel.setLayout(layout);
        // The 60px left margin indents the label inside the 200px box.
        volumeHistoryPanel.add(volumeMoveHistory, new VBoxLayoutData(new Margins(0, 0, 0, 60)));
        fieldSet.add(volumeHistoryPanel);
        // Forces a re-layout because children change after the component may already be rendered.
        layout();
    }
    
    /**
     * Fills the three rows shared by the failed and completed states. Unlike the in-progress and
     * paused branches it adds no phase row. The end row formats the completion duration and time
     * the same way the start row formats the start values.
     */
    private void updateBuilders(DetailsPanelBuilder sourceDestinationPanelBuilder,
            DetailsPanelBuilder startTimePanelBuilder, DetailsPanelBuilder endTimePanelBuilder,
            VolumeMoveHistoryDto dto) {
        setAttributeForPanelBuilders(sourceDestinationPanelBuilder, VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_VOLUME_MOVE_SOURCE_DESTINATION_PANEL.toString());
        setAttributeForPanelBuilders(startTimePanelBuilder, VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_VOLUME_MOVE_STARTTIME_PANEL.toString());
        setAttributeForPanelBuilders(endTimePanelBuilder, VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_VOLUME_MOVE_ENDTIME_PANEL.toString());

        sourceDestinationPanelBuilder.setMargins(new Margins(2,0,0,0));
        startTimePanelBuilder.setMargins(new Margins(0));
        endTimePanelBuilder.setMargins(new Margins(0,0,2,0));
        
        sourceDestinationPanelBuilder.setPojo(dto);
        sourceDestinationPanelBuilder.addPropertyBuilder(constants.volMoveSource(), new StorageObjectPropertyBuilder(
                "sourceAggregate", "fullName"));
        sourceDestinationPanelBuilder.addPropertyBuilder(constants.volMoveDestination(), new StorageObjectPropertyBuilder(
                "destinationAggregate", "fullName"));

        startTimePanelBuilder.setPojo(
                new TimeStampFieldFormatter().withIncidentDuration(dto.getStartDuration())
                        .withIncidentTime(dto.getStartTime()));
        startTimePanelBuilder.addPropertyBuilder(constants.volMoveStartTime(), new TruncatedTextPropertybuilder(
                "formattedTime"));

        endTimePanelBuilder.setPojo(
                new TimeStampFieldFormatter().withIncidentDuration(dto.getCompletionDuration())
                        .withIncidentTime(dto.getCompletionTime()));
        endTimePanelBuilder.addPropertyBuilder(constants.volMoveEndTime(), new TruncatedTextPropertybuilder(
                "formattedTime"));
        
    }
    
    /**
     * Clears the panel builder and applies the debug id and common name settings.
     * @param panelBuilder
     * @param debugId
     */
    private void setAttributeForPanelBuilders(final DetailsPanelBuilder panelBuilder, final String debugId) {
        // Runs on freshly created builders in updateData, so clear() only guarantees they start
        // empty. It must come before any addPropertyBuilder call.
        panelBuilder.clear();
        panelBuilder.ensureDebugId(debugId);
        // Names are not truncated; a name width of 0.25 leaves room for longer names.
        panelBuilder.setTruncateNames(false);
        // Default name width for every row; only the in-progress branch later widens it to 0.4.
        panelBuilder.setNameWidth(0.25f);
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.storage.volume.details.VolumeMoveStatusView#setVolumeMoveHistoryAnchorText(java.lang.String)
     */
    @Override
    public void setVolumeMoveHistoryAnchorText(String text) {
        // The text is escaped, so any markup in it shows literally.
        volumeMoveHistory.setText(SafeHtmlUtils.fromString(text));
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.storage.volume.details.VolumeMoveStatusView#setVolumeMoveHistoryAnchorEnable(boolean)
     */
    @Override
    public void setVolumeMoveHistoryAnchorEnable(boolean enable) {
        volumeMoveHistory.setEnabled(enable);
        
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.storage.volume.details.VolumeMoveStatusView#addVolumeMoveHistoryAnchorClickHandler(com.google.gwt.event.dom.client.ClickHandler)
     */
    @Override
    public HandlerRegistration addVolumeMoveHistoryAnchorClickHandler(ClickHandler clickHandler) {
        // Registers a DOM click handler on the label itself, so it survives the rebuilds in
        // updateData; the returned registration removes it.
        return volumeMoveHistory.addDomHandler(clickHandler, ClickEvent.getType());
    }
}
