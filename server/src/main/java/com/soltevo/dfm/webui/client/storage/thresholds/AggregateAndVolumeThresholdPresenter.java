/*
 * Drives a threshold-editing dialog for one or more storage objects. The object type is read from
 * the first selected object and marks it as an aggregate, volume or qtree. initialize records the
 * selection and must run before anything else. createView or createNonVolumeOrAggrView then builds
 * the dialog, addEventHandlers wires event-bus commands to handlers, and fetchThresholds starts
 * the asynchronous load. Loaded values flow through performTasksAfterRetrievingThresholdValues
 * into the dialog. For a single aggregate or volume, a follow-up call fetches per-category access
 * levels, which fill restoreLevel and objectLevelThresholdCategories. The save and restore
 * handlers later read both fields, and qtree handling compares edited values against
 * defaultValuesMap to switch the restore-to-default action on or off.
 */
package com.soltevo.dfm.webui.client.storage.thresholds;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.entity.platform.option.OptionChainValueAccessEnum;
import com.soltevo.dfm.entity.platform.option.OptionChainValueRestore;
import com.soltevo.dfm.entity.platform.selection.GroupActionTypeParameter;
import com.soltevo.dfm.webui.client.navigation.activities.GwtModalActivity;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEvent.NoResult;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.options.OptionChainValueAccessDto;
import com.soltevo.dfm.webui.shared.service.options.OptionServiceAsync;
import com.soltevo.dfm.webui.shared.threshold.QtreeThresholdOptions;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * One instance serves one dialog at a time: initialize resets the per-selection state, and the
 * callbacks created below read and overwrite the same fields as responses arrive.
 */
public class AggregateAndVolumeThresholdPresenter {

    // ==========================================================================================
    // Fields
    // ==========================================================================================

    private OptionServiceAsync                  optionService;

    /**
     * Handed to the panel builder in initialize.
     */
    private StorageImages                       storageImages;

    /**
     * Supplies the category heading texts (global, group, object level) and the restore success
     * messages.
     */
    private EditObjectThresholdMessages                     editThresholdMessages;

    /**
     * Receives every loaded value and button-state change, and is also given to most async
     * callbacks as their two constructor arguments.
     */
    private EditThresholdDialog                                dialog;

    /**
     * All selected objects; normal saves go to every one of them, while restore saves go only to
     * editedObject.
     */
    private List<DomainObjectReferenceDto>      objectRefs;

    /**
     * Option names taken from the builder at the end of initialize; getOptionNames copies them
     * into a set for each service call.
     */
    private List<String>                        properties;

    /**
     * Values from the latest fetch, kept so the qtree tooltip callback can compare them with the
     * defaults once those arrive.
     */
    protected Map<String, String>               resultMap;

    private ThresholdsPanelBuilder              thresholdsBuilder;

    private int                                 objectCount;

    /**
     * True when more than one object was passed to initialize; it decides whether fetched values
     * are treated as defaults or per-object values.
     */
    private boolean                             areMultipleObjectSelected;

    private AggregateAndVolumeThresholdsRestoreView     restoreDialog;

    /**
     * Categories whose values are set on the object itself; null until an access-level callback
     * succeeds, and a null set yields an empty map of null options.
     */
    private Set<String>                         objectLevelThresholdCategories;

    // Restore level
    private OptionChainValueRestore             restoreLevel;

    /**
     * Always the first object of the selection; single-object service calls and type detection use
     * it.
     */
    private DomainObjectReferenceDto            editedObject;

    /**
     * VOLUME unless the first object is an aggregate or a qtree.
     */
    private ResourceType                        editedObjectResourceType;

    /**
     * Values the current thresholds are compared against for qtrees; empty after initialize,
     * filled by the multi-select fetch, the tooltip callback or the restore-options callback.
     */
    private Map<String, String>                 defaultValuesMap;

    // ==========================================================================================
    // Constants
    // ==========================================================================================

    private static final Logger                 logger = Logger.getLogger(AggregateAndVolumeThresholdPresenter.class.getName());

    // ==========================================================================================
    // Injected fields
    // ==========================================================================================
    @Inject
    void setOptionService ( OptionServiceAsync optionSvc ) {
        // Method injection: these setters are called by the injector, so the services exist before
        // initialize runs.
        this.optionService = optionSvc;
    }

    @Inject
    void setStorageImages ( StorageImages imgs ){
        this.storageImages = imgs;
    }

    @Inject
    void setEditObjectThresholdMessages ( EditObjectThresholdMessages thresholdMsgs ) {
        this.editThresholdMessages = thresholdMsgs;
    }

    @Inject
    void setRestoreDialog ( AggregateAndVolumeThresholdsRestoreView dialog ) {
        this.restoreDialog = dialog;
    }

    // ==========================================================================================
    // Injectable property access
    // ==========================================================================================
    @VisibleForTesting
    void setObjectLevelThresholdCategories ( Set<String> categories ) {
        // These setters let tests preset state that is otherwise filled by initialize or by the
        // async callbacks.
        this.objectLevelThresholdCategories = categories;
    }

    @VisibleForTesting
    void setRestoreLevel ( OptionChainValueRestore val ) {
        this.restoreLevel = val;
    }

    @VisibleForTesting
    void setEditedObject ( DomainObjectReferenceDto editedObject ){
        this.editedObject = editedObject;
    }

    @VisibleForTesting
    void setEditedObjectResourceType ( ResourceType type ){
        this.editedObjectResourceType = type;
    }
    @VisibleForTesting
    void setAreMultipleObjectSelected ( boolean areMultipleObjectSelected ) {
        this.areMultipleObjectSelected = areMultipleObjectSelected;
    }

    @VisibleForTesting
    Logger getLogger () {
        return logger;
    }

    // ==========================================================================================
    // Interface methods
    // ==========================================================================================
    public void initialize ( List<DomainObjectReferenceDto> objects, ThresholdsPanelBuilder builder,
            EditThresholdDialog editAggreateAndVolumeThresholdsView ) {
        this.objectRefs = objects;
        // Fresh maps on every initialize so values from an earlier selection cannot leak into this
        // one.
        this.resultMap = new HashMap<String, String>();
        this.thresholdsBuilder = builder;
        this.dialog = editAggreateAndVolumeThresholdsView;
        this.defaultValuesMap = new HashMap<String, String>();

        // Clears state left by any earlier use; VOLUME is the fallback type when the first object
        // is neither an aggregate nor a qtree.
        objectLevelThresholdCategories = null;
        restoreLevel = null;
        editedObject = null;
        editedObjectResourceType = ResourceType.VOLUME;
        // Requires a non-empty list; only this first object decides the resource type for the
        // whole selection.
        editedObject = objects.get(0);

        // Multiple-edit mode stays on for volumes and aggregates and is switched off just below
        // for qtrees.
        thresholdsBuilder.setMultipleEditMode(true);
        thresholdsBuilder.setStorageImages(storageImages);

        DomainObjectDiscriminator objectType = DomainObjectDiscriminator.
                fromEntityType(editedObject.getObjectType());

        if ( objectType.equals(DomainObjectDiscriminator.Aggregate) ){
            editedObjectResourceType = ResourceType.AGGREGATE;
        }else if ( objectType.equals(DomainObjectDiscriminator.QTree) ){
            editedObjectResourceType = ResourceType.QTREE;
            thresholdsBuilder.setMultipleEditMode(false);
        }

        // Example: three aggregates give AGGREGATE, objectCount 3 and areMultipleObjectSelected
        // true; one qtree gives QTREE, count 1 and false.
        objectCount = objects.size();
        areMultipleObjectSelected = objectCount > 1;

        // Read after the builder is configured, so the option list matches the mode just chosen.
        properties = thresholdsBuilder.getProperties();
    }

    /**
     * Differs from createNonVolumeOrAggrView only in the flag telling the dialog whether volume or
     * aggregate thresholds are shown.
     */
    public void createView() {
        this.dialog.setEditedObjectResourceType(editedObjectResourceType);
        this.dialog.setShowingVolumeOrAggregateThresholds(true);
        this.dialog.initView(thresholdsBuilder, objectCount);
    }

    public void createNonVolumeOrAggrView () {
        this.dialog.setEditedObjectResourceType(editedObjectResourceType);
        this.dialog.setShowingVolumeOrAggregateThresholds(false);
        this.dialog.initView(thresholdsBuilder, objectCount);
    }

    public ThresholdsView getView(){
        return dialog;
    }

    // ==========================================================================================
    // Event handler registration
    // ==========================================================================================
    public void addEventHandlers ( final SimpleEventBus eventBus ) {
        // The restore view gets the same bus so the events it fires reach the handlers registered
        // below.
        restoreDialog.setEventBus(eventBus);
        // Validation errors and the disable event turn the save actions off; value changes and the
        // enable event turn them on.
        eventBus.addHandler(OnCommandEvent.THRESHOLD_VALIDATION_ERROR, getActionSaveEventHandler(false));
        eventBus.addHandler(OnCommandEvent.THRESHOLD_ENABLE_ALL_BUTTONS, getActionSaveEventHandler(true));
        eventBus.addHandler(OnCommandEvent.THRESHOLD_DISABLE_ALL_BUTTONS, getActionSaveEventHandler(false));
        eventBus.addHandler(OnCommandEvent.THRESHOLD_VALUES_CHANGED, getActionSaveEventHandler(true));
        eventBus.addHandler(OnCommandEvent.EDIT_THRESHOLD_SAVE_VALUES, getSaveValuesEventHandler());
        eventBus.addHandler(OnCommandEvent.EDIT_THRESHOLD_SAVE_SCUCESS_WITH_DIALOG_OPENED, getSaveValuesEventHandlerWithDialogOpened());
        eventBus.addHandler(OnCommandEvent.EDIT_THRESHOLD_RESTORE, getRestoreGetValuesEventHandler());
        eventBus.addHandler(OnCommandEvent.EDIT_THRESHOLD_GET_DEFAULT_OPTIONS, getRestoreGetValuesEventHandlerForNonVolumeAndAggregate());
        eventBus.addHandler ( OnCommandEvent.EDIT_THRESHOLD_VALIDATE_DEFAULT_VALUES, getValidateDefaultValuesEventHandler());
        eventBus.addHandler(OnCommandEvent.EDIT_THRESHOLD_RESTORE_SAVE, getRestoreSaveEventHandler());
    }

    //================================================================================================
    //Save
    //================================================================================================

    @VisibleForTesting
    OnCommandEventHandler<Map<String,String>> getSaveValuesEventHandler(){
        return new OnCommandEventHandler<Map<String,String>> () {
            public void onEvent ( OnCommandEvent<Map<String, String>> event ) {
                // Starts with every option of the object-level categories set to null, then
                // overlays the edited values, so object-level options not in the event are
                // cleared. Example: an object-level category holding A and B plus an event with
                // A=80 sends A=80 and B=null.
                Map <String, String> optionValueMap = getMapOfNullValuesForObjectLevelOptions(objectLevelThresholdCategories);
                Map <String, String> thresholdNameValueMap = event.getResult() ;
                optionValueMap.putAll(thresholdNameValueMap);

                // For a qtree whose edited values all match the loaded defaults, each edited
                // option is sent as null instead of its value. The comparison also switches the
                // restore action.
                if ( ResourceType.QTREE.equals(editedObjectResourceType) ){
                    if(compareThresholdsWithGlobalThresholds(event.getResult()) && !defaultValuesMap.isEmpty() ){
                        optionValueMap.clear();
                        for(String optionName : thresholdNameValueMap.keySet())
                            optionValueMap.put(optionName, null);
                    }
                }

                // Applied to every selected object in one call.
                optionService.setOptions(objectRefs, optionValueMap, getSaveOptionsCallback());
            }
        };
    }

    @VisibleForTesting
    NwfAsyncCallback<Void> getSaveOptionsCallback(){
        return new NwfAsyncCallback<Void>( dialog, dialog ) {

            @Override
            public void onSuccess( Void result ) {
                // Save actions are turned off after success because nothing is left unsaved.
                dialog.enableSaveActions(false);
                dialog.onSaveSuccess();
            }

            @Override
            public void onFailure( Throwable caught ) {
                // Default failure handling runs first; save stays possible so the user can retry.
                super.onFailure(caught);
                getLogger().log(Level.SEVERE, caught.getMessage(), caught);
                // re-enable the save actions in case of failure
                dialog.enableSaveActions(true);
            }
        };
    }

    @VisibleForTesting
    OnCommandEventHandler<NoResult> getSaveValuesEventHandlerWithDialogOpened(){
        return new OnCommandEventHandler<NoResult> () {
            public void onEvent ( OnCommandEvent<NoResult> event ) {
                // Only a single aggregate or volume has per-object access levels, so only then are
                // they fetched again to refresh headings, restoreLevel and the object-level
                // categories after a save.
                if ( !editedObjectResourceType.equals(ResourceType.QTREE)  && !areMultipleObjectSelected) {
                    optionService.getOptionChainValueAccessService(editedObject, editedObjectResourceType,
                                                                   getOneOptionFromEachCategory(editedObjectResourceType),
                                                                   getOptionChainValueAccessDtoCallbackAfterSave());
                }
            }

        };
    }

    //=================================================================================================
    //Restore
    //=================================================================================================

    @VisibleForTesting
    OnCommandEventHandler<NoResult> getRestoreGetValuesEventHandler(){
        return new OnCommandEventHandler<NoResult> () {
            public void onEvent ( OnCommandEvent<NoResult> event ) {
                // Asks for the values the object would get at restoreLevel, the level stored by
                // the most recent access-level callback.
                optionService.getOptionChainValuesForRestore(editedObject, getOptionNames(),
                                                             restoreLevel,
                                                             getRestoreGetValuesCallback() );

            }
        };
    }

    @VisibleForTesting
    NwfAsyncCallback<Map<String,String>> getRestoreGetValuesCallback(){
        return new NwfAsyncCallback<Map<String,String>>(restoreDialog , restoreDialog){

            @Override
            public void onSuccess ( Map<String, String> result ) {
                // Shows the restore view with the object, the target level and the values it would
                // revert to.
                restoreDialog.showDialog(editedObject, restoreLevel, result);
            }
        };
    }

    @VisibleForTesting
    OnCommandEventHandler<NoResult> getRestoreSaveEventHandler(){
        return new OnCommandEventHandler<NoResult>(){
            public void onEvent ( OnCommandEvent<NoResult> event ) {
                // null values are sent for the options of the object level threshold categories
                Map <String, String> optionValueMap = getMapOfNullValuesForObjectLevelOptions(objectLevelThresholdCategories);

                optionService.setOptions(editedObject, optionValueMap, getRestoreSaveOptionsCallback());
            }

        };
    }

    private NwfAsyncCallback<Void> getRestoreSaveOptionsCallback(){
        return new NwfAsyncCallback<Void>( dialog, dialog ) {

            @Override
            public void onSuccess( Void result ) {
                // The restore view closes first, then the main dialog refreshes, and only then is
                // the success message shown on top.
                restoreDialog.hideDialog();
                dialog.processRestoreSuccess();
                String dialogMessage = editThresholdMessages.objectLevelRestoreToGlobalSuccess();
                // The global message is the default; the group message is used only when
                // restoreLevel is RESTORE_TO_GROUP.
                if(OptionChainValueRestore.RESTORE_TO_GROUP.equals(restoreLevel))
                    dialogMessage = editThresholdMessages.objectLevelRestoreToGroupSuccess();

                CloseButton closeButton = new CloseButton(){
                    @Override
                    public void onClick () {
                        super.onClick();
                        // Closing the message also dismisses the threshold modals, so the whole
                        // edit flow ends here.
                        StorageUtils.dismissNwfJsAngularModals( GwtModalActivity.ACTIONID.THRESHOLD.name() );
                    }
                };

                Dialog<DialogButtonsModel> successDialog =  DialogFactory.createSuccessDialog(dialogMessage, closeButton);
                // Not closable by other means, so the close button, which also dismisses the
                // modals, is the way out.
                successDialog.setClosable(false);
                successDialog.ensureDebugId(ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG_RESTORE_SCUCESS_DIALOG.toString());
                successDialog.show();
            }

            @Override
            public void onFailure( Throwable caught ) {
                super.onFailure(caught);
                getLogger().log(Level.SEVERE, caught.getMessage(), caught);
            }
        };
    }

    //=================================================================================================
    //Initial view
    //=================================================================================================

    private NwfAsyncCallback<OptionChainValueAccessDto> getOptionChainValueAccessDtoCallbackAfterSave(){
        return new NwfAsyncCallback<OptionChainValueAccessDto>(dialog, dialog) {
            @Override
            public void onSuccess(OptionChainValueAccessDto result) {
                // Same processing as the initial access-level callback, except that the builder's
                // selected categories are not updated and onFetchSuccess is not called, because
                // the dialog is already showing.
                restoreLevel = result.getOptionChainValueRestore();

                if(restoreLevel.equals(OptionChainValueRestore.NO_RESTORE))
                    dialog.enableRestoreToDefaultAction(false);
                else
                    dialog.enableRestoreToDefaultAction(true);

                objectLevelThresholdCategories = new HashSet<String>();
                Map<String, OptionChainValueAccessEnum> map = result.getOptionChainValueAccessIndicator();
                // Each returned option name is mapped to its category: the category heading is
                // updated, and the category is collected when its value is set at object level.
                for(String optionName : map.keySet()) {
                    String thresholdCategory = GroupActionTypeParameter.
                            getGroupActionTypeParameterFromName(optionName).getGroupActionThresholdCategory().toString();

                    updateIndiCatorMessage(thresholdCategory, map.get(optionName));

                    if(map.get(optionName).equals(OptionChainValueAccessEnum.OBJECT_LEVEL_ACCESS))
                        objectLevelThresholdCategories.add(thresholdCategory);
                }
            }

            @Override
            public void onFailure(Throwable caught) {
                // On failure only a log entry is written; the earlier restoreLevel and categories
                // stay in place.
                getLogger().log(Level.SEVERE, "Unable to retrieve category level indicators. \n"
                                                                                   + caught.getMessage(), caught);
            }

        };
    }

    @VisibleForTesting
    OnCommandEventHandler<NoResult> getActionSaveEventHandler( final boolean enableSaveAction ){
        // One handler shape serves several events, differing only in the flag it passes.
        return new OnCommandEventHandler<NoResult>() {
            public void onEvent ( OnCommandEvent<NoResult> event ) {
                dialog.enableSaveActions(enableSaveAction);
            }
        };
    }

    @VisibleForTesting
    Set<String> getOptionNames(){
        // Copied into a new set, which also drops duplicate names from the builder's list.
        Set<String> options = new HashSet<String>();
        options.addAll(properties);
        return options;
    }

    @VisibleForTesting
    SortedMap<String, Object> getOptionMap ( Map<String, String> result ) {
        // Keys are un-nested and sorted for display; if two keys un-nest to the same name, the one
        // put last wins.
        SortedMap<String, Object> thresholdData = new TreeMap<String, Object>();
        for ( String key : result.keySet() ) { // Grouping of nested properties in show
            thresholdData.put(ThresholdUtils.getUnNestedPropertyName(key), result.get(key));
        }
        return thresholdData;
    }

    public void fetchThresholds() {
        // One object fetches its own values; several objects use the call without an object, whose
        // result is then treated as the defaults.
        if( objectRefs.size() == 1 ){
            optionService.getOptions(objectRefs.get(0), getOptionNames(), getOptionsCallback());
        } else {
            optionService.getOptions(getOptionNames(), getOptionsCallback());
        }
    }

    private NwfAsyncCallback<Map<String, String>> getOptionsCallback(){
        // Unlike the other callbacks, this one is built without the dialog arguments, and its
        // failure path hides the dialog itself.
        return new NwfAsyncCallback<Map<String, String>> () {

            public void onSuccess ( Map<String, String> result ) {
                  performTasksAfterRetrievingThresholdValues ( result );
            }

            public void onFailure ( Throwable caught ) {
                // The dialog is hidden before the default failure handling runs.
                dialog.hide();
                super.onFailure(caught);
                getLogger().log(Level.SEVERE, caught.getMessage(), caught);
            }

        };
    }

    @VisibleForTesting
    void performTasksAfterRetrievingThresholdValues ( Map<String, String> result ){
        // Kept for the qtree comparison done when the tooltip values arrive.
        this.resultMap = result;
        this.dialog.scrollToTop();
        // The same sorted values fill both the fields and the restore-to-default baseline.
        this.dialog.update(getOptionMap(result));
        this.dialog.restoreDefaultThresholdValues(getOptionMap(result));
        // Freshly loaded values are unchanged, so save starts disabled.
        this.dialog.enableSaveActions(false);

        // With several objects the fetched values are the defaults: they fill the tooltips and
        // defaultValuesMap, and the dialog is marked loaded right away.
        if ( areMultipleObjectSelected ) {
            dialog.updateTooltipsWithDefaultValues(result);
            this.defaultValuesMap = result;
            this.dialog.onFetchSuccess();
        }
        else {
            // Fetch the threshold propagation status
            if(editedObjectResourceType.equals(ResourceType.AGGREGATE) || editedObjectResourceType.equals(ResourceType.VOLUME)){
                Set<String> optionNamesFromEachCategory = getOneOptionFromEachCategory(editedObjectResourceType);
                optionService.getOptionChainValueAccessService(editedObject, editedObjectResourceType,
                                                               optionNamesFromEachCategory,
                                                               getOptionChainValueAccessDtoCallback());
            }
            // A second fetch without an object supplies the values shown in the tooltips.
            optionService.getOptions(getOptionNames(), getTooltipCallback());
        }
    }

    private NwfAsyncCallback<OptionChainValueAccessDto> getOptionChainValueAccessDtoCallback(){
        return new NwfAsyncCallback<OptionChainValueAccessDto> (dialog, dialog) {
            @Override
            public void onSuccess(OptionChainValueAccessDto result) {
                // Example: a level of NO_RESTORE with one category at object level disables
                // restore-to-default and lists that one category as selected in the builder.
                restoreLevel = result.getOptionChainValueRestore();
                objectLevelThresholdCategories = new HashSet<String>();
                Map<String, OptionChainValueAccessEnum> map = result.getOptionChainValueAccessIndicator();

                for(String optionName : map.keySet()) {
                    String thresholdCategory = GroupActionTypeParameter.
                            getGroupActionTypeParameterFromName(optionName).getGroupActionThresholdCategory().toString();

                    updateIndiCatorMessage(thresholdCategory, map.get(optionName));

                    if(map.get(optionName).equals(OptionChainValueAccessEnum.OBJECT_LEVEL_ACCESS)){
                        objectLevelThresholdCategories.add(thresholdCategory);

                    }
                }
                // Object-level categories are marked selected in the builder before the dialog is
                // declared loaded.
                thresholdsBuilder.updateSelectedCategories(objectLevelThresholdCategories);
                dialog.enableSaveActions(false);
                dialog.onFetchSuccess();

                if(restoreLevel.equals(OptionChainValueRestore.NO_RESTORE))
                    dialog.enableRestoreToDefaultAction(false);
                else
                    dialog.enableRestoreToDefaultAction(true);
            }

            @Override
            public void onFailure ( Throwable caught ) {
                // Even on failure the dialog is declared loaded, just without headings or
                // object-level categories.
                getLogger().log(Level.SEVERE,
                                "Unable to retrieve category level indicators. \n" + caught.getMessage(),
                                caught);
                dialog.enableSaveActions(false);
                dialog.onFetchSuccess();
            }
        };
    }

    // Shows the access level (global, group or object) in the heading of the category panel
    private void updateIndiCatorMessage ( String thresholdCategory, OptionChainValueAccessEnum accessLevel ) {
        // Any access level other than object or group shows the global-level text.
        String indicatorMessage = editThresholdMessages.globalLevel();
        if(accessLevel.equals(OptionChainValueAccessEnum.OBJECT_LEVEL_ACCESS))
            indicatorMessage = editThresholdMessages.objectLevel();
        else if(accessLevel.equals(OptionChainValueAccessEnum.GROUP_LEVEL_ACCESS))
            indicatorMessage = editThresholdMessages.groupLevel();

        thresholdsBuilder.updateCollapsiblePanelHeading(thresholdCategory, indicatorMessage);
    }

    @VisibleForTesting
    NwfAsyncCallback<Map<String, String>> getTooltipCallback() {
        return new NwfAsyncCallback<Map<String, String>>(){

            @Override
            public void onSuccess ( Map<String, String> result ) {
                // Tooltips are updated for every type; only qtrees also keep these values as
                // defaults and re-check the fetched values against them.
                dialog.updateTooltipsWithDefaultValues(result);
                if(ResourceType.QTREE.equals(editedObjectResourceType)){
                    // preserve this map
                    defaultValuesMap = result;
                    // Switches the restore action on when a fetched qtree value differs from its
                    // default.
                    compareThresholdsWithGlobalThresholds(resultMap);
                }
            }

            @Override
            public void onFailure ( Throwable caught ) { }
        };
    }

    public boolean compareThresholdsWithGlobalThresholds(Map<String, String> thresholds){
        String changedKey;
        String defaultValue;
        String changedValue;

        // Keys absent from defaultValuesMap are skipped, and the loop stops at the first
        // difference. Example: thresholds full=90, nearly=80 against defaults full=90, nearly=85
        // gives false and enables restore.
        Iterator<String> iter = thresholds.keySet().iterator();

        boolean isSameContent = true;
        while(iter.hasNext()){
            changedKey = iter.next();
            changedValue = thresholds.get(changedKey) ;
            if(defaultValuesMap.containsKey(changedKey)){
                defaultValue = defaultValuesMap.get(changedKey) ;
                if(!defaultValue.equals(changedValue)){
                    isSameContent = false;
                    break;
                }
            }
        }
        // Side effect: restore-to-default is on only when some value differs; an empty map or an
        // empty defaults map gives true and turns it off.
        dialog.enableRestoreToDefaultAction(!isSameContent);
        return isSameContent;
    }

    @VisibleForTesting
    OnCommandEventHandler<NoResult> getRestoreGetValuesEventHandlerForNonVolumeAndAggregate(){
        return new OnCommandEventHandler<NoResult> () {
            public void onEvent ( OnCommandEvent<NoResult> event ) {
                // Non-volume and non-aggregate restore fetches the values without an object, which
                // are used as the defaults.
                optionService.getOptions(getOptionNames(), getRestoreOptionsCallback());
            }
        };
    }

    //=================================================================================================
    //Restore qtree
    //=================================================================================================

    @VisibleForTesting
    NwfAsyncCallback<Map<String, String>>  getRestoreOptionsCallback() {
        return new NwfAsyncCallback<Map<String, String>>() {

            @Override
            public void onSuccess(Map<String, String> result) {
                // The defaults are stored and loaded into the dialog; restore is switched off
                // because the shown values now equal them, and nothing is saved yet.
                defaultValuesMap = result;
                dialog.restoreDefaultThresholdValues(getOptionMap(result));
                dialog.enableRestoreToDefaultAction(false);
            }

            @Override
            public void onFailure(Throwable caught) {
            }
        };
    }

    @VisibleForTesting
    OnCommandEventHandler<Map<String, String>>  getValidateDefaultValuesEventHandler () {
        return new OnCommandEventHandler<Map<String, String>>(){

            @Override
            public void onEvent(OnCommandEvent<Map<String, String>> event) {
        // Re-checks the edited values on request so the restore action follows each change.
        compareThresholdsWithGlobalThresholds(event.getResult());
            }
            
        };
        
    }

    //=================================================================================================
    // common functions across volume and qtrees
    //=================================================================================================

    // local methods for getting option names from categories

    @VisibleForTesting
    Set<String> getOneOptionFromEachCategory(ResourceType type) {
        // One representative option per category is enough for the access-level query. Volumes
        // give five names, aggregates three and qtrees two; any other type gives an empty set.
        Set<String> optionNamesFromEachCategory = new HashSet<String>();

        if(ResourceType.VOLUME.equals(type)){
            optionNamesFromEachCategory.add(GroupActionTypeParameter.VOLUME_SPACE_FULL.getName());
            optionNamesFromEachCategory.add(GroupActionTypeParameter.VOLUME_SNAPSHOT_FULL.getName());
            optionNamesFromEachCategory.add(GroupActionTypeParameter.VOLUME_QTREE_QUOTA_NEARLY_OVERCOMMITTED.getName());
            optionNamesFromEachCategory.add(GroupActionTypeParameter.VOLUME_GROWTH_RATE.getName());
            optionNamesFromEachCategory.add(GroupActionTypeParameter.VOLUME_INODES_FULL.getName());
        }
        else if(ResourceType.AGGREGATE.equals(type)){
            optionNamesFromEachCategory.add(GroupActionTypeParameter.AGGREGATE_SPACE_FULL.getName());
            optionNamesFromEachCategory.add(GroupActionTypeParameter.AGGREGATE_GROWTH_EVENT_MIN_CHANGE_PERCENTAGE.getName());
            optionNamesFromEachCategory.add(GroupActionTypeParameter.AGGREGATE_SNAPSHOT_FULL.getName());
        }
        else if (ResourceType.QTREE.equals(type)){
            optionNamesFromEachCategory.add(QtreeThresholdOptions.QTREE_FULL.getThresholdOption());
            optionNamesFromEachCategory.add(QtreeThresholdOptions.QTREE_NEARLY_FULL.getThresholdOption());
        }
        return optionNamesFromEachCategory;
    }

    @VisibleForTesting
    Set<String> getOptionsOfTheThresholdCategory ( String categoryName ){
        // Scans every parameter and keeps those whose category text equals the given name; an
        // unknown name gives an empty set.
        Set<String> optionNames = new HashSet<String>();
        for (GroupActionTypeParameter groupActionTypeParameter : GroupActionTypeParameter.values()) {
            if(groupActionTypeParameter.getGroupActionThresholdCategory().toString()
                       .equals(categoryName))
                optionNames.add(groupActionTypeParameter.getName());
        }
        return optionNames;
    }

    @VisibleForTesting
    Map<String, String> getMapOfNullValuesForObjectLevelOptions(Set<String>objectLevelCategories){
        // A null category set yields an empty map; otherwise each option of each listed category
        // maps to null, and HashMap stores those nulls as entries.
        Map <String, String> optionValueMap = new HashMap<String, String>();

        Set<String> optionNamesHavingObjectLevelThresholds = new HashSet<String>();
        if(objectLevelCategories!= null){
            for(String thresholdCategory: objectLevelCategories) {
                optionNamesHavingObjectLevelThresholds.addAll(getOptionsOfTheThresholdCategory(thresholdCategory));
            }
        }

        for(String optionName : optionNamesHavingObjectLevelThresholds){
            optionValueMap.put(optionName, null);
        }

        return optionValueMap;
    }
}
