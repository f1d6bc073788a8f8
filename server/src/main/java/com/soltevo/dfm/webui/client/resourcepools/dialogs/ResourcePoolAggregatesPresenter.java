package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.resourcepools.ResourcePoolMessages;
import com.soltevo.dfm.webui.client.resourcepools.ResourcePoolUtils;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.dfm.webui.shared.service.storage.aggregate.inventory.AggregateLiveListServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Keeps track of the currently selected resource pool members. Configures the Grid Handler and
 * adds/removes resource pool members to/from the Grid.
 */
public class ResourcePoolAggregatesPresenter {

    /**
     * Members of the pool as shown in the grid. They are kept as DTOs, and ids are derived from
     * them on request.
     */
    private Set<AggregateLiveListDto> currentAggregates;

    private ResourcePoolAggregatesView resourcePoolAggregatesView;
    private AggregateLiveListServiceAsync aggregateService;

    private ResourcePoolUtils rpUtils;
    private ResourcePoolMessages resourcePoolMessages;

    /**
     * Provides the add members dialog presenter
     */
    @Inject
    private Provider<AddResourcePoolMemberPresenter> addResourcePoolMemberPresenterProvider;

    @Inject
    public ResourcePoolAggregatesPresenter(ResourcePoolAggregatesView resourcePoolAggregatesView,
            AggregateLiveListServiceAsync aggregateService, ResourcePoolUtils rpUtils,
            ResourcePoolMessages resourcePoolMessages) {
        this.resourcePoolAggregatesView = resourcePoolAggregatesView;
        this.aggregateService = aggregateService;
        this.rpUtils = rpUtils;
        this.resourcePoolMessages = resourcePoolMessages;
        this.currentAggregates = Sets.newHashSet();
        initCallbacks();
    }

    /**
     * Inject callbacks to view components
     */
    private void initCallbacks() {
        // add resourcePool member
        resourcePoolAggregatesView.setOnAddActionCallback(new ActionCallback() {
            /**
             * Creates and displays the AddResourcePoolMemberPresenter and sets the add member callback
             * if user clicks add issues OnAddActionCallBack
             */
            @Override
            public void onAction() {
                // A new add dialog presenter comes from the provider on every click, so no
                // selection carries over between opens.
                final AddResourcePoolMemberPresenter presenter = addResourcePoolMemberPresenterProvider.get();
                presenter.setOnAddActionCallback(new ActionCallback() {
                    /**
                     * Updates own aggregate list from a selected operation from a child
                     * AddResourcePoolMemberPresenter.
                     */
                    @Override
                    public void onAction() {
                        // disable the storage type selection
                        ResourcePoolInfoWidget.allowSLTypeChange = false;
                        // updates the resourcePool aggregate list after selecting some from the child dialog
                        updateAggregateList(presenter.getSelectedAggregateIds(), presenter);
                    }
                });
                // Current members are excluded, so the add dialog offers only aggregates that are
                // not yet in the grid.
                presenter.setAggregateExclusions(getAggregateIdsInternal());
                presenter.getView().show();
            }
        });
        // delete resourcePool members
        resourcePoolAggregatesView.setOnDeleteActionCallback(new ActionCallback() {
            /**
             * Receives selected ids from the view and removes all ids from the backing list
             */
            @Override
            public void onAction() {
                Set<Long> selectedIds = resourcePoolAggregatesView.getSelectedAggregateIds();

                // When nothing is selected or the list is empty, the grid is not refreshed and the
                // flag is left as it is.
                if (currentAggregates.isEmpty() == false && selectedIds.isEmpty() == false) {
                    Iterator<AggregateLiveListDto> itr = currentAggregates.iterator();
                    while (itr.hasNext()) {
                        // The match is by object id, so it removes every current DTO whose id was
                        // selected.
                        if (selectedIds.contains(itr.next().getObjectId())) {
                            itr.remove();
                        }
                    }
                    resourcePoolAggregatesView.setAggregates(currentAggregates);

                    // enable the storage type selection only when the grid is empty
                    if (currentAggregates.isEmpty()) {
                        // Lock type changes are allowed again only after the last member is
                        // removed.
                        ResourcePoolInfoWidget.allowSLTypeChange = true;
                    }
                }
            }
        });
    }

    private List<String> checkForCftPrecommitAggregates(Set<AggregateLiveListDto> aggregates) {
        List<String> precommitAggr = Lists.newArrayList();
        for (AggregateLiveListDto aggr : aggregates) {
            // A null flag counts as not precommit.
            if (aggr.getIsCftPrecommit() != null && aggr.getIsCftPrecommit()) {
                precommitAggr.add(aggr.getFullName());
            }
        }
        return precommitAggr;
    }

    /**
     * Fetches the detailed information for the aggregates selected in the AddResourcePoolMemberPresenter
     * and adds them to the current aggregates
     *
     * @param ids the aggregate ids selected in the Add dialog
     * @param presenter the reference to the AddResourcePoolMemberPresenter.
     */
    final public void updateAggregateList(List<Long> ids, final AddResourcePoolMemberPresenter presenter) {
        // obtain the detailed aggregate list
        if (ids.isEmpty() == false) {
            aggregateService.fetchItems(Lists.newArrayList(ids), new NwfAsyncCallback<List<AggregateLiveListDto>>(
                    resourcePoolAggregatesView.getBusyPresenter(), resourcePoolAggregatesView) {
                /**
                 * Updates grid with the selected aggregates after success
                 */
                @Override
                public void onSuccess(List<AggregateLiveListDto> result) {
                    if (result != null && result.isEmpty() == false) {
                        // Results are added first and are removed again in checkForErrors if any
                        // of them is precommit.
                        currentAggregates.addAll(result);
                        // reject CFT precommit aggregates, otherwise show the selection
                        checkForErrors(presenter, Sets.newHashSet(result));
                    }
                }
            });
        }
    }

    /**
     * One precommit aggregate rejects the whole batch. With 3 selected and 1 precommit, all 3 are
     * removed, and the add dialog stays open for a new choice.
     */
    private void checkForErrors(final AddResourcePoolMemberPresenter presenter, Set<AggregateLiveListDto> selectedAggregates) {
        List<String> precommitAggrNames = checkForCftPrecommitAggregates(selectedAggregates);
        if (!precommitAggrNames.isEmpty()) {
            Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(
                    NwfSafeHtmlUtils.fromString(resourcePoolMessages.precommitAggregatesAddNotAllowed(precommitAggrNames.size(), rpUtils
                            .collectionToString(precommitAggrNames, ","))), new CloseButton());
            errorDialog.show();
            // remove the rejected selection from the back list
            currentAggregates.removeAll(selectedAggregates);
        } else {
            // updates the aggregate set in the grid
            resourcePoolAggregatesView.setAggregates(currentAggregates);
            // hides the add members dialog
            presenter.getView().hide();
        }
    }

    public Set<Long> getAggregateIds() {
        return getAggregateIdsInternal();
    }

    /**
     * Builds a new set on each call, so callers can change the result without touching the
     * members.
     */
    private Set<Long> getAggregateIdsInternal() {
        Set<Long> ids = Sets.newHashSet();
        for (AggregateLiveListDto dto : currentAggregates) {
            ids.add(dto.getObjectId());
        }
        return ids;
    }

    public ResourcePoolAggregatesView getView() {
        return resourcePoolAggregatesView;
    }
}
