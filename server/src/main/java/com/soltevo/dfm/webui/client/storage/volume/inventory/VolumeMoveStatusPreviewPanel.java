/*
 * Shows a volume's last move state as a link in a grid cell and, when the link's preview bubble
 * opens, fills the bubble with the details of that move. getUpdatedComponent must run first: it
 * stores the row DTO, reuses one row-layout container across calls, and rebuilds the link and
 * bubble, sizing and titling the bubble from the row's state. Opening the bubble marks it busy and
 * asks the handler for the move record, passing this panel along. updateBuilderComponents takes
 * the fetched record, rebuilds the rows from that record's state and clears the busy flag. Titles
 * and bubble sizes for each state come from a private enum keyed by VolMovStatus mapped values,
 * which are compared without regard to case.
 */
package com.soltevo.dfm.webui.client.storage.volume.inventory;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.VBoxLayout;
import com.google.common.base.Function;
import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.SimplePanel;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.StorageObjectPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.TimeStampFieldFormatter;
import com.soltevo.dfm.webui.client.storage.propertybuilder.PercentageConversionPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.TruncatedTextPropertybuilder;
import com.soltevo.dfm.webui.client.storage.volume.VolumeConstants;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.client.util.TruncatedHyperLinkWihtoutTooltip;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.storage.VolMovStatus;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.previewbubble.PreviewableComponent;

public class VolumeMoveStatusPreviewPanel extends Composite implements VolumeMoveStatusPreviewInterface {

    /**
     * HTML fragments placed around the reason text. The div gives it a fixed 300 by 50 pixel box
     * that scrolls when the text overflows.
     */
    private static final String DIV_TAG_START = "<div style='overflow:auto;width:300px;height:50px;color:black;'>";
    private static final String DIV_TAG_END = "</div>";
    private static final String INLINE_SPAN_STYLE_START = "<span style='font-weight:bold;'>";
    private static final String INLINE_SPAN_STYLE_END = "</span>";
    /**
     * Lets the reason text wrap instead of staying on one line.
     */
    private static final String INLINE_SPAN_STYLE_BREAK_WORD = "<span style='white-space:normal;'>";

    /**
     * Joins the preview title label and the status display value in every bubble title.
     */
    private static final String PREFIX_SEPARATOR = " - ";
    /**
     * Grid row last passed to getUpdatedComponent. Its state picks the bubble size and title, and
     * in updateBuilderComponents it can also cause the reason panel to be created.
     */
    private VolumeLiveListDto volDto;
    private VolumeConstants volumeConstants;
    /**
     * Row builders that updateBuilderComponents reassigns for each state. A null builder is left
     * out of the bubble.
     */
    private DetailsPanelBuilder sourceDestinationPanelBuilder;
    private DetailsPanelBuilder startTimePanelBuilder;
    private DetailsPanelBuilder phaseStatusPanelBuilder;
    private DetailsPanelBuilder estimatedEndTimePanelBuilder;
    private DetailsPanelBuilder endTimePanelBuilder;
    private VolumeDetailsLabels volDetailsLabels;
    private VolumePreviewHandler handler;
    /**
     * Bubble body, created on the first getUpdatedComponent call and reused afterwards, so its
     * rows are cleared and re-added on each update.
     */
    private ContentPanel panelBuilderContainer;
    private PreviewableComponent<VolumeLiveListDto> previewComponent;
    /**
     * Root widget of this Composite, created only on the first build; later builds swap its child.
     */
    private SimplePanel previewWrapper;

    private PlaceController placeController;

    /**
     * Only stores collaborators; nothing is built until getUpdatedComponent runs.
     */
    public VolumeMoveStatusPreviewPanel(VolumePreviewHandler handler, PlaceController placeController, VolumeConstants volumeConstants, VolumeDetailsLabels volDetailsLabels) {
        this.handler = handler;
        this.placeController = placeController;
        this.volumeConstants = volumeConstants;
        this.volDetailsLabels = volDetailsLabels;
    }

    /**
     * Must be called before any update, since it sets volDto, previewComponent and the container
     * that updateBuilderComponents reads. Returns this same instance, now holding the rebuilt link
     * and bubble.
     */
    public VolumeMoveStatusPreviewPanel getUpdatedComponent(VolumeLiveListDto volDto) {
        this.volDto = volDto;
        // The container is made once and reused; it is resized in initPreviewPanel on every call.
        this.panelBuilderContainer = panelBuilderContainer == null ? new ContentPanel(new RowLayout(Style.Orientation.VERTICAL)) : panelBuilderContainer;
        initPreviewPanel();
        return this;
    }

    private void initPreviewPanel() {
        // The link targets the details place for getId, while the bubble's view-detail place set
        // below uses getObjectId.
        Place volumeDetailsPlace = DetailsPageNavigationUtils.getVolumeDetailsPlace(volDto.getId());
        // Link text is the display value that matches the row state, or an empty string when none
        // matches.
        TruncatedHyperLinkWihtoutTooltip gridData = new TruncatedHyperLinkWihtoutTooltip(getStatusDisplay(volDto.getLastVolumeMoveState()), volumeDetailsPlace);
        previewComponent = new PreviewableComponent<VolumeLiveListDto>(gridData, placeController);

        String title="";
        int width=0;
        int height=0;
        // A null state is turned into an empty string so equalsIgnoreCase can be called on it.
        // When no config matches, the title stays empty and the width and height stay 0.
        String lastMoveState=volDto.getLastVolumeMoveState()==null?"":volDto.getLastVolumeMoveState();
        // Example: a row state equal to PAUSED's mapped value, in any letter case, gives a 325 by
        // 260 bubble titled with the preview title, " - " and PAUSED's display value.
        if (lastMoveState.equalsIgnoreCase(VolMoveStatusPanelConfigs.IN_PROGRESS.getMappedValue())) {
            title = volDetailsLabels.volMovePreviewTitle() + PREFIX_SEPARATOR +
                    VolMoveStatusPanelConfigs.IN_PROGRESS.getVolMoveStatus();;
            width=VolMoveStatusPanelConfigs.IN_PROGRESS.getWidth();;
            height=VolMoveStatusPanelConfigs.IN_PROGRESS.getHeight();;

        } else if (lastMoveState.equalsIgnoreCase(VolMoveStatusPanelConfigs.PAUSED.getMappedValue())) {
            title = volDetailsLabels.volMovePreviewTitle() + PREFIX_SEPARATOR +
                    VolMoveStatusPanelConfigs.PAUSED.getVolMoveStatus();;
            width=VolMoveStatusPanelConfigs.PAUSED.getWidth();;
            height=VolMoveStatusPanelConfigs.PAUSED.getHeight();;
        } else if (lastMoveState.equalsIgnoreCase(VolMoveStatusPanelConfigs.FAILED.getMappedValue())) {
            title = volDetailsLabels.volMovePreviewTitle() + PREFIX_SEPARATOR +
                    VolMoveStatusPanelConfigs.FAILED.getVolMoveStatus();;
            width=VolMoveStatusPanelConfigs.FAILED.getWidth();;
            height=VolMoveStatusPanelConfigs.FAILED.getHeight();;
        } else if (lastMoveState.equalsIgnoreCase(VolMoveStatusPanelConfigs.COMPLETED.getMappedValue())) {
            title = volDetailsLabels.volMovePreviewTitle() + PREFIX_SEPARATOR +
                    VolMoveStatusPanelConfigs.COMPLETED.getVolMoveStatus();
            width=VolMoveStatusPanelConfigs.COMPLETED.getWidth();
            height=VolMoveStatusPanelConfigs.COMPLETED.getHeight();;
        }

        previewComponent.setPreviewBubbleWidth(width);
        previewComponent.setPreviewBubbleHeight(height);
        previewComponent.setPreviewBubbleTitle(title);
        previewComponent.setViewDetailPlace(DetailsPageNavigationUtils.getVolumeDetailsPlace(volDto.getObjectId()));
        previewComponent.ensureDebugId(VolumeGridPanelDebugIds.VOLUME_MOVE_PREVIEW_BUBBLE.toString());

        panelBuilderContainer.setHeaderVisible(false);
        panelBuilderContainer.setBodyBorder(false);
        panelBuilderContainer.setBorders(false);
        // The body takes the bubble size chosen above.
        panelBuilderContainer.setSize(width, height);

        // Runs when the preview component asks for its content. It starts the fetch and returns
        // the container at once, before the fetched record has filled it.
        Function<VolumeLiveListDto, Component> builder = new Function<VolumeLiveListDto, Component>() {

            @Override
            public Component apply(VolumeLiveListDto dto) {
                // Cleared again at the end of updateBuilderComponents.
                previewComponent.setBusy(true);
                // Passes this panel together with the object id, converted to a string, to the
                // handler.
                handler.getLastVolMoveInfo(VolumeMoveStatusPreviewPanel.this, volDto.getObjectId().toString());
                return getPreviewComponent();
            }
        };
        previewComponent.setPreviewComponentBuilder(builder, volDto);
        // GWT allows initWidget only once per Composite, so the wrapper is created on the first
        // build and later builds only replace its child.
        if (previewWrapper == null) {
            previewWrapper = new SimplePanel();
            initWidget(previewWrapper);
        }
        previewWrapper.setWidget(previewComponent);
    }

    private Component getPreviewComponent() {
        return panelBuilderContainer;
    }


    /**
     * Scans all VolMovStatus values and returns the display value of the first one whose mapped
     * value matches without regard to case. A null input matches nothing, because equalsIgnoreCase
     * returns false for null, and yields an empty string.
     */
    private String getStatusDisplay(final String serverVal) {
        VolMovStatus[] moveStatusValues = VolMovStatus.values();

        for (final VolMovStatus movStatus : moveStatusValues) {
            if (movStatus.toMappedValue().equalsIgnoreCase(serverVal)) {
                return movStatus.getDisplayValue();
            }
        }
        return "";
    }

    /**
     * Rebuilds the bubble body from the fetched move record. The reason panel is created when the
     * grid row's state or the fetched state is paused or failed, while the rows are chosen from the
     * fetched record's state.
     */
    @Override
    public void updateBuilderComponents(VolumeMoveHistoryDto dto) {

        // Non-null only when one of the four checks below passes. The paused and failed branches
        // depend on this: the fetched state alone already satisfies the check there.
        ContentPanel reasonPanel = null;
        // The row state must be non-null here, because it is dereferenced without a guard.
        if (volDto.getLastVolumeMoveState().equalsIgnoreCase(VolMoveStatusPanelConfigs.PAUSED.getMappedValue())
                || volDto.getLastVolumeMoveState().equalsIgnoreCase(VolMoveStatusPanelConfigs.FAILED.getMappedValue())
                || VolMoveStatusPanelConfigs.PAUSED.getMappedValue().equalsIgnoreCase(dto.getMoveState())
                || VolMoveStatusPanelConfigs.FAILED.getMappedValue().equalsIgnoreCase(dto.getMoveState())) {
            reasonPanel = new ContentPanel();
            reasonPanel.setHeaderVisible(false);
            reasonPanel.setBodyBorder(false);
            reasonPanel.setBorders(false);
            reasonPanel.setLayout(new VBoxLayout(VBoxLayout.VBoxLayoutAlign.LEFT));
        }
        // Null becomes an empty string. When no branch matches, no builder is reassigned, so the
        // rows from the previous call are added again below.
        String lastMoveState=dto.getMoveState()==null?"":dto.getMoveState();
        // The in-progress state shows four rows: source and destination aggregates, start time,
        // phase with percent complete, and estimated end time. The end-time row is cleared.
        if (lastMoveState.equalsIgnoreCase(VolMoveStatusPanelConfigs.IN_PROGRESS.getMappedValue())) {
            sourceDestinationPanelBuilder=new DetailsPanelBuilder(dto);
            startTimePanelBuilder=new DetailsPanelBuilder(dto);
            phaseStatusPanelBuilder=new DetailsPanelBuilder(dto);
            estimatedEndTimePanelBuilder=new DetailsPanelBuilder(dto);;
            endTimePanelBuilder = null;
            // Each call gives the builder a debug id and a 0.25 name width; the 0.4 calls below
            // then override that width.
            setAttributeForPanelBuilders(sourceDestinationPanelBuilder, VolumeGridPanelDebugIds.VOLUME_MOVE_SOURCE_DESTINATION_PANEL.toString());
            setAttributeForPanelBuilders(startTimePanelBuilder, VolumeGridPanelDebugIds.VOLUME_MOVE_STARTTIME_PANEL.toString());
            setAttributeForPanelBuilders(phaseStatusPanelBuilder, VolumeGridPanelDebugIds.VOLUME_MOVE_PHASE_STATUS_PANEL.toString());
            setAttributeForPanelBuilders(estimatedEndTimePanelBuilder, VolumeGridPanelDebugIds.VOLUME_MOVE_ESTIMATEDTIME_PANEL.toString());

            // Margins run top, right, bottom, left, so every row gets 2 pixels above and below.
            sourceDestinationPanelBuilder.setMargins(new Margins(2, 0, 2, 0));
            startTimePanelBuilder.setMargins(new Margins(2, 0, 2, 0));
            phaseStatusPanelBuilder.setMargins(new Margins(2, 0, 2, 0));
            estimatedEndTimePanelBuilder.setMargins(new Margins(2, 0, 2, 0));

            sourceDestinationPanelBuilder.setPojo(dto);
            sourceDestinationPanelBuilder.addPropertyBuilder(volDetailsLabels.volMoveSource(), new StorageObjectPropertyBuilder("sourceAggregate", "fullName"));
            sourceDestinationPanelBuilder.addPropertyBuilder(volDetailsLabels.volMoveDestination(), new StorageObjectPropertyBuilder("destinationAggregate", "fullName"));
            // The start-time row reads formattedTime from a formatter built from the start
            // duration and time, not from the record itself.
            startTimePanelBuilder.setPojo(new TimeStampFieldFormatter().withIncidentDuration(dto.getStartDuration()).withIncidentTime(dto.getStartTime()));
            startTimePanelBuilder.addPropertyBuilder(volDetailsLabels.volMoveStartTime(), new TruncatedTextPropertybuilder("formattedTime"));
            phaseStatusPanelBuilder.setPojo(dto);
            phaseStatusPanelBuilder.addPropertyBuilder(volDetailsLabels.volMovePhase(), new TruncatedTextPropertybuilder("movePhase"));
            phaseStatusPanelBuilder.addPropertyBuilder(volDetailsLabels.volMoveStatus(), new PercentageConversionPropertyBuilder("percentComplete",true));
            // The estimated end row reads formattedDate, while the other time rows read
            // formattedTime.
            estimatedEndTimePanelBuilder.setPojo(new TimeStampFieldFormatter().withEstimatedCompletionServerTime(dto.getEstimatedCompletionServerTime()));
            estimatedEndTimePanelBuilder.addPropertyBuilder(volDetailsLabels.volMoveEstimatedEndTime(), new TruncatedTextPropertybuilder("formattedDate"));
            sourceDestinationPanelBuilder.setNameWidth(0.4f);
            startTimePanelBuilder.setNameWidth(0.4f);
            phaseStatusPanelBuilder.setNameWidth(0.4f);
            estimatedEndTimePanelBuilder.setNameWidth(0.4f);

            // The title is reset from the fetched state, which can differ from the row state that
            // initPreviewPanel used for it.
            previewComponent.setPreviewBubbleTitle(volDetailsLabels.volMovePreviewTitle()+PREFIX_SEPARATOR+
                VolMoveStatusPanelConfigs.IN_PROGRESS.getVolMoveStatus());

        } else if (lastMoveState.equalsIgnoreCase(VolMoveStatusPanelConfigs.PAUSED.getMappedValue())) {
            // The paused state shows source and destination, start time, and phase without a
            // percentage, followed by a reason block.
            sourceDestinationPanelBuilder=new DetailsPanelBuilder(dto);
            startTimePanelBuilder=new DetailsPanelBuilder(dto);
            phaseStatusPanelBuilder=new DetailsPanelBuilder(dto);;
            estimatedEndTimePanelBuilder = null;
            endTimePanelBuilder = null;
            setAttributeForPanelBuilders(sourceDestinationPanelBuilder, VolumeGridPanelDebugIds.VOLUME_MOVE_SOURCE_DESTINATION_PANEL.toString());
            setAttributeForPanelBuilders(startTimePanelBuilder, VolumeGridPanelDebugIds.VOLUME_MOVE_STARTTIME_PANEL.toString());
            setAttributeForPanelBuilders(phaseStatusPanelBuilder, VolumeGridPanelDebugIds.VOLUME_MOVE_PHASE_STATUS_PANEL.toString());
            // Only the first row gets a top margin and only the last gets a bottom margin, so the
            // three rows form one block with 2 pixels of space outside it.
            sourceDestinationPanelBuilder.setMargins(new Margins(2, 0, 0, 0));
            startTimePanelBuilder.setMargins(new Margins(0));
            phaseStatusPanelBuilder.setMargins(new Margins(0, 0, 2, 0));
            sourceDestinationPanelBuilder.setPojo(dto);
            sourceDestinationPanelBuilder.addPropertyBuilder(volDetailsLabels.volMoveSource(), new StorageObjectPropertyBuilder("sourceAggregate", "fullName"));
            sourceDestinationPanelBuilder.addPropertyBuilder(volDetailsLabels.volMoveDestination(), new StorageObjectPropertyBuilder("destinationAggregate", "fullName"));
            startTimePanelBuilder.setPojo(new TimeStampFieldFormatter().withIncidentDuration(dto.getStartDuration()).withIncidentTime(dto.getStartTime()));
            startTimePanelBuilder.addPropertyBuilder(volDetailsLabels.volMoveStartTime(), new TruncatedTextPropertybuilder("formattedTime"));
            phaseStatusPanelBuilder.setPojo(dto);
            phaseStatusPanelBuilder.addPropertyBuilder(volDetailsLabels.volMovePhase(), new TruncatedTextPropertybuilder("movePhase"));
            sourceDestinationPanelBuilder.addSeparator();
            // reasonPanel is created when the grid row state or the fetched state is paused or failed; it stays 20
            // pixels narrower than the bubble width, 325 - 20 = 305.
            reasonPanel.setSize(VolMoveStatusPanelConfigs.PAUSED.getWidth()-20, 70);
            // The alert text appears only when the record reports itself as paused; otherwise an
            // empty label is added.
            reasonPanel.add(new Label(dto.isMoveStatePaused() ? volumeConstants.volumeMoveAlertMessage() : ""));
            // The label markup is added as constants while the move details are escaped, so any
            // markup in the details shows as plain text.
            reasonPanel.add(new Html(new SafeHtmlBuilder()
                    .appendHtmlConstant(DIV_TAG_START)
                    .appendHtmlConstant(INLINE_SPAN_STYLE_START)
                    .appendHtmlConstant(volDetailsLabels.reason())
                    .appendHtmlConstant(":    ")
                    .appendHtmlConstant(INLINE_SPAN_STYLE_END)
                    .appendHtmlConstant(INLINE_SPAN_STYLE_BREAK_WORD)
                    .appendEscaped(dto.getMoveDetails())
                    .appendHtmlConstant(INLINE_SPAN_STYLE_END)
                    .appendHtmlConstant(DIV_TAG_END)
                    .toSafeHtml()
                    .asString()));

            previewComponent.setPreviewBubbleTitle(volDetailsLabels.volMovePreviewTitle()+PREFIX_SEPARATOR+
                    VolMoveStatusPanelConfigs.PAUSED.getVolMoveStatus());

        } else if (lastMoveState.equalsIgnoreCase(VolMoveStatusPanelConfigs.FAILED.getMappedValue())) {
            // The failed state shows source and destination, start time and end time through the
            // shared helper, followed by a reason block without the alert label.
            sourceDestinationPanelBuilder=new DetailsPanelBuilder(dto);
            startTimePanelBuilder=new DetailsPanelBuilder(dto);
            endTimePanelBuilder = new DetailsPanelBuilder(dto);
            phaseStatusPanelBuilder = null;
            estimatedEndTimePanelBuilder = null;
            constructVolumeMoveStatusPanel(dto);
            sourceDestinationPanelBuilder.addSeparator();
            // The block is 305 by 60 pixels, 10 pixels shorter than the paused block, which also
            // holds the alert label.
            reasonPanel.setSize(VolMoveStatusPanelConfigs.FAILED.getWidth()-20, 60);
            reasonPanel.add(new Html(new SafeHtmlBuilder()
                    .appendHtmlConstant(DIV_TAG_START)
                    .appendHtmlConstant(INLINE_SPAN_STYLE_START)
                    .appendHtmlConstant(volDetailsLabels.reason())
                    .appendHtmlConstant(":    ")
                    .appendHtmlConstant(INLINE_SPAN_STYLE_END)
                    .appendHtmlConstant(INLINE_SPAN_STYLE_BREAK_WORD)
                    .appendEscaped(dto.getMoveDetails())
                    .appendHtmlConstant(INLINE_SPAN_STYLE_END)
                    .appendHtmlConstant(DIV_TAG_END)
                    .toSafeHtml()
                    .asString()));

            previewComponent.setPreviewBubbleTitle(volDetailsLabels.volMovePreviewTitle()+PREFIX_SEPARATOR+
                    VolMoveStatusPanelConfigs.FAILED.getVolMoveStatus());

        } else if (lastMoveState.equalsIgnoreCase(VolMoveStatusPanelConfigs.COMPLETED.getMappedValue())) {
            // The completed state uses the same three rows as failed, without a separator. If the
            // row state is paused or failed, reasonPanel still exists here and is added with no
            // content.
            sourceDestinationPanelBuilder=new DetailsPanelBuilder(dto);
            startTimePanelBuilder=new DetailsPanelBuilder(dto);
            endTimePanelBuilder = new DetailsPanelBuilder(dto);
            phaseStatusPanelBuilder = null;
            estimatedEndTimePanelBuilder = null;
            constructVolumeMoveStatusPanel(dto);
            previewComponent.setPreviewBubbleTitle(volDetailsLabels.volMovePreviewTitle()+PREFIX_SEPARATOR+
                    VolMoveStatusPanelConfigs.COMPLETED.getVolMoveStatus());
        }
        // Builder fields persist across calls; each matched state branch replaces or clears every
        // builder, so only that state's rows are added here.
        panelBuilderContainer.removeAll();
        // The rows are added in a fixed order: source and destination, start, phase, estimated
        // end, end, then the reason block.
        if (sourceDestinationPanelBuilder != null) {
            Widget panel = sourceDestinationPanelBuilder.getDetailsPanel();
            panelBuilderContainer.add(panel);
        }
        if (startTimePanelBuilder != null) {
            Widget panel = startTimePanelBuilder.getDetailsPanel();
            panelBuilderContainer.add(panel);
        }
        if (phaseStatusPanelBuilder != null) {
            Widget panel = phaseStatusPanelBuilder.getDetailsPanel();
            panelBuilderContainer.add(panel);
        }
        if (estimatedEndTimePanelBuilder != null) {
            Widget panel = estimatedEndTimePanelBuilder.getDetailsPanel();
            panelBuilderContainer.add(panel);
        }
        if (endTimePanelBuilder != null) {
            Widget panel = endTimePanelBuilder.getDetailsPanel();
            panelBuilderContainer.add(panel);
        }
        if (reasonPanel != null) {
            // A width of 1 is a fraction, so the reason block spans the full container width. A
            // height of -1 leaves its height to the panel's own size set above. The block gets a
            // 2-pixel left margin.
            panelBuilderContainer.add(reasonPanel, new RowData(1, -1, new Margins(0, 0, 0, 2)));
        }
        // Lays out the replaced rows in the container, which may already be showing.
        panelBuilderContainer.layout();
        // Ends the busy state that the builder function set when the fetch started.
        previewComponent.setBusy(false);
    }


    /**
     * Fills the source and destination, start-time and end-time builders for the failed and
     * completed states, so all three must be assigned before the call. The end-time row formats
     * the completion duration and time, and these rows keep the 0.25 name width.
     */
    private void constructVolumeMoveStatusPanel(VolumeMoveHistoryDto dto){

        setAttributeForPanelBuilders(sourceDestinationPanelBuilder, VolumeGridPanelDebugIds.VOLUME_MOVE_SOURCE_DESTINATION_PANEL.toString());
        setAttributeForPanelBuilders(startTimePanelBuilder, VolumeGridPanelDebugIds.VOLUME_MOVE_STARTTIME_PANEL.toString());
        setAttributeForPanelBuilders(endTimePanelBuilder, VolumeGridPanelDebugIds.VOLUME_MOVE_ENDTIME_PANEL.toString());

        sourceDestinationPanelBuilder.setMargins(new Margins(2, 0, 0, 0));
        startTimePanelBuilder.setMargins(new Margins(0));
        endTimePanelBuilder.setMargins(new Margins(0, 0, 2, 0));
        sourceDestinationPanelBuilder.setPojo(dto);
        sourceDestinationPanelBuilder.addPropertyBuilder(volDetailsLabels.volMoveSource(), new StorageObjectPropertyBuilder("sourceAggregate", "fullName"));
        sourceDestinationPanelBuilder.addPropertyBuilder(volDetailsLabels.volMoveDestination(), new StorageObjectPropertyBuilder("destinationAggregate", "fullName"));
        startTimePanelBuilder.setPojo(new TimeStampFieldFormatter().withIncidentDuration(dto.getStartDuration()).withIncidentTime(dto.getStartTime()));
        startTimePanelBuilder.addPropertyBuilder(volDetailsLabels.volMoveStartTime(), new TruncatedTextPropertybuilder("formattedTime"));
        endTimePanelBuilder.setPojo(new TimeStampFieldFormatter().withIncidentDuration(dto.getCompletionDuration()).withIncidentTime(dto.getCompletionTime()));
        endTimePanelBuilder.addPropertyBuilder(volDetailsLabels.volMoveEndTime(), new TruncatedTextPropertybuilder("formattedTime"));

    }

    /**
     * Called on each builder before its properties are added. It clears the builder, sets its
     * debug id and applies the default 0.25 name width.
     */
    private void setAttributeForPanelBuilders(DetailsPanelBuilder panelBuilder, String debugId) {
        panelBuilder.clear();
        panelBuilder.ensureDebugId(debugId);
        panelBuilder.setNameWidth(0.25f);
    }

    /**
     * Settings for each state: the display value used in titles, the mapped value compared without
     * case to the row and record states, and the bubble width and height in pixels.
     */
    private enum VolMoveStatusPanelConfigs {

        /**
         * Paused and failed bubbles are wider, 325 pixels against 300, to fit the reason block;
         * paused is the tallest at 260 because it also holds the alert label.
         */
        IN_PROGRESS(VolMovStatus.IN_PROGRESS.getDisplayValue(), VolMovStatus.IN_PROGRESS.toMappedValue(), 300, 220), PAUSED(VolMovStatus.PAUSED.getDisplayValue(), VolMovStatus.PAUSED
                .toMappedValue(), 325, 260), FAILED(VolMovStatus.FAILED.getDisplayValue(), VolMovStatus.FAILED.toMappedValue(), 325, 240), COMPLETED(
                VolMovStatus.COMPLETED.getDisplayValue(), VolMovStatus.COMPLETED.toMappedValue(), 300, 180);

        private String displayValue;
        private String mappedValue;
        private int dialogWidth;
        private int dialogHeight;

        /**
         * Arguments arrive as display value, mapped value, width, height, even though the fields
         * are assigned in a different order.
         */
        VolMoveStatusPanelConfigs(String status, String mappedValue, int width, int height) {
            this.displayValue = status;
            this.dialogWidth = width;
            this.dialogHeight = height;
            this.mappedValue = mappedValue;
        }

        public String getVolMoveStatus() {
            return displayValue;
        }

        public String getMappedValue() {
            return mappedValue;
        }

        public int getWidth() {
            return dialogWidth;
        }

        public int getHeight() {
            return dialogHeight;
        }
    }


}
