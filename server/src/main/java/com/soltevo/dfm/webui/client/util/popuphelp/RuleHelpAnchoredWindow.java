/*
 * Builds a draggable popup that explains a rule. It has a header label, a two-column top area of
 * variable names and descriptions split between a left and a right container, and a bottom table
 * with two column titles followed by name/description rows. The constructor fills the
 * UiBinder-provided fields, wraps this widget in an AnchoredWindow and then binds the UI. show
 * applies the current panel widths, installs this widget as the window's content and positions the
 * window around an align widget. Listeners, debug ids and hide all act on the window created in
 * the constructor, so they work any time after construction.
 */
package com.soltevo.dfm.webui.client.util.popuphelp;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.EventType;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.fx.Draggable;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.AnchoredWindow;
import com.soltevo.dfm.webui.client.common.AnchoredWindow.Position;
import com.soltevo.dfm.webui.client.debugids.DebugId;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;
import java.util.Map;

/**
 * This class displays help window for a given rule. The variables of the top panel are split between a left and a
 * right column, and the bottom panel lists further variables under two headers. The assumption is that the map of
 * details contains variable name as a key and variable description as value.
 * Window width and height need to be specified by the callers of this class. Panel widths can be set by the callers.
 */
public class RuleHelpAnchoredWindow extends Composite implements IsWidget
{
    /**
     * CSS widths applied to the three table layouts on every show unless a setter replaced them;
     * the two top columns together match the bottom width.
     */
    private static final String DEFAULT_TOP_LEFT_PANEL_WIDTH = "300px";
    private static final String DEFAULT_TOP_RIGHT_PANEL_WIDTH = "300px";
    private static final String DEFAULT_BOTTOM_PANEL_WIDTH = "600px";

    @DebugId
    public enum RuleHelpAnchoredWidnowDebugIds
    {
        RULE_HELP_WINDOW, RULE_HELP_WINDOW_HEADER

    }

    interface RuleHelpAnchoredWindowUiBinder extends UiBinder<Widget, RuleHelpAnchoredWindow>
    {
    }

    private static RuleHelpAnchoredWindowUiBinder uiBinder = GWT.create(RuleHelpAnchoredWindowUiBinder.class);

    /**
     * The popup that actually appears; this Composite is only its content, and hide, addListener
     * and setDebugId forward to it.
     */
    AnchoredWindow anchoredWindow;

    /**
     * Provided fields make UiBinder use the instances built in initHeaders and initContainers, so
     * those instances must exist before createAndBindUi runs.
     */
    @UiField(provided = true)
    Label topPanelHeader;

    @UiField(provided = true)
    LayoutContainer topPanelLeftContainer;

    @UiField(provided = true)
    LayoutContainer topPanelRightContainer;

    @UiField(provided = true)
    LayoutContainer bottomContainer;

    private String topLeftPanelWidth = DEFAULT_TOP_LEFT_PANEL_WIDTH;
    private String topRightPanelWidth = DEFAULT_TOP_RIGHT_PANEL_WIDTH;
    private String bottomPanelWidth = DEFAULT_BOTTOM_PANEL_WIDTH;

    /**
     * Kept as fields so show can set each container's width after construction.
     */
    private TableLayout topLeftPanelTableLayout;
    private TableLayout topRightPanelTableLayout;
    private TableLayout bottomPanelTableLayout;

    public RuleHelpAnchoredWindow(String title, List<String> headers, Map<String, String> topPanelDetails,
            Map<String, String> bottomPanelDetails, final Position windowPosition, final int windowWidth,
            final int windowHeight)
    {
        // The provided fields are created first because createAndBindUi, at the end of the
        // constructor, reads them.
        initHeaders(headers);
        initContainers(headers, topPanelDetails, bottomPanelDetails);
        anchoredWindow = createCenterAnchoredWindow(windowPosition, windowWidth, windowHeight);
        anchoredWindow.setHeadingHtml(NwfSafeHtmlUtils.fromString(title).asString());
        // The window is dragged by its header, and setUseProxy makes a proxy element move during
        // the drag instead of the window itself.
        Draggable draggable = new Draggable(anchoredWindow, anchoredWindow.getHeader());
        draggable.setUseProxy(true);
        initWidget(uiBinder.createAndBindUi(this));
    }

    private AnchoredWindow createCenterAnchoredWindow(final Position windowPosition, final int windowWidth,
            final int windowHeight)
    {
        return new AnchoredWindow(windowPosition, windowWidth, windowHeight)
        {
            // Pixel gap between the align widget and the window edge above or below it.
            int spacing = 4;

            @Override
            public void show(Widget alignWidget)
            {
                showCentered(alignWidget, windowWidth, windowHeight);

            }

            @SuppressFBWarnings(value = "BAS_BLOATED_ASSIGNMENT_SCOPE")
            private void showCentered(Widget alignWidget, int windowWidth, int windowHeight)
            {

                // Without an align widget the window is just shown, with no bounds set here.
                if (alignWidget != null) {
                    int x = alignWidget.getAbsoluteLeft();
                    int y = alignWidget.getAbsoluteTop();
                    int alignWidgetHeight = alignWidget.getOffsetHeight();
                    int alignWidgetWidth = alignWidget.getOffsetWidth();

                    // When the window is wider, it is centred on the widget. For example, left
                    // 100, widget width 200 and window 600 give widthDiff 400, alignWidgetWidth
                    // 400 and x = 100 + 400 - 600 = -100. The window then spans -100 to 500 around
                    // the widget centre at 200. A narrower window instead lines up with the
                    // widget's right edge.
                    int widthDiff = windowWidth - alignWidgetWidth;
                    if (widthDiff > 0) {
                        alignWidgetWidth += widthDiff / 2;
                    } else {
                        widthDiff = 0;
                    }

                    x = x + alignWidgetWidth - windowWidth;

                    // TOP puts the window above the widget with its bottom edge spacing pixels
                    // clear; any other position puts it below.
                    if (windowPosition == Position.TOP) {
                        y = y - windowHeight - spacing;
                    } else {
                        y = y + alignWidgetHeight + spacing;
                    }

                    // setBounds comes after show, so these coordinates and sizes are the last ones
                    // applied.
                    show();
                    setBounds(x, y, windowWidth, windowHeight);
                } else {
                    show();
                }

            }
        };
    }

    public void show(Widget alignWidget)
    {
        // Widths are applied here rather than at construction, so setter calls made before a show
        // take effect on that show.
        topLeftPanelTableLayout.setWidth(topLeftPanelWidth);
        topRightPanelTableLayout.setWidth(topRightPanelWidth);
        bottomPanelTableLayout.setWidth(bottomPanelWidth);
        // Each show clears the window's children and sets this widget as its content again.
        anchoredWindow.removeAll();
        anchoredWindow.setContent(asWidget());
        anchoredWindow.addStyleName("wider-tooltip");
        anchoredWindow.show(alignWidget);
    }

    public void hide()
    {
        anchoredWindow.hide();
    }

    private void initHeaders(List<String> headers)
    {
        topPanelHeader = new Label();
        // The top header is filled only when exactly three headers are given; otherwise the label
        // stays empty. Index 0 is the top title, and indexes 1 and 2 are the bottom column titles.
        if (headers != null && headers.size() == 3) {
            topPanelHeader.setHtml(NwfSafeHtmlUtils.fromTrustedString(headers.get(0)).asString());
        }
    }

    private void initContainers(List<String> headers, Map<String, String> topPanelDetails,
            Map<String, String> bottomPanelDetails)
    {
        // Each container gets its own two-column TableLayout, so each add fills the next cell and
        // a name/description pair forms one row.
        topPanelLeftContainer = new LayoutContainer();
        topLeftPanelTableLayout = getTableLayout();
        topPanelLeftContainer.setLayout(topLeftPanelTableLayout);

        topPanelRightContainer = new LayoutContainer();
        topRightPanelTableLayout = getTableLayout();
        topPanelRightContainer.setLayout(topRightPanelTableLayout);

        bottomContainer = new LayoutContainer();
        bottomPanelTableLayout = getTableLayout();
        bottomContainer.setLayout(bottomPanelTableLayout);

        // If either map is null, all three containers stay empty.
        if ((topPanelDetails != null) && (bottomPanelDetails != null)) {
            // Entries are counted in map iteration order, and those with index up to size/2 - 1 go
            // left. With five entries the threshold is 1, so indexes 0 and 1 go left and 2 to 4 go
            // right. With one entry the threshold is -1, so it goes right.
            int topPanelSize = 0;
            for (Map.Entry<String, String> entrySet : topPanelDetails.entrySet()) {
                Label variableLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(entrySet.getKey()).asString());
                Label variableDescLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(entrySet.getValue()).asString());
                if (topPanelSize <= ((topPanelDetails.size() / 2) - 1)) {
                    topPanelLeftContainer.add(variableLabel);
                    topPanelLeftContainer.add(variableDescLabel);
                } else {
                    topPanelRightContainer.add(variableLabel);
                    topPanelRightContainer.add(variableDescLabel);
                }
                topPanelSize++;
            }

            // Shared cell data giving the first column width 190 and height 100%; it is passed for
            // the first header and for every name cell.
            TableData descriptionTabData = new TableData("190", "100%");

            // Reads headers at indexes 1 and 2 with no size check, so this path expects at least
            // three headers.
            Label header1 = new Label(NwfSafeHtmlUtils.fromTrustedString(headers.get(1)).asString());
            header1.addStyleName("rules-help-header");

            Label header2 = new Label(NwfSafeHtmlUtils.fromTrustedString(headers.get(2)).asString());
            header2.addStyleName("rules-help-header");

            // The two titles are added before the loop so they form the first row above the
            // name/description rows.
            bottomContainer.add(header1, descriptionTabData);
            bottomContainer.add(header2);

            for (Map.Entry<String, String> entry : bottomPanelDetails.entrySet()) {
                bottomContainer.add(new Label(NwfSafeHtmlUtils.fromTrustedString(entry.getKey()).asString()),
                        descriptionTabData);
                bottomContainer.add(new Label(NwfSafeHtmlUtils.fromTrustedString(entry.getValue()).asString()));
            }
        }
    }

    private TableLayout getTableLayout()
    {
        // Two columns with cells aligned top-left and 3 px spacing; the width is left unset until
        // show.
        TableLayout tabLayout = new TableLayout(2);
        tabLayout.setHeight("100%");
        tabLayout.setCellVerticalAlign(Style.VerticalAlignment.TOP);
        tabLayout.setCellHorizontalAlign(Style.HorizontalAlignment.LEFT);
        tabLayout.setCellSpacing(3);
        return tabLayout;
    }

    /**
     * Listeners attach to the popup window, not to this content widget, so they receive the
     * window's events.
     */
    public void addListener(EventType eventType, Listener<? extends BaseEvent> listener)
    {
        anchoredWindow.addListener(eventType, listener);
    }

    /**
     * Like the other two width setters, this takes effect only at the next show call.
     */
    public void setTopLeftPanelWidth(String topLeftPanelWidth)
    {
        this.topLeftPanelWidth = topLeftPanelWidth;
    }

    public void setTopRightPanelWidth(String topRightPanelWidth)
    {
        this.topRightPanelWidth = topRightPanelWidth;
    }

    public void setBottomPanelWidth(String bottomPanelWidth)
    {
        this.bottomPanelWidth = bottomPanelWidth;
    }

    public void setDebugId(String debugId)
    {
        // Produces ids of the form RULE_HELP_WINDOW_<debugId> for the window and
        // RULE_HELP_WINDOW_HEADER_<debugId> for its header.
        anchoredWindow.ensureDebugId(RuleHelpAnchoredWidnowDebugIds.RULE_HELP_WINDOW.toString() + "_" + debugId);
        anchoredWindow.getHeader().ensureDebugId(
                RuleHelpAnchoredWidnowDebugIds.RULE_HELP_WINDOW_HEADER.toString() + "_" + debugId);
    }
}
