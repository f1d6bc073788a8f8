/*
 * Serves event queries and state updates under both a private and a versioned base path. GET with
 * an id in the path reads comma-separated event ids and optional comma-separated states, GET
 * without one filters by state only, and PUT applies the action named in the updateaction header
 * to the listed ids. Each method parses and audits its input and then calls EventStorageService.
 * Unknown state names return an EventListResponse carrying an error description, while other
 * failures are logged and turned into MethodNotSupportedException, which errorHandler answers with
 * 422.
 */
package com.soltevo.dfm.apihandler.rest.controller;

import com.google.common.collect.Lists;
import com.soltevo.dfm.api.rest.EventAckInfoListResponse;
import com.soltevo.dfm.api.rest.EventListResponse;
import com.soltevo.dfm.api.rest.clioperations.Eventoperations;
import com.soltevo.dfm.apihandler.rest.service.event.EventStorageService;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.entity.platform.event.EventState;

import jakarta.mail.MethodNotSupportedException;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping({"private/management-server/events", "/v1/management-server/events"})
public class EventStorageController {

  // Field-injected by Spring; all three request methods delegate to it.
  @Autowired
  public EventStorageService eventServObj;
  // Obtained once per controller instance and used by every method, including the error handler.
  AuditLogger auditLogger = AuditLogger.getAuditLogger();

  /**
   * Get EventList for REST specified by list of event ID and state
   *
   * @param id comma-separated event IDs.
   * @return EventListResponse representing events details list per the given state.
   */
  @RequestMapping(
      value = "/{id}",
      method = RequestMethod.GET
  )
  @ResponseBody
  public EventListResponse events(@PathVariable("id") final String id,
                                  @RequestParam(value = "source", required = false) String source,
                                  @RequestParam(value = "state", required = false) String state)
      throws MethodNotSupportedException {
    try {
      String logmessage = "URL : /events/";
      // Left empty when the path id is empty, so the service gets an empty id list rather than
      // null.
      List<Long> eventIds = Lists.newArrayList();

      if ((id != null) && (!id.isEmpty())) {
        logmessage = logmessage.concat("Request Param : id = " + id);
        // "4,9" becomes [4, 9]. A part such as "x" makes Long.valueOf throw, and the outer catch
        // turns that into a 422.
        String[] ss = id.split(",");
        for (String eventId : ss) {
          eventIds.add(Long.valueOf(eventId));
        }
      }
      List<EventState> stateList = Lists.newArrayList();
      if ((state != null) && (!state.isEmpty())) {
        logmessage = logmessage.concat("Request Param : state = " + state);
        String[] stateStrs = state.split(",");
        for (String stateStr : stateStrs) {
          try {
            // The name is upper-cased first, so matching ignores case. An unknown name returns at
            // once with an error description that lists every EventState value.
            stateList.add(EventState.valueOf(stateStr.toUpperCase()));
          } catch (IllegalArgumentException ex) {
            return new EventListResponse().withErrorDesc(
                "Invalid state : " + stateStr + ". Valid states are: " + Arrays.asList(EventState.values()));
          }
          stateList.add(EventState.valueOf(stateStr.toUpperCase()));
        }
      }
      // Logged only after all parameters are parsed, so a request rejected for a bad state is not
      // audited.
      this.auditLogger.log(AuditLabel.IN, AuditPriority.INFO, logmessage);
      return eventServObj.getEventList(eventIds, stateList, source);
    } catch (Exception ex) {
      this.auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, ex.getMessage());
      throw new MethodNotSupportedException();
    }
  }

  /**
   * Get  EventList for REST specified by state
   *
   * @return events details list per the given state
   */
  @RequestMapping(
      method = RequestMethod.GET,
      produces = {"application/vnd.netapp.storage.object.list+xml"}
  )
  @ResponseBody
  public EventListResponse getAllEvents(@RequestParam(value = "source", required = false) String source,
                                        @RequestParam(value = "state", required = false) String state)
      throws MethodNotSupportedException {
    try {
      String logmessage = "URL : /events/";
      List<EventState> stateList = Lists.newArrayList();
      // With no state parameter the list stays empty, and the service receives an empty state
      // filter.
      if ((state != null) && (!state.isEmpty())) {
        logmessage = logmessage.concat("Request Param : state = " + state);
        String[] stateStrs = state.split(",");
        for (String stateStr : stateStrs) {
          try {
            stateList.add(EventState.valueOf(stateStr.toUpperCase()));
          } catch (IllegalArgumentException ex) {
            // Returns a normal response instead of throwing, so a bad state is reported in the
            // body rather than with 422.
            return new EventListResponse().withErrorDesc("Invalid state : " + stateStr + ". Valid states are:" +
                Arrays.asList(EventState.values()));
          }
        }
      }
      this.auditLogger.log(AuditLabel.IN, AuditPriority.INFO, logmessage);
      // Passes null for the ids, unlike the id-based endpoint, which passes a list.
      return eventServObj.getEventList(null, stateList, source);
    } catch (Exception ex) {
      this.auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, ex.getMessage());
      throw new MethodNotSupportedException();
    }

  }

  /**
   * Update a event state.
   * acknowledge, resolve,assigntouser event state.
   *
   * @param id event id list, Update action header and user name.
   * @return EventAckInfoListResponse
   *                     representing Event update reply.
   */
  @RequestMapping(
      value = "/{id}",
      method = RequestMethod.PUT
  )
  @ResponseBody
  public EventAckInfoListResponse update(@PathVariable("id") final String id,
                                         @RequestHeader("updateaction") String updateact,
                                         @RequestParam(value = "user", required = false) String userName)
      throws MethodNotSupportedException {
    List<Long> eventIDs = Lists.newArrayList();
    try {

      // The id comes from the path, so it is present. Each comma-separated part must parse as a
      // long, or the request ends in 422.
      for (String eventId : id.split(",")) {
        eventIDs.add(Long.valueOf(eventId));
      }

      this.auditLogger.log(AuditLabel.IN,
          AuditPriority.INFO, "URL : /events/" + id + " Request Header : " + updateact);
      // The header is compared case-sensitively with the string form of each Eventoperations
      // constant; no match falls through to the throw below.
      if (updateact.equals(Eventoperations.ACK.toString())) {
        return eventServObj.acknowledge(eventIDs);
      } else if (updateact.equals(Eventoperations.RESOLVE.toString())) {
        return eventServObj.resolve(eventIDs);
      } else if (updateact.equals(Eventoperations.ASSIGN.toString())) {
        // ASSIGN without a non-empty user name also falls through to the throw, so the client gets
        // 422.
        if (userName != null && !userName.isEmpty()) {
          return eventServObj.assignUserToEvent(userName, eventIDs);
        }
      }
      // Thrown inside the try, so the catch below logs it and throws a fresh exception; either way
      // errorHandler replies 422.
      throw new MethodNotSupportedException();
    } catch (Exception ex) {
      this.auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, ex.getMessage());
      throw new MethodNotSupportedException();
    }
  }

  // Handles MethodNotSupportedException from this controller's methods by replying 422 with the
  // fixed reason and logging an OUT audit entry.
  @ResponseStatus(value = HttpStatus.UNPROCESSABLE_ENTITY,
                    reason = "Request cannot be processed due to error in data")
  @ExceptionHandler(MethodNotSupportedException.class)
  public void errorHandler() {
    this.auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR,
        "Error in data. Request cannot be processed.");
  }
}
