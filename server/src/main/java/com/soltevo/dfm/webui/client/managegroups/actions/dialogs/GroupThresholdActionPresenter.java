package com.soltevo.dfm.webui.client.managegroups.actions.dialogs;

import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.entity.platform.selection.GroupActionTypeParameter;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdUtils;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.storage.volume.thresholds.VolumeThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.service.options.OptionServiceAsync;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Holds the view and the builder that are chosen when the view is requested. Only VOLUME_THRESHOLD
 * sets a builder here, so any other action type must find one already set by an earlier call, or
 * setupThresholdsBuilder will fail on null.
 */
@Singleton
public class GroupThresholdActionPresenter {

    /**
     * The Group thresholds action view.
     */
    private GroupThresholdActionView groupThresholdActionView;
    
    /**
     * The Group thresholds action Event Bus.
     */
    private GroupThresholdActionEventBus groupThresholdActionEventBus;
    
    /**
     * The options service.
     */
    private OptionServiceAsync optionService;

    /**
     * The storage images.
     */
    private StorageImages storageImages;

    /**
     * The threshold panel builder.
     */
    private ThresholdsPanelBuilder thresholdPanelBuilder;
    
    /**
     * Holds the available options names.
     */
    private List<String> thresholdOptionNames;
    
    /**
     * The group action dialog presenter provider.
     */
    private Provider<GroupActionAddOrEditDialogPresenter> groupActionDialogPresenterProvider;
    
    /**
     * Returns the group thresholds view.
     * @return GroupThresholdsActionView
     */
    public GroupThresholdActionView getThresholdView(GroupActionType groupActionType) {
        // The builder is set up before the view is returned, so the caller always gets a view
        // bound to the builder for this action type.
        initThresholdsBuilder(groupActionType);
        return groupThresholdActionView;
    }
    
    /**
     * Sets the GroupThresholdActionView.
     * @param groupThresholdActionView instance of GroupThresholdActionView
     */  
    @Inject
    void setGroupThresholdActionView(GroupThresholdActionView groupThresholdActionView) {
        this.groupThresholdActionView = groupThresholdActionView;
    }
    
    /**
     * Sets the OptionService
     * @param optionService instance of OptionsServiceAsync
     */
    @Inject
    void setOptionService(OptionServiceAsync optionService) {
        this.optionService = optionService;
    }
    
    /**
     * Sets the storage images.
     * @param storageImages the new storage images
     */
    @Inject
    void setStorageImages(StorageImages storageImages) {
        this.storageImages = storageImages;
    }

    /**
     * Sets the Group Threshold Action EventBus.
     * @param groupThresholdActionEventBus the Group Threshold Action EventBus
     */
    @Inject
    void setGroupThresholdActionEventBus(GroupThresholdActionEventBus groupThresholdActionEventBus) {
        // Handlers are registered here because the event bus is only known once this setter is
        // injected. Injecting the bus twice would register every handler twice.
        this.groupThresholdActionEventBus = groupThresholdActionEventBus;
        addEventHandlers();
    }

    /**
     * Sets the dialog presenter provider.
     * @param dialogPresenterProvider the new dialog presenter provider
     */
    @Inject
    void setDialogPresenterProvider(Provider<GroupActionAddOrEditDialogPresenter> dialogPresenterProvider) {
        this.groupActionDialogPresenterProvider = dialogPresenterProvider;
    }
    
    /**
     * Sets the ThresholdOptionNames.
     * 
     * @param thresholdOptionNames the option names.
     */
    @VisibleForTesting
    void setThresholdOptionNames(List<String> thresholdOptionNames) {
        this.thresholdOptionNames = thresholdOptionNames;
    }
    
    /**
     * Method to trigger fetch and updation of threshold values
     */
    void fetchAndUpdateThresholdValues() {
        // The option names are filled by setupThresholdsBuilder, so getThresholdView must run
        // before this, or getOptionNames copies from null.
        optionService.getOptions(getOptionNames(), getGlobalOptionsCallback());
    }
    
    /**
     * Returns list of group action type parameters and its values
     * in the form of a map
     */
    @VisibleForTesting
    Map<GroupActionTypeParameter, String> getGroupActionTypeParams() {
        Map<GroupActionTypeParameter, String> groupActionParamMap = new HashMap<GroupActionTypeParameter, String>();   
        Map<String, String> optionMap = groupThresholdActionView.getModelData();
        // Each view key is turned into a parameter by name. Keys that map to the same parameter
        // overwrite one another, and the last one read wins.
        for (String optionName : optionMap.keySet()) {
            groupActionParamMap.put(GroupActionTypeParameter.getGroupActionTypeParameterFromName(optionName), optionMap.get(optionName));
        }
        return groupActionParamMap;
    }

    /**
     * Removes parent name from the nested property name
     * @param result option map.
     * @return TreeMap sorted map of thresholds.
     */
    @VisibleForTesting
    SortedMap<String, Object> getOptionMap(Map<String, String> result) {

        // The TreeMap keeps the keys sorted, and keys that match once the nesting is removed
        // collapse into one entry. For example, two nested names with the same leaf keep only the
        // later value read.
        SortedMap<String, Object> thresholdData = new TreeMap<String, Object>();
        for (String key : result.keySet()) {
            thresholdData.put(ThresholdUtils.getUnNestedPropertyName(key), result.get(key));
        }
        return thresholdData;
    }

    /**
     * Returns the option map to create/edit group action
     * 
     * @param globalOptionsMap global options map
     * @return group action options map
     */
    @VisibleForTesting
    Map<String, String> getGroupOptionsMap(Map<String, String> globalOptionsMap) {

        // This is a copy. Edit arguments are written into it, so the map the caller passed in
        // keeps the global values for the tooltips.
        Map<String, String> groupOptionsMap = new HashMap<String, String>(globalOptionsMap);
        Map<GroupActionTypeParameter, String> groupActionParametersMap =
            groupActionDialogPresenterProvider.get().getGroupActionArgumentsForEdit();

        // A null map means there are no stored arguments to edit, so the global values pass
        // through unchanged.
        if (groupActionParametersMap != null) {
            for (GroupActionTypeParameter actionParam : groupActionParametersMap.keySet()) {
                groupOptionsMap.put(actionParam.getName(), groupActionParametersMap.get(actionParam));
            }
        }

        return groupOptionsMap;
    }
   
    /**
     * Returns a handler that forwards threshold changes to the group action dialog.
     * @param isChangeValid whether the change is valid
     */
    @VisibleForTesting
    OnCommandEventHandler<OnCommandEvent.NoResult> getThresholdChangeHandler(final boolean isChangeValid) {
        // The flag is captured once per handler, so each event type always reports the same
        // validity, whatever the event carries.
        return new OnCommandEventHandler<OnCommandEvent.NoResult>() {
            @Override
            public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                groupActionDialogPresenterProvider.get().handleActionWidgetChanges(isChangeValid);
            }
        };
    }    
    
    private void addEventHandlers() {
        groupThresholdActionEventBus.addHandler(OnCommandEvent.THRESHOLD_VALIDATION_ERROR, getThresholdChangeHandler(false));
        groupThresholdActionEventBus.addHandler(OnCommandEvent.THRESHOLD_ENABLE_ALL_BUTTONS, getThresholdChangeHandler(true));
        groupThresholdActionEventBus.addHandler(OnCommandEvent.THRESHOLD_DISABLE_ALL_BUTTONS, getThresholdChangeHandler(false));
        groupThresholdActionEventBus.addHandler(OnCommandEvent.THRESHOLD_VALUES_CHANGED, getThresholdChangeHandler(true));
    }

    /**
     * Method to initialize Thresholds builder
     */
    private void initThresholdsBuilder(GroupActionType groupActionType) {
        // For other action types the existing builder is kept as it is.
        if (groupActionType == GroupActionType.VOLUME_THRESHOLD) {
            thresholdPanelBuilder = VolumeThresholdsPanelBuilder.getThresholdsPanelBuilderForGroup(); 
        }
        
        // The action type is set on the view before initView, so the view knows it while it builds
        // from the panel builder.
        groupThresholdActionView.setGroupActionType(groupActionType);
        setupThresholdsBuilder();
        groupThresholdActionView.initView(thresholdPanelBuilder);
    }
    
    /**
     * Prepares the thresholds builder
     */
    private void setupThresholdsBuilder() {
        // This step must run before the option names are read, because getOptionNames depends on
        // what getProperties returns here.
        thresholdPanelBuilder.setMultipleEditMode(true);
        thresholdPanelBuilder.setStorageImages(storageImages);
        thresholdPanelBuilder.setEventBus(groupThresholdActionEventBus);
        thresholdOptionNames = thresholdPanelBuilder.getProperties();
    }

    /**
     * Returns an Option Name set.
     * @return set of Option Names.
     */
    private Set<String> getOptionNames() {
        Set<String> options = new HashSet<String>();
        // The names are copied into a set, so duplicate property names are sent once.
        options.addAll(thresholdOptionNames);
        return options;
    }

    /**
     * Callback that fills the view with the fetched option values.
     */
    private OnCommandAsyncCallback<Map<String, String>> getGlobalOptionsCallback() {
        return new OnCommandAsyncCallback<Map<String, String>>(groupThresholdActionView, groupThresholdActionView) {
            @Override
            public void onSuccess(Map<String, String> result) {
                groupThresholdActionView.scrollToTop();
                // Defaults are overlaid with the edit arguments, then un-nested and sorted. The
                // tooltips get the result map, which still holds the global values.
                groupThresholdActionView.updateDefaultThresholdValues(getOptionMap(getGroupOptionsMap(result)));
                groupThresholdActionView.updateTooltipsWithDefaultValues(result);
                updateSelectedThresholdCategories();
            }
        };
    }
    
    /**
     * Method that updates selected threshold categories
     */
    private void updateSelectedThresholdCategories() {
        Map<GroupActionTypeParameter, String> groupActionParametersMap =
            groupActionDialogPresenterProvider.get().getGroupActionArgumentsForEdit();
        // Nothing is selected or flagged when there is no edit data, which is the usual case when
        // a new action is added.
        if (groupActionParametersMap != null && !groupActionParametersMap.isEmpty()) {
            Set<String> thresholdCategories = new HashSet<String>();
            for (GroupActionTypeParameter param : groupActionParametersMap.keySet()) {
                thresholdCategories.add(param.getGroupActionThresholdCategory().toString());
            }
            groupThresholdActionView.updateSelectedThresholdCategories(thresholdCategories);
            // The action widget is marked as valid first, then save is turned off, so an unchanged
            // edit cannot be saved until the user changes a value.
            groupActionDialogPresenterProvider.get().handleActionWidgetChanges(true);
            groupActionDialogPresenterProvider.get().enableSaveButton(false);
        }
    } 
}
