/*
 * Presents a modal dialog form for two event-retention options: how many days events are kept, and
 * how often they are deleted. It also holds a button that deletes events at once. initWidget must
 * run first, because it creates the FormBinding that initComponents registers both fields with and
 * then wraps the form in the dialog. updatePageOptions turns stored option values into display
 * form (timestamp to days, cron expression to a combo label) and binds them, while
 * getOptionNameValueMap reverses both conversions for saving. Three boolean flags, reset by
 * showDialog and set by the Save, Cancel and warning buttons, decide in the dialog's beforeHide
 * whether closing with unsaved edits must first show a warning.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.binding.FieldBinding;
import com.extjs.gxt.ui.client.binding.FormBinding;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboValue;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.common.collect.Sets;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.webui.client.alerts.view.AlertDebugIds;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.setup.OptionNames;
import com.soltevo.dfm.webui.client.util.TimeUtils;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.SaveAndCloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.form.FormModifiedEvent;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.form.validator.IntegerValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventsRetentionSettings implements EventsRetentionSettingsView
{
    private static final EmsDialogLayoutConstants LAYOUT_CONSTANTS = EmsDialogLayoutConstants.CONSTANTS;

    /**
     * Each row below fills these columns as left padding, label, central padding, value and a
     * two-column filler cell: 1+1+1+1+2 = 6, so the next add starts a new row.
     */
    private static final int COLUMN_COUNT = 6;
    
    private FormBinding bindings;
    
    private NwfFormPanel settingsForm;
    
    private LayoutContainer settingsPanel;
    
    private TextField<String> eventDeleteAgeTextField;
    
    private OnCommandConstants onCommandConstants;
    
    private OnCommandMessages onCommandMessages;
    
    private Button eventDeleteNowButton;
    
    private SimpleComboBox<String> eventDeleteFrequencyCombo;
    
    private static final String LEFT_PADDING_COLUMN_WIDTH = "5%";
    
    private static final String NAME_COLUMN_WIDTH = "50%";
    
    private static final String VALUE_COLUMN_WIDTH =  LAYOUT_CONSTANTS.emsDialogEventWidth();
    
    private static final String MARGIN_LEFT_NAME = LAYOUT_CONSTANTS.emsDilaogEventMarginLeft();
    
    //margin for events retention days
    private static final String MARGIN_LEFT_EVENTS_DAYS = LAYOUT_CONSTANTS.emsDialogEventMarginLeftDays();
    
    private static final String LABEL_SEPARATOR = ":";
    
    private static final String CENTRAL_PADDING_COLUMN_WIDTH = "1%";
    
    /**
     * Inclusive lower bound checked by the age validator, so 7 is accepted and 6 is rejected.
     */
    private static final int EVENT_PURGE_MIN_DAYS = 7;
    
    /**
     * Inclusive upper bound, so 1000 is accepted and 1001 is rejected.
     */
    private static final int EVENT_PURGE_MAX_DAYS = 1000;
    
    /**
     * Static, so every init call rebuilds it for all instances. Keys are the localized combo
     * labels and values are the cron-style strings stored as the frequency option; the two convert
     * methods read it in opposite directions.
     */
    private static Map<String, String> eventDeleteFrequencyMapping;
    
    /**
     * Together with DEFAULT_HEIGHT, applied to every cell by the no-argument getNewTableData
     * before any override.
     */
    private static final String DEFAULT_WIDTH = "15%";
    
    private static final String DEFAULT_HEIGHT = "30";
    
    private Dialog<DialogButtonsModel> eventsRetentionDialog;
    
    /**
     * Set by saveChangeCallback and invoked by Save and by Yes in the warning dialog, so it must
     * be set before either button can be clicked.
     */
    private ActionCallback submitChangeCallback;
    
    private SaveAndCloseButton saveButton;
    
    //Added because using the cancel field by click it fires isDirty which should not be fired
    //This value is depending on to determine if cancel button was clicked, set to true on cancel button click and back to false on save button click
    private boolean isCancelButtonClicked;
    //Added because using the save field by click it fires isDirty which should not be fired
    //This value is depending on to determine if Save button is clicked, set back to false on cancel button click
    private boolean isSaveButtonClicked;
    //Added to resolve the alert warning when close button is clicked, it should be closed with no warning when close button is clicked
    private boolean closeDialogFlag;
    
    @Inject
    private ManageEventsMessages manageEventsMessages;

    @Inject
    public void init(final OnCommandConstants onCommandConstants, final OnCommandMessages onCommandMessages)
    {
        this.onCommandConstants = onCommandConstants;
        this.onCommandMessages = onCommandMessages;
        // Filled from the same three constants that initComponents adds to the combo, so any label
        // picked there has an entry here.
        eventDeleteFrequencyMapping = new HashMap<String, String  >();
        eventDeleteFrequencyMapping.put(this.onCommandConstants.dailyOnce(), "0 0 0 1/1 * ? *");
        eventDeleteFrequencyMapping.put(this.onCommandConstants.weeklyOnce(), "0 0 0 ? * 1 *");
        eventDeleteFrequencyMapping.put(this.onCommandConstants.monthlyOnce(), "0 0 0 1 * ? *");
    }
    /**
     * Initializes all the components, creates columns and adds components.
     */
    private void initComponents()
    {    
        
        // Relies on initWidget having created bindings already; otherwise the addFieldBinding
        // calls below fail with a NullPointerException.
        settingsPanel = new LayoutContainer();
        settingsPanel.setSize(450, 150);
        final TableLayout layout = new TableLayout(COLUMN_COUNT);
        settingsPanel.setLayout(layout);
        settingsPanel.setBorders(false);
        settingsPanel.ensureDebugId(SetupDebugIds.GENERAL_SETTINGS_CONTENT_PANEL.toString());
                 

        final Label eventDeleteAgeLabel = new Label(onCommandConstants.eventDeleteAge() + LABEL_SEPARATOR);
        eventDeleteAgeLabel.ensureDebugId(SetupDebugIds.EVENT_SETTINGS_PURGE_LABEL.toString());

        eventDeleteAgeTextField = new TextField<String>();
        eventDeleteAgeTextField.setAllowBlank(false);
        eventDeleteAgeTextField.setValidator(new IntegerValidator() {

            @Override
            public String validate(final Field<?> field, final String value)
            {
                // Range checks run only after the base IntegerValidator returns null, and any
                // other base result is replaced by the generic invalid-input text. For example,
                // "5" gives the minimum message, "1001" the maximum message, and "30" returns
                // null, meaning valid.
                if (super.validate(field, value) == null)
                {
                    if (Integer.parseInt(value) < EVENT_PURGE_MIN_DAYS)
                    {
                        return onCommandMessages.eventDeleteAgeCannotBeLessThanGivenDays(EVENT_PURGE_MIN_DAYS);
                    }
                    else if (Integer.parseInt(value) > EVENT_PURGE_MAX_DAYS)
                    {
                        return onCommandMessages.eventDeleteAgeCannotBeMoreThanGivenDays(EVENT_PURGE_MAX_DAYS);
                    }
                    else
                    {
                        return null;
                    }
                }

                return onCommandConstants.invalidInput();
            }

        });

        eventDeleteAgeTextField.setWidth(40);
        eventDeleteAgeTextField.setWidth(60);
        eventDeleteAgeTextField.ensureDebugId(SetupDebugIds.GENERAL_SETTINGS_EVENT_PURGE_AGE_FIELD.toString());
        
        // The debug id string doubles as the model property name this field reads and writes when
        // the form is bound.
        this.bindings.addFieldBinding(
                new FieldBinding(this.eventDeleteAgeTextField,SetupDebugIds.GENERAL_SETTINGS_EVENT_PURGE_AGE_FIELD.toString()));
        
        //add empty column to have space from left
        TableData tableData = getNewTableData(LEFT_PADDING_COLUMN_WIDTH,null, 0);
        // Begins the first row, for the delete age.
        settingsPanel.add(new Html(),tableData );
        
      //add column containing event name labels
        tableData = getNewTableData(NAME_COLUMN_WIDTH,null, 0);
        tableData.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        settingsPanel.add(eventDeleteAgeLabel,tableData);
        
        tableData = getNewTableData();
        tableData.setWidth(VALUE_COLUMN_WIDTH); 
        
        //add central padding between event name label and comboBoxes
        tableData = getNewTableData(CENTRAL_PADDING_COLUMN_WIDTH, null, 0);
        settingsPanel.add(new Html(),tableData );
        
        //new horizontal panel to give css properties to the text field                           
        final HorizontalPanel eventDeleteMasterPanel = new HorizontalPanel();
        eventDeleteMasterPanel.setStyleAttribute("margin-left", MARGIN_LEFT_EVENTS_DAYS);
        //place the above text field on that panel
        eventDeleteMasterPanel.add(eventDeleteAgeTextField);
        //new horizontal panel to place label at right to give some css properties
        final HorizontalPanel eventDeleteDaysLabelPanel = new HorizontalPanel();
        eventDeleteDaysLabelPanel.setStyleAttribute("margin-left", "5px");
        //days label
        final Label eventDeleteDaysLabel = new Label(onCommandConstants.days());
        eventDeleteDaysLabel.ensureDebugId(SetupDebugIds.EVENT_SETTINGS_PURGE_DAYS_LABEL.toString());
        //place the days label on days panel
        eventDeleteDaysLabelPanel.add(eventDeleteDaysLabel);
        //place above content on new horizontal panel which has margins for itself
        eventDeleteMasterPanel.add(eventDeleteDaysLabelPanel);
        
        settingsPanel.add(eventDeleteMasterPanel, tableData);
        
        //add new line
        tableData =getNewTableData(null, null, 2);
        settingsPanel.add(new Html(), tableData);
        
        final Label eventDeleteFrequencyLabel = new Label(onCommandConstants.eventDeleteSchedule() + LABEL_SEPARATOR);
        eventDeleteFrequencyLabel.ensureDebugId(SetupDebugIds.EVENT_SETTINGS_PURGE_FREQUENCY_LABEL.toString());
        
        final HorizontalPanel eventDeleteScheduleMasterPanel = new HorizontalPanel();
        eventDeleteScheduleMasterPanel.setStyleAttribute("margin-left", MARGIN_LEFT_NAME);
        eventDeleteScheduleMasterPanel.setStyleAttribute("margin-top", "5px");
        eventDeleteFrequencyCombo = new SimpleComboBox<String>();
        // TriggerAction.ALL lists every entry when the trigger is used, and with editing off the
        // value can only be one of the three labels or empty.
        eventDeleteFrequencyCombo.setTriggerAction( ComboBox.TriggerAction.ALL);
        eventDeleteFrequencyCombo.setEditable(false);
        eventDeleteFrequencyCombo.add(onCommandConstants.dailyOnce());
        eventDeleteFrequencyCombo.add(onCommandConstants.weeklyOnce());
        eventDeleteFrequencyCombo.add(onCommandConstants.monthlyOnce());
        eventDeleteFrequencyCombo.ensureDebugId(SetupDebugIds.EVENT_SETTINGS_EVENT_PURGE_FREQUENCY_COMBO_BOX.toString());
        eventDeleteFrequencyCombo.setWidth(65);

        //Add comboBox to bindings
        this.bindings.addFieldBinding(
                        new FieldBinding(this.eventDeleteFrequencyCombo,
                                            SetupDebugIds.EVENT_SETTINGS_EVENT_PURGE_FREQUENCY_COMBO_BOX.toString()) {
                            // Stores the selected label string in the model rather than the
                            // SimpleComboValue wrapper, so getOptionNameValueMap and the map
                            // lookup work with plain labels.
                            @SuppressWarnings("unchecked")
                            @Override
                            protected Object onConvertFieldValue(Object value) {
                                return EventsRetentionSettings.this.eventDeleteFrequencyCombo.getSimpleValue();
                            }
                            // Looks up the model's string among the combo's entries. This is why
                            // updatePageOptions replaces the stored cron expression with its label
                            // before binding.
                            @Override
                            protected Object onConvertModelValue(Object value) {
                                String name = (String) value;
                                return EventsRetentionSettings.this.eventDeleteFrequencyCombo.findModel(name);
                            }
                        });

        //add this combox to panel containing some css properties
        eventDeleteScheduleMasterPanel.add(eventDeleteFrequencyCombo);
        
        //create or Label
        final HorizontalPanel orLabelPanel = new HorizontalPanel();
        orLabelPanel.setStyleAttribute("margin-left", "15px");
        orLabelPanel.setStyleAttribute("margin-top", "5px");
        final Label orLabel = new Label(onCommandConstants.or());
        orLabel.ensureDebugId(SetupDebugIds.OR_LABEL.toString());
        
        //add or label
        orLabelPanel.add(orLabel);        
        eventDeleteScheduleMasterPanel.add(orLabelPanel);
        
        //create deleteNow button panel
        final HorizontalPanel eventDeleteButtonPanel = new HorizontalPanel();
        eventDeleteButtonPanel.setStyleAttribute("margin-left", "15px");
        
        eventDeleteNowButton = new Button(onCommandConstants.deleteNow());
        eventDeleteNowButton.ensureDebugId(SetupDebugIds.GENERAL_SETTINGS_EVENT_PURGE_NOW_BUTTON.toString());
        eventDeleteButtonPanel.add(eventDeleteNowButton);
        
      //add button
        eventDeleteScheduleMasterPanel.add(eventDeleteButtonPanel);
        
        //add empty column to have space from left
        tableData = getNewTableData(LEFT_PADDING_COLUMN_WIDTH,null, 0);
        // Begins the second row, for the delete frequency, with the same cell pattern as the
        // first.
        settingsPanel.add(new Html(),tableData );

        //add column containing event delete frequency labels
        tableData =   getNewTableData(NAME_COLUMN_WIDTH,null, 0);
        tableData.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        settingsPanel.add(eventDeleteFrequencyLabel,tableData);
        
        //add empty column to have space between event name labels and eventm delete frequency comboBox and button
        tableData =   getNewTableData(CENTRAL_PADDING_COLUMN_WIDTH,null, 0);
        settingsPanel.add(new Html(),tableData) ;
        
        //add column containing event delete frequency comboBox and button
        tableData =  getNewTableData(VALUE_COLUMN_WIDTH,null, 0);
        
        //add panel containing some css properties
        settingsPanel.add(eventDeleteScheduleMasterPanel, tableData);
        
        // Filler completing the second row's six columns.
        tableData =getNewTableData(null, null, 2);
        settingsPanel.add(new Html(), tableData);
    }

    @Override
    public void setDeleteNowListener(final SelectionListener<ButtonEvent> deleteNowListener)
    {
        // Must run after initWidget, since the button is created during initComponents.
        eventDeleteNowButton.addSelectionListener(deleteNowListener);
    }
    /**
     * Gets the Option Names.
     *
     * @return Set of Strings.
     */
    @Override
    public Set<String> getOptionNames()
    {
        // The same two keys that getOptionNameValueMap fills and that updatePageOptions reads from
        // the model.
        return Sets.newHashSet(OptionName.EVENT_PURGE_AGE.getName(),OptionName.EVENT_PURGE_FREQUENCY.getName());
    }


    /**
     * Gets the Option Name Value Map.
     * @return Map containing the Option Name and Value.
     */
    @Override
    public Map<String,String> getOptionNameValueMap()
    {
        final Map<String,String> optionValueMap = new HashMap<String, String>();

        // Each key is added only when its field has a value, so an empty field leaves that option
        // out of the map instead of sending null.
        if (this.eventDeleteAgeTextField.getValue() != null)
        {
            // The typed day count is handed to TimeUtils with the days unit; updatePageOptions
            // applies the reverse conversion when loading.
            optionValueMap.put(OptionName.EVENT_PURGE_AGE.getName(),
                    TimeUtils.getTimeStampFromTime(eventDeleteAgeTextField.getValue(),onCommandConstants.days()));
        }

        if (this.eventDeleteFrequencyCombo.getValue() != null)
        {
            optionValueMap.put(OptionName.EVENT_PURGE_FREQUENCY.getName(),
                    convertDeleteFrequencyDisplayValueToCronExpression(eventDeleteFrequencyCombo.getValue().getValue().toString()));
        }
        return optionValueMap;
    }

    private String convertDeleteFrequencyDisplayValueToCronExpression(String deleteFrequencyDisplayValue)
    {
        // A label that is not in the map yields null.
        return eventDeleteFrequencyMapping.get(deleteFrequencyDisplayValue);
    }

    private String convertDeleteFrequencyCronExpressionToDisplayValue(String cronExpression)
    {
        // Scans the three entries and compares case-insensitively. The caller guarantees a
        // non-null argument, and an unmatched expression yields "", so the combo finds no entry
        // for it.
        for(String displayValue:eventDeleteFrequencyMapping.keySet())
        {
            if(cronExpression.equalsIgnoreCase(eventDeleteFrequencyMapping.get(displayValue)))
            {
                return displayValue;
            }
        }
        return "";
    }

    /**
     * Creates a new TableData specified by the arguments given.
     *
     * @param width
     * @param height
     * @param colSpan
     * @return TableData.
     */
    private TableData getNewTableData(final String width, final String height, final int colSpan)
    {
        // Starts from the 15% wide, 30 high defaults. A null width or height keeps the default,
        // and a colspan of 0 or less leaves the span unset. For example, (null, null, 2) gives a
        // 15% wide, 30 high cell spanning two columns.
        final TableData tableData = getNewTableData();
        if (width != null)
        {
            tableData.setWidth(width);
        }
        if (height != null)
        {
            tableData.setHeight(height);
        }
        if (colSpan > 0)
        {
            tableData.setColspan(colSpan);
        }

        return tableData;

    }
    
    private TableData getNewTableData()
    {
        final TableData tableData = new TableData();
        tableData.setWidth(DEFAULT_WIDTH);
        tableData.setHeight(DEFAULT_HEIGHT);
        return tableData;

    }
    
    
    private void initDialogModel()
    {
        final DialogButtonsModel buttonsModel = new DialogButtonsModel();
       
        saveButton = new SaveAndCloseButton()
        {
            @Override
            public void onClick()
            {
                // With invalid data nothing happens and the dialog stays open. The flags are set
                // before hide so beforeHide skips the warning, and the callback runs before the
                // dialog hides.
                if(isDataValid())
                {
                    isSaveButtonClicked = true;
                    isCancelButtonClicked = false;
                    submitChangeCallback.onAction();
                    dialog.hide();
                }    
            }
        };
        
        buttonsModel.addButton(saveButton);
        
        buttonsModel.addButton(new CancelButton()
        {
            @Override
            public void onClick()
                {
                    // Flags are set before delegating so that beforeHide, when reached, sees a
                    // cancel and warns if the form is dirty.
                    isCancelButtonClicked = true;
                    isSaveButtonClicked= false;
                
                    super.onClick();
                }
        });
        
        eventsRetentionDialog = new Dialog<DialogButtonsModel>(onCommandConstants.eventsRetentionSettings(), buttonsModel)
        {
            // Returning false vetoes the hide and keeps the dialog open.
            protected boolean beforeHide()
            {
                // Set by Yes or No in the warning dialog just before they hide this dialog, so the
                // hide goes through instead of raising the warning again.
                if(closeDialogFlag)
                {
                    return true;
                }   
                
                // The condition reduces to "dirty and Save was not the last button clicked":
                // Cancel clears the save flag, and a header close leaves both flags false from
                // showDialog. For example, editing the age and then closing via the header shows
                // the warning and keeps the dialog open.
                if( (isCancelButtonClicked && isDirty()) || 
                        ((!isSaveButtonClicked && !isCancelButtonClicked) && isDirty()))
                {    
                    
                    showUnsavedDataWarningDialog();
                    
                    return false;
                }
                
                return true;
                
            }

            
        };
        
        eventsRetentionDialog.setSize(480,200);
        eventsRetentionDialog.setClosable(true);
        eventsRetentionDialog.setResizable(false);
        // With Escape closing off, only the header close and the buttons hide the dialog, and each
        // path goes through beforeHide.
        eventsRetentionDialog.setCloseOnEsc(false);
        eventsRetentionDialog.setModal(true);
        eventsRetentionDialog.ensureDebugId(ManageEventsDebugIds.EVENTS_RETENTION_DIALOG.toString());
        
        
    }
    
    private void showUnsavedDataWarningDialog() {
        Dialog<DialogButtonsModel> warningDialog = DialogFactory.createWarningDialog(
                manageEventsMessages.unsavedChangesMessage(), new YesNoButtons() {
             
                    @Override
                    public void onYes() {
                        super.onYes();
                        // Yes saves only when the form is valid; otherwise the retention dialog
                        // stays open and no callback runs. Here the dialog hides before the
                        // callback, the reverse of Save's order.
                        if (isDataValid()){
                          //Close the dialog without showing warning dialog
                            closeDialogFlag = true;
                            
                            eventsRetentionDialog.hide();
                            
                            //Call the parent callback for saving the changes
                            submitChangeCallback.onAction();
                        }
                        
                    }
                    @Override
                    public void onNo() {
                      super.onNo();
                  //Close the dialog without saving the changes
                      closeDialogFlag = true;
                      eventsRetentionDialog.hide();
                    }
                });
            warningDialog.ensureDebugId(AlertDebugIds.ALERTS_WARNING_DIALOG.toString());
            warningDialog.show();
    }
    
    /**
     * Initialize the form and calls initialization of components.
     */
    @Override
    public void initWidget()
    {
        settingsForm = new NwfFormPanel();
        settingsForm.setSize(470, 150);
        
        // Must exist before initComponents registers both fields. The Bind listener runs after
        // each bind: it clears the dirty state so loaded values do not count as edits, and it
        // re-enables the field events that updatePageOptions disabled.
        this.bindings = new FormBinding(this.settingsForm, true);
        this.bindings.addListener(Events.Bind, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                clearDirtyFields();
                setFieldEventsStatus(true);
            }
        });
        
        
        // Order matters: components first so that settingsPanel exists for the form, then the
        // dialog so that eventsRetentionDialog exists for setContents.
        initComponents();
        initDialogModel();
        settingsForm.add(settingsPanel);
        
        eventsRetentionDialog.setContents(settingsForm);
    }
    
    @Override
    public void showDialog()
    {
        // Does nothing before initWidget. The flags are reset so a closeDialogFlag left over from
        // the last session cannot suppress this session's unsaved-changes warning.
        if(eventsRetentionDialog != null)
        {
            isSaveButtonClicked = false;
            isCancelButtonClicked = false;
            closeDialogFlag = false;
            
            this.eventsRetentionDialog.show();
        }
    }

    @Override
    public void updatePageOptions(final ModelData modelData)
    {
        //Disabling the events firing the change listeners during the bind operation.
        setFieldEventsStatus(false);
        
        //convert timestamp to days
        final String deleteAgeGUIBindingName = OptionNames.getGUIBindingFromOptionName(OptionName.EVENT_PURGE_AGE.getName());
        // The model is changed in place before binding, so the caller's ModelData holds display
        // values afterwards. Field events were disabled first so the bind fires no change
        // listeners; the Bind listener turns them back on.
        if(modelData.get(deleteAgeGUIBindingName) != null)
        {
            final String deleteAgeValue = modelData.get(deleteAgeGUIBindingName);
            // The stored timestamp becomes a days string, the unit the age field and its validator
            // expect.
            final String days = TimeUtils.convertTimestampToDays(deleteAgeValue);
            modelData.set(deleteAgeGUIBindingName, days);
        }
        
        //Delete Frequency Display Value
        String deleteFrequencyGUIBindingName = OptionNames.getGUIBindingFromOptionName(OptionName.EVENT_PURGE_FREQUENCY.getName());
        if(modelData.get(deleteFrequencyGUIBindingName) != null)
        {
            String deleteFrequencyValue = modelData.get(deleteFrequencyGUIBindingName);
            // A cron expression that is not in the mapping becomes "".
            String deleteFrequencyDisplayValue = convertDeleteFrequencyCronExpressionToDisplayValue(deleteFrequencyValue);
            modelData.set(deleteFrequencyGUIBindingName, deleteFrequencyDisplayValue);
        }
        bindings.bind(modelData);
    }
    
    @Override
    public void setEventDeleteButtonEnableState(final boolean state)
    {
        this.eventDeleteNowButton.setEnabled(state);
    }
    
    @Override
    public Long getEventDeleteAge()
    {
        Long deleteAge = null;
        
        // Returns null when the field is empty or invalid. Otherwise the seconds string from
        // TimeUtils is scaled by 1000 in long arithmetic; for example, "604800" becomes 604800000.
        if (eventDeleteAgeTextField.getValue() != null && eventDeleteAgeTextField.isValid())
        {
            final String secondsString = TimeUtils.getSecondsFromTimeUnit(eventDeleteAgeTextField.getValue(),"Days");
            deleteAge = 1000 * Long.parseLong(secondsString);
        }
        
        return deleteAge;
    }

    private void setFieldEventsStatus(final boolean status)
    {
        for(Field<?> field : getFields())
        {
            // The argument is inverted for disableEvents, so true turns events on and false turns
            // them off for every form field.
            field.disableEvents(!status);
        }
    }

    @Override
    public boolean isDataValid()
    {
        return this.settingsForm.isValid();
    }

    @Override
    public boolean isDirty()
    {
        return this.settingsForm.isDirty();
    }

    @Override
    public void clearDirtyFields()
    {
        this.settingsForm.clearDirtyFields();        
    }
    
    @Override
    public List<Field<?>> getFields()
    {
        return this.settingsForm.getFields();
    }
    @Override
    public void setDeleteFrequencyListener(final Listener<? extends BaseEvent> deleteFrequencySelectionListener)
    {
        // Fires on Events.Select, when the user picks an entry, not when a bind sets the value.
        eventDeleteFrequencyCombo.addListener(Events.Select, deleteFrequencySelectionListener);
    }

    @Override
    public void showSuccessDialog(String message)
    {
        DialogFactory.createSuccessDialog(message, new CloseButton()).show();
    }
         
    @Override
    public Long getEventDeleteAgeInDays() {
        Long purgAge = null;
        
        
        // Returns the typed day count unchanged, null when the field is empty or invalid, and 0 if
        // parsing fails despite validation.
        if(eventDeleteAgeTextField.getValue() != null && eventDeleteAgeTextField.isValid()) 
        {
            try {
                purgAge = Long.valueOf( eventDeleteAgeTextField.getValue());
            } catch (NumberFormatException e) {
                purgAge =0L;
            }
                
        }
        
        return purgAge;
    }
    
    @Override
    public void saveChangeCallback(ActionCallback actionCallback)
    {
        submitChangeCallback = actionCallback;
    }
    
    @Override
    public void enableDisableSaveButton(final boolean state)
    {
        // Requires initWidget, since saveButton is created in initDialogModel.
        saveButton.setEnabled(state);
    }
    
    @Override
    public void addFormFieldChangeListener(FormModifiedEvent.Handler  handler)
    {
        // Fires when the form's fields change; updatePageOptions turns field events off during a
        // bind.
        settingsForm.addFormModifiedHandler(handler);
    }
}
