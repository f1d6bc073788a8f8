/*
 * Builds the second wizard page, where the user picks destination vservers from a grid placed
 * between a heading and two information notes. Before the page appears, prepareToShow asks the
 * async service for the cluster ids that match the source vserver id and connection types already
 * stored in the shared model. It turns that answer into a filter that hides those clusters, adds
 * the common criteria, and sets the result on the grid. So the source page must have written the
 * model first, on its forward step. The wizard reads the grid selection through validate and
 * getSelectedIds, and gets told of selection changes through the callback passed to the grid.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation.createwizard;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.storage.vserverassociation.VserverAssociationMessages;
import com.soltevo.dfm.webui.shared.service.IdListMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.vserverassociation.VserverAssociationDataServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.exceptions.InterruptControlFlowException;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.label.IconLabel;
import com.soltevo.nwf.client.userinterface.wizard.WizardFlowDirection;
import com.soltevo.nwf.client.userinterface.wizard.WizardSummaryPage;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;
import java.util.Set;

/**
 * Second page to select destination servers.
 */
@SuppressWarnings("PMD.TooManyMethods")
public class CreateVserverAssociationDestinationPage extends WizardSummaryPage<CreateVserverAssociationModel> {

    /**
     * The source page passes this id to setNextPageId, which is how the wizard moves forward from
     * the source page to this one.
     */
    public static final String DESTINATION_PAGE_ID = "VA_WIZARD_DESTINATION_PAGE_ID";
    private static final int DEST_GRID_PANEL_WIDTH = 615;
    private static final int DEST_GRID_PANEL_HEIGHT = 310;

    private VserverAssociationMessages vaMessages;
    private VserverSelectionGridPanel gridPanel;
    private VserverAssociationDataServiceAsync service;
    private CommonImages commonImages;

    @Inject
    public CreateVserverAssociationDestinationPage(VserverAssociationMessages messages,
            VserverSelectionGridPanel gridPanel, VserverAssociationDataServiceAsync service, CommonImages commonImages) {
        super();

        this.vaMessages = messages;
        this.gridPanel = gridPanel;
        this.service = service;
        this.commonImages = commonImages;

        view = new NoBitmapWizardPageView();
        setId(DESTINATION_PAGE_ID);
        setContent(getDestinationPanel());
        // A null next id leaves no page after this one in the wizard flow.
        setNextPageId(null);

        // The grid is not loaded when it renders, so the first load can come from the refresh in
        // prepareToShow after the cluster filter is set, and no row is picked by default, so
        // validate starts out false.
        gridPanel.setLoadAfterRender(false);
        gridPanel.setAutoSelectFirstRow(false);
    }

    private LayoutContainer getDestinationPanel() {
        LayoutContainer container = new LayoutContainer();
        container.setLayout(new RowLayout(Style.Orientation.VERTICAL));

        // The message text is escaped before it is wrapped as Html, unlike the two notes below,
        // which use their message text as markup without escaping.
        Html title = new Html(new SafeHtmlBuilder().appendEscaped(vaMessages.vaWizardDestinationPageSubTitle())
                .toSafeHtml().asString());
        title.addStyleName("page-panel-title");
        container.add(title, new RowData(1, -1, new Margins(10, 10, 15, 10)));

        Label onePerCluster = new Label(IconLabel.getHtml(commonImages.information16(),
                NwfSafeHtmlUtils.fromSafeConstant(vaMessages.onePerCluster())).asString());
        container.add(onePerCluster, new RowData(1, -1, new Margins(10, 10, 20, 10)));

        // The grid gets a fixed 615 x 310 pixel box, while the text rows take the full width (1)
        // and their natural height (-1).
        container.add(gridPanel.asWidget(), new RowData(DEST_GRID_PANEL_WIDTH, DEST_GRID_PANEL_HEIGHT,
                new Margins(10, 20, 20, 10)));

        Label notYetTxt = new Label(IconLabel.getHtml(commonImages.information16(),
                NwfSafeHtmlUtils.fromSafeConstant(vaMessages.notYetCreatedDestination())).asString());
        container.add(notYetTxt, new RowData(1, -1, new Margins(10, 10, 4, 10)));
        return container;
    }

    /**
     * @return the selection of the grid.
     */
    public List<Long> getSelectedIds() {
        return gridPanel.getSelectedIds();
    }

    /**
     * Validates the selection. Selection should be non empty.
     * 
     * @return true if point is valid for navigation.
     */
    public boolean validate() {
        // The wizard calls this after each selection change and on reaching this page to decide
        // whether the forward button is enabled; it needs at least one selected row.
        return !this.getSelectedIds().isEmpty();
    }

    /**
     * Fetches the clusters returned for the selected source vserver and connection type
     * and excludes them from the grid, then refreshes the grid if it is rendered.
     */
    @Override
    public void prepareToShow(WizardFlowDirection direction) throws InterruptControlFlowException {
        // The EnumSet of connection types is copied into a HashSet through Guava's Iterable
        // overload, and the grid is masked with a busy message while the call runs.
        service.fetchDestinationClusters(getDataModel().getSourceVserverId(), Sets.newHashSet(getDataModel()
                .getConnectionType()), new NwfAsyncCallback<Set<Long>>(new BusyMessageDecorator(gridPanel)) {

            @Override
            public void onSuccess(Set<Long> result) {
                // A new list is built on every call, so exclusions from an earlier visit do not
                // build up.
                CriteriaList criteriaList = new CriteriaList();
                // If the result is {7, 9}, the grid gets a "cluster" not-in [7, 9] filter plus the
                // common criteria. If the result is empty, only the common criteria apply.
                if (!result.isEmpty()) {
                    IdListMatchFilterCriteria notInClusterCriteria = new IdListMatchFilterCriteria("cluster", // NON-NLS-1$
                            Lists.newArrayList(result));
                    // With isIn set to false, the id match hides the listed clusters instead of
                    // keeping only them.
                    notInClusterCriteria.setIsIn(false);
                    criteriaList.add(notInClusterCriteria);
                }
                criteriaList.addAll(CreateVserverAssociationWizardUIUtil.getCommonCriteria());
                gridPanel.setDefaultCriteriaList(criteriaList);
                // Only a rendered grid is refreshed here; a grid that is not rendered just
                // receives the new criteria.
                if (gridPanel.isRendered()) {
                    gridPanel.refresh();
                }
            }
        });

    }

    /**
     * Row selection changes in the grid are reported through this callback, which the wizard uses
     * to re-check validate.
     */
    public void setSelectionChangedActionCallback(ActionCallback callback) {
        gridPanel.setSelectionChangedActionCallback(callback);
    }
}
