/*
 * Computes which alert actions to disable for the current grid selection. With no selection, edit,
 * delete, enable, disable and test are all disabled. Otherwise it walks the selected alert DTOs to
 * see whether enabling or disabling would change anything, and it disables edit and test when
 * several alerts are selected.
 */
package com.soltevo.dfm.webui.client.alerts.action;

import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.nwf.shared.action.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AlertGridDisabledActionIdsProvider implements DisabledActionIdsProvider<AlertDto> {

    @Override
    public List<String> getDisabledActionIds(Set<Long> selectionIds, ItemIterator<Long, AlertDto> dtoIterator) {

        List<String> disabledActionIds = new ArrayList<String>();

        if (null == selectionIds || selectionIds.isEmpty()) {
            disabledActionIds.add(AlertActionIds.EDIT_ALERT.toString());
            disabledActionIds.add(AlertActionIds.DELETE_ALERT.toString());
            disabledActionIds.add(AlertActionIds.ENABLE_ALERT.toString());
            disabledActionIds.add(AlertActionIds.DISABLE_ALERT.toString());
            disabledActionIds.add(AlertActionIds.TEST_ALERT.toString());
        } else {
            if (!selectionIds.isEmpty()) {
                boolean allAlertsEnabled = true;
                boolean allAlertsDisabled = true;
                // An enabled alert clears allAlertsDisabled and a disabled one clears
                // allAlertsEnabled; one of each leaves both false, so enable and disable both stay
                // available.
                while (dtoIterator.hasNext()) {
                    AlertDto selectedAlert = dtoIterator.next();
                    if (selectedAlert.isDisabled()) {
                        allAlertsEnabled = false;
                    } else {
                        allAlertsDisabled = false;
                    }
                }
                if (allAlertsEnabled) {
                    disabledActionIds.add(AlertActionIds.ENABLE_ALERT.toString());
                }
                if (allAlertsDisabled) {
                    disabledActionIds.add(AlertActionIds.DISABLE_ALERT.toString());
                }
                // Two or more selected ids disable edit and test; delete is never disabled in this
                // branch.
                if (selectionIds.size() > 1) {
                    disabledActionIds.add(AlertActionIds.EDIT_ALERT.toString());
                    disabledActionIds.add(AlertActionIds.TEST_ALERT.toString());

                }
            }
        }

        return disabledActionIds;
    }
}
