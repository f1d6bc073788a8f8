/*
 * Builds the storage-VM association page: a title bar that holds a filter-indication widget, and a
 * content area that holds the association grid, with the grid view and its handler linked to each
 * other. The presenter works with this page only through the view interface. Most of those calls
 * go straight to the grid view, while refresh and selection go through the grid handler. The
 * filter indicator's show-all button reaches the presenter through a callback stored here. A busy
 * decorator wrapping the page is handed out for service calls.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation;

import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.ArrayList;
import java.util.List;

public class VserverAssociationPage extends PagePanel implements VserverAssociationView {

    private VserverAssociationGridView vaGridView;

    private VserverAssociationGridHandler vaGridHandler;

    /**
     * Set by the presenter after construction and read when show-all is clicked, so a click before
     * it is set does nothing.
     */
    private ActionCallback onShowAllActionCallback;

    private BusyMessageDecorator busyDecorator;

    @Inject
    public VserverAssociationPage(VserverAssociationGridView gridView, VserverAssociationGridHandler gridHandler,
            FilterIndicationPresenter filterIndicationPresenter, VserverAssociationMessages messages,
            OnCommandMessages onCommandMessages) {
        this.vaGridView = gridView;
        this.vaGridHandler = gridHandler;

        // The indicator's message is fixed here once; whether it is shown is decided later through
        // setFilterIndicationWidgetVisible.
        filterIndicationPresenter.setMessage(onCommandMessages
                .displayingPartialGrid(onCommandMessages.storageVirtualMachineAssociations()));
        filterIndicationPresenter.initializeView();
        filterIndicationPresenter.setShowAllCallback(new ActionCallback() {
            @Override
            public void onAction() {
                // Delegate to the registered show-all callback, if any
                if (onShowAllActionCallback != null) {
                    onShowAllActionCallback.onAction();
                }
            }
        });

        // construct title bar
        setTitleExtraWidget(filterIndicationPresenter.buildViewWidget().asWidget());
        // Hidden at start so the unfiltered grid opens without the partial-grid notice; the
        // presenter shows it only when a default criterion applies.
        setTitleExtraWidgetVisible(false);
        ensureDebugId(VserverAssociationDebugIds.VSERVER_ASSOCIATION_PANEL.toString());
        setToolAndContentBorderVisible(false);
        setTitle(messages.vserverAssociation(), Help.WEB_WORKS_HELP,
                "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                HelpAliases.VSERVER_ASSOCIATION_INVENTORY.getValue());

        // View and handler are linked in both directions before the grid widget is placed, so
        // either side can reach the other from first use.
        vaGridView.setHandler(vaGridHandler);
        vaGridHandler.setView(vaGridView);

        setContent(vaGridView.asWidget());
        // One decorator is created per page and returned by every getBusyPresenterWithId call, so
        // all service calls share it.
        busyDecorator = new BusyMessageDecorator(this);
    }

    @Override
    public void setCriteriaList(CriteriaList criteriaList) {

    }

    @Override
    public void hideMessage() {
        setMessagePanelVisible(false);
    }

    @Override
    public void refresh() {
        // The base panel's rendered flag keeps a refresh from reaching the grid handler before the
        // page is drawn; such a call is dropped, not queued.
        if (rendered) {
            vaGridHandler.refresh();
        }
    }

    @Override
    public Widget asWidget() {
        return this;
    }

    @Override
    public void setOnCreateActionCallback(ActionCallback callback) {
        vaGridView.setOnCreateActionCallback(callback);
    }

    @Override
    public void setOnDeleteActionCallback(ActionCallback callback) {
        vaGridView.setOnDeleteActionCallback(callback);
    }

    @Override
    public List<Long> getSelectedVsaIds() {
        ArrayList<Long> ids = vaGridHandler.getSelectionIds();
        // An empty selection is reported as null, the same as no selection.
        return ids != null && !ids.isEmpty() ? ids : null;
    }

    @Override
    public BusyPresenterHasUniqueId getBusyPresenterWithId() {
        return busyDecorator;
    }

    @Override
    public void initializeActions() {
        vaGridView.initializeActions();
    }

    @Override
    public void setOnConfirmedDeleteActionCallback(ActionCallback callback) {
        vaGridView.setOnConfirmedDeleteActionCallback(callback);
    }

    @Override
    public void askForDeleteConfirmation() {
        vaGridView.askForDeleteConfirmation();
    }

    @Override
    public void setDefaultCriteriaList(CriteriaList criteriaList) {
        vaGridView.setDefaultCriteriaList(criteriaList);
    }

    @Override
    public void setFilterIndicationWidgetVisible(boolean visible) {
        setTitleExtraWidgetVisible(visible);
    }

    @Override
    public void setOnShowAllActionCallback(ActionCallback callback) {
        this.onShowAllActionCallback = callback;
    }

}
