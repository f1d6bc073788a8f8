package com.soltevo.dfm.webui.client.storage.vserver.details.qtrees;

import com.extjs.gxt.ui.client.widget.Composite;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;

/**
 * The main panel to hold a qtree grid with filter indication panel.
 */
@Singleton
public class QtreeGridPanelWithShowAllFilter extends Composite implements QtreeGridViewWithShowAllFilter {

    /** The filter indication presenter. */
    private FilterIndicationPresenter filterIndicationPresenter;

    /** The main panel. */
    private PagePanel mainPanel = new PagePanel();

    /**
     * The constructor.
     * 
     * @param qtreeGridPanel
     *            A reference to the qtree grid panel to be displayed.
     * @param filterIndicationPresenter
     *            A reference to the filter indication presenter.
     * @param onCommandMessages
     *            Message strings for various commands.
     */
    @Inject
    public QtreeGridPanelWithShowAllFilter(final QtreeLiveListView qtreeGridPanel,
            final FilterIndicationPresenter filterIndicationPresenter,
            final OnCommandMessages onCommandMessages) {
        // The debug id, border and content are set before initComponent wraps the page panel as
        // this composite's component.
        mainPanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_QTREE_GRID_PAGE_PANEL.toString());
        WidgetFactory.setPagePanelBorderToContainGrid(mainPanel);
        mainPanel.setContent(qtreeGridPanel.asWidget());
        initComponent(mainPanel);

        // The presenter's view is built once here and attached to the title bar hidden, so later
        // show and hide calls only toggle its visibility.
        this.filterIndicationPresenter = filterIndicationPresenter;
        this.filterIndicationPresenter.setMessage(onCommandMessages
                .displayingPartialGrid(onCommandMessages.qtreesLowerCase()));
        this.filterIndicationPresenter.initializeView();
        mainPanel.setTitleExtraWidget(this.filterIndicationPresenter.buildViewWidget().asWidget());
        mainPanel.setTitleExtraWidgetVisible(false);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void showFilterIndicationPanel(final ActionCallback showAllCallback) {
        // The callback is replaced on every show, so the show all link always runs the callback
        // from the most recent call.
        filterIndicationPresenter.setShowAllCallback(showAllCallback);
        mainPanel.setTitleExtraWidgetVisible(true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void hideFilterIndicationPanel() {
        mainPanel.setTitleExtraWidgetVisible(false);
    }

}
