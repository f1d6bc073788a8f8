/*
 * Finds one event class by id or by unique name through the Hibernate session and turns event
 * generation on or off for it through the customization manager, all inside one transaction. A
 * class that cannot be found ends the request with ENOSUCHEVENTCLASS before any change is made,
 * and the response carries no data.
 */
package com.soltevo.dfm.apihandler.event;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.NameOrId;
import com.soltevo.dfm.api.event.EventClassModifyRequest;
import com.soltevo.dfm.api.event.EventClassModifyResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.entity.platform.event.EventTypeValueCustomizationManager;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.Collections;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Enables or disables event generation for an event class.
 *
 */
class EventClassModifyHandler implements APIHandler<EventClassModifyRequest, EventClassModifyResponse> {
  @Inject
  private Session session;

  @Inject
  private EventTypeValueCustomizationManager eventTypeValueCustomizationManager;

  @Override
  @Transactional
  public EventClassModifyResponse handleRequest(EventClassModifyRequest request) {
    NameOrId eventClassNameOrId = request.getEventClassNameOrId();

    EventTypeValue eventTypeValue;
    if (eventClassNameOrId.isId()) {
      // session.get returns null when no row has this id; the null check below turns that into the
      // not-found error.
      eventTypeValue = session.get(EventTypeValue.class, eventClassNameOrId.getId());
    } else {
      CriteriaBuilder cb = session.getCriteriaBuilder();
      CriteriaQuery<EventTypeValue> cq = cb.createQuery(EventTypeValue.class);
      Root<EventTypeValue> root = cq.from(EventTypeValue.class);
      cq.select(root).where(cb.equal(root.get("uniqueName"), eventClassNameOrId.getName()));
      // uniqueResult returns null when no class has this name and throws if more than one row
      // matches.
      eventTypeValue = session.createQuery(cq).uniqueResult();
    }

    if (eventTypeValue == null) {
      throw new APIException(ErrorEnum.ENOSUCHEVENTCLASS, MsgKey.EVENT_CLASS_NAME_OR_ID_NOT_FOUND
              .localize(eventClassNameOrId));
    }

    Boolean isEventGenerationEnabled = request.isEventGenerationEnabled();
    // The Boolean is auto-unboxed here, so a request without the flag throws NullPointerException
    // instead of falling back to a default.
    if (isEventGenerationEnabled) {
      // Both manager methods take a list, so the single class is wrapped in an immutable
      // one-element list.
      eventTypeValueCustomizationManager.enableEventTypeValues(Collections.singletonList(eventTypeValue));
    } else {
      eventTypeValueCustomizationManager.disableEventTypeValues(Collections.singletonList(eventTypeValue));
    }

    return new EventClassModifyResponse();
  }
}
