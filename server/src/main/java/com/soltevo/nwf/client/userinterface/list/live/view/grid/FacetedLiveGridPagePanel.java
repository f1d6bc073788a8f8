package com.soltevo.nwf.client.userinterface.list.live.view.grid;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.soltevo.dfm.webui.client.umnwf.userinterface.application.page.VerticalFilterListPanel;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.criteria.ExternalMutableCriteriaPresenter;
import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListHandler;
import com.soltevo.nwf.shared.item.HasUniqueId;

import java.util.List;

/**
 * A page holding a live grid with its faceted filters: the facets stand one under the other in a pane at
 * the grid's left, each under its facet title.
 *
 * @param <T> the type of the grid's items
 * @param <H> the type of the grid's handler
 */
public class FacetedLiveGridPagePanel<T extends HasUniqueId, H extends LiveListHandler<Long, T>> extends PagePanel {

    private static final int FACET_PANE_WIDTH = 220;

    /**
     * Lays out the grid and its facets; called once, by the subclass's constructor.
     *
     * @param gridPanel the grid
     * @param facets the facet filters, in the order shown
     */
    protected void initializePanel(LiveGridPanel<T, H> gridPanel, List<ExternalMutableCriteriaPresenter> facets) {
        LayoutContainer content = new LayoutContainer(new BorderLayout());

        VerticalFilterListPanel facetPane = new VerticalFilterListPanel();
        for (ExternalMutableCriteriaPresenter facet : facets) {
            facetPane.addFilterComponent(facet.asWidget());
        }
        BorderLayoutData facetData = new BorderLayoutData(Style.LayoutRegion.WEST, FACET_PANE_WIDTH);
        facetData.setMargins(new Margins(0, 5, 0, 0));
        content.add(facetPane, facetData);
        content.add(gridPanel, new BorderLayoutData(Style.LayoutRegion.CENTER));
        add(content);
    }
}
