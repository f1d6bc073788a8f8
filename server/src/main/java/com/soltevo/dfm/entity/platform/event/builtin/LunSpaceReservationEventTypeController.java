/*
 * Maps a LUN's space-reservation setting to an enabled or disabled lun.space-reserve event. The
 * event type declares no parameters, so each spec carries only the value and an impact area.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

@Named
@RequestScoped
public class LunSpaceReservationEventTypeController extends EventTypeController {
    @VisibleForTesting
    static final EventTypeValueSpec ENABLED = new EventTypeValueSpec("lun.space-reserve", "enabled");
    @VisibleForTesting
    static final EventTypeValueSpec DISABLED = new EventTypeValueSpec("lun.space-reserve", "disabled");

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("lun.space-reserve");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return Collections.emptySet();
    }

    /**
     * The caller supplies the setting. The impact area is protection when isSnapMirrorDestination
     * is true for the LUN's volume, and null otherwise.
     */
    public EventSpec createEventSpec(LUN lun, boolean isEnabled) {
        return new EventSpec(lun,
                lun.getVolume().isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null,
                isEnabled ? ENABLED : DISABLED);
    }
}
