/*
 * Lays out the annotation rules view from a UiBinder template, puts the injected live rules grid
 * inside a fixed-size bordered container, and exposes a Manage Rules button. The presenter
 * supplies the button's click handler and refreshes the grid with filter criteria through the two
 * view methods. The button is hidden when the annotation views are read-only.
 */
package com.soltevo.dfm.webui.client.annotations;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.annotations.rbac.AnnotationViewsRbacConfiguration;
import com.soltevo.dfm.webui.client.annotations.widgets.AnnotationDetailsRulesLiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.sencha.gxt.widget.core.client.Composite;
import com.sencha.gxt.widget.core.client.container.VerticalLayoutContainer;

/**
 * Initializes the widgets and binds the Manage rules button to an event handler. Initializes the live rules grid
 * widget.
 */
public class AnnotationRulesPanel extends Composite implements AnnotationRulesPresenter.View {

    /**
     * The width of the rules grid panel.
     */
    private static final int GRID_WIDTH = 935;

    /**
     * The height of the rules grid panel.
     */
    private static final int GRID_HEIGHT = 185;

    protected static final String DEBUG_ID_SEPARATOR = "_SEPARATOR_";

    interface AnnotationRulesPanelUiBinder extends UiBinder<Widget, AnnotationRulesPanel> {

    }

    /**
     * Generated through deferred binding, and it binds the fields below that are marked as
     * provided.
     */
    private static AnnotationRulesPanelUiBinder uiBinder = GWT.create(AnnotationRulesPanelUiBinder.class);

    /**
     * Marked provided so that the template uses this instance instead of creating its own.
     */
    @UiField(provided = true)
    AnnotationRulesResources res = GWT.create(AnnotationRulesResources.class);

    @UiField(provided = true)
    AnnotationRulesMessages msg = GWT.create(AnnotationRulesMessages.class);

    @UiField(provided = true)
    Button manageRules = new Button();

    /**
     * The main container of the annotation rules panel.
     */
    @UiField(provided = true)
    VerticalLayoutContainer annotationRulesPanel;

    /**
     * The rule panel grid view.
     */
    private AnnotationDetailsRulesLiveListView annotationDetailsRulesGrid;

    /**
     * The order here matters: the provided container must exist before createAndBindUi runs, and
     * addGrid can only add to that container once it has been created and bound.
     */
    @Inject
    public AnnotationRulesPanel(AnnotationDetailsRulesLiveListView annotationDetailsRulesGrid) {

        this.annotationDetailsRulesGrid = annotationDetailsRulesGrid;

        manageRules.ensureDebugId(AnnotationsDebugIds.ANNOTATION_RULES_PANEL_MANAGE_RULES_BUTTON.toString());

        annotationRulesPanel = new VerticalLayoutContainer();

        initWidget(uiBinder.createAndBindUi(this));

        // Injects the bundle's stylesheet into the page so that the style names used by the
        // template take effect.
        res.style().ensureInjected();

        onEnsureDebugId(AnnotationsDebugIds.ANNOTATION_RULES_PANEL.toString());

        addGrid();

        // Both branches set the visibility explicitly, so the button's state depends only on the
        // read-only check made at construction.
        if (AnnotationViewsRbacConfiguration.isReadOnlyView()) {
            manageRules.hide();
        } else {
            manageRules.show();
        }

    }

    private void addGrid() {
        LayoutContainer gridContainer = new LayoutContainer(new RowLayout());
        gridContainer.setBorders(true);
        gridContainer.setWidth(GRID_WIDTH);
        gridContainer.setHeight(GRID_HEIGHT);
        gridContainer.setStyleAttribute("margin-top", "2px");
        // RowData(1, 1) makes the grid fill the whole 935 by 185 pixel bordered container.
        gridContainer.add(annotationDetailsRulesGrid.asWidget(), new RowData(1, 1));

        // The layout data uses the same size as the container, so the grid keeps a fixed size
        // rather than stretching with the vertical container.
        annotationRulesPanel.add(gridContainer, new VerticalLayoutContainer.VerticalLayoutData(GRID_WIDTH, GRID_HEIGHT));

    }

    @Override
    public void setManageRulesButtonClickHandler(ClickHandler manageRulesButtonClickHandler) {
        // Each call adds another DOM click handler without removing earlier ones, so calling it
        // twice makes one click run both handlers.
        manageRules.addDomHandler(manageRulesButtonClickHandler, ClickEvent.getType());

    }

    @Override
    public void refreshRulesGrid(CriteriaList criteriaList) {
        // Only forwards the criteria to the grid, which does the filtering and reloading itself.
        annotationDetailsRulesGrid.refreshGrid(criteriaList);
    }

}
