/*
 * Live list view of event type values that the dialog presenter also uses: it hides old results
 * when the dialog opens, then shows a message and refreshes the grid after events are disabled.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

import java.util.List;
import java.util.Set;

public interface ManageEventsListView extends LiveListView<EventTypeValueDto, ManageEventsListHandler>, IsWidget {

    Set<Long> getSelectedItemIds();

    void refreshGrid();

    List<Long> getSelectedItemId();
    
    void setPagePanel(PagePanel panel);

    void hideResult();

    /**
     * The presenter passes in the disabled-events notification, with its count and its singular or
     * plural display text.
     */
    void showSuccessMessage(String disableGlobalEvents);

}
