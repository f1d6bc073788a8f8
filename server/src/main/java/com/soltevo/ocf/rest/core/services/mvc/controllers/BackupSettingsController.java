/*
 * Serves the scheduled-backup settings over REST at two equivalent paths, one with a "/v1" prefix,
 * and lets callers read or replace them. Both handlers need the Storage_Administer privilege and
 * pass all settings work to the injected BackupSettingsRestService. The GET path checks the query
 * string, fetches the settings DTO, writes an audit entry and returns the DTO as a HAL resource
 * with a self link. The PUT path writes an audit entry and then hands the validated request body
 * to the service. Neither handler keeps any state of its own between requests.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.BackupSettingsRestService;
import com.soltevo.ocf.rest.core.services.mvc.dto.BackupSettingsDto;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping(value = {"/management-server/admin/backup-settings",
        "/v1/management-server/admin/backup-settings"})
public class BackupSettingsController implements OcfHostedRestService {
    // One audit logger is shared by every instance and request of this controller, and both
    // handlers write to it.
    private static AuditLogger auditLogger = AuditLogger.getAuditLogger();

    // The injected service does all reading and writing of the settings; this controller only
    // validates, audits and wraps the results.
    @Inject
    private BackupSettingsRestService backupSettingsService;

    @ApiOperation(value = "Gets the settings configured for the scheduled backups.", notes = "Gets the settings configured for the scheduled backups. The backup is a scheduled operation and these settings provide the details like whether the schedule is enabled or disabled, the frequency of the backup scheduled daily or weekly, the time of the backup, and also the specifies the maximum number of backup files that should be retained in the application. The time of the backup is in server time zone.", response = BackupSettingsDto.class, tags = {"Management Server"})
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "Successfully retrieved backup schedule settings"),
            @ApiResponse(code = 400, message = "Invalid request"),
            @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
            @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server")})
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(method = RequestMethod.GET, produces = "application/hal+json")
    public ResponseEntity<ContentEntityModel<BackupSettingsDto>> getBackupScheduleSetting(HttpServletRequest request) throws BaseException {
        // The query string is checked before the service is called. If this check throws, nothing
        // is fetched and no audit entry is written.
        RestApiUtils.validateQueryParams(request);

        BackupSettingsDto backupSetting = backupSettingsService.getBackupSettings();
        // The audit entry comes after the fetch, so a failing service call leaves no GET entry in
        // the audit log.
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, "GET: Fetching backup schedule setting");
        return new ResponseEntity<>(toResource(backupSetting,request), HttpStatus.OK);
    }

    // Wraps the DTO in a HAL content model and attaches a self link built from the incoming
    // request, including its parameters. The false flag is passed to the link helper as it stands.
    ContentEntityModel<BackupSettingsDto> toResource(BackupSettingsDto entity, HttpServletRequest req) {
        ContentEntityModel<BackupSettingsDto> backupSettingsResource = ContentEntityModel.of(entity);

        backupSettingsResource.add(RestApiUtils.makeSelfLinkWithRequestParams(req, false));

        return backupSettingsResource;
    }

    // Spring applies @Valid to the body before this method runs, so an invalid body never reaches
    // the audit log or the service. A valid body is audited first and then saved, so an update
    // that fails still leaves a PUT entry in the audit log.
    @ApiOperation(value = "Updates the settings configured for the scheduled backups.", notes = "Updates the settings configured for the scheduled backups. The backup is a scheduled operation and updating these settings modifies the backup schedule. The backup schedule can be enabled or disabled and also configured to a specific frequency, time and rentention count by updating these settings. The time of the backup must be in server time zone.", tags = {"Management Server"})
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "Successfully updated backup schedule settings"),
            @ApiResponse(code = 400, message = "Invalid request"),
            @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
            @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server")})
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(method = RequestMethod.PUT,
            consumes = "application/hal+json",
            produces = "application/hal+json")
    public void updateBackupScheduleSetting(
            @ApiParam(value = "Modify the backup setting object with new properties.", required = true) @Valid @RequestBody BackupSettingsDto backupSettingsDto)
            throws InvalidInputException,BaseException, Exception {
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, "PUT: Updating backup schedule setting");
        // Any failure from the service propagates to the caller. Because of @ResponseStatus, a
        // call that completes returns 200 with no body.
        backupSettingsService.updateBackupSetting(backupSettingsDto);
    }
}
