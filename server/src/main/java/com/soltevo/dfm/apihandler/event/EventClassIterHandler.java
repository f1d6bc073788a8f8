/*
 * Lists event classes for the iterator machinery of DomainObjectIterAPIHandler:
 * addScopingRestrictions narrows the query over EventTypeValue rows by severity, impact level and
 * whether event generation is enabled, and getTransformFunction maps each matching row into an
 * EventClassInfo. Classes of 'normal' severity are excluded in both branches, either by rejecting
 * a request that names them or by a not-equal predicate when no severity is given.
 */
package com.soltevo.dfm.apihandler.event;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.event.EventClassInfo;
import com.soltevo.dfm.api.event.EventClassIterRequest;
import com.soltevo.dfm.api.event.EventClassIterResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.apihandler.util.DomainObjectIterAPIHandler;
import com.soltevo.dfm.entity.platform.event.EventImpactLevel;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

class EventClassIterHandler extends
        DomainObjectIterAPIHandler<EventClassIterRequest, EventClassIterResponse, EventClassInfo, EventTypeValue> {

  @Override
  protected void addScopingRestrictions(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates,
          EventClassIterRequest request) {

    // A rejected severity fails with EINVALIDINPUTERROR, and the message lists the information,
    // warning, error and critical zapi values, joined by ", ", as the allowed choices.
    String severity = request.getSeverity();
    // We need to ensure that 'normal' severity is not specified, either 
    // explicitly or by default.
    if (severity != null) {
      // An explicit severity is specified. Ensure that it is not 'normal'.
      APIHandlerValidate.validateTrue(!EventSeverity.normal.toZapiValue().equals(severity),
              ErrorEnum.EINVALIDINPUTERROR, MsgKey.EVENT_SEVERITY_INVALID, 
              Joiner.on(", ").join(EventSeverity.information.toZapiValue(), 
                                   EventSeverity.warning.toZapiValue(), 
                                   EventSeverity.error.toZapiValue(),
                                   EventSeverity.critical.toZapiValue()));
      // The severity string is used directly as an EventSeverity constant name, with no case
      // change; a string matching no constant makes valueOf throw IllegalArgumentException.
      predicates.add(cb.equal(root.get("severity"), EventSeverity.valueOf(severity)));
    } else {
      // No explicit severity is specified. Ensure the 'normal' is not the implicit severity.
      predicates.add(cb.notEqual(root.get("severity"), EventSeverity.normal));
    }
    if (request.getImpactLevel() != null) {
      // The impact level is upper-cased before the lookup, so the request may use any letter case,
      // but a name matching no constant still throws from valueOf.
      predicates.add(cb.equal(root.get("impactLevel"), EventImpactLevel.valueOf(request.getImpactLevel()
              .toUpperCase())));
    }

    // The flag is a Boolean: null adds no filter, while true or false keeps only classes with that
    // exact setting.
    if (request.isEventGenerationEnabled() != null) {
      predicates.add(cb.equal(root.get("isEventGenerationEnabled"), request.isEventGenerationEnabled()));
    }
  }

  /**
   * The returned function runs on each row the scoped query yields; it calls toZapiValue on both
   * severity and impact level, so a row with either one null would throw NullPointerException
   * here.
   */
  @Override
  protected Function<EventTypeValue, EventClassInfo> getTransformFunction(EventClassIterRequest request) {
    return new Function<EventTypeValue, EventClassInfo>() {
      @Override
      public EventClassInfo apply(EventTypeValue input) {
        return new EventClassInfo().withEventClassId(input.getObjectId()).withUniqueName(
                input.getUniqueName()).withPrettyName(input.getPrettyName()).withSeverity(
                input.getSeverity().toZapiValue()).withImpactLevel(
                input.getImpactLevel().toZapiValue()).withEventGenerationEnabled(
                input.isEventGenerationEnabled());
      }
    };
  }
}
