package com.soltevo.dfm.entity.platform.event;

/**
 * Callback run for each event type value as its event generation is switched off.
 */
public interface EventTypeValuePropertyChangeListener {
    void onEventGenerationDisabled(EventTypeValue eventTypeValue);
}
