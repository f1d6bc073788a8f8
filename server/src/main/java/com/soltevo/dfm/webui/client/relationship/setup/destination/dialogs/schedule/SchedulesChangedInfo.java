/*
 * Event payload for the destination page's SCHEDULES_LIST_CHANGED action that carries the new
 * schedule's name along with the input page passed to the superclass.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.schedule;

import com.soltevo.dfm.webui.client.relationship.setup.destination.DestinationInputChangedInfo;
import com.soltevo.dfm.webui.client.relationship.setup.destination.ProtectionDestinationPageView;

public class SchedulesChangedInfo extends DestinationInputChangedInfo {

    /**
     * Stored exactly as given to the constructor, with no checks.
     */
    private final String newScheduleName;

    public SchedulesChangedInfo(ProtectionDestinationPageView inputPage, String newScheduleName) {
        super(inputPage, ProtectionDestinationPageView.DestinationPageActionId.SCHEDULES_LIST_CHANGED);
        this.newScheduleName = newScheduleName;
    }

    public String getNewScheduleName() {
        return newScheduleName;
    }
}
