/*
 * Shows an aggregate's volume-move status as a fieldset whose heading states how many moves are in
 * progress. When that total is positive, the heading becomes collapsible and the fieldset holds
 * the outgoing and incoming counts with their sizes, plus the estimated used capacity after the
 * moves. The widget tree is built once in the constructor, and each updateData call builds a fresh
 * FieldSet, swaps it into the outer panel and refreshes the shared anchors and labels. Clicking a
 * count opens a history dialog seeded with whatever summary updateAggregateSummaryData stored
 * last. Busy state is delegated to a BusyMessageDecorator wrapping this panel.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.form.FieldSet;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.i18n.client.NumberFormat;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateVolumeMoveSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.utils.MetricsEventLogger;

/**
 * Panel which displays outgoing/ingoing volumes information for a selected aggregate
 * 
 */
public class AggregateVolumeMovePanel extends LayoutContainer implements AggregateVolumeMoveView {
    /** Width of panel */
    private static final String PANEL_WIDTH = "150px";

    /** Width of field set */
    private static final int FIELD_SET_WIDTH = 447;

    /**
     * Text that blanks the anchors and labels when a count is not positive or a value is missing.
     */
    private static final String EMPTY_STRING = "";

    /** Inline span html tag for black style message */
    private static final String INLINE_SPAN_BLACK_STYLE = "<span style='color:"
            + ColorCodes.DEFAULT_DARK_GREY_TEXT_COLOR.getValue() + ";'>";

    private OnCommandConstants onCommandConstants;

    /**
     * Supplies the parameterised heading built from the in-progress total.
     */
    private OnCommandMessages onCommandMessages;

    /**
     * Created once with the panel and reused by every update; it is shown only when the current
     * fieldset contains innerPanel.
     */
    private Label sizeField = new Label();

    private Label percentField = new Label();

    /**
     * Holds at most one FieldSet: each update removes everything before adding the new one.
     */
    private HorizontalPanel outerPanel;

    /**
     * Assembled in initialize but not placed anywhere there; updateData adds it to the new
     * fieldset only when moves are in progress.
     */
    private HorizontalPanel innerPanel;

    /**
     * Text is set in updateData; a click opens the history dialog for outgoing moves.
     */
    private Anchor outcountSize;

    /**
     * Counterpart of outcountSize for incoming moves.
     */
    private Anchor incountSize;

    /** Volume Move History handler */
    private AggregateVolMoveListHandler volumeMoveHistoryHandler;

    /** Place Controller used for Navigation */
    private PlaceController placeController;

    /** AggregateSummaryDto for storing Vol Move Dto */
    private AggregateSummaryDto aggregateSummaryDto;

    /** Decorator handling presenter busy state */
    private BusyPresenter busyPresenter;

    /**
     * Separates the "details" text from the direction in the dialog heading.
     */
    private final static String EMPTY_SPACE = " ";

    /**
     * Constructor
     * 
     * @param onCommandConstants Contains constants used in OnCommand UI
     * @param volumeMoveHistoryHandler Volume Move History handler
     */
    @Inject
    public AggregateVolumeMovePanel(OnCommandConstants onCommandConstants,
            OnCommandMessages onCommandMessages, AggregateVolMoveListHandler volumeMoveHistoryHandler,
            PlaceController placeController) {

        this.onCommandConstants = onCommandConstants;
        this.onCommandMessages = onCommandMessages;
        this.volumeMoveHistoryHandler = volumeMoveHistoryHandler;
        this.placeController = placeController;
        // The decorator wraps this panel, so setBusy and isBusy act on it.
        busyPresenter = new BusyMessageDecorator(this);
        // Runs after the fields are assigned because building the labels reads onCommandConstants.
        initialize();
    }

    private void initialize() {

        // The top border and spacing set this block apart from content above it; this is the only
        // child the container ever gets.
        outerPanel = new HorizontalPanel();
        outerPanel.setStyleAttribute("border-top", "thin solid #C0C8CF");
        outerPanel.setStyleAttribute("padding-top", "10px");
        outerPanel.setStyleAttribute("margin-top", "10px");

        // Left detached here so that a zero total shows only the heading.
        innerPanel = new HorizontalPanel();

        VerticalPanel panel = new VerticalPanel();

        HorizontalPanel volmoveOutpanel = new HorizontalPanel();
        // The caption is the "volumes out" constant followed by the colon constant.
        Label volOut =
            new Label(new SafeHtmlBuilder().appendHtmlConstant(onCommandConstants.volumesOut())
                    .appendHtmlConstant(onCommandConstants.colon()).toSafeHtml().asString());
        volOut.setStyleAttribute("padding-right", "5px");

        volmoveOutpanel.add(volOut);
        // Starts empty; the true flag makes the anchor treat its text as HTML.
        outcountSize = new Anchor(EMPTY_STRING, true);
        outcountSize.addClickHandler(new ClickHandler() {

            @Override
            public void onClick(ClickEvent event) {
                // True selects the outgoing direction for the dialog and its grid.
                launchVolMoveDialog(true);

            }
        });
        volmoveOutpanel.add(outcountSize);
        volmoveOutpanel.setWidth(PANEL_WIDTH);

        panel.add(volmoveOutpanel);

        HorizontalPanel volmoveInpanel = new HorizontalPanel();
        Label volIn =
            new Label(new SafeHtmlBuilder().appendHtmlConstant(onCommandConstants.volumesIn())
                    .appendHtmlConstant(onCommandConstants.colon()).toSafeHtml().asString());
        volIn.setStyleAttribute("padding-right", "14px");
        volmoveInpanel.add(volIn);

        incountSize = new Anchor(EMPTY_STRING, true);
        incountSize.addClickHandler(new ClickHandler() {

            @Override
            public void onClick(ClickEvent event) {
                // False selects the incoming direction.
                launchVolMoveDialog(false);
            }
        });
        volmoveInpanel.add(incountSize);
        volmoveInpanel.setWidth(PANEL_WIDTH);
        panel.add(volmoveInpanel);

        // Bordered box: a caption row, then the size and percent labels side by side.
        VerticalPanel estimatedPanel = new VerticalPanel();
        estimatedPanel.setSpacing(5);
        estimatedPanel.setBorders(true);

        estimatedPanel.add(new Label(onCommandConstants
            .estmatedUsedCapacityAfterVolumeMove()));
        HorizontalPanel sizepanel = new HorizontalPanel();
        sizepanel.setSpacing(2);
        sizeField.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_CAPACITY_VOLUME_MOVE_STATUS_ESTIMATED_SIZE
            .toString());
        sizepanel.add(sizeField);

        percentField.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_CAPACITY_VOLUME_MOVE_STATUS_ESTIMATED_PERCENT
            .toString());
        sizepanel.add(percentField);

        estimatedPanel.add(sizepanel);
        innerPanel.add(panel);
        innerPanel.add(estimatedPanel);
        // outerPanel stays empty until the first updateData supplies a fieldset.
        add(outerPanel);
    }

    /**
     * Launch Volume Move History dialog with volume move data.
     * 
     * @param isVolMoveOut true if VolMoveOut else In
     */

    private void launchVolMoveDialog(boolean isVolMoveOut) {
        // A new dialog and grid are built on every click; nothing is kept between clicks.
        AggregateVolMoveDialog aggregateVolMoveDialog = new AggregateVolMoveDialog();
        // Receives the last summary stored by updateAggregateSummaryData, which is null if none
        // has been stored yet.
        aggregateVolMoveDialog.setpojo(aggregateSummaryDto);

        AggregateVolMoveGridPanel gridPanel =
            new AggregateVolMoveGridPanel(onCommandConstants, volumeMoveHistoryHandler,
                    placeController, isVolMoveOut);

        // The grid and the dialog hold references to each other, so both setters run before the
        // dialog is shown.
        gridPanel.setVolMoveDialog(aggregateVolMoveDialog);

        aggregateVolMoveDialog.setAggregateListViewInfo(gridPanel);

        // The heading is "details", a space, then the direction text matching the clicked count.
        if (isVolMoveOut) {
            aggregateVolMoveDialog.setHeadingHtml(new SafeHtmlBuilder()
                .appendHtmlConstant(onCommandConstants.details()).appendHtmlConstant(EMPTY_SPACE)
                .appendHtmlConstant(onCommandConstants.volumesOut()).toSafeHtml().asString());
        }
        else {
            aggregateVolMoveDialog.setHeadingHtml(new SafeHtmlBuilder()
                .appendHtmlConstant(onCommandConstants.details()).appendHtmlConstant(EMPTY_SPACE)
                .appendHtmlConstant(onCommandConstants.volumesIn()).toSafeHtml().asString());
        }

        aggregateVolMoveDialog.showVolumeMoveHistory();
    }

    @Override
    public void updateData(AggregateVolumeMoveSummaryDto dto) {
        // A fresh fieldset on each call replaces the previous one through removeAll.
        FieldSet fieldSet = new FieldSet();
        fieldSet.setWidth(FIELD_SET_WIDTH);
        fieldSet.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_CAPACITY_VOLUME_MOVE_FIELDSET
            .toString());

        // The total must be non-null and above zero. For example, a total of 3 gives the
        // inProgress(3) heading, a collapsible fieldset and the detail rows; null or 0 gives the
        // zero-in-progress heading with no rows.
        if (dto != null && dto.getVolMoveTotal() != null && dto.getVolMoveTotal().intValue() > 0) {
            fieldSet.setHeadingHtml(INLINE_SPAN_BLACK_STYLE
                    + onCommandMessages.inProgress(dto.getVolMoveTotal()));
            fieldSet.setCollapsible(true);
            fieldSet.add(innerPanel);
        }
        else {
            fieldSet.setHeadingHtml(INLINE_SPAN_BLACK_STYLE
                    + onCommandConstants.zeroInProgress());
            fieldSet.setCollapsible(false);
        }

        // A null dto only shows the heading built above; otherwise the counts must be non-null.
        if (dto == null) {
            // Clearing first keeps a single fieldset in the outer panel.
            outerPanel.removeAll();
            outerPanel.add(fieldSet);
            layout();
            return;
        }
        // The out count must be non-null here because it is unboxed. For example, 2 moves give the
        // text "2(" + the abbreviated size + ")"; zero or less blanks the anchor.
        if (dto.getVolMoveOut().intValue() > 0) {
            outcountSize.setText(dto.getVolMoveOut() + "("
                    + NumberAbbreviationUtils.abbreviateBytes(dto.getVolMoveOutSize()) + ")");
        }
        else {
            outcountSize.setText(EMPTY_STRING);
        }

        // Same rule as the outgoing count, applied to incoming moves and their size.
        if (dto.getVolMoveIn().intValue() > 0) {
            incountSize.setText(dto.getVolMoveIn() + "(" + NumberAbbreviationUtils.abbreviateBytes(dto.getVolMoveInSize())
                    + ")");
        }
        else {
            incountSize.setText(EMPTY_STRING);
        }
        // Swapping happens after the anchors are set, so the new fieldset shows current text.
        outerPanel.removeAll();
        outerPanel.add(fieldSet);

        // A null estimate blanks the size label instead of formatting.
        Long usedCapacitySize = dto.getVolMoveEstimatedUsedCapacitySize();
        if (usedCapacitySize != null) {
            // The abbreviated byte string is HTML-escaped because setHtml renders markup.
            sizeField.setHtml(SafeHtmlUtils.htmlEscape(NumberAbbreviationUtils.abbreviateBytes(Long.valueOf(usedCapacitySize
                .longValue()))));
        }
        else {
            sizeField.setHtml(EMPTY_STRING);
        }

        Double usedCapacityPercent = dto.getVolMoveEstimatedUsedCapacityPercent();
        String estimatedUsedCapacityPercent = EMPTY_STRING;
        if (usedCapacityPercent != null) {
            // Two fixed decimals: for example, 45.678 becomes " (45.68%)".
            NumberFormat formatter = NumberFormat.getFormat("0.00");
            estimatedUsedCapacityPercent = " (" + formatter.format(usedCapacityPercent) + "%)";
        }

        // Escaped like the size; it stays empty when the percent is null.
        percentField.setHtml(SafeHtmlUtils.htmlEscape(estimatedUsedCapacityPercent));
        // Re-lays out the container after the fieldset was swapped and labels changed.
        layout();
    }

    @Override
    public void updateAggregateSummaryData(AggregateSummaryDto aggregateSummaryDto) {
        // Only stored here; it is read when a count is next clicked.
        this.aggregateSummaryDto = aggregateSummaryDto;
    }

    @Override
    public void setBusy(boolean busy) {
        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

    @Override
    protected void onRender(Element target, int index) {
        // Begin and end metrics bracket super.onRender, so the logged span covers rendering only.
        MetricsEventLogger.logEvent("aggregateVolumeMovePanel", "rendering", "begin");
        super.onRender(target, index);
        MetricsEventLogger.logEvent("aggregateVolumeMovePanel", "rendering", "end");
    }

}
