package com.soltevo.dfm.webui.client.util;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.TextMetrics;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This is the view class for several use cases which require a summary bar for display of various counts
 * categorized over severities.
 */
public class SummaryBar extends LayoutContainer implements SummaryBarView {

    /**
     * The kinds of tooltips a summary bar can show.
     */
    public enum TooltipType {
        /** Default tooltips. */
        DEFAULT,
        /** SFO summary bar tooltips. */
        SFO
    }

    /** Default width of the summary bar. */
    private static final int DEFAULT_WIDTH = 285;
    /** Default Height of the summary bar. */
    private static final int DEFAULT_HEIGHT = 25;
    /** Default Text when count is zero */
    private static final String DEFAULT_EMPTY_TEXT = "";
    /** String constant for Space on the view */
    private static final String SPACE = " ";
    /** String constant for Colon on the view */
    private static final String COLON = ":";
    /** Constant string appended to the base debug Id. */
    private static final String STACK_DEBUG_ID = "-stack-";
    /** Constant string appended to the base debug Id. */
    private static final String BAR_DEBUG_ID = "-bar-";
    /** Constant string appended to the base debug Id. */
    private static final String NO_OBJECT_DEBUG_ID = "-no-object-";
    /** String constant for the padding */
    private static final String PADDING = "2px";
    /** String constant for the padding on top */
    private static final String PADDING_TOP = "3px";
    /** String constant for the padding on right */
    private static final String PADDING_RIGHT = "4px";

    /** Contains the entire bar with multiple boxes colored and placed side by side */
    private HorizontalPanel barPanel;
    /** The outer layout */
    private VerticalPanel outerPanel;
    /** The panel on the top of the bar. contains the Filter details etc */
    private LayoutContainer topPanel;
    /** the presenter busy state. */
    private BusyPresenter busyState;

    /** The text to display when no data is present. */
    private String emptyBarText;
    /** The width of the bar. */
    private int barWidth = DEFAULT_WIDTH;
    /** The height of the bar. */
    private int barHeight = DEFAULT_HEIGHT;
    /** The base debugId. */
    private String baseDebugId = "";
    /** The localized event messages. */
    private EventMessages eventMessages;

    /** This is the bus for broadcasting custom events. */
    private HealthSummaryEventBus eventBus;
    /**
     * When true, count labels become anchors and each box gets a pointer cursor and a click
     * listener that fires on the event bus; it only affects boxes built by later updateData calls.
     */
    private boolean hyperlinksEnable;

    /**
     * Constructor.
     * 
     * @param eventMessages
     *            the localized event messages
     */
    @Inject
    public SummaryBar(EventMessages eventMessages) {
        super();
        this.eventMessages = eventMessages;
        this.outerPanel = new VerticalPanel();
        this.topPanel = new LayoutContainer();
        this.barPanel = new HorizontalPanel();
        barPanel.setStyleAttribute("padding-top", PADDING_TOP);
        // The busy decorator wraps this whole container, so setBusy covers the top panel and the
        // bar together.
        busyState = new BusyMessageDecorator(this);
        // Set the default empty bar text.
        this.emptyBarText = DEFAULT_EMPTY_TEXT;

        // Set the width & height of the stack. This can be changed via a public API later.
        barPanel.setWidth(barWidth);
        barPanel.setAutoHeight(true);

    }

    /**
     * This method shall creat and display the widgets on the view panel.
     * 
     * @param target
     * @param index
     */
    @Override
    protected void onRender(Element target, int index) {
        super.onRender(target, index);

        // topPanel is always created in the constructor, so this check always passes and the top
        // panel is always placed above the bar.
        if (topPanel != null) {
            outerPanel.add(topPanel);
        }
        outerPanel.add(barPanel);
        add(outerPanel);
        layout();
    }

    /**
     * This method is used to update the summary bar with the passed data.
     * 
     * @param list
     *            List<SummaryColorCountMapper>
     * @param totalNumOfObjects
     *            long
     */
    @Override
    public void updateData(final List<SummaryColorCountMapper> list, final long totalNumOfObjects) {
        // Undoes hide(), so any update makes the bar visible again.
        outerPanel.setVisible(true);
        LayoutContainer stackPanel;
        // Remove all the items from the stack.
        barPanel.removeAll();
        // Set the debug id for the stack. There can be more than one box in the stack.
        barPanel.ensureDebugId(baseDebugId + BAR_DEBUG_ID);

        // A null or empty list, or a non-positive total, shows only the escaped empty text; the
        // widths are never computed, so there is no division by zero.
        if (list == null || list.isEmpty() || totalNumOfObjects <= 0) {
            Html emptyTextLabel;
            // Display the empty bar text along with the debug id.
            emptyTextLabel = new Html(SafeHtmlUtils.htmlEscape(emptyBarText));
            emptyTextLabel.ensureDebugId(baseDebugId + NO_OBJECT_DEBUG_ID);
            emptyTextLabel.addStyleName("health-pillar-empty-message");
            barPanel.add(emptyTextLabel);
        } else {

            // For each of the boxes in the stack, decide the color based on the summary count.
            // Set the debug id for each of the boxes in the stack for easy ease.

            // sort the result by descending severity so the boxes are in a consistent order.
            Collections.sort(list, new Comparator<SummaryColorCountMapper>() {
                @Override
                public int compare(SummaryColorCountMapper o1, SummaryColorCountMapper o2) {

                    return o2.getSeverity().compareTo(o1.getSeverity());
                }
            });

            // get the width of each box to display.
            List<Integer> percentageList = getListDisplyPercentage(list, totalNumOfObjects);

            // percentageList has the same order and size as the sorted list, so index i refers to
            // the same entry in both.
            for (int i = 0; i < list.size(); i++) {
                SummaryColorCountMapper summaryCountColor = list.get(i);
                stackPanel = createStackPanel(summaryCountColor.getSeverity());
                // Entries with a zero or negative count get no box. Their computed width is still
                // part of the total, though.
                if (summaryCountColor.getCount() > 0) {
                    stackPanel.setSize(percentageList.get(i), barHeight);
                    stackPanel.setStyleAttribute("padding", PADDING);
                    stackPanel.setStyleAttribute("padding-right", PADDING_RIGHT);

                    stackPanel.setStyleAttribute("background-color", summaryCountColor.getColor().getValue());
                    stackPanel.addStyleName("health-summary-bar-vertical-middle-align");
                    // Set the text inside the summaryCountColor Box.
                    String count = new SafeHtmlBuilder().append(summaryCountColor.getCount()).toSafeHtml().asString();
                    Widget countLabel = new Html(count);
                    if (hyperlinksEnable) {
                        // The Html label built above is discarded and replaced by an anchor with
                        // the same text.
                        countLabel = new Anchor(count);
                    }
                    countLabel.addStyleName("health-summary-bar-count-label");
                    // Set the debug id of the summaryCountColor Box Count label for easier access.
                    countLabel.ensureDebugId(baseDebugId + STACK_DEBUG_ID + summaryCountColor.getColor().toString());
                    stackPanel.addStyleName("health-summary-bar-count-label-right");
                    // Add the count label to the stackPanel
                    stackPanel.add(countLabel, new RowData(1, -1));
                    // Set the tool-tip for the stackPanel.
                    // This tool-tip will contain details of the severity color and the number of objects in this summaryCountColor.
                    // e.g., "Critical: 4"
                    String severityText = null;
                    // A null tooltip leaves severityText null, so the tooltip reads "null:
                    // <count>". An empty tooltip falls back to the color name, and a non-empty one
                    // is parsed as a severity value.
                    if (summaryCountColor.getTooltip() != null) {
                        if (!summaryCountColor.getTooltip().isEmpty()) {
                            // SFO Tooltip
                            severityText = EventUtils
                                    .getSeverityPrettyString(EventSeverity.fromValue(summaryCountColor.getTooltip()),
                                            eventMessages).asString();
                        } else {
                            // Default Tooltip
                            severityText = StorageUtils.getPrettyString(summaryCountColor.getColor(), eventMessages);
                        }
                    }
                    stackPanel.setToolTip(NwfSafeHtmlUtils.fromString(
                            severityText + COLON + SPACE + summaryCountColor.getCount()).asString());

                    barPanel.add(stackPanel);
                }
            }
        }
        layout(true);
    }

    /**
     * The severity is captured by the click listener, so clicking a box reports the severity of
     * that box.
     */
    private LayoutContainer createStackPanel(final EventSeverity eventSeverity) {

        LayoutContainer stackPanel;
        stackPanel = new LayoutContainer(new RowLayout());

        // The click listener calls eventBus, so setEventBus must be called before hyperlinks are
        // enabled and clicked.
        if (hyperlinksEnable) {
            stackPanel.setStyleAttribute("cursor", "pointer");
            // Create the listener and add it. This is important. Otherwise, we will have listener with no
            // one listening to the event and the clicks are wasted.
            stackPanel.addListener(Events.OnClick, new Listener<BaseEvent>() {
                /**
                 * Method to handle the mouse click event.
                 */
                @Override
                public void handleEvent(final BaseEvent be) {
                    // fire event that will change the summary bar place to the clicked severity.
                    eventBus.fireEvent(new OnCommandEvent<EventSeverity>(OnCommandEvent.SUMMARY_BAR_PLACE_CHANGE,
                            eventSeverity));
                }
            });

        }

        return stackPanel;
    }

    /**
     * This is used to update the width and height of the bar panel to the new values.
     * 
     * @param newWidth
     *            int
     * @param newHeight
     *            int
     */
    @Override
    public void setBarSize(final int newWidth, final int newHeight) {
        // The new width only changes box widths on the next updateData. The panel itself gets the
        // raw newHeight, even when it is below DEFAULT_HEIGHT.
        this.barWidth = newWidth;
        // set the height only if it is larger than the default height.
        // else default value will be used.
        if (newHeight > DEFAULT_HEIGHT) {
            this.barHeight = newHeight;
        }
        barPanel.setSize(newWidth, newHeight);
    }

    /**
     * Set the summary bar with the label of Empty.
     * 
     * @param text
     *            String
     */
    @Override
    public void setEmpyBarText(final String text) {
        // This takes effect only on the next updateData that finds no data.
        emptyBarText = text;
    }

    @Override
    public void setTopPanel(final IsWidget panel) {
        // This replaces any widget set earlier, so only one top widget is shown at a time.
        topPanel.removeAll();
        topPanel.add(panel.asWidget());
        layout(true);
    }

    /**
     * Set the busy state of the view.
     * 
     * @param newIsBusy
     *            boolean
     */
    @Override
    public void setBusy(final boolean newIsBusy) {
        busyState.setBusy(newIsBusy);
    }

    /**
     * Get the busy state of the view.
     * 
     * @return boolean
     */
    @Override
    public boolean isBusy() {
        return busyState.isBusy();
    }

    /**
     * Set the debug id for testing purpose.
     * 
     * @param newDebugId
     *            String
     */
    @Override
    public void setDebugId(final String newDebugId) {
        // This is only read during updateData, so call it first.
        baseDebugId = newDebugId;
    }

    /**
     * Returns the list of widths of the bar which each summary box should take to display the
     * count.
     * 
     * @param list
     *            List<SummaryColorCountMapper>
     * @param totalNumOfObjects
     *            long
     * @return List<Integer>
     */
    private List<Integer> getListDisplyPercentage(final List<SummaryColorCountMapper> list,
                                                  final long totalNumOfObjects) {

        List<Integer> displayList = new ArrayList<Integer>();
        int sum = 0;

        // iterate through list and calculate the % of each one
        for (SummaryColorCountMapper summaryCountColor : list) {
            // get the width as percentage
            int width = (int) Math.round(((double) summaryCountColor.getCount() / totalNumOfObjects) * barWidth);
            // bar with width = 0 will not be displayed. so if count is > 0, set the width to at least 1
            if (summaryCountColor.getCount() > 0 && width == 0) {
                // This keeps a tiny non-zero count visible, at the cost of pushing the sum over
                // barWidth.
                width = 1;
            }
            displayList.add(width);
            sum += width;
        }

        // widen boxes that are too narrow for their count text
        for (int i = 0; i < displayList.size(); i++) {
            // This measures with whatever font TextMetrics was last bound to.
            int textWidth =
                    TextMetrics.get().getWidth(String.valueOf(list.get(i).getCount()));

            // if the box is smaller than the size required to fit its text plus the 4px right padding
            if (displayList.get(i) > 0 && displayList.get(i) < textWidth + 4) {

                // The widest box gives up the extra pixels that this box gains, so the total stays
                // the same. If this box is itself the widest, the two changes cancel out.
                int incrementWidth = textWidth - displayList.get(i) + 4;
                adjustWidth(displayList, incrementWidth);
                displayList.set(i, displayList.get(i) + incrementWidth);
            }
        }

        // sum comes from the first pass, so it does not include the text-fit moves, which net to
        // zero. Any rounding excess or shortfall is taken from, or given to, the widest box.
        int diffValue = sum - barWidth;
        if (diffValue != 0) {
            adjustWidth(displayList, diffValue);
        }

        return displayList;
    }

    /**
     * Adjusts the width of the bar to match the width configured for full width bar. This is done by finding the
     * maximum of the width values and adjusting that value.
     * 
     * @param displayList
     *            List<Integer>
     * @param count
     *            int
     */
    private void adjustWidth(final List<Integer> displayList, final int count) {
        // find the maximum of the elements
        int max = 0;
        int maxIndex = -1;
        for (int i = 0; i < displayList.size(); i++) {
            // The strict comparison means ties go to the earliest index.
            if (max < displayList.get(i)) {
                maxIndex = i;
                max = displayList.get(i);
            }
        }
        // no box has a positive width, nothing to adjust
        if (maxIndex < 0) {
            // Every width is zero or less, so no box is adjusted.
            return;
        }
        // reduce the size of the largest box explicitly
        displayList.set(maxIndex, displayList.get(maxIndex) - count);
    }

    /**
     * Allows to enable or disable clicks on bars and numbers on a bar.
     * 
     * @param newHyperlinksEnable
     *            boolean
     */
    @Override
    public void setHyperLinksEnabled(final boolean newHyperlinksEnable) {
        // This must be set before updateData, because the listeners and anchors are created there.
        this.hyperlinksEnable = newHyperlinksEnable;
    }

    /**
     * Set the event bus.
     * 
     * @param newEventBus
     *            HealthSummaryEventBus
     */
    @Override
    public void setEventBus(final HealthSummaryEventBus newEventBus) {
        this.eventBus = newEventBus;
    }

    /**
     * Close the summaryBar
     */
    @Override
    public void hide() {
        // This hides only the inner panel. The container and its busy mask stay in place.
        this.outerPanel.setVisible(false);
    }

}
