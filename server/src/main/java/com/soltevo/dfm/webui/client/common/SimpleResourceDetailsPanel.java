package com.soltevo.dfm.webui.client.common;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.ColumnData;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.debugids.DebugId;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.help.HelpButton;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.client.userinterface.toolbar.NwfToolbar;
import com.soltevo.nwf.client.userinterface.widget.NWFContentPanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Abstract Class that displays the container panel with a header title, help
 * icon, header toolbar and header summary panel and queues up the content.
 */
public abstract class SimpleResourceDetailsPanel extends LayoutContainer
{
    
    /** content debug ids. */
    @DebugId
    enum SimpleResourceDetailsDebugIds
    {
        /** header title */
        HEADER_FIXED_TITLE_LABEL,
        /** header title */
        HEADER_TITLE_LABEL,
        /** header help icon */
        HEADER_HELP_ICON,
        /** header summary panel */
        HEADER_SUMMARY_PANEL,
        /** header toolbar */
        HEADER_TOOL_BAR,
        /** main content panel */
        MAIN_CONTENT_PANEL,
        /** main container panel */
        PAGE_PANEL
    }
    
    /** page panel. */
    private PagePanel containerPagePanel;
    
    /** main content panel. */
    private NWFContentPanel mainContentPanel;
    
    /** Main content width. */
    private static final int MAIN_CONTENT_WIDTH = 1195;
    
    /** Header summary panel width. */
    private static final String HEADER_CONTENT_WIDTH = "740PX";
    
    /** debug id. */
    private String baseDebugId;
    
    /** header title. */
    private String headerTitle;
    
    /**
     * Ctor.
     * 
     * @param baseDebugId
     *            base debug id
     * @param headerTitle
     *            header title
     */
    public SimpleResourceDetailsPanel(String baseDebugId, String headerTitle)
    {
        // Nothing is built here; callers must call initDetailsPanel before setMainContent,
        // showMessage or hideMessagePanel, which use the panels it creates.
        this.baseDebugId = baseDebugId;
        this.headerTitle = headerTitle;
    }
    
    /**
     * Initialize details panel.
     */
    public void initDetailsPanel()
    {
        containerPagePanel = new PagePanel();
        containerPagePanel
                .ensureDebugId(getDebugId(SimpleResourceDetailsDebugIds.PAGE_PANEL
                        .toString()));
        containerPagePanel.setLayout(new RowLayout());
        containerPagePanel.setAutoHeight(true);
        containerPagePanel.setToolAndContentBorderVisible(false);
        containerPagePanel.addStyleName("resource-details-page-panel");
        
        // Main content panel occupying full area
        mainContentPanel = new NWFContentPanel();
        mainContentPanel
                .ensureDebugId(getDebugId(SimpleResourceDetailsDebugIds.MAIN_CONTENT_PANEL
                        .toString()));
        mainContentPanel.setBodyBorder(false);
        mainContentPanel.setBorders(false);
        mainContentPanel.setLayout(new FitLayout());
        mainContentPanel.setWidth(MAIN_CONTENT_WIDTH);
        mainContentPanel.setStyleAttribute("padding", "0px");
        // The header is built here, so the abstract getToolBar and getHeaderSummaryPanel run
        // during initDetailsPanel and must be ready to answer by then.
        mainContentPanel.setTopComponent(getHeaderPanel());
        containerPagePanel.setContent(mainContentPanel);
        
        // Give the top panel the full width.
        setLayout(new ColumnLayout());
        // The column is given the same fixed width as the content panel, 1195 pixels.
        add(containerPagePanel, new ColumnData(MAIN_CONTENT_WIDTH));
        layout(true);
    }
    
    /**
     * Gets the panel for the details panel header.
     * 
     * @return layout container
     */
    private LayoutContainer getHeaderPanel()
    {
        LayoutContainer headerContainer = new LayoutContainer(
                new ColumnLayout());
        // The title and summary take 60 percent of the header width; a toolbar, when present,
        // takes the remaining 40 percent.
        headerContainer.add(getHeaderTitleAndSummaryPanel(), new ColumnData(
                .6));
        // the toolbar may not be visible for all resources
        if (getToolBar() != null)
        {
            // getToolBar is called twice, so it should return the same toolbar each time.
            NwfToolbar toolBar = getToolBar();
            toolBar.ensureDebugId(getDebugId(SimpleResourceDetailsDebugIds.HEADER_TOOL_BAR
                    .toString()));
            headerContainer.add(toolBar, new ColumnData(.4));
        }
        return headerContainer;
    }
    
    /**
     * Getter for the vertical panel for the header title and header summary.
     * 
     * @return Vertical panel for the header title and header summary.
     */
    private VerticalPanel getHeaderTitleAndSummaryPanel()
    {
        VerticalPanel headerTitleAndSummaryPanel = new VerticalPanel();
        HorizontalPanel titleAndHelpContainer = new HorizontalPanel();
        TableData td = new TableData(Style.HorizontalAlignment.LEFT,
                Style.VerticalAlignment.MIDDLE);
        // header title label & help icon
        Label headerTitleLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(
                headerTitle).asString());
        headerTitleLabel
                .ensureDebugId(getDebugId(SimpleResourceDetailsDebugIds.HEADER_FIXED_TITLE_LABEL
                        .toString()));
        headerTitleLabel.addStyleName("resource-details-header");
        titleAndHelpContainer.add(headerTitleLabel, td);
        titleAndHelpContainer.add(getHelpButton(), td);
        headerTitleAndSummaryPanel.add(titleAndHelpContainer);
        // get the header summary panel
        HorizontalPanel headerSummaryPanel = getHeaderSummaryPanel();
        // A subclass may return null to leave out the summary panel.
        if (headerSummaryPanel != null)
        {
            headerSummaryPanel
                    .ensureDebugId(getDebugId(SimpleResourceDetailsDebugIds.HEADER_SUMMARY_PANEL
                            .toString()));
            headerSummaryPanel.setStyleAttribute("margin", "5px 0px 10px 0px");
            // Caps the summary at 740 pixels so long values wrap inside the 60 percent column.
            headerSummaryPanel.setStyleAttribute("max-width",
                    HEADER_CONTENT_WIDTH);
            headerSummaryPanel.addStyleName("word-wrap-break");
            headerTitleAndSummaryPanel.add(headerSummaryPanel);
        }
        return headerTitleAndSummaryPanel;
    }
    
    /**
     * Construct and initialize the help button.
     * 
     * @return HelpButton the help button.
     */
    private HelpButton getHelpButton()
    {
        HelpButton helpButton = new HelpButton(Help.WEB_WORKS_HELP,
                "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                HelpAliases.NONE.getValue());
        helpButton.setStyleAttribute("margin-left", "4px");
        helpButton
                .ensureDebugId(getDebugId(SimpleResourceDetailsDebugIds.HEADER_HELP_ICON
                        .toString()));
        // get the help topic
        helpButton.setTopic(getHelpTopic());
        return helpButton;
    }
    
    /**
     * To get the help topic for the details page.
     * 
     * @return helptopic - details pages should implement the method and give
     *         topic
     */
    protected abstract String getHelpTopic();
    
    /**
     * To each page the summary panel to add specific controls.
     * 
     * @return HorizontalPanel each page horizontal panel content.
     */
    protected abstract HorizontalPanel getHeaderSummaryPanel();
    
    /**
     * To each page the toolbar to add specific controls.
     * 
     * @return NwfToolbar each page toolbar.
     */
    protected abstract NwfToolbar getToolBar();
    
    /**
     * Sets main content of the details panel.
     * 
     * @param containerPanel
     *            The top panel to be displayed.
     */
    public void setMainContent(Widget containerPanel)
    {
        // Give the container panel the full width.
        mainContentPanel.removeAll();
        // Width fraction 1 fills the panel; height -1 leaves it at its natural height.
        mainContentPanel.add(containerPanel, new RowData(1, -1));
        mainContentPanel.layout(true);
    }
    
    /**
     * Shows the specified message.
     * 
     * @param messageType
     *            message type
     * @param message
     *            The message to be displayed.
     */
    public void showMessage(MessagePanel.MessageType messageType, String message)
    {
        // The message is escaped before display.
        containerPagePanel
                .showMessage(messageType, NwfSafeHtmlUtils.fromString(message));
    }
    
    /**
     * Hide the message panel.
     */
    public void hideMessagePanel()
    {
        containerPagePanel.setMessagePanelVisible(false);
    }
    
    /**
     * Constructs a debug id for the specified sub-portion of this container.
     * 
     * @param localDebugId
     *            debug id of the element
     * @return String the unique debug id for the given element
     */
    private String getDebugId(String localDebugId)
    {
        // For example a base of "vol" gives "vol_PAGE_PANEL".
        return baseDebugId + "_" + localDebugId;
    }
}
