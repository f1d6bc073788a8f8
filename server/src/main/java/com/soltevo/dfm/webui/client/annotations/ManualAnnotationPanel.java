package com.soltevo.dfm.webui.client.annotations;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.annotations.widgets.ManualAnnotationLiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.sencha.gxt.widget.core.client.Composite;
import com.sencha.gxt.widget.core.client.container.VerticalLayoutContainer;

public class ManualAnnotationPanel extends Composite implements ManualAnnotationPresenter.View
{
    /**
     * Width of the manual annotation live grid.
     */
    private static final int GRID_WIDTH = 935;

    /**
     * Height of the manual annotation live grid.
     */
    private static final int GRID_HEIGHT = 185;

    /**
     * GWT.create generates the UiBinder implementation at compile time.
     */
    private static ManualAnnotationPanelUiBinder uiBinder = (ManualAnnotationPanelUiBinder) GWT.create(ManualAnnotationPanelUiBinder.class);

    @UiField(provided = true)
    AnnotationRulesResources res = GWT.<AnnotationRulesResources> create(AnnotationRulesResources.class);

    @UiField(provided = true)
    ManualAnnotationMessages msg = GWT.<ManualAnnotationMessages> create(ManualAnnotationMessages.class);

    /**
     * Marked as provided, so it must be assigned before createAndBindUi runs or the binder
     * receives null.
     */
    @UiField(provided = true)
    VerticalLayoutContainer manualAnnotationPanel;

    private ManualAnnotationLiveListView manualAnnotationGrid;

    /**
     * Creates the panel showing the manual annotation associations grid.
     */
    @Inject
    public ManualAnnotationPanel(final ManualAnnotationLiveListView manualAnnotationGrid)
    {
        this.manualAnnotationGrid = manualAnnotationGrid;
        manualAnnotationPanel = new VerticalLayoutContainer();
        initWidget(uiBinder.createAndBindUi(this));
        // Styles from the shared rules resource bundle are injected once here; without this the
        // class names would have no CSS rules.
        res.style().ensureInjected();
        onEnsureDebugId(AnnotationsDebugIds.MANUAL_ANNOTATION_PANEL.toString());
        addGrid();
    }

    /**
     * Adds the live list grid set the styles and alters the container for the grid.
     */
    private void addGrid()
    {
        // Creates a container to leverage gxt row layout.
        LayoutContainer gridContainer = new LayoutContainer(new RowLayout());

        // sets the width of the grid.
        gridContainer.setWidth(GRID_WIDTH);

        // sets the height of the grid.
        gridContainer.setHeight(GRID_HEIGHT);

        // RowData(1, 1) below makes the live list fill the entire 935 by 185 container.
        gridContainer.setBorders(true);

        gridContainer.setStyleAttribute("margin-top", "2px");

        // add the live list to the container which use a row layout.
         gridContainer.add(manualAnnotationGrid.asWidget(), new RowData(1, 1));
        
        // adds this grid to the existing gxt panel.
        manualAnnotationPanel.add(gridContainer, new VerticalLayoutContainer.VerticalLayoutData(GRID_WIDTH, GRID_HEIGHT));
    }

    @Override
    public void refreshGrid(CriteriaList criteriaList)
    {
        manualAnnotationGrid.refreshGrid(criteriaList);
    }
    
    interface ManualAnnotationPanelUiBinder extends UiBinder<Widget, ManualAnnotationPanel>
    {
    }
}
