/*
 * Exposes CLI options under two base paths, one with a /v1 prefix, for reading all options,
 * reading a comma-separated set by name, and saving options sent in the request body, each
 * delegated to OptionService. The two read methods need no privilege annotation, while saving is
 * guarded by @RequiresPrivilege. An AccessDeniedException from that check is answered with 403 by
 * authenticationExceptionHandler. ValidationException, raised when reading by name fails or when a
 * save request carries no options, is answered with 400 by errorHandler.
 */
package com.soltevo.dfm.apihandler.rest.controller;

import com.soltevo.common.rbac.AccessDeniedException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.api.rest.OptionListResponse;
import com.soltevo.dfm.apihandler.rest.service.option.OptionService;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;
import jakarta.validation.ValidationException;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * This class contains REST controller methods related to options API.
 */
@SuppressWarnings("squid:CallToDeprecatedMethod")
@Controller
@RequestMapping(value = {"/management-server/admin/cli/options", "/v1/management-server/admin/cli/options"})
public class OptionController {

    /** service for option related operations */
    @Inject
    private OptionService optionService;

    AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @RequestMapping(method = RequestMethod.GET)
    @ResponseBody
    public OptionListResponse getAllOptions( ) {
        OptionListResponse allOptionsResponse = null;
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "Trying to read all options : ");
        // Passes null where getSpecificOptions passes an array of names; no try block wraps this
        // call, so a service failure does not go through errorHandler.
        allOptionsResponse = optionService.getOptionNames(null);
        return allOptionsResponse;
    }

    @RequestMapping(value = "/{name}", method = RequestMethod.GET)
    @ResponseBody
    @SuppressFBWarnings(value="LEST_LOST_EXCEPTION_STACK_TRACE",justification="Multiple exceptions can be thrown from optionmanager module as well as during errors in validation")
    public OptionListResponse getSpecificOptions(@PathVariable("name") String optionsName) {
        OptionListResponse optionListResponse = null;
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "Trying to read options : " + optionsName);
        try {
            // The path segment is split on commas, so "a,b" asks for ["a","b"]; String.split drops
            // trailing empty strings, so "a," asks only for ["a"].
            optionListResponse = optionService.getOptionNames(optionsName.split(","));
            return optionListResponse;
        } catch ( Exception exception ) {
            // Any failure from splitting or from the service becomes the same 400, and the
            // exception itself is not logged.
            throw new ValidationException();
        }

    }

    // The {name} segment only selects this mapping; the option names and values to save are read
    // from the body.
    @RequiresPrivilege({RbacPrivilege.System_Administer, RbacPrivilege.Storage_Administer})
    @RequestMapping(value = "/{name}", method = RequestMethod.PUT)
    @ResponseBody
    public OptionListResponse setSelectedOptions( @RequestBody OptionListResponse requestBody) {
        OptionListResponse optionsetResultList = new OptionListResponse();
        //TODO: Log what option name and value is trying to set
        if (requestBody == null || requestBody.getOptionList().isEmpty()){
                throw new ValidationException();
            }
        optionsetResultList = optionService.saveOption(requestBody);
        return optionsetResultList;
    }

    @ResponseStatus(value = HttpStatus.BAD_REQUEST, reason = "Request cannot be processed due to error in input")
    @ExceptionHandler(ValidationException.class)
    public void errorHandler() {
        auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR, "Error in data. Reequest cannot be processed.");
    }

    // Catches the AccessDeniedException that the privilege check on setSelectedOptions can raise
    // and replies 403.
    @ResponseStatus(value = HttpStatus.FORBIDDEN, reason = "User not authorized to perform operation.")
    @ExceptionHandler(AccessDeniedException.class)
    public void authenticationExceptionHandler() {
        auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR, "user is not authorized to perform the operation.");
    }
}
