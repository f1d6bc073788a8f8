/*
 * Assembles a resource details page as a column layout. The first column is a PagePanel whose rows
 * hold the header, the summary and any added content. An optional second column, 225 px wide,
 * holds a progressive disclosure panel of related panels, created on the first addRelatedPanel
 * call. The page column is 1200 px wide when there is no related panel and 980 px when there is
 * one. Most setters forward to the header or summary. The configuration is a ComposedConfiguration
 * in which the related panel's part is stored under that panel's id.
 */
package com.soltevo.dfm.webui.client.umnwf.userinterface.resourcedetails;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.ColumnData;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.configuration.Configurable;
import com.soltevo.nwf.client.userinterface.configuration.ConfigurationMessages;
import com.soltevo.nwf.client.userinterface.help.HelpButton;
import com.soltevo.nwf.client.userinterface.help.WebWorksHelp;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.client.userinterface.progressivedisclosure.ProgressiveDisclosurePanel;
import com.soltevo.nwf.shared.configuration.ComposedConfiguration;
import com.soltevo.nwf.shared.configuration.common.Configuration;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

import javax.inject.Inject;

public class ResourceDetailsPanel extends Composite implements Configurable{

    private static final String DEBUG_RESOURCE_DETAILS_PANEL = "-resourceDetailsPanel";
    private static final String DEBUG_PAGE_PANEL = "-resourceDetailsPagePanel";
    private static final String DEBUG_HEADER = "-resourceDetailHeader";
    private static final String DEBUG_SUMMARY = "-resourceDetailsSummary";
    private static final String DEBUG_RELATED = "-resourceDetailsRelated";
    
    /**
     * The prefix used for the related panel's debug id; onEnsureDebugId replaces it, and
     * initRelatedObjectsPanel reads it when it creates the panel.
     */
    private String debugId = "-DEBUG-ID-NOT-SET";

    private static final Logger logger = Logger.getLogger(ResourceDetailsPanel.class.getName());
    private final LayoutContainer resourceDetailsPanel;
    private final ResourceDetailsHeaderPanel header;
    private final ResourceDetailsSummaryPanel summary;
    private final LayoutContainer mainContentPanel;
    private ProgressiveDisclosurePanel relatedObjectsPanel;
    private final PagePanel pagePanel;
    protected ComposedConfiguration composedConfiguration;
    final static String WIDGET_ID_DELIMITER = ".";
    private static final int DEFAULT_SIDE_PANEL_WIDTH = 225;
    private static final int DEFAULT_MAIN_CONTENT_PANEL = 980;
    private static final int FULL_MAIN_CONTENT_PANEL = 1200;
    // added to a related panel's height when it is larger than 1.0
    private static final int RELATED_OBJECTS_PANEL_HEADER_HEIGHT = 26;


    /**
     * The header and summary rows take the full width (1) with automatic height (-1), and the
     * summary has margins of 8 px on the right and 7 px at the bottom. The page panel is not
     * placed in a column here, only when setContent or addRelatedPanel calls setPagePanelWidth, so
     * a panel built through this constructor shows nothing until one of those runs.
     */
    @Inject
    ResourceDetailsPanel(ResourceDetailsHeaderPanel header, ResourceDetailsSummaryPanel summary,
            LayoutContainer resourceDetailsPanel) {
        this.header = header;
        this.summary = summary;
        this.resourceDetailsPanel = resourceDetailsPanel;
        mainContentPanel = new LayoutContainer(new RowLayout());
        mainContentPanel.add(header, new RowData(1, -1));
        mainContentPanel.add(summary, new RowData(1, -1, new Margins(0, 8, 7, 0))); 

        pagePanel = new PagePanel();
        pagePanel.setLayout(new RowLayout());
        pagePanel.setAutoHeight(true);
        pagePanel.setToolAndContentBorderVisible(false);
        pagePanel.setContent(mainContentPanel);
        pagePanel.addStyleName("resource-details-page-panel");

        resourceDetailsPanel.setLayout(new ColumnLayout());

        composedConfiguration = new ComposedConfiguration();
        initComponent(resourceDetailsPanel);
    }

    public ResourceDetailsPanel(PlaceController placeController, String id, String headerText, ImageResource headerIcon, Widget summaryInfo, Widget detailContent) {
        // The id is set before setContent, and it must also be set before the first
        // addRelatedPanel, because the related panel's id is derived from it.
        this(new ResourceDetailsHeaderPanel(placeController, headerText, headerIcon), new ResourceDetailsSummaryPanel(summaryInfo), new LayoutContainer() );
        setId(id);
        setContent(detailContent);
    }

    public ResourceDetailsPanel(PlaceController placeController, String id, String headerText, ImageResource headerIcon, Widget summaryInfo, Widget detailContent, final WebWorksHelp help, final String context, final String topic) {

        this(placeController, id, headerText, headerIcon, summaryInfo, detailContent);
        setHelp(help, context, topic);
    }

    
    /**
     * Has no effect; the side column width always comes from DEFAULT_SIDE_PANEL_WIDTH.
     */
    @Deprecated
    public void setRelatedPanelWidth(float width) {
        
    }
    public void setTitleIcon(ImageResource titleIcon) {
        header.setTitleIcon(titleIcon);
    }

    public void setContainsTitleIcon(boolean containsTitleIcon){
        header.setContainsTitleIcon(containsTitleIcon);
    }

    public void setPageStamp(Date lastUpdateTime) {
        summary.setPageStamp(lastUpdateTime);
    }

    public void addRelatedPanel(String title, Widget widget, String widgetId, double height) {
        // A null tool list is passed on to the disclosure panel for this entry.
        addRelatedPanel(title, widget, widgetId, height, null);
    }

    public void addRelatedPanel(String title, Widget widget, String widgetId, double height, List<? extends Component> tools) {
        // The related panel is created once, on the first call, and every later call adds another
        // entry to the same panel.
        if( relatedObjectsPanel == null ) {
            initRelatedObjectsPanel();
        }
        
        double newHeight = height;
        // Heights above 1.0 get the entry header height added, and values of 1.0 or below keep the
        // value given.
        if( height > 1.0 ) {
            newHeight = height + RELATED_OBJECTS_PANEL_HEADER_HEIGHT;
        }
        
        relatedObjectsPanel.add(title, widget, widgetId, newHeight, tools);
    }
    
    private void initRelatedObjectsPanel() {
        // The id becomes the outer id plus ".relatedPanel", for example "details" gives
        // "details.relatedPanel". It is also the key for this panel's part of the configuration,
        // so changing the outer id afterwards does not rename it.
        relatedObjectsPanel = new ProgressiveDisclosurePanel(resourceDetailsPanel.getId() + ".relatedPanel");
        // Rebuilds the columns with the narrower 980 px page column first, so the page and side
        // columns add up to 1205 px.
        setPagePanelWidth();
        relatedObjectsPanel.addStyleName("related-objects-panel");
        relatedObjectsPanel.ensureDebugId(debugId + DEBUG_RELATED);
        relatedObjectsPanel.showBorders(true);
        resourceDetailsPanel.add(relatedObjectsPanel, new ColumnData(DEFAULT_SIDE_PANEL_WIDTH));  
        // Registers the new panel's configuration in whatever composed configuration is current,
        // including one supplied earlier through setConfiguration.
        composedConfiguration.addConfiguration(relatedObjectsPanel.getId(), relatedObjectsPanel.getConfiguration());
    }

    public void removeRelatedPanel(Widget widget) {
        // Requires an earlier addRelatedPanel; until then relatedObjectsPanel is null.
        relatedObjectsPanel.remove(widget);
    }

    public void setSummaryWidget(Widget summaryWidget) {
        summary.setSummaryWidget(summaryWidget);
        // Only an attached container needs an explicit re-layout; before that, rendering lays it
        // out.
        if ( mainContentPanel.isAttached() )
            mainContentPanel.layout(true);
    }

    public void setTitle(SafeHtml title) {
        header.setTitle(title);
    }

    public void setTitle(String titleText) {
        setTitle(NwfSafeHtmlUtils.fromString(titleText));
    }
    
    public void setHelp(final WebWorksHelp help, final String context, final String topic) {
        // A null help argument leaves any existing help button in place; hideHelp is the way to
        // remove one.
        if( help != null ) {
            HelpButton helpButton = new HelpButton(help, context, topic);
            header.setHelpButton(helpButton);
        }
    }

    /**
     * Removes the help button from the header.
     */
    public void hideHelp() {
        header.clearHelpButtonContainer();
    }


    public String getTitle() {
        return header.getTitle();
    }

    public void setTools(List<Component> tools) {
        header.setTools(tools);
    }

    public void setBackNavigationPlace(Place backButtonPlace) {
        header.setBackNavigationPlace(backButtonPlace);
    }

    public void setBackButtonText(String backButtonText) {
        header.setBackButtonText(backButtonText);
    }

    public String getId() {
        return resourceDetailsPanel.getId();
    }

    public void setId(String id) {
        resourceDetailsPanel.setId(id);
    }

    /**
     * Accepts only a non-null ComposedConfiguration, which replaces the stored one; anything else
     * is logged and rejected with IllegalArgumentException, leaving the stored configuration
     * unchanged.
     */
    public void setConfiguration(Configuration newConfiguration) {
        if (newConfiguration != null) {
            if (newConfiguration instanceof ComposedConfiguration) {
                composedConfiguration = (ComposedConfiguration) newConfiguration;
                // The related panel's part is applied only when a related panel already exists.
                if (relatedObjectsPanel != null) {
                    relatedObjectsPanel.setConfiguration(composedConfiguration.getConfiguration(relatedObjectsPanel.getId()));
                }
            } else {
                String idToClassMismatchErrorMessage = ConfigurationMessages.idToClassMismatch(getId(), newConfiguration.getClass()
                        .getName());
                logger.warning(idToClassMismatchErrorMessage);
                throw new IllegalArgumentException(idToClassMismatchErrorMessage);
            }
        } else {
            String message = ConfigurationMessages.nullConfig("ResourceDetailsPanel", getId());
            logger.warning(message);
            throw new IllegalArgumentException(message);
        }
    }

    public Configuration getConfiguration() {
        // Returns the live composed object, which includes the related panel's part once that
        // panel exists.
        return composedConfiguration;
    }

    public void showMessage(MessagePanel.MessageType messageType, SafeHtml message) {
        pagePanel.showMessage(messageType, message);
    }

    public void showMessage(MessagePanel.MessageType messageType, String message) {
        pagePanel.showMessage(messageType, message);
    }

    public void setMessagePanelVisible(boolean visible) {
        pagePanel.setMessagePanelVisible(visible);
    }


    /**
     * Each call appends another row, so the content is not replaced. The column layout is then
     * rebuilt around the page panel, and any related panel is added back.
     */
    public void setContent(Widget content) {
        // Each call appends another row, so the content is not replaced. The column layout is then
        // rebuilt around the page panel, and any related panel is added back.
        mainContentPanel.add(content, new RowData(1, -1)); 
        setPagePanelWidth();
        if( relatedObjectsPanel != null ) {
            resourceDetailsPanel.add(relatedObjectsPanel, new ColumnData(DEFAULT_SIDE_PANEL_WIDTH));
        }
    }
    
    private void setPagePanelWidth() {
        // removeAll also drops the related panel, so callers that keep it must add it back
        // afterwards.
        resourceDetailsPanel.removeAll();
        if( relatedObjectsPanel != null ) {
            resourceDetailsPanel.add(pagePanel, new ColumnData(DEFAULT_MAIN_CONTENT_PANEL));
        } else {
            resourceDetailsPanel.add(pagePanel, new ColumnData(FULL_MAIN_CONTENT_PANEL));
        }
    }
    
    @Override
    protected void onEnsureDebugId(String baseID) {
        super.onEnsureDebugId(baseID);
        // Stored so that a related panel created after this call still gets its debug id.
        debugId = baseID;
        if (relatedObjectsPanel != null) {
            relatedObjectsPanel.ensureDebugId(debugId + DEBUG_RELATED);
        }
        resourceDetailsPanel.ensureDebugId(baseID + DEBUG_RESOURCE_DETAILS_PANEL);
        pagePanel.ensureDebugId(baseID + DEBUG_PAGE_PANEL);
        header.ensureDebugId(baseID + DEBUG_HEADER);
        summary.ensureDebugId(baseID + DEBUG_SUMMARY);
    }

    public void setHeaderWidth(String headerWidth) {
        // The value is applied as a CSS width on the title, not on the whole header.
        header.setTitleWidth(headerWidth);
    }
}
