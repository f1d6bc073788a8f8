/*
 * Serves GET requests on /ontap/luns and returns either every LUN or only the LUNs linked to one
 * object, both fetched through the injected LunStorageService. getLunList picks the branch from
 * two optional query parameters and writes an audit line before calling the service. A non-numeric
 * id comes back as an ordinary response that carries a localized error description. Any other
 * failure is rethrown as ValidationException, which errorHandler turns into an HTTP 400 with a
 * fixed reason.
 */
package com.soltevo.dfm.apihandler.rest.controller;

import com.soltevo.dfm.api.rest.LunListResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.rest.service.lun.LunStorageService;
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
@RequestMapping(value = "/ontap/luns")
public class LunStorageController {

    /** service for lun related operations */
    @Inject
    private LunStorageService lunService;


    /**
     * Obtained once per controller instance from the static factory and shared by the request
     * method and the handler.
     */
    AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @RequestMapping(method = RequestMethod.GET , produces = "application/vnd.netapp.storage.object.list+xml")
    @ResponseBody
    public LunListResponse getLunList(@RequestParam(value = "object" , required = false) String object
            , @RequestParam(value = "id" , required = false) String id ) {

        LunListResponse lunListResponse = new LunListResponse();
        try {
            // The filtered lookup needs both parameters; sending only object or only id falls
            // through to the full list. For example, object=volume&id=12 calls
            // getRequiredObjectLunList("volume", 12L).
            if( id != null && object != null ){
                auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "um lun list " + object + " " + id);
                //If condition mentions that first we should check if id and object are null or not.
                //If they are not null then we have to return the required luns for that specific object.
               return lunService.getRequiredObjectLunList(object,Long.valueOf(id));
            }else{
                auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "um lun list");
                return lunService.getLunList();
            }
        } catch(NumberFormatException e) {
            // Reached when id is not a number, e.g. id=abc; the otherwise empty response gets only
            // an error description and goes back without an error status.
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());
            lunListResponse.setErrorDesc(MsgKey.OBJECT_ID_SHOULD_BE_LONG.localize());
            return lunListResponse;
        } catch (Exception e) {
            // Every other exception from the service, whatever its type, ends as the same 400
            // below.
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());
            throw new ValidationException();
        }
    }

    /**
     * Spring applies this to ValidationException thrown by this controller's request methods and
     * sends the reason text with the 400.
     */
    @ResponseStatus(value = HttpStatus.BAD_REQUEST, reason = "Request cannot be processed because the command is invalid")
    @ExceptionHandler(ValidationException.class)
    public void errorHandler() {
        auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR, "Error in data. Request cannot be processed.");
    }
}
