/*
 * Builds the restore destination sub-panel of the restore dialog and reports the user's choices to
 * a presenter through callbacks. Two radios in one group choose between the original location and
 * a new path. Choosing the new path enables the path field and the preserve-hierarchy checkbox,
 * and enables the browse button when the path is flagged valid. The presenter registers callbacks
 * for selection changes and keystrokes, for browse clicks and for unchecking preserve hierarchy.
 * It drives validation through setNewDestinationPathValid and setNewDestinationPathInvalid, which
 * keep the validity flag, the field's error mark and the browse button in step.
 */
package com.soltevo.dfm.webui.client.storage.restore;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.Radio;
import com.extjs.gxt.ui.client.widget.form.RadioGroup;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.FormData;
import com.extjs.gxt.ui.client.widget.layout.HBoxLayout;
import com.extjs.gxt.ui.client.widget.layout.HBoxLayoutData;
import com.extjs.gxt.ui.client.widget.layout.MarginData;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.HasHorizontalAlignment;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * The view to be used for the Restore Destination sub-panel.
 */
public class RestoreDestinationWidget implements RestoreDestinationView
{
    public static final int DEFAULT_HEIGHT = 160;

    /**
     * Used both for the form panel's label column and for the west region holding the restore path
     * label, so that label lines up with the other form labels.
     */
    private static final int DEFAULT_LABEL_WIDTH = 85;

    private static final int DEFAULT_FIELD_WIDTH = 200;

    /**
     * Fixed height of the border layout row holding the path label, the text field and the browse
     * button.
     */
    private static final int RESTORE_PATH_SUBPANEL_HEIGHT = 24;

    private static final int BROWSE_BUTTON_WIDTH = 60;

    private RestoreMessages restoreMessages;

    /**
     * Groups the two radios so that only one is selected, and fires the Change events handled in
     * initCallbacks.
     */
    private RadioGroup destinationRadioGroup;

    private Radio originalLocationRadioButton;

    private Radio newDestinationRadioButton;

    private Button browseDestinationButton;

    private CheckBox preserveHierarchyCheckBox;

    private TextField<String> newDestinationPathTextField;

    private LayoutContainer container;

    /**
     * Callback to be invoked when the radio button selection changes.
     */
    private ActionCallback onChangeActionCallback;

    private ActionCallback onPreserveHierarchyDeselectedActionCallback;

    private ActionCallback onBrowseActionCallback;

    /**
     * Shows the original volume name and also acts as a click target for the original-location
     * radio.
     */
    private TruncatedText originalLocationVolumeLabel;

    /**
     * Indicates if the text field displaying the new destination path has a
     * valid value.
     */
    private boolean isNewDestinationPathValid;

    /**
     * initUI must run before initCallbacks, because the listeners attach to widgets that initUI
     * creates.
     */
    @Inject
    public RestoreDestinationWidget(final RestoreMessages messages)
    {
        restoreMessages = messages;
        // Starting true means the browse button is enabled as soon as the new destination radio is
        // chosen, before any path has been typed.
        isNewDestinationPathValid = true;

        initUI();

        initCallbacks();
    }

    private void initUI()
    {
        // 85 and 200 set the label and field widths for every field added to this form panel.
        NwfFormPanel restoreDestinationFormPanel = WidgetFactory.getCustomFormPanel(DEFAULT_LABEL_WIDTH,
                DEFAULT_FIELD_WIDTH, RestoreDialogDebugIds.RESTORE_DIALOG_DESTINATION_PANEL.toString());

        // title
        Widget titleWidget = new Html(NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.restoreTo()).asString());
        titleWidget.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_DESTINATION_TITLE.toString());
        titleWidget.addStyleName("any-panel-header-title-style");
        restoreDestinationFormPanel.add(titleWidget, new MarginData(0, 0, 5, 0));

        // restore to subtext
        Widget subtextWidget = new Html(NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.restoreSubtext()).asString());
        subtextWidget.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_DESTINATION_RESTORE_SUBTEXT.toString());
        restoreDestinationFormPanel.add(subtextWidget, new MarginData(0, 0, 5, 0));

        // destination radio field set
        destinationRadioGroup = new RadioGroup();
        destinationRadioGroup.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_DESTINATION_RADIO_GROUP.toString());

        // radio button to select original location as the destination
        originalLocationRadioButton = new Radio();
        // once the UI is actually displayed, go ahead and mark this radio
        // button as default
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand()
        {
            @Override
            public void execute()
            {
                // Because this runs after the constructor has returned, the listeners added in
                // initCallbacks are already attached when this default selection is made.
                originalLocationRadioButton.setValue(true);
            }
        });

        originalLocationRadioButton.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_DESTINATION_ORIGINAL_DIRECTORY_RADIOBUTTON
                .toString());
        originalLocationRadioButton.setHideLabel(true);
        destinationRadioGroup.add(originalLocationRadioButton);

        // panel to contain original location radio button and original location
        // volume label
        LayoutContainer originalLocationPanel = new LayoutContainer();
        HBoxLayout layout = new HBoxLayout();
        layout.setHBoxLayoutAlign(HBoxLayout.HBoxLayoutAlign.MIDDLE);
        originalLocationPanel.setLayout(layout);
        originalLocationPanel.add(originalLocationRadioButton);

        originalLocationVolumeLabel = new TruncatedText();
        originalLocationVolumeLabel.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_DESTINATION_ORIGINAL_DIRECTORY_TEXT
                .toString());

        // The padding separates the label text from the radio it sits beside.
        originalLocationVolumeLabel.setStyleAttribute("padding-left", "4px");
        originalLocationVolumeLabel.addListener(Events.OnClick, new Listener<BaseEvent>()
        {
            @Override
            public void handleEvent(BaseEvent be)
            {
                // Clicks select the radio only while the label is enabled, which
                // setAllowOriginalLocationRestore controls.
                if (originalLocationVolumeLabel.isEnabled())
                {
                    originalLocationRadioButton.setValue(true);
                }
            }
        });

        HBoxLayoutData layoutDataHBox = new HBoxLayoutData();
        // Flex 1 gives the label all the row width left beside the radio, which bounds the width
        // it is truncated to.
        layoutDataHBox.setFlex(1);
        // -12 here aligns the label vertically with the radio buttons
        layoutDataHBox.setMargins(new Margins(-12, 0, 0, 0));
        originalLocationPanel.add(originalLocationVolumeLabel, layoutDataHBox);
        restoreDestinationFormPanel.add(originalLocationPanel, new FormData("0"));

        // radio button to select new location as the destination
        newDestinationRadioButton = new Radio();
        newDestinationRadioButton.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_DESTINATION_NEW_DESTINATION_RADIOBUTTON
                .toString());
        newDestinationRadioButton.setHideLabel(true);
        newDestinationRadioButton.setBoxLabel(NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.alternateLocation())
                .asString());
        destinationRadioGroup.add(newDestinationRadioButton);
        restoreDestinationFormPanel.add(newDestinationRadioButton, new FormData("0"));

        // restore path label
        HTML restorePathText = new HTML(NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.restorePath()));

        restorePathText.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_DESTINATION_RESTORE_PATH_PANEL.toString());

        restorePathText.setHorizontalAlignment(HasHorizontalAlignment.ALIGN_RIGHT);

        // text field with the destination location
        newDestinationPathTextField = WidgetFactory.getTextField(new TextField<String>(),
                RestoreDialogDebugIds.RESTORE_DIALOG_DESTINATION_RESTORE_PATH_FIELD.toString(),
                NwfSafeHtmlUtils.fromSafeConstant(null), null);
        // The field, the browse button and the checkbox all start disabled because original
        // location is the default choice; the radio group's change listener enables them.
        newDestinationPathTextField.setEnabled(false);
        newDestinationPathTextField.setEmptyText(NwfSafeHtmlUtils.fromSafeConstant(
                restoreMessages.restoreDestinationPathFormat()).asString());
        // setNewRestorePath therefore raises change events just as user edits do.
        newDestinationPathTextField.setFireChangeEventOnSetValue(true);

        // properly defined for validation to work
        newDestinationPathTextField.setAutoValidate(false);
        // With both automatic validations off, the field's error state changes only through the
        // explicit valid and invalid setters below.
        newDestinationPathTextField.setValidateOnBlur(false);

        // browse button
        browseDestinationButton = new Button(NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.browse()).asString());
        browseDestinationButton
                .ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_DESTINATION_RESTORE_PATH_BROWSE_BUTTON.toString());
        browseDestinationButton.setEnabled(false);

        // restore path sub panel
        LayoutContainer restorePathSubpanel = new LayoutContainer(new BorderLayout());
        restorePathSubpanel.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_DESTINATION_RESTORE_PATH_PANEL
                .toString());
        restorePathSubpanel.setHeight(RESTORE_PATH_SUBPANEL_HEIGHT);

        // restore path label
        BorderLayoutData layoutData;
        // The west region is as wide as the form's label column, so the text field starts where
        // the other fields do.
        layoutData = new BorderLayoutData(Style.LayoutRegion.WEST, DEFAULT_LABEL_WIDTH);
        layoutData.setMargins(new Margins(5, 5, 0, 0));
        restorePathSubpanel.add(restorePathText, layoutData);

        // restore path text field + browse button
        restorePathSubpanel.add(newDestinationPathTextField, new BorderLayoutData(Style.LayoutRegion.CENTER));
        // The browse button takes a fixed 60 pixels on the east side, and the center text field
        // takes the rest of the row.
        layoutData = new BorderLayoutData(Style.LayoutRegion.EAST, BROWSE_BUTTON_WIDTH);
        layoutData.setMargins(new Margins(0, 0, 0, 5));
        restorePathSubpanel.add(browseDestinationButton, layoutData);

        restoreDestinationFormPanel.add(restorePathSubpanel, new FormData("0"));

        // preserve hierarchy check box
        preserveHierarchyCheckBox = new CheckBox();
        preserveHierarchyCheckBox
                .ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_DESTINATION_PRESERVE_HIERARCHY_CHECKBOX.toString());
        preserveHierarchyCheckBox.setHideLabel(true);
        preserveHierarchyCheckBox.setBoxLabel(NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.preserveHierarchy())
                .asString());
        // Preserving the hierarchy is the default once the checkbox becomes enabled.
        preserveHierarchyCheckBox.setValue(true);
        preserveHierarchyCheckBox.setEnabled(false);
        restoreDestinationFormPanel.add(preserveHierarchyCheckBox, new MarginData(0, 0, 0, 90));

        // container
        container = new LayoutContainer(new FitLayout());
        // FitLayout stretches the form panel to fill the container, which is what asWidget
        // returns.
        container.add(restoreDestinationFormPanel);
    }

    private void initCallbacks()
    {
        // radio button selection change listener
        // based on the newly selected radio button, this listener will enable
        // or disable related UI widgets
        destinationRadioGroup.addListener(Events.Change, new Listener<BaseEvent>()
        {

            @Override
            public void handleEvent(BaseEvent be)
            {
                // getValue returns the selected radio, so comparing it with the original-location
                // radio decides which set of widgets is active.
                boolean isOriginalLocation = destinationRadioGroup.getValue().equals(originalLocationRadioButton);
                // enable/disable related widgets
                preserveHierarchyCheckBox.setEnabled(!isOriginalLocation);
                // For example, choosing the new destination while the flag is true enables the
                // checkbox, the field and the browse button; after setNewDestinationPathInvalid
                // the browse button stays disabled.
                newDestinationPathTextField.setEnabled(!isOriginalLocation);

                // a valid path must be typed in the destination path textfield
                // before the browse button can be clicked
                browseDestinationButton.setEnabled(!isOriginalLocation && isNewDestinationPathValid());
                // The presenter is notified after the widget states are updated, so it sees the
                // new enablement when it reacts.
                if (onChangeActionCallback != null)
                {
                    onChangeActionCallback.onAction();
                }
            }
        });

        // listen for changes in the check box
        // if the user just unchecked the field, notify the callback
        preserveHierarchyCheckBox.addListener(Events.Change, new Listener<BaseEvent>()
        {
            @Override
            public void handleEvent(BaseEvent be)
            {
                // No callback means the checkbox change is ignored.
                if (onPreserveHierarchyDeselectedActionCallback == null)
                {
                    return;
                }

                // Only unchecking notifies; checking the box again does nothing.
                if (!preserveHierarchyCheckBox.getValue())
                {
                    onPreserveHierarchyDeselectedActionCallback.onAction();
                }
            }
        });

        // wire browse button to callback
        browseDestinationButton.addSelectionListener(new SelectionListener<ButtonEvent>()
        {
            @Override
            public void componentSelected(ButtonEvent ce)
            {
                // A browse click without a registered callback does nothing.
                if (onBrowseActionCallback != null)
                {
                    onBrowseActionCallback.onAction();
                }

            }
        });

        // listen for key up events in the new restore path; mark the path as
        // valid, which enables the browse button
        newDestinationPathTextField.addListener(Events.OnKeyUp, new Listener<FieldEvent>()
        {
            // Keystrokes can happen only while the field is enabled, that is with the new
            // destination selected. Each one clears any error and enables browse, then raises the
            // same change callback as the radios so the presenter can check the path again. For
            // example, after setNewDestinationPathInvalid, typing one character re-enables browse.
            @Override
            public void handleEvent(final FieldEvent event)
            {

                // mark new destination path as valid
                setNewDestinationPathValid();
                if (onChangeActionCallback != null)
                {
                    onChangeActionCallback.onAction();
                }
            }
        });
    }

    @Override
    public boolean useOriginalLocation()
    {
        // The radio's Boolean value is unboxed here, so it reports true only while the original
        // location is selected.
        return originalLocationRadioButton.getValue();
    }

    @Override
    public boolean getPreserveDirectoryHierarchy()
    {
        return preserveHierarchyCheckBox.getValue();
    }

    @Override
    public void setPreserveDirectoryHierarchy(boolean value)
    {
        preserveHierarchyCheckBox.setValue(value);
    }

    @Override
    public String getNewRestorePath()
    {
        return newDestinationPathTextField.getValue();
    }

    /**
     * Sets the new restore path selected by the user.
     *
     * @param newPath
     *            The new restore path.
     */
    @Override
    public void setNewRestorePath(final String newPath)
    {
        // Since the field fires change events on setValue, setting the path here notifies change
        // listeners.
        newDestinationPathTextField.setValue(newPath);
    }

    @Override
    public void setOnChangeActionCallback(ActionCallback callback)
    {
        onChangeActionCallback = callback;
    }

    @Override
    public void setOnBrowseActionCallback(ActionCallback callback)
    {
        onBrowseActionCallback = callback;
    }

    @Override
    public void setOnPreserveHierarchyDeselectedActionCallback(ActionCallback callback)
    {
        onPreserveHierarchyDeselectedActionCallback = callback;
    }

    @Override
    public Widget asWidget()
    {
        return container;
    }

    @Override
    public void setAllowOriginalLocationRestore(boolean isAllowed)
    {
        // Disabling the label also stops its click handler from selecting the radio.
        originalLocationVolumeLabel.setEnabled(isAllowed);
        originalLocationRadioButton.setEnabled(isAllowed);

        // if restore to original location no longer
        // allowed, then select the Restore to a different location option
        if (!isAllowed)
        {
            // Moving the selection to the new destination keeps a disabled option from staying
            // selected; when isAllowed is true the current selection is left as it is.
            newDestinationRadioButton.setValue(true);
        }
    }

    @Override
    public void setOriginalVolumeName(String name)
    {
        // The name is inserted into the localized original location message before being shown.
        originalLocationVolumeLabel.setText(NwfSafeHtmlUtils
                .fromString(restoreMessages.originalLocation(name)));
    }

    @Override
    public final void setNewDestinationPathValid()
    {
        // Enables browse regardless of the radio state; the radio change listener later reconciles
        // it with the selection.
        isNewDestinationPathValid = true;
        newDestinationPathTextField.clearInvalid();
        browseDestinationButton.setEnabled(true);
    }

    @Override
    public final void setNewDestinationPathInvalid(String error)
    {
        // Browse stays disabled until the next keystroke or a call to setNewDestinationPathValid.
        isNewDestinationPathValid = false;
        newDestinationPathTextField.markInvalid(error);
        browseDestinationButton.setEnabled(false);
    }

    @Override
    public final boolean isNewDestinationPathValid()
    {
        // The radio change listener reads this flag to decide whether the browse button becomes
        // enabled.
        return isNewDestinationPathValid;
    }

}
