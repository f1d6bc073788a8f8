/*
 * Dialog contract the preview presenter drives: clear and add the header, add titled rule
 * sections, show or hide, take the button model, and toggle busy state.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleDto;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;

import java.util.List;

public interface DataPolicyPreviewView extends IsWidget {

    void initializePreviewDialog();

    void addPreviewPanel(String sectionTitle, List<RuleDto> rules);

    void showPreviewDialog();

    void hidePreviewDialog();

    void setDialogButtonModel(ActionCancelButtons buttonModel);

    void setBusyState(boolean busyState);
}
