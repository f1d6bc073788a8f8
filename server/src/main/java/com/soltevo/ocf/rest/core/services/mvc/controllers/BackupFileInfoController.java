/*
 * Serves a paged, optionally name-filtered GET listing of backup file information as HAL JSON,
 * under a class-level privilege annotation. Each request writes an audit entry, then fetches the
 * page from BackupFileInfoRestService. Each DTO is wrapped in a model with its own self link, and
 * the collection gets a self link built from the request. The count placed in the response is the
 * size of the returned page.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.common.exception.OperationNotAllowedException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.core.services.BackupFileInfoRestService;
import com.soltevo.ocf.rest.core.services.mvc.dto.BackupFileInfoDto;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;

import org.springframework.hateoas.Link;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
@RequiresPrivilege(RbacPrivilege.Storage_Administer)
public class BackupFileInfoController {

    /**
     * One audit logger shared by all instances and requests.
     */
    private static AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Inject
    private BackupFileInfoRestService backupFileInfoRestService;

    /**
     * The audit entry is written before the fetch, so it is logged even when the service call then
     * fails. offset and max_records default to 0 and 20; a value that is not an integer fails
     * Spring's parameter binding before the method runs. name is null when absent.
     */
    @ApiOperation(value = "Gets information of all the backup files in the application.", notes = "Gets information of all the backup files in the application."
            + " The backup is a scheduled operation and the maximum number of backup files that can exist in the application is governed by the retention "
            + "count configured in the backup schedule settings.", response = BackupFileInfoDto.class, responseContainer = "List", tags = { "Management Server" })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "Successfully retrieved list"),
            @ApiResponse(code = 400, message = "Invalid request"),
            @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
            @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server") })
    @RequestMapping(value = { "/management-server/admin/backup-file-info", "/v1/management-server/admin/backup-file-info" }, method = RequestMethod.GET, produces = "application/hal+json")
    public ResponseEntity<InventoryResources<ContentEntityModel<BackupFileInfoDto>>> getBackupFileInfo(
            @ApiParam(value = "Start index for the entries to be returned", defaultValue = "0") @RequestParam(value = "offset", defaultValue = "0") int offset,
            @ApiParam(value = "Number of entries in the response", defaultValue = "20") @RequestParam(value = "max_records", defaultValue = "20") int limit,
            @ApiParam(value = "Name of the backup file created.") @RequestParam(value = "name", required = false) String name,
            HttpServletRequest request) throws OperationNotAllowedException, Exception {

        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "GET : Fetching list of backup file information.");

        // The service takes the page size first and the offset second, the reverse of the request
        // parameter order.
        List<BackupFileInfoDto> backupFiles = backupFileInfoRestService.getBackupFiles(limit, offset, name);

        List<ContentEntityModel<BackupFileInfoDto>> resourceList = new ArrayList<>();

        for (BackupFileInfoDto backupFileInfo : backupFiles) {
            resourceList.add(toResource(backupFileInfo, request));
        }

        // The count passed is resourceList.size(), the number of items on this page and not the
        // total number of backups; an empty page gives 0 and still returns 200. The empty Link
        // array is filled in by the add call below.
        InventoryResources<ContentEntityModel<BackupFileInfoDto>> resources = new InventoryResources<>(resourceList, resourceList.size(),
                new Link[0]);

        // The collection link passes true to the helper, where toResource passes false for each
        // item.
        resources.add(RestApiUtils.makeSelfLinkWithRequestParams(request, true));

        return new ResponseEntity<>(resources, HttpStatus.OK);
    }

    /**
     * Each item's self link comes from the same request through the same helper, with false as the
     * flag, so no per-item identifier is used in building it.
     */
    ContentEntityModel<BackupFileInfoDto> toResource(BackupFileInfoDto entity, HttpServletRequest request) {
        ContentEntityModel<BackupFileInfoDto> backupFileInfoResource = ContentEntityModel.of(entity);

        backupFileInfoResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        return backupFileInfoResource;
    }
}
