package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.FormData;
import com.extjs.gxt.ui.client.widget.layout.MarginData;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.webui.client.resourcepools.ResourcePoolMessages;
import com.soltevo.dfm.webui.client.resourcepools.ResourcePoolUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.form.FormModifiedEvent;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * The view for managing information provided in the Group/Pool creation and configuration dialogs.
 */
public class ResourcePoolInfoWidget implements ResourcePoolInfoView {

    /**
     * The default height to apply to the widget. Items in the widget will align to this height.
     */
    public static final int DEFAULT_WIDGET_HEIGHT = 125;
    
    /**
     * The default width of a label.
     */
    private static final int DEFAULT_LABEL_WIDTH = 110;

    /**
     * The default width of a combo box / text field.
     */
    private static final int DEFAULT_FIELD_WIDTH = 380;

    /**
     * Indicate whether snap lock type is allowed to change
     */
    public static boolean allowSLTypeChange = true;

    /**
     * The text field for the name entered.
     */
    private TextField<String> resourcePoolName;

    /**
     * The text field for the user specified description entered.
     */
    private TextField<String> resourcePoolDescription;

    /**
     * A combo for selecting the snap lock type.
     */
    private SimpleComboBox<String> resourcePoolSnapLockType;

    /**
     * The base form panel.
     */
    private NwfFormPanel resourcePoolFormPanel;

    /**
     * The callback to make when this view's data changes.
     */
    private ActionCallback onChangeActionCallback;

    /**
     * Constructor for ResourcePoolInfoWidget
     * 
     * @param resourcePoolMessages
     *            i18n resource for ResourcePoolInfoWidget
     */
    @Inject
    public ResourcePoolInfoWidget(final ResourcePoolMessages resourcePoolMessages) {

        // Setup a text field for the the Group/Pool name entered by the user.
        this.resourcePoolName = WidgetFactory.getMandatoryTextField(new TextField<String>(),
            ResourcePoolDialogDebugIds.EDIT_RESOURCE_POOL_MEMBER_DIALOG_NAME.toString(), SafeHtmlUtils.fromString(resourcePoolMessages.resourcePoolName()), null);
        // Blank names fail field validation, and isValid repeats the check with trimming so a name
        // of only spaces is also rejected.
        this.resourcePoolName.setAllowBlank(false);
        
        // Setup a text field for the user specified description.
        this.resourcePoolDescription = WidgetFactory.getTextField(new TextField<String>(),
            ResourcePoolDialogDebugIds.EDIT_RESOURCE_POOL_MEMBER_DIALOG_DESCRIPTION.toString(), 
                SafeHtmlUtils.fromString(resourcePoolMessages.description()), null);
        // The description is optional, so a blank value never marks the form invalid.
        this.resourcePoolDescription.setAllowBlank(true);
        
        // Setup a combo for selecting a snap lock type.
        this.resourcePoolSnapLockType = ResourcePoolUtils.getSnapLockTypesComboBox(ResourcePoolDialogDebugIds.EDIT_RESOURCE_POOL_MEMBER_DIALOG_SNAPLOCKTYPE.toString(),
                this.resourcePoolDescription.getWidth());
        // The combo is sized from the description field's width so the two fields line up in the
        // form.
        this.resourcePoolSnapLockType.setFieldLabel(resourcePoolMessages.snapLockType());
        this.resourcePoolSnapLockType.setAllowBlank(false);
        
        // Setup a label to include with the snap lock type combo box.
        final Label resourcePoolSnapLockTypeMsg = new Label(resourcePoolMessages.snapLockTypeMsg());
        
        // Setup the form panel.
        this.resourcePoolFormPanel = WidgetFactory.getCustomFormPanel(DEFAULT_LABEL_WIDTH, DEFAULT_FIELD_WIDTH,
            ResourcePoolDialogDebugIds.EDIT_RESOURCE_POOL_MEMBER_FORM_PANEL.toString());
        // The height is shared with the other panels of the dialog so their rows align. Changing
        // DEFAULT_WIDGET_HEIGHT moves every panel that aligns to it.
        this.resourcePoolFormPanel.setHeight(DEFAULT_WIDGET_HEIGHT); // To align against other form panels.
        this.resourcePoolFormPanel.setAutoWidth(true); // To fill up the container.
        this.resourcePoolFormPanel.add(this.resourcePoolName.asWidget(), new FormData("0"));
        this.resourcePoolFormPanel.add(this.resourcePoolDescription.asWidget(), new FormData("0"));

        // Setup the snap lock type combo and its message.
        this.resourcePoolFormPanel.add(this.resourcePoolSnapLockType.asWidget(), new FormData("0"));
        // The left margin is the label width plus 10 (110 + 10 = 120 pixels), so the message
        // starts under the combo box rather than under its label.
        this.resourcePoolFormPanel.add(resourcePoolSnapLockTypeMsg.asWidget(), new MarginData(0, 0, 0,
            DEFAULT_LABEL_WIDTH + 10)); // indent to align with combo box.
        
        // Listen for and force consistency in snap lock type selection.
        this.resourcePoolSnapLockType.addListener(Events.Select, new Listener<BaseEvent>() {

            // Only a user selection fires this; setSnapLockType writes the raw value directly, and
            // the restore below uses setSimpleValue, which is not meant to re-enter this handler.
            // The snap lock type is shared with the add member window through a static field, so
            // every open dialog sees the same value.
            @Override
            public void handleEvent(BaseEvent be) {
                
                // Check against values used in the add member window.
                if (!AddResourcePoolMemberPresenter.snapLockTypeForFilter.equals(SnapLockType
                        .getOntapValueFromSnapLockType(resourcePoolSnapLockType.getRawValue()))) {

                    // If member change allowed
                    if (allowSLTypeChange) {

                        // Save the new value to the shared snap lock type value to force a consistent user experience.
                        AddResourcePoolMemberPresenter.snapLockTypeForFilter = SnapLockType
                            .getOntapValueFromSnapLockType(resourcePoolSnapLockType.getRawValue());
                    } else {

                        // Show an alert.
                        Dialog<DialogButtonsModel> warningDialog = DialogFactory
                            .createAlertDialog(NwfSafeHtmlUtils.fromSafeConstant(resourcePoolMessages
                                .alertSnapLockTypeChange()), new CloseButton() {
                                    // Empty.
                                });
                        // The alert only informs the user; the selection is reverted right away
                        // without waiting for the dialog to close.
                        warningDialog.show();

                        // Restore a consistent value to the user.
                        resourcePoolSnapLockType.setSimpleValue(SnapLockType
                            .getSnapLockTypeFromOntapValue(AddResourcePoolMemberPresenter.snapLockTypeForFilter));
                    }
                }
            }
        });
        
        // Listen for changes to this widget.
        this.resourcePoolFormPanel.addFormModifiedHandler(new FormModifiedEvent.Handler() {

            @Override
            public void onFormModified(FormModifiedEvent event) {
                // A null callback is allowed, so changes made before a callback is set are
                // ignored.
                if (onChangeActionCallback != null) {
                    onChangeActionCallback.onAction();
                }
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Widget asWidget() {
        // The form panel's view is returned, so callers add that rather than the panel itself.
        return this.resourcePoolFormPanel.getView();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        return this.resourcePoolName.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setName(final String value) {
        this.resourcePoolName.setValue(value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription() {
        return this.resourcePoolDescription.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDescription(final String value) {
        this.resourcePoolDescription.setValue(value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSnapLockType() {
        // The raw display text is returned and is not mapped to an ONTAP value. Callers that need
        // the ONTAP form must convert it with SnapLockType.
        return this.resourcePoolSnapLockType.getRawValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSnapLockType(final String value) {
        // The raw text is set without firing Select, so the shared filter value is left alone.
        this.resourcePoolSnapLockType.setRawValue(value);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void setOnChangeActionCallback(ActionCallback callback) {
        this.onChangeActionCallback = callback;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValid() {
        // Only the name is checked; the description and snap lock type never make the view
        // invalid.
        return this.resourcePoolName.getValue() != null && !this.resourcePoolName.getValue().trim().isEmpty();
    }
}
