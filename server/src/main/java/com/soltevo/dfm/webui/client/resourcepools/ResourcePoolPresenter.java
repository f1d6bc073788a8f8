/*
 * Drives the resource pool screen. It wires the view's action callbacks for creating, editing and
 * deleting pools and for adding or removing member aggregates, and turns each confirmed action
 * into a call on the asynchronous resource pool service. Success handlers show a message and
 * refresh the pool grid, while per-aggregate failures returned by the service are listed in a
 * multi-error dialog. Selecting exactly one pool filters the members panel to that pool and
 * fetches its aggregate count, which the edit action later reads to decide whether the SnapLock
 * type may still change. Dialog behaviour is also steered through static fields on the dialog
 * classes, so those are set before each dialog is obtained and shown.
 */
package com.soltevo.dfm.webui.client.resourcepools;

import static com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils.fromString;
import static com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils.fromTrustedString;
import static com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils.htmlEscape;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.webui.client.authentication.ClientAuthenticationContext;
import com.soltevo.dfm.webui.client.common.dialogs.MultiErrorPresenter;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.AddResourcePoolMemberPresenter;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.CreateResourcePoolPresenter;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.EditResourcePoolPresenter;
import com.soltevo.dfm.webui.client.resourcepools.dialogs.ResourcePoolInfoWidget;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.ResourcePoolLiveListDto;
import com.soltevo.dfm.webui.shared.service.resourcepool.FailureSourceAndReason;
import com.soltevo.dfm.webui.shared.service.resourcepool.ResourcePoolActionServiceAsync;
import com.soltevo.dfm.webui.shared.service.resourcepool.ResourcePoolCreateResponse;
import com.soltevo.dfm.webui.shared.service.storage.aggregate.inventory.AggregateLiveListServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel.MessageType;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;

import java.util.List;
import java.util.Set;

/**
 * Resource pool presenter
 */
@Singleton
public class ResourcePoolPresenter implements ResourcePoolPresenterCallbacks {

    /**
     * Single view whose selection, message panel and grids every handler reads and refreshes; the
     * presenter registers itself on it as change listener.
     */
    private final ResourcePoolView resourcePoolView;
    private ResourcePoolMessages resourcePoolMessages;
    private ResourcePoolActionServiceAsync resourcePoolService;
    private EditResourcePoolPresenter editResourcePoolPresenter;
    /**
     * Holds the most recently obtained create dialog so the create success handler can hide it;
     * stays null until the first create action.
     */
    private CreateResourcePoolPresenter createResourcePoolPresenter;
    private Provider<MultiErrorPresenter> multiErrorPresenterProvider;
    private Provider<CreateResourcePoolPresenter> createResourcePoolPresenterProvider;
    private Provider<AddResourcePoolMemberPresenter> addResourcePoolMemberPresenterProvider;
    private AggregateLiveListServiceAsync aggregateService;
    private ResourcePoolUtils resourcePoolUtils;
    /**
     * Aggregate count of the single selected pool, written only by the callback from
     * getAsyncCallbackForAggrCount and read by the edit action; it starts at 0, so before any
     * count arrives the edit dialog allows the SnapLock type to change.
     */
    private Long aggrCountOfSelectedResourcePool = 0L;

    /**
     * Stores the collaborators, then registers this presenter and all action callbacks on the
     * view; the same edit presenter instance serves every edit, while create, add-member and error
     * presenters are taken from their providers at each use.
     */
    @Inject
    public ResourcePoolPresenter(ResourcePoolView view, final ResourcePoolMessages messages, ResourcePoolActionServiceAsync service,
            final EditResourcePoolPresenter editRpPresenter,
            Provider<CreateResourcePoolPresenter> createPresenterProvider,
            Provider<AddResourcePoolMemberPresenter> addMemberProvider,
            Provider<MultiErrorPresenter> errorPresenterProvider,
            ClientAuthenticationContext authenticationContext,
            AggregateLiveListServiceAsync aggrService,
            ResourcePoolUtils utils) {
        this.multiErrorPresenterProvider = errorPresenterProvider;
        this.createResourcePoolPresenterProvider = createPresenterProvider;
        this.addResourcePoolMemberPresenterProvider = addMemberProvider;

        this.resourcePoolView = view;

        this.resourcePoolMessages = messages;
        this.resourcePoolService = service;
        this.editResourcePoolPresenter = editRpPresenter;
        this.resourcePoolUtils = utils;

        this.aggregateService = aggrService;

        // Register for changes
        resourcePoolView.setChangeListener(this);

        // If the authenticated user is an operator, then don't set edit resource pool only actions.
        if (authenticationContext.getAuthenticationDetails().getRbacRole() != RbacRole.OPERATOR) {
            // Only users whose role is not OPERATOR get the editing actions set up on the view;
            // the callbacks below are registered for every role.
            resourcePoolView.initializeActions();
        }

        //create action callback
        view.setOnCreateResourcePoolActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                resourcePoolView.hideMessage();

                // Allow SnapLockType to be configured while creating a ResourcePool.
                ResourcePoolInfoWidget.allowSLTypeChange = true;

                // A new resource pool starts by offering only non-snaplock aggregates.
                AddResourcePoolMemberPresenter.snapLockTypeForFilter = SnapLockType.NON_SNAPLOCK.toOntapValue();

                // The create presenter is kept in the field so the callback below reads its values
                // and createResourcePool's success handler can hide it.
                createResourcePoolPresenter = createResourcePoolPresenterProvider.get();
                createResourcePoolPresenter.setOnCreateActionCallback(new ActionCallback() {
                    @Override
                    public void onAction() {
                        // Only the name is trimmed; description, SnapLock type and aggregate ids
                        // are passed exactly as the dialog returns them.
                        createResourcePool(createResourcePoolPresenter.getResourcePoolName().trim(),
                                createResourcePoolPresenter.getResourcePoolDescription(), createResourcePoolPresenter.getResourcePoolSnapLockType(),
                                createResourcePoolPresenter.getAggregateIds());
                    }
                });
                createResourcePoolPresenter.show();
            }
        });

        //edit resource pool action callback
        view.setOnEditResourcePoolActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                resourcePoolView.hideMessage();

                // Edit works on the first selected pool only; with nothing selected the action
                // does nothing.
                ResourcePoolLiveListDto selectedResourcePool = resourcePoolView.getFirstSelectedResourcePool();

                if (null != selectedResourcePool) {
                    editResourcePoolPresenter.setResourcePoolName(selectedResourcePool.getName());
                    editResourcePoolPresenter.setResourcePoolDescription(selectedResourcePool.getDescription());
                    editResourcePoolPresenter.setResourcePoolSnapLockType(SnapLockType.getSnapLockTypeFromOntapValue(selectedResourcePool
                            .getSnapLockType()));
                    // A pool that already holds aggregates keeps its SnapLock type: a count of 3
                    // sets the flag false, a count of 0 sets it true. The count is whatever the
                    // last asynchronous fetch on selection change delivered.
                    if (aggrCountOfSelectedResourcePool != 0L) {
                        ResourcePoolInfoWidget.allowSLTypeChange = false;
                    } else {
                        ResourcePoolInfoWidget.allowSLTypeChange = true;
                    }
                    editResourcePoolPresenter.show();
                }
            }
        });

        //edit resource pool save button callback
        editResourcePoolPresenter.setOnSaveActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                // The pool id is read from the current selection at save time, not captured when
                // the dialog was opened.
                modifyResourcePool(resourcePoolView.getFirstSelectedResourcePool().getId(), editResourcePoolPresenter.getResourcePoolName().trim(),
                        editResourcePoolPresenter.getResourcePoolDescription(), editResourcePoolPresenter.getResourcePoolSnapLockType());
            }

        });

        //add aggregate button callback
        view.setOnAddAggregateActionCallback(new ActionCallback() {
            @Override
            public void onAction() {

                // The member dialog is handed the selected pool's SnapLock type through this
                // static filter, set before the presenter is obtained from the provider.
                AddResourcePoolMemberPresenter.snapLockTypeForFilter = resourcePoolView.getFirstSelectedResourcePool().getSnapLockType();
                final AddResourcePoolMemberPresenter addMemberDialogPresenter = addResourcePoolMemberPresenterProvider.get();

                ResourcePoolLiveListDto selectedResourcePool = resourcePoolView.getFirstSelectedResourcePool();

                // Adding happens in two steps: getAggregateList first fetches the chosen
                // aggregates to reject CFT precommit ones, and only then does addAggregates send
                // them to the service.
                addMemberDialogPresenter.setOnAddActionCallback(new ActionCallback() {
                    @Override
                    public void onAction() {

                        List<Long> selectedAggregateIds = addMemberDialogPresenter.getSelectedAggregateIds();
                        getAggregateList(selectedAggregateIds, addMemberDialogPresenter, selectedResourcePool);
                    }
                });

                addMemberDialogPresenter.getView().show();
            }

        });

        //delete aggregate button callback
        view.setOnDeleteAggregateActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                resourcePoolView.hideMessage();
                // Removal waits for the user's confirmation; the actual service call runs from the
                // confirmed callback below.
                resourcePoolView.askForDeleteMembersConfirmation();
            }
        });

        //delete aggregates confirmed action callback
        view.setOnDeleteMembersConfirmedActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                ResourcePoolLiveListDto selectedResourcePool = resourcePoolView.getFirstSelectedResourcePool();
                List<Long> selectedMemberIds = resourcePoolView.getSelectedMemberIds();

                // Nothing is sent without a selected pool and at least one selected member;
                // duplicate ids collapse when the list is copied into a set.
                if (selectedResourcePool == null || selectedMemberIds.isEmpty()) {
                    return;
                }

                removeMembers(selectedResourcePool.getId(), selectedResourcePool.getName(), Sets.newHashSet(selectedMemberIds));
            }

        });

        //delete resource pools button callback
        view.setOnDeleteResourcePoolsActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                resourcePoolView.hideMessage();
                resourcePoolView.askForDeleteResourcePoolsConfirmation();
            }
        });

        //delete resource pools confirmed action callback
        view.setOnDeleteResourcePoolsConfirmedActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                // An empty selection ends the action without a request; otherwise the ids are
                // deduplicated into a set for deleteResourcePools.
                List<Long> selectedResourcePoolIds = resourcePoolView.getSelectedResourcePoolIds();

                if (selectedResourcePoolIds.isEmpty()) {
                    return;
                }

                deleteResourcePools(Sets.newHashSet(selectedResourcePoolIds));
            }

        });

        //show all link callback
        view.setOnShowAllActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                // Passing null removes the grid's default id filter and hides the filter
                // indicator, as setResourcePoolId describes.
                setResourcePoolId(null);
            }
        });
    }

    /**
     * Collects the full names of aggregates whose CFT precommit flag is true; a null flag counts
     * as false. The order of names follows iteration over the given set.
     */
    private List<String> checkForCftPrecommitAggregates(Set<AggregateLiveListDto> aggregates) {

        List<String> precommitAggr = Lists.newArrayList();
        for (AggregateLiveListDto aggr : aggregates) {
            if (aggr.getIsCftPrecommit() != null && aggr.getIsCftPrecommit()) {
                precommitAggr.add(aggr.getFullName());
            }
        }
        return precommitAggr;
    }

    /**
     * Fetches the selected aggregates, with the add dialog's busy indicator, and when any is CFT
     * precommit shows an error dialog naming them and adds nothing; otherwise it proceeds to
     * addAggregates. An empty id list sends no request.
     */
    private void getAggregateList(final List<Long> selectedAggregateIds, final AddResourcePoolMemberPresenter addMemberDialogPresenter,
            final ResourcePoolLiveListDto selectedResourcePool) {

        final Set<AggregateLiveListDto> currentAggregates = Sets.newHashSet();

        if (!selectedAggregateIds.isEmpty()) {
            aggregateService.fetchItems(Lists.newArrayList(selectedAggregateIds),
                    new NwfAsyncCallback<List<AggregateLiveListDto>>(addMemberDialogPresenter.getView().getBusyPresenterWithId()) {
                        @Override
                        public void onSuccess(List<AggregateLiveListDto> result) {
                            if (result != null && !result.isEmpty()) {
                                currentAggregates.addAll(result);
                                List<String> precommitAggrNames = checkForCftPrecommitAggregates(currentAggregates);
                                if (!precommitAggrNames.isEmpty()) {
                                    // Example: two precommit aggregates give a message built with
                                    // count 2 and the string resourcePoolUtils makes from their
                                    // names with separator ","; the add dialog stays open behind
                                    // the error.
                                    Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(
                                            fromString(resourcePoolMessages.precommitAggregatesAddNotAllowed(precommitAggrNames.size(),
                                                    resourcePoolUtils.collectionToString(precommitAggrNames, ","))), new CloseButton());
                                    errorDialog.show();
                                } else {
                                    addAggregates(selectedAggregateIds, addMemberDialogPresenter, selectedResourcePool);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Sends the add only when a pool is selected and ids are present, and hides the add dialog in
     * every case, before the service has replied.
     */
    private void addAggregates(final List<Long> selectedAggregateIds, final AddResourcePoolMemberPresenter addMemberDialogPresenter,
            final ResourcePoolLiveListDto selectedResourcePool) {

        if (selectedResourcePool != null && !selectedAggregateIds.isEmpty()) {
            addMembers(selectedResourcePool.getId(), selectedResourcePool.getName(), Sets.newHashSet(selectedAggregateIds));
        }

        addMemberDialogPresenter.getView().hide();
    }

    /**
     * @return view
     */
    public Widget getView() {
        return resourcePoolView.asWidget();
    }

    /**
     * hides message panel
     */
    public void hideMessage() {
        resourcePoolView.hideMessage();
    }

    /**
     * refreshes the resource pool list
     */
    public void refresh() {
        resourcePoolView.refreshResourcePoolGrid();
    }

    @Override
    public void onResourcePoolSelectionChange(List<Long> ids, String selectedResourcePoolName) {

        // With exactly one id the members panel is titled with the pool name, filtered on
        // resourcePoolId equal to that id, and the pool's aggregate count is requested; zero or
        // several ids hide the panel.
        if (ids.size() == 1) {
            resourcePoolView.setMemberPanelTitle(resourcePoolMessages.members(selectedResourcePoolName));

            NumberFilterCriteria selectedResourcePoolCriteria = new NumberFilterCriteria("resourcePoolId");
            selectedResourcePoolCriteria.setEqualsValue(ids.get(0));
            resourcePoolView.setMembersDefaultCriteriaList(new CriteriaList(selectedResourcePoolCriteria));

            // The count arrives asynchronously and is stored in aggrCountOfSelectedResourcePool by
            // the callback below.
            resourcePoolService.getAggrCountOfSelectedResourcePool(ids.get(0), getAsyncCallbackForAggrCount());

            // Show the members panel only if one resource pool is selected
            resourcePoolView.showMembersPanel(true);
        } else {
            resourcePoolView.showMembersPanel(false);
        }
    }

    @VisibleForTesting
    NwfAsyncCallback<Long> getAsyncCallbackForAggrCount() {
        // Uses the main view's busy indicator; each successful reply replaces the stored count, so
        // the latest reply wins.
        return new NwfAsyncCallback<Long>(resourcePoolView.getBusyPresenterWithId()) {

            @Override
            public void onSuccess(Long result) {
                aggrCountOfSelectedResourcePool = result;
            }
        };
    }

    @VisibleForTesting
    void addMembers(final Long resourcePoolId, final String resourcePoolName, final Set<Long> memberIds) {
        // The service replies with one FailureSourceAndReason per aggregate it could not add; an
        // empty list means all were added.
        resourcePoolService.addAggregates(resourcePoolId, memberIds, new NwfAsyncCallback<List<FailureSourceAndReason>>(
                resourcePoolView.getBusyPresenterWithId()) {

            @Override
            public void onSuccess(List<FailureSourceAndReason> result) {
                // Failures are shown in a fresh multi-error dialog with a members column and an
                // error column, one row per failure.
                if (!result.isEmpty()) {
                    MultiErrorPresenter presenter = multiErrorPresenterProvider.get();
                    presenter.setErrorMessage(resourcePoolMessages.addAggregatesErrorMessage(result.size()));
                    presenter.setColumns(Lists.newArrayList(resourcePoolMessages.membersHeader(), resourcePoolMessages.errorHeader()));
                    presenter.setErrors(result);
                    presenter.show();
                }
                //we display the success message, even if there were errors, as long as some of the aggregates were added.
                if (memberIds.size() > result.size()) {
                    // Example: 5 ids with 2 failures show the error dialog with 2 rows plus a
                    // success message for 3 aggregates, then refresh the grid; 5 failures out of 5
                    // show only the error dialog and skip the refresh. The pool name is
                    // HTML-escaped before it goes into the message markup.
                    resourcePoolView.showMessage(
                            MessageType.SUCCESS,
                            fromTrustedString(resourcePoolMessages.membersAddSuccess(memberIds.size() - result.size(),
                                    htmlEscape(resourcePoolName))));

                    //refresh the grids
                    resourcePoolView.refreshResourcePoolGrid();
                }

            }
        });
    }

    @VisibleForTesting
    void removeMembers(final Long resourcePoolId, final String resourcePoolName, final Set<Long> memberIds) {
        resourcePoolService.removeAggregates(resourcePoolId, memberIds, new NwfAsyncCallback<Void>(resourcePoolView.getBusyPresenterWithId()) {

            @Override
            public void onSuccess(Void result) {
                // The success message counts every requested id, since the void reply carries no
                // per-member result.
                resourcePoolView.showMessage(
                        MessageType.SUCCESS,
                        fromTrustedString(resourcePoolMessages.membersDeleteSuccess(memberIds.size(), htmlEscape(resourcePoolName))));

                //refresh the grids
                resourcePoolView.refreshResourcePoolGrid();
            }
        });
    }

    @VisibleForTesting
    void modifyResourcePool(Long resourcePoolId, String name, String description, String snapLockType) {

        //send an empty description instead of null
        String descriptionToSend = description;
        // A null description is sent as the empty string; any other value passes unchanged.
        if (descriptionToSend == null) {
            descriptionToSend = "";
        }

        resourcePoolService.modify(resourcePoolId, name, descriptionToSend, snapLockType, new NwfAsyncCallback<Void>(resourcePoolView
                .getBusyPresenterWithId()) {

            @Override
            public void onSuccess(Void result) {

                //refresh the grid
                resourcePoolView.refreshResourcePoolGrid();
                // The edit dialog is hidden here, after the grid refresh, only once the service
                // has reported success.
                editResourcePoolPresenter.hide();
            }
        });
    }

    @VisibleForTesting
    void deleteResourcePools(final Set<Long> resourcePoolIds) {
        resourcePoolService.delete(resourcePoolIds, new NwfAsyncCallback<Void>(resourcePoolView.getBusyPresenterWithId()) {

            @Override
            public void onSuccess(Void result) {
                // The message counts the ids that were requested for deletion; the grid then uses
                // its after-delete refresh rather than the plain one.
                resourcePoolView.showMessage(MessageType.SUCCESS,
                        fromTrustedString(resourcePoolMessages.resourcePoolsDeleteSuccess(resourcePoolIds.size())));

                //refresh the grids
                resourcePoolView.refreshResourcePoolGridAfterDelete();
            }

        });
    }

    @VisibleForTesting
    void createResourcePool(final String name, final String description, final String snapLockType, final Set<Long> memberIds) {
        resourcePoolService.create(name, description, snapLockType, memberIds, new NwfAsyncCallback<ResourcePoolCreateResponse>(resourcePoolView
                .getBusyPresenterWithId()) {

            @Override
            public void onSuccess(ResourcePoolCreateResponse result) {

                // A non-empty failure list means the pool was created but some aggregates were not
                // added, so a partial-success message is shown together with the multi-error
                // dialog; a null or empty list gives the full success message.
                List<FailureSourceAndReason> failures = result.getFailures();
                if (failures != null && !failures.isEmpty()) {
                    resourcePoolView.showMessage(MessageType.SUCCESS,
                            fromTrustedString(resourcePoolMessages.resourcePoolsCreatePartialSuccess(htmlEscape(name))));
                    MultiErrorPresenter presenter = multiErrorPresenterProvider.get();
                    presenter.setErrorMessage(resourcePoolMessages.addAggregatesErrorMessage(failures.size()));
                    presenter.setColumns(Lists.newArrayList(resourcePoolMessages.membersHeader(), resourcePoolMessages.errorHeader()));
                    presenter.setErrors(failures);
                    presenter.show();
                } else {
                    resourcePoolView.showMessage(MessageType.SUCCESS,
                            fromTrustedString(resourcePoolMessages.resourcePoolsCreateSuccess(htmlEscape(name))));
                }

                //refresh the grid
                resourcePoolView.refreshResourcePoolGridAfterAdd(result.getResourcePoolId());
                // The grid is refreshed with the new pool's id from the response; the create
                // dialog is hidden only if one was opened through the create action.
                if (createResourcePoolPresenter != null) {
                    createResourcePoolPresenter.hide();
                }

            }
        });
    }

    /**
     * Sets the resource pool id used as the default filter of the grid.
     * 
     * @param id resource pool id, or null to show all resource pools
     */
    public void setResourcePoolId(Long id) {
        // Starts from an empty criteria list, which a null id leaves empty so every pool is shown.
        // Example: id 7 adds a criterion id equal to 7, shows the filter indicator and refreshes
        // the grid.
        CriteriaList criteriaList = new CriteriaList();

        if (id != null) {
            NumberFilterCriteria selectedResourcePoolCriteria = new NumberFilterCriteria("id");
            selectedResourcePoolCriteria.setEqualsValue(id);
            criteriaList.add(selectedResourcePoolCriteria);
        }

        resourcePoolView.setDefaultCriteriaList(criteriaList);

        resourcePoolView.setFilterIndicationWidgetVisible(id != null);
        resourcePoolView.refreshResourcePoolGrid();
    }
}
