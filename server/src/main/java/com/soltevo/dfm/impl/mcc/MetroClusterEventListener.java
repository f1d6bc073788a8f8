/*
 * Listens for event state changes but acts only when events become obsolete. At that point it
 * deletes their event-to-alert associations through EventAlertAssociationEntityManager. Creation,
 * acknowledgement and resolution leave associations untouched.
 */
package com.soltevo.dfm.impl.mcc;

import com.soltevo.dfm.entity.inventory.ontap.storage.EventAlertAssociationEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventListener;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;

@Named
@RequestScoped
public class MetroClusterEventListener implements EventListener {

    @Inject
    private EventAlertAssociationEntityManager eventAlertAssociationEntityManager;

    @Override
    public void onEventCreate(Collection<Event> events) {
    }

    @Override
    public void onEventAcknowledge(Collection<Event> events) {
    }

    @Override
    public void onEventResolve(Collection<Event> events) {
    }

    @Override
    public void onEventObsolete(Collection<Event> events) {
        // The whole collection is passed in one call, so associations for every obsoleted event
        // are removed together.
        eventAlertAssociationEntityManager.findAndDeleteEventToAlertAssociationOfObsoletedEvents(events);
    }
}
