/*
 * Defers multicast notifications about events until the surrounding Spring transaction commits.
 * Creation fires an inserted notice per event. Acknowledge, resolve and obsolete all share one
 * path that fires a status-changed notice per event. Each call registers a
 * TransactionSynchronization that captures the collection, so on rollback nothing fires. Spring's
 * registerSynchronization throws IllegalStateException when synchronization is not active.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.core.event.multicast.MulticastEventManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;

import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Named
@RequestScoped
class MulticastEventFiringEventListener implements EventListener {
    @Inject
    private MulticastEventManager multicastEventManager;

    @Override
    public void onEventCreate(final Collection<Event> events) {
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
            @Override
            public void afterCommit() {
                for (Event event : events) {
                    // Events with no object ID have no source to report and are skipped.
                    if (event.getObjectId() != null) { // exclude no-source
                        multicastEventManager.fire(new EventInsertedEvent(event.getObjectId()));
                    }
                }
            }
        });
    }

    @Override
    public void onEventAcknowledge(Collection<Event> events) {
        // The three status callbacks are handled identically; only the event kind differs to
        // callers.
        onEventStatusChange(events);

    }

    @Override
    public void onEventResolve(Collection<Event> events) {
        onEventStatusChange(events);
    }

    @Override
    public void onEventObsolete(Collection<Event> events) {
        onEventStatusChange(events);
    }

    private void onEventStatusChange(final Collection<Event> events) {
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
            @Override
            public void afterCommit() {
                for (Event event : events) {
                    multicastEventManager.fire(new EventStatusChangedEvent(event.getObjectId()));
                }
            }
        });
    }
}
