/*
 * Shows a one-line status for the highest severity event of the selected object: the event's name
 * and formatted trigger time, rendered with an optional severity icon, and the panel hides itself
 * when cleared. Busy state is delegated to a decorator that wraps the panel.
 */
package com.soltevo.dfm.webui.client.events;

import com.extjs.gxt.ui.client.widget.Html;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.debugids.DebugId;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

@Singleton
public class EventStatusPanel extends Html implements EventStatusView {

    @Inject
    private EventMessages eventMessages;

    @Inject
    private CommonImages images;

    private BusyPresenter busyState;

    @DebugId
    private enum DebugIds {
        EVENT_STATUS
    }

    public EventStatusPanel() {
        ensureDebugId(DebugIds.EVENT_STATUS.toString());
        // Every setBusy and isBusy call is forwarded to this decorator, which wraps the panel
        // itself.
        busyState = new BusyMessageDecorator(this);
    }

    @Override
    public void updateHighestSeverityEventStatus(HealthStatus healthStatus,
            EventDto eventDto, boolean isIconRequired) {
        // Builds the name followed by the formatted duration and timestamp in parentheses, e.g. an
        // event named Disk Full becomes "Disk Full (" + formatted time + ")".
        String text = eventDto.getName() + " ("
                + DateTimeFormatUtils.formatDateTimestamp(eventDto.getTriggeredDuration(), eventDto.getTimestamp()) + ")";
        // The image bundle is passed only when isIconRequired is true, otherwise null.
        SafeHtml highestSeverityHtml = EventUtils
                .getHighestSeverityEventStatusWithIcon(healthStatus, text,
                        eventMessages, (isIconRequired ? images : null));
        // When the utility returns null, the panel keeps its previous visibility and content,
        // which means hidden if clear() ran before.
        if (highestSeverityHtml != null) {
            setVisible(true);
            setHtml(highestSeverityHtml.asString());
        }
    }

    @Override
    public void clear() {
        // Only hides the panel; the old HTML stays set until the next successful update replaces
        // it.
        setVisible(false);
    }

    @Override
    public void setBusy(boolean busy) {
        busyState.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyState.isBusy();
    }
}
