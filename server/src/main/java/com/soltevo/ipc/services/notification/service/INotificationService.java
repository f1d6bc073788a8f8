/*
 * Declares the single operation that processes a batch of events for notification and returns the
 * events it updated.
 */
package com.soltevo.ipc.services.notification.service;

import com.soltevo.ipc.domain.event.Event;

import java.util.List;

public interface INotificationService {

	List<Event> processEventNotification(List<Event> events, boolean checkIfEventsStartOfContinuous);
}
