/*
 * Serves a paged list of backup file records, with an optional name filter and sort, plus an
 * OPTIONS response, to holders of the storage administer privilege. The GET handler first rejects
 * any query parameter other than offset, max_records, order_by and name. It then has RestApiUtils
 * check for repeated parameter values and adjust the page size. It calls the backup file service
 * twice: once unpaged to learn the total, and once with limit and offset for the page itself. Each
 * record gets a self link, and the collection gets paged self and next links that rely on that
 * total.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers.v2;

import com.soltevo.common.exception.OperationNotAllowedException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.services.mvc.dto.BackupFileInfoDto;
import com.soltevo.ocf.rest.core.services.v2.BackupFileInfoRestService;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller("BackupFileInfoController2")
@RequiresPrivilege(value = { RbacPrivilege.Storage_Administer })
public class BackupFileInfoController {

	// One static audit logger is shared by all requests: rejections are logged at ERROR and
	// fetches at INFO.
	private static AuditLogger auditLogger = AuditLogger.getAuditLogger();

	@Inject
	private BackupFileInfoRestService backupFileInfoRestService;

	/**
	 * To get backup files with pagination support and utils.
	 * 
	 * @param offset  : Offset is used to indicate the starting position.
	 * @param limit   : Limit is used to specify the number of backup files to be
	 *                returned.
	 * @param sort    : Sort order of the returned backup files.
	 * @param name    : Name filter for the backup files.
	 * @param request :HttpServletRequest
	 * @return : InventoryResources
	 * @throws Exception
	 */
	@RequestMapping(value = {
			"/admin/backup-file-info",
			"/v2/admin/backup-file-info" }, method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<InventoryResources<Resource<BackupFileInfoDto>>> getBackupFileInfo(
			@RequestParam(value = "offset", defaultValue = "0") int offset,
			@RequestParam(value = "max_records", defaultValue = "20") int limit,
			@RequestParam(value = "order_by", required = false) String sort,
			@RequestParam(value = "name", required = false) String name,
			final HttpServletRequest request)
			throws OperationNotAllowedException, Exception {
		// Any parameter name outside the four bound above fails the request before any fetch, with
		// a bad-request error naming it. For example, ?size=5 fails on size even if offset and
		// max_records are valid.
		final Enumeration<String> queryParam = request.getParameterNames();
		while (queryParam.hasMoreElements()) {
			final String query = queryParam.nextElement();
			if (!query.equals("offset") && !query.equals("max_records")
					&& !query.equals("order_by")&&!query.equals("name")) {
				auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
						"GET : Fetch backup info, necessary parameters are not provided.");
				throw new HttpBadRequestException(MsgKey.UNABLE_TO_PARSE_FILTER.localize(new Object[] { query }), query);
			}
		}
		// Runs only after the name check has passed, so only the four known parameters reach the
		// repeated-value validation.
		RestApiUtils.validateIfMultipleValProvided(request, new ArrayList<>(request.getParameterMap().keySet()));
		// The page size is replaced by whatever the validator returns, so both the paged fetch and
		// the next link use the adjusted value, not the raw max_records.
		limit = RestApiUtils.validateAndupdateMaxRecords(offset, limit);

		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, "GET : Fetching list of backup file information.");

		// Unpaged fetch used for the total record count
		final List<BackupFileInfoDto> backupFileInfos = backupFileInfoRestService.getBackupFiles(0, 0,name, null);

		// The service takes limit before offset, which is the reverse of this method's parameter
		// order; swapping them would return the wrong page.
		final List<BackupFileInfoDto> backupFiles = backupFileInfoRestService.getBackupFiles(limit, offset,name, sort);
		final List<Resource<BackupFileInfoDto>> selfLinkedResources = backupFiles.stream().map(dto -> {
			final Resource<BackupFileInfoDto> resource = new Resource<>(dto);
			// Each record's self link is built from the current request.
			HateOASUtils.addSelfLink(request, resource, null);
			return resource;
		}).collect(Collectors.toList());

		InventoryResources<Resource<BackupFileInfoDto>> resources = new InventoryResources<>(selfLinkedResources,
				backupFileInfos.size());

		HateOASUtils.addPagedSelfLink(request, resources);
		// The next link needs the offset, the adjusted limit and the unpaged total so that it can
		// point past the current page.
		HateOASUtils.addPagedNextLink(request, resources, offset, limit, backupFileInfos.size());

		return new ResponseEntity<>(resources, HttpStatus.OK);
	}

	
	// Advertises GET and OPTIONS on both paths. The privilege check is repeated here on top of the
	// class-level one.
	@RequestMapping(value = {
			"/admin/backup-file-info",
			"/v2/admin/backup-file-info" }, method = RequestMethod.OPTIONS, produces = "application/json")
	@ResponseStatus(value = HttpStatus.OK)
	@RequiresPrivilege(value = { RbacPrivilege.Storage_Administer })
	public ResponseEntity<Void> getOptionsForBackupFileInfo(){
		return ResponseEntity.ok()
				.allow(new HttpMethod[] { HttpMethod.GET, HttpMethod.OPTIONS}).build();
	}


}
