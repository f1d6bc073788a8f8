package com.soltevo.dfm.webui.client.storage.thresholds;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.service.options.OptionServiceAsync;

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
 * <p>
 * Provides presenter methods for retrieving, saving and validating Threshold
 * data
 * </p>
 */
public class ThresholdsViewPresenter {

    private OptionServiceAsync optionService;
    private StorageImages storageImages;
    private ThresholdsView thresholdsView;
    private List<DomainObjectReferenceDto> objectRefs;
    private List<String> properties;
    /**
     * Values last fetched for the edited object or the global settings;
     * compareDefaultAndCurrentValue compares this map with the defaults.
     */
    protected Map<String, String> resultMap;
    private Map<String, String> defaultValuesMap;
    protected boolean multipleEditMode;
    /**
     * One-shot flag: it is set for a multi-object fetch and cleared when the restore path scrolls
     * to the top.
     */
    protected boolean scrollToTop;
    /**
     * Chooses what the next default-options response does: true compares it with resultMap, false
     * writes it into the view as a restore.
     */
    protected boolean performDefaultValueComparison;
    protected boolean disableActionButtonsForMultipleEdit;
    private boolean globalMode;
    private ThresholdsPanelBuilder thresholdsBuilder;
    private int objectCount;
    private SimpleEventBus thresoldsViewEventBus;

    private static final Logger logger = Logger.getLogger(ThresholdsViewPresenter.class.getName());

    /**
     * <p>
     * Initializes all the necessary fields and properties required during
     * editing, saving and restoring threshold related information
     * </p>
     * 
     * @param objectRefs
     *            List of references provided by the caller
     * @param thresholdFormBuilder
     *            form builder that contains all the field information for
     *            threshold related data
     * @param globalMode
     *            flag indicate if editing global thresholds
     */
    public void initialize(final List<DomainObjectReferenceDto> objectRefs,
            final ThresholdsPanelBuilder thresholdFormBuilder, boolean globalMode) {
        this.objectRefs = objectRefs;
        this.globalMode = globalMode;
        resultMap = new HashMap<String, String>();
        defaultValuesMap = new HashMap<String, String>();
        disableActionButtonsForMultipleEdit = false;
        thresholdsBuilder = thresholdFormBuilder;
        performDefaultValueComparison = false;
        scrollToTop = false;
        objectCount = 0;
        // In global mode objectRefs is not read, multipleEditMode is left as it was and
        // objectCount stays 0.
        if (!globalMode) {
            // With more than one object there are no shared current values, so the form runs in
            // multiple-edit mode.
            multipleEditMode = objectRefs.size() > 1;
            objectCount = objectRefs.size();
        }
        thresholdFormBuilder.setMultipleEditMode(multipleEditMode);
        // storageImages is injected through setStorageImages, which has to happen before
        // initialize or the builder receives null.
        thresholdFormBuilder.setStorageImages(storageImages);
        properties = thresholdFormBuilder.getProperties();
    }

    /**
     * Invoke the view method for creating the view passing along the
     * thresholdsFormBuilder and number of objects which will be modified after
     * the changes are made.
     * 
     */
    public void createView() {
        thresholdsView.initView(thresholdsBuilder, objectCount);
    }

    /**
     * <p>
     * Adds event handlers for performing threshold related operations such as
     * retrieving the default values and then saving the changed values
     * </p>
     * 
     * @param eventBus
     *            event bus object used for retrieving and processing thresholds
     *            related data
     */
    public void addEventHandlers(final SimpleEventBus eventBus) {
        // Kept so that fetchThresholds and the fetch callbacks can fire follow-up events; those
        // calls need this method to have run first.
        thresoldsViewEventBus = eventBus;
        eventBus.addHandler(OnCommandEvent.EDIT_THRESHOLD_GET_DEFAULT_OPTIONS, getDefaultOptionsEventHandler());
        eventBus.addHandler(OnCommandEvent.EDIT_THRESHOLD_GET_GLOBAL_FACTORY_OPTIONS,
                getGlobalFactoryOptionsEventHandler());
        // A validation error and disable-all both turn save actions off; value changes and
        // enable-all turn them on.
        eventBus.addHandler(OnCommandEvent.THRESHOLD_VALIDATION_ERROR, getActionSaveEventHandler(false));
        eventBus.addHandler(OnCommandEvent.THRESHOLD_ENABLE_ALL_BUTTONS, getActionSaveEventHandler(true));
        eventBus.addHandler(OnCommandEvent.THRESHOLD_DISABLE_ALL_BUTTONS, getActionSaveEventHandler(false));
        eventBus.addHandler(OnCommandEvent.THRESHOLD_VALUES_CHANGED, getActionSaveEventHandler(true));
        eventBus.addHandler(OnCommandEvent.EDIT_THRESHOLD_VALIDATE_DEFAULT_VALUES,
                getValidateDefaultValuesEventHandler());
        eventBus.addHandler(OnCommandEvent.EDIT_THRESHOLD_SAVE_VALUES, getSaveValuesEventHandler(false));
        eventBus.addHandler(OnCommandEvent.EDIT_THRESHOLD_SAVE_GLOBAL_VALUES, getSaveValuesEventHandler(true));
    }

    /**
     * <p>
     * Handler that saves the changed values either in global or single edit
     * mode
     * </p>
     * 
     * @param isGlobal
     *            flag indicate if saving global or local thresholds
     * @return handler which contains collection of key value pairs that needs
     *         to be saved on the server
     */
    @VisibleForTesting
    OnCommandEventHandler<Map<String, String>> getSaveValuesEventHandler(final boolean isGlobal) {
        return new OnCommandEventHandler<Map<String, String>>() {

            @Override
            public void onEvent(OnCommandEvent<Map<String, String>> event) {
                // Non-global saves are applied to every reference in objectRefs; global saves pass
                // no object references.
                if (!isGlobal) {
                    optionService.setOptions(objectRefs, event.getResult(), getDefaultAsyncCallback());
                } else {
                    optionService.setOptions(event.getResult(), getDefaultAsyncCallback());
                }
            }
        };
    }

    /**
     * <p>
     * Default callback to perform tasks for successful and erroneous save
     * operations
     * </p>
     * 
     * @return instance of {@link AsyncCallback} which encapsulates instructions
     *         for successful and un-successful save operations
     */
    @VisibleForTesting
    AsyncCallback<Void> getDefaultAsyncCallback() {
        return new AsyncCallback<Void>() {

            @Override
            public void onSuccess(Void result) {
                onSaveSuccess();
            }

            @Override
            public void onFailure(Throwable caught) {
                getLogger().log(Level.SEVERE, caught.getMessage(), caught);
                onSaveFailure();
            }
        };
    }

    /**
     * <p>
     * Validates the default values retrieved from the server against the user
     * changed values and enable/disable the restore default button accordingly
     * </p>
     * 
     * @return handler which contains collection of default values retrieved
     *         from the server encapsulated in a generic event
     */
    @VisibleForTesting
    OnCommandEventHandler<Map<String, String>> getValidateDefaultValuesEventHandler() {
        return new OnCommandEventHandler<Map<String, String>>() {

            @Override
            public void onEvent(OnCommandEvent<Map<String, String>> event) {
                validateRestoreDefault(event.getResult());
            }
        };
    }

    /**
     * <p>
     * Enables/Disables all the save actions on the button
     * </p>
     * 
     * @param enableSaveAction
     *            flag indicating if the save action needs to be enabled or
     *            disabled
     * @return handler that encapsulates restoring the state of the save
     *         operations to enabled or disabled
     */
    @VisibleForTesting
    OnCommandEventHandler<OnCommandEvent.NoResult> getActionSaveEventHandler(final boolean enableSaveAction) {
        return new OnCommandEventHandler<OnCommandEvent.NoResult>() {

            @Override
            public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                thresholdsView.enableSaveActions(enableSaveAction);
            }
        };
    }

    /**
     * <p>
     * Handles the tasks for retrieving threshold values from the server; Used
     * while restoring to default values for a global threshold type
     * </p>
     *
     *@return handler for getting the default threshold values from the server
     */
    @VisibleForTesting
    OnCommandEventHandler<OnCommandEvent.NoResult> getGlobalFactoryOptionsEventHandler() {
        return new OnCommandEventHandler<OnCommandEvent.NoResult>() {

            @Override
            public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                // A null object reference asks for the global factory defaults. A failure here is
                // only logged, so the view gets no failure popup.
                optionService.getDefaultOptions(null, getOptionNames(), getRestoreOperationEventHandler(false));
            }
        };
    }

    /**
     * Handles the tasks for retrieving threshold values from the server for a
     * given object
     * 
     * @return handler for getting the default threshold values from the server
     */
    @VisibleForTesting
    OnCommandEventHandler<OnCommandEvent.NoResult> getDefaultOptionsEventHandler() {
        return new OnCommandEventHandler<OnCommandEvent.NoResult>() {

            @Override
            public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                // Default options for one or more objects are read with getOptions, and a failure
                // is shown in the view.
                optionService.getOptions(getOptionNames(), getRestoreOperationEventHandler(true));
            }
        };
    }

    /**
     * <p>
     * Handles the fetching of default threshold values
     * </p>
     * 
     * @param updateViewOnFailure
     *            flag indicating if the view is notified when fetching fails
     * @return handler containing the default values for a given threshold type
     */
    @VisibleForTesting
    AsyncCallback<Map<String, String>> getRestoreOperationEventHandler(final boolean updateViewOnFailure) {
        return new AsyncCallback<Map<String, String>>() {

            @Override
            public void onSuccess(Map<String, String> result) {
                performTasksAfterFetchingThresholdsForRestoreOperation(result);
            }

            @Override
            public void onFailure(Throwable caught) {
                getLogger().log(Level.SEVERE, caught.getMessage(), caught);
                if (updateViewOnFailure) {
                    thresholdsView.onFetchFailure();
                }
            }
        };
    }

    /**
     * <p>
     * Performs the tasks related to saving success scenario
     * <ul>
     * <li>Disable save actions</li>
     * <li>Invoke show success popup on the view</li>
     * </ul>
     *
     */
    @VisibleForTesting
    void onSaveSuccess() {
        thresholdsView.enableSaveActions(false);
        thresholdsView.onSaveSuccess();
    }

    /**
     * <p>
     * Performs tasks related to the error scenario after a save operation
     * fails. Error popup is displayed and save operation is enabled
     * </p>
     *
     */
    @VisibleForTesting
    void onSaveFailure() {
        thresholdsView.onSaveFailure();
        // enable Save action to retry
        thresholdsView.enableSaveActions(true);
    }

    /**
     * <p>
     * After threshold values are brought back from the server perform tasks
     * which includes comparing default values with the original thresholds and
     * to restore the default values to the UI. The UI is scrolled to the top
     * depending on the number of objects for which this operations is performed
     * and save
     * </p>
     * 
     * @param result
     *            map containing default options
     */
    @VisibleForTesting
    void performTasksAfterFetchingThresholdsForRestoreOperation(Map<String, String> result) {
        // The defaults are stored before anything else, so later validateRestoreDefault calls
        // compare against this response.
        defaultValuesMap = result;
        // After a normal fetch this only sets the restore button state. When no fetch came first
        // (the multi-object case), the defaults are written into the form.
        if (performDefaultValueComparison) {
            compareDefaultAndCurrentValue(result);
        } else {
            if (scrollToTop) {
                thresholdsView.scrollToTop();
                scrollToTop = false;
            }

            restoreDefaultThresholdValues(getOptionMap(result));
            // In multiple-edit mode, filling the form with defaults is not a user change, so save
            // stays off until the user edits something.
            if (multipleEditMode && disableActionButtonsForMultipleEdit) {
                // Disable save actions
                thresholdsView.enableSaveActions(false);
            }
            disableActionButtonsForMultipleEdit = false;
        }

        // update the tool tips with defaults
        thresholdsView.updateTooltipsWithDefaultValues(result);
        // Reset so that a later default-options response, such as one from the restore button,
        // restores values instead of comparing them.
        performDefaultValueComparison = false;

    }

    /**
     * Validates changed values against default values and enables/disables
     * restore default actions accordingly. Iterate over the map containing
     * values changed by the user and based on the comparison result with
     * default values disable/enable "Restore to Defaults" button.
     */
    protected void validateRestoreDefault(Map<String, String> changedValues) {
        Iterator<String> iter = changedValues.keySet().iterator();
        boolean isSameContent = true;
        while (iter.hasNext()) {
            String changedKey = iter.next();
            String changedValue = changedValues.get(changedKey);
            // Keys that have no default are ignored, so they never turn the restore button on.
            if (!defaultValuesMap.containsKey(changedKey)) {
                continue;
            }
            String defaultValue = defaultValuesMap.get(changedKey);
            // Fails with a NullPointerException if the default map holds a key mapped to null. A
            // null changed value counts as different.
            if (!defaultValue.equals(changedValue)) {
                isSameContent = false;
                break;
            }
        }

        // The restore button is enabled only if at least one value differs from its default.
        if (isSameContent) {
            thresholdsView.enableRestoreToDefaultAction(false);
        } else {
            thresholdsView.enableRestoreToDefaultAction(true);
        }
    }

    /**
     * <p>
     * Performs comparison between default retrieved from server and the
     * threshold values just retrieved from the same server. Depending on the
     * comparison result the restore default option is enabled or disabled.
     * Perform a map comparison after checking for boundary conditions and
     * perform the comparison.
     * </p>
     * 
     * @param defaultValues
     */
    @VisibleForTesting
    void compareDefaultAndCurrentValue(final Map<String, String> defaultValues) {
        // A size difference returns early: it turns save off but leaves the restore button as it
        // was.
        if (resultMap.size() != defaultValues.size()) {
            thresholdsView.enableSaveActions(false);
            return;
        }
        boolean isSameMap = true;
        Set<String> keys = resultMap.keySet();
        Iterator<String> iter = keys.iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            String value = resultMap.get(key);
            String defaultValue = defaultValues.get(key);
            // A key missing from the defaults counts as a difference, so the restore button is
            // enabled.
            if (defaultValue == null || !value.equals(defaultValue)) {
                isSameMap = false;
                break;
            }
        }
        if (isSameMap) {
            thresholdsView.enableRestoreToDefaultAction(false);
        } else {
            thresholdsView.enableRestoreToDefaultAction(true);
        }
    }

    private Set<String> getOptionNames() {
        Set<String> options = new HashSet<String>();
        // Copied into a set so that duplicate property names are requested from the service only
        // once.
        options.addAll(properties);
        return options;
    }

    private SortedMap<String, Object> getOptionMap(final Map<String, String> result) {
        final SortedMap<String, Object> thresholdData = new TreeMap<String, Object>();
        for (final String key : result.keySet()) {
            // Keys are turned into underscore form to match the field names used by
            // ThresholdBuilderStep. A TreeMap gives a sorted order, and if two keys map to the
            // same name, the later one wins.
            thresholdData.put(ThresholdUtils.getUnNestedPropertyName(key), result.get(key));
        }
        return thresholdData;
    }

    @VisibleForTesting
    void restoreDefaultThresholdValues(Map<String, Object> optionMap) {
        thresholdsView.restoreDefaultThresholdValues(optionMap);
    }

    /**
     * <p>
     * Calls into appropriate dfm service to fetch threshold values either for
     * global or given type
     * </p>
     *
     */
    public void fetchThresholds() {

        if (globalMode) {
            optionService.getOptions(getOptionNames(), getOptionsCallback());
        } else {
            // A single object has its current values fetched. For several objects only the
            // defaults are shown, through the restore path below.
            if (objectRefs.size() == 1) {
                optionService.getOptions(objectRefs.get(0), getOptionNames(), getOptionsCallback());
            } else {
                // For multiple objects the default values are fetched and shown on the view
                scrollToTop = true;
                // Set before the event fires, so the defaults response fills the form instead of
                // running a comparison.
                performDefaultValueComparison = false;
                disableActionButtonsForMultipleEdit = true;
                thresoldsViewEventBus.fireEvent(new OnCommandEvent<OnCommandEvent.NoResult>(
                        OnCommandEvent.EDIT_THRESHOLD_GET_DEFAULT_OPTIONS));
            }
        }

    }

    /**
     * <p>
     * Provides default callback for performing actions when threshold values are
     * retrieved from the server
     * </p>
     * 
     * @return Callback which contains instructions for executing operations
     */
    AsyncCallback<Map<String, String>> getOptionsCallback() {
        return new AsyncCallback<Map<String, String>>() {

            @Override
            public void onSuccess(Map<String, String> result) {
                performTasksAfterRetrievingThresholdValues(result);
            }

            @Override
            public void onFailure(Throwable caught) {
                getLogger().log(Level.SEVERE, caught.getMessage(), caught);
                thresholdsView.onFetchFailure();
            }

        };
    }

    /**
     * <p>
     * Actions performed after threshold values are retrieved from the server in
     * response to a fetch options success callback
     * <ul>
     * <li>Save map of values to field</li>
     * <li>Scrolls the contents of the threshold view to the top</li>
     * <li>Updates the values on the view</li>
     * <li>Enables or disables save actions</li>
     * <li>Displays any pop ups upon successful execution of fetching threshold
     * type</li>
     * <li>Set default value comparison flag to true</li>
     * <li>If retrieving global threshold type then initiate the retrieval of
     * global factory options; otherwise fire an event to retrieve object
     * specific default options</li>
     * </ul>
     * </p>
     * 
     * @param result
     *            map of values retrieved from the server
     */
    @VisibleForTesting
    void performTasksAfterRetrievingThresholdValues(Map<String, String> result) {

        resultMap = result;
        // The view is updated before comparison is switched on. The event fired next brings back
        // defaults that are only compared, not written over the values just loaded.
        thresholdsView.scrollToTop();
        thresholdsView.update(getOptionMap(result));
        // Freshly loaded values count as unchanged, so save starts disabled.
        thresholdsView.enableSaveActions(false);
        thresholdsView.onFetchSuccess();
        performDefaultValueComparison = true;
        if (globalMode) {
            thresoldsViewEventBus.fireEvent(new OnCommandEvent<OnCommandEvent.NoResult>(
                    OnCommandEvent.EDIT_THRESHOLD_GET_GLOBAL_FACTORY_OPTIONS));
        } else {
            thresoldsViewEventBus.fireEvent(new OnCommandEvent<OnCommandEvent.NoResult>(OnCommandEvent.EDIT_THRESHOLD_GET_DEFAULT_OPTIONS));
        }
    }
    
    public ThresholdsView getView() {
        return thresholdsView;
    }
    
    public void setView( ThresholdsView view ) {
        thresholdsView = view;
    }

    @Inject
    void setOptionService(final OptionServiceAsync optionServiceAsync) {
        optionService = optionServiceAsync;
    }
    

    @Inject
    void setStorageImages(final StorageImages storageImagesInput) {
        storageImages = storageImagesInput;
    }
    
    @VisibleForTesting
    Logger getLogger() {
        return logger;
    }
}
