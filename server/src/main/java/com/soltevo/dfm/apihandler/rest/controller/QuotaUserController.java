/*
 * Serves GET requests on /ontap/quota-users and returns user quota entries through
 * UserQuotaService, either all of them or only those for one object. getQuotaUserList selects the
 * call from the optional object and id parameters and audits each request. A malformed id is
 * answered in-band with a localized error description. Any other service exception is converted to
 * ValidationException, which errorHandler maps to HTTP 400.
 */
package com.soltevo.dfm.apihandler.rest.controller;

import com.soltevo.dfm.api.rest.UserQuotaListResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.rest.service.userquota.UserQuotaService;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;

import jakarta.inject.Inject;
import jakarta.validation.ValidationException;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping(value = "/ontap/quota-users")
public class QuotaUserController {


    AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /** service for quota user related operation */
    @Inject
    public UserQuotaService userQuotaService;

    @RequestMapping(method = RequestMethod.GET, produces = "application/vnd.netapp.storage.object.list+xml")
    @ResponseBody
    public UserQuotaListResponse getQuotaUserList(@RequestParam(value = "object", required = false) String object,
                                                  @RequestParam(value = "id", required = false) String id) {
        UserQuotaListResponse userQuotaListResponse = new UserQuotaListResponse();
        try {
            // Both parameters are required for the object-specific call; with either missing every
            // quota user is returned.
            if( id != null && object != null ){
                auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "quota user list " + object + " " + id);
                //If condition mentions that first we should check if id and object are null or not.
                //If they are not null then we have to return the required user quota for that specific object.
                return userQuotaService.getRequiredObjectQuotaUserList(object,Long.valueOf(id));
            }else{
                auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "quota user list");
                return userQuotaService.getQuotaUserList();
            }
        } catch (NumberFormatException e) {
            // Long.valueOf fails on input such as id=4x2; the response is returned with only the
            // error description set and no error status.
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());
            userQuotaListResponse.setErrorDesc(MsgKey.OBJECT_ID_SHOULD_BE_LONG.localize());
            return userQuotaListResponse;
        } catch (Exception e) {
            // The message of any other failure is logged before the request ends as a 400.
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());
            throw new ValidationException();
        }
    }

    /**
     * Turns ValidationException from this controller into a 400 carrying the fixed reason text.
     */
    @ResponseStatus(value = HttpStatus.BAD_REQUEST, reason = "Request cannot be processed because the command is invalid")
    @ExceptionHandler(ValidationException.class)
    public void errorHandler() {
        auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR, "Error in data. Request cannot be processed.");
    }
}
