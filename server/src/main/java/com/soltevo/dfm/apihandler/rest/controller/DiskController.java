/*
 * Serves GET /ontap/disks as an XML list of disks, either all disks or only those related to the
 * object named by the object and id parameters. The request is audited and passed to
 * DiskStorageService. A non-numeric id produces a response that holds only a localized error
 * description, and any other failure is logged and rethrown as ValidationException, which
 * errorHandler answers with 400.
 */
package com.soltevo.dfm.apihandler.rest.controller;

import com.soltevo.dfm.api.rest.DiskListResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.rest.service.disk.DiskStorageService;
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
@RequestMapping("/ontap/disks")
public class DiskController {
    /**
     * Created per controller instance and shared by diskList and errorHandler.
     */
    AuditLogger auditLogger = AuditLogger.getAuditLogger();
    @Inject
    private DiskStorageService diskService;
    /** Get Disk entity */
    @RequestMapping(
            method = RequestMethod.GET,
            produces = {"application/vnd.netapp.storage.object.list+xml"}
    )@ResponseBody
    public DiskListResponse diskList(@RequestParam(value = "object", required = false) String object,
                             @RequestParam(value = "id", required = false) String id){
        // Returned only on the NumberFormatException path; the success paths return the service's
        // response.
        DiskListResponse diskListResponse = new DiskListResponse();
        try {
            // Both parameters are needed for the filtered query; with only one present, the full
            // disk list is returned.
            if (id != null && object != null) {
                auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "um disk list " + object +
                        " " + id);
                // Long.valueOf("9z") throws NumberFormatException here, before the service is
                // reached.
                return diskService.getRequiredObjectDiskList(object,Long.valueOf(id));

            }
            else {
                auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "um disk list");
                return diskService.getDiskList();
            }
        }catch (NumberFormatException e) {
            // This must precede the general catch. A client sending id "9z" gets a normal reply
            // whose error description holds the localized message.
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());
            diskListResponse.setErrorDesc(MsgKey.OBJECT_ID_SHOULD_BE_LONG.localize());
            return diskListResponse;

        }catch (Exception e) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());
            // The exception's detail is kept only in the log; the client gets the fixed 400
            // reason.
            throw new ValidationException();
        }
    }
    /**
     * Maps ValidationException from this controller to 400 with the given reason, and logs an OUT
     * audit line.
     */
    @ResponseStatus(value = HttpStatus.BAD_REQUEST,
            reason = "Request cannot be processed because the command is invalid")
    @ExceptionHandler(ValidationException.class)
    public void errorHandler(){
        this.auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR,
                "Error in data. Request cannot be processed.");
    }

}
