package com.soltevo.dfm.webui.client.storage.vserver.details.qtrees;

import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.userinterface.contentpanel.NwfContentPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * The main qtree panel tab for vserver details page.
 * It consists of a split panel with the qtree grid and a qtree details view.
 */
@Singleton
public class VserverDetailsQtreePanel extends Composite implements VserverDetailsQtreeView {

    /** The height for the qtree live grid panel. */
    private static final int VSERVER_DETAILS_QTREE_TAB_HEIGHT = 610;

    /** The spitter position constant. */
    private static final float SPLITTER_POSITION = 0.7f;

    /**
     * Created in initDetailsQtreePanel, so prepareToShow before injection would fail on null.
     */
    private StorageObjectDetailsTabSplitPanel vserverQtreeGridSplitPanel;

    private NwfContentPanel qtreeLiveGridPanel = new NwfContentPanel();

    private QtreeLiveListView qtreeLiveListView;

    /** the base debug id. */
    protected String baseDebugId = VserverDetailsDebugIds.OC_VSERVER_QTREE_DETAILS_TAB_PANEL.toString();

    /**
     * Initializes the vserver details qtree panel.
     * 
     * @param qtreeFacetedView
     *            a reference to the qtree faceted grid view.
     * @param qtreeLiveListView
     *            a reference to the qtree live list view.
     * @param qtreeDetailsView
     *            a reference to the qtree details view.
     */
    @Inject
    public void initDetailsQtreePanel(final QtreeGridPanelWithShowAllFilter qtreeFacetedView,
            final QtreeLiveListView qtreeLiveListView, final QtreeDetailsView qtreeDetailsView) {
        // The list view is kept so updateGridView can pass criteria on to it later.
        this.qtreeLiveListView = qtreeLiveListView;
        this.qtreeLiveGridPanel.setLayout(new RowLayout());
        this.qtreeLiveGridPanel.ensureDebugId(baseDebugId);
        WidgetFactory.setPagePanelBorderToContainGrid(qtreeLiveGridPanel);
        // RowData of 1, 1 makes the faceted view take the whole width and height of the grid
        // panel.
        this.qtreeLiveGridPanel.add(qtreeFacetedView.asWidget(), new RowData(1, 1));
        // A position of 0.7 gives the grid the primary side of the split, with the details view as
        // the secondary side.
        vserverQtreeGridSplitPanel = new StorageObjectDetailsTabSplitPanel(SPLITTER_POSITION);
        vserverQtreeGridSplitPanel.setPrimaryComponent(qtreeLiveGridPanel);
        vserverQtreeGridSplitPanel.setSecondaryComponent(qtreeDetailsView.asWidget());
        // The list view is given the split panel so it can act on its parent, such as the details
        // side.
        qtreeLiveListView.setSplitPanel(vserverQtreeGridSplitPanel);
        initComponent(this.vserverQtreeGridSplitPanel);
    }

    @Override
    public void prepareToShow() {
       // The height of 610 is applied on each show, not once at build time.
       this.vserverQtreeGridSplitPanel.setHeight(VSERVER_DETAILS_QTREE_TAB_HEIGHT);
    }

    @Override
    public void prepareToHide() {
    }

    /**
     * Returns this view.
     * 
     * @return Widget A widget view.
     */
    @Override
    public Widget getView() {
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateGridView(final CriteriaList defaultCriteriaList,
            final CriteriaList nonDefaultCriteriaList) {
        this.qtreeLiveListView.refresh(defaultCriteriaList, nonDefaultCriteriaList);
    }
}
