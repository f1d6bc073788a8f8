package com.soltevo.nwf.client.userinterface.propertysheet;

import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionSaveCancelButtons;

/**
 * A dialog around a property sheet, with an action button and Cancel. The action validates the sheet's
 * pages and, if they are valid, submits the changes; the dialog closes when the submission succeeds.
 *
 * @param <T> the type of the model the sheet edits
 */
public class PropertySheetDialog<T> extends Dialog<ActionSaveCancelButtons> {

    private TabbedPropertySheet<T> propertySheet;

    /**
     * @param actionText the text of the action button
     */
    public PropertySheetDialog(String actionText) {
        setButtonsModel(new ActionSaveCancelButtons(actionText, null) {
            @Override
            public void onAction() {
                submit();
            }
        });
    }

    /**
     * Shows the sheet in the dialog.
     *
     * @param propertySheet the sheet
     */
    public void setPropertySheet(TabbedPropertySheet<T> propertySheet) {
        this.propertySheet = propertySheet;
        setContents(propertySheet);
    }

    private void submit() {
        if (propertySheet == null || !propertySheet.validatePages()) {
            return;
        }
        propertySheet.submitChanges(new SubmitCallback() {
            @Override
            public void onSuccess() {
                hide();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // the sheet's submission shows its own error; the dialog stays open
            }
        });
    }
}
