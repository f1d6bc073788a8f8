/*
 * Serves GET requests on /ontap/qtrees, returning all qtrees or just those belonging to one object
 * through QtreeService. getQtreeList chooses the branch from the optional object and id parameters
 * and audits the request. A non-numeric id is reported inside a normal response body, and every
 * other exception becomes a ValidationException that errorHandler turns into a 400.
 */
package com.soltevo.dfm.apihandler.rest.controller;

import com.soltevo.dfm.api.rest.QTreeListResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.rest.service.qtree.QtreeService;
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
@RequestMapping(value = "/ontap/qtrees")
public class QTreeController {

    /** service for qtree related operation */
    @Inject
    private QtreeService qtreeService ;

    AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @RequestMapping(method = RequestMethod.GET , produces = "application/vnd.netapp.storage.object.list+xml")
    @ResponseBody
    public QTreeListResponse getQtreeList(@RequestParam(value = "object" , required = false) String object
            , @RequestParam(value = "id" , required = false) String id ) {
        QTreeListResponse qTreeListResponse = new QTreeListResponse();
        try {
            // Only the pair of parameters triggers the filtered call; one without the other
            // returns the full list.
            if( id != null && object != null ){
                auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "qtree list " + object + " " + id );
                // id=7 with object=aggregate becomes getRequiredObjectQtreeList("aggregate", 7L);
                // id=x7 throws NumberFormatException.
                return qtreeService.getRequiredObjectQtreeList(object,Long.valueOf(id));
            }else{
                auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "qtree list");
                //If ObjectType and Id does not exist then we need to return all qtrees.
                return qtreeService.getQtreeList();
            }
        } catch(NumberFormatException e) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());
            // The error text comes from the localized message key; no qtree data is filled in.
            qTreeListResponse.setErrorDesc(MsgKey.OBJECT_ID_SHOULD_BE_LONG.localize());
            return qTreeListResponse;
        } catch (Exception e) {
            // Every other exception type is logged by its message and mapped to a 400 through the
            // handler below.
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());
            throw new ValidationException();
        }
    }

    /**
     * Handles ValidationException from this controller only, answering 400 with the given reason.
     */
    @ResponseStatus(value = HttpStatus.BAD_REQUEST, reason = "Request cannot be processed because the command is invalid")
    @ExceptionHandler(ValidationException.class)
    public void errorHandler() {
        auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR, "Error in data. Request cannot be processed.");
    }


}
