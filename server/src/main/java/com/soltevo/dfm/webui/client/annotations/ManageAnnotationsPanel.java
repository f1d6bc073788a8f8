/*
 * A singleton GXT layout container that serves as the View for ManageAnnotationsPanelPresenter. It
 * nests the tabbed annotations panel inside an inner page panel, which in turn sits inside an
 * outer container page panel. All wiring happens in the injected init method, so the fields stay
 * null until the injector calls it. Message calls go to the outer page panel, while the filter
 * indicator goes to the inner panel's title. Tab selection calls go to the tabbed panel.
 */
package com.soltevo.dfm.webui.client.annotations;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPanel;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;

@Singleton
public class ManageAnnotationsPanel extends LayoutContainer implements ManageAnnotationsPanelPresenter.View
{
    /**
     * Both sizes are in pixels and feed the row layout data and the min-height style.
     */
    public static final int MAIN_PANEL_WIDTH = 1180;
    public static final int MAIN_PANEL_HEIGHT = 990;
    private PagePanel containerPagePanel;
    private PagePanel pagePanel;
    private ManageAnnotationsTabbedPanel manageAnnotationsTabbedPanel;
    /**
     * The Select listener currently registered by setSelectionListener, kept so that a later call
     * can remove it.
     */
    private Listener<BaseEvent> listener;

    /**
     * The order is significant: the layout and titles are set first, then the panels are nested,
     * and the outer panel is added last with its fixed size.
     */
    @Inject
    public void initManageAnnotationsPanel( PagePanel pagePanel, PagePanel containerPagePanel,
                                            ManageAnnotationsTabbedPanel manageAnnotationsTabbedPanel,
                                            ManageAnnotationsMessages messages )
    {
        this.pagePanel = pagePanel;
        this.containerPagePanel = containerPagePanel;
        this.manageAnnotationsTabbedPanel = manageAnnotationsTabbedPanel;

        this.onEnsureDebugId( AnnotationsDebugIds.MANAGE_ANNOTATIONS_MAIN_PANEL.toString() );
        setLayout( new RowLayout() );

        updatePagePanelSettings( messages );

        pagePanel.setContent( manageAnnotationsTabbedPanel );
        containerPagePanel.setContent( pagePanel );

        setScrollMode( Style.Scroll.AUTO );
        // Builds the string "990px", so the container keeps this minimum height while auto
        // scrolling handles any overflow.
        setStyleAttribute( "min-height", Integer.toString( MAIN_PANEL_HEIGHT ) + "px" );
        // In a GXT row layout, RowData values greater than 1 are taken as pixels, so the outer
        // panel is fixed at 1180 by 990.
        add( containerPagePanel, new RowData( MAIN_PANEL_WIDTH, MAIN_PANEL_HEIGHT ) );
    }

    private void updatePagePanelSettings( ManageAnnotationsMessages messages )
    {
        // Sets the localized title together with a help link, given as the help book, a topic id
        // and this page's alias.
        pagePanel.setTitle( messages.mapUiPageTitle(), Help.WEB_WORKS_HELP,
                            "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                            HelpAliases.MANAGE_ANNOTATION_PAGE.getValue() );
        pagePanel.setToolAndContentBorderVisible( false );
        // Only the inner panel gets the separator style and the title, while the outer panel is
        // used for messages.
        pagePanel.addStyleName( "horizontal-separator-style" );
        pagePanel.ensureDebugId( AnnotationsDebugIds.MANAGE_ANNOTATIONS_MAIN_PANEL_PAGE_PANEL.toString() );

        containerPagePanel.setToolAndContentBorderVisible( false );
        containerPagePanel.ensureDebugId( AnnotationsDebugIds.MANAGE_ANNOTATIONS_MAIN_PANEL_PAGE_PANEL_CONTAINER.toString() );
    }

    @Override
    public void setMessagePanelVisible( boolean isVisible )
    {
        containerPagePanel.setMessagePanelVisible( isVisible );
    }

    @Override
    public void setSelectedTab( String tabId )
    {
        manageAnnotationsTabbedPanel.selectTab( tabId );
    }

    @Override
    public String getSelectedTabId()
    {
        return manageAnnotationsTabbedPanel.getSelectedTabId();
    }

    @Override
    public void setSelectionListener( Listener<BaseEvent> tabSelectionEvent )
    {
        // The previous listener is removed before the new one is added, so repeated calls replace
        // the listener instead of stacking several.
        manageAnnotationsTabbedPanel.removeListener( Events.Select, listener );
        listener = tabSelectionEvent;
        manageAnnotationsTabbedPanel.addListener( Events.Select, listener );
    }

    @Override
    public void showMessage( MessagePanel.MessageType messageType, SafeHtml message )
    {
        containerPagePanel.showMessage( messageType, message );
    }

    @Override
    public Widget asWidget()
    {
        return this;
    }
    
    @Override
    public void showPartialGridFilterIndicator( String message, ActionCallback showAllActionCallback )
    {
        // A null message does nothing, leaving any indicator already shown as it is.
        if( message != null )
        {
            // Each call builds a new presenter and panel, and the result replaces the title's
            // extra widget.
            FilterIndicationPresenter indicationPresenter =
                    new FilterIndicationPresenter( new FilterIndicationPanel() );
            indicationPresenter.setMessage( message );
            indicationPresenter.setShowAllCallback( showAllActionCallback );
            indicationPresenter.initializeView();
            pagePanel.setTitleExtraWidget( indicationPresenter.buildViewWidget().asWidget() );
            pagePanel.setTitleExtraWidgetVisible( true );
        }
    }

    @Override
    public void hidePartialGridFilterIndicator()
    {
        // This only hides the indicator widget; showing it again requires another call to
        // showPartialGridFilterIndicator, which replaces the widget.
        pagePanel.setTitleExtraWidgetVisible( false );
    }
}
