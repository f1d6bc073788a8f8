/*
 * Reads and updates the single backup settings record through the injected settings service,
 * wrapping each result in a resource with a self link. GET validates the query parameters through
 * RestApiUtils before reading. PATCH takes a bean-validated JSON body and returns the settings
 * that the service reports after the change. An OPTIONS handler lists GET, PATCH and OPTIONS.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.BackupSettingsDto;
import com.soltevo.ocf.rest.core.services.v2.BackupSettingsRestService;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller("BackupSettingsControllerV2")
public class BackupSettingsController {

	@Inject
	private BackupSettingsRestService backupSettingsService;

	/**
	 * This REST API returns the single instance of Backup settings information.
	 * 
	 * @return BackupSettingsDto - Resource
	 * @throws BaseException
	 */
	@RequestMapping(value = { "/admin/backup-settings",
			"/v2/admin/backup-settings" }, method = RequestMethod.GET, produces = "application/json")
	@RequiresPrivilege(value = { RbacPrivilege.Storage_Administer })
	public ResponseEntity<Resource<BackupSettingsDto>> getBackupScheduleSetting(final HttpServletRequest request)
			throws BaseException {
		// Query validation runs first, so a request it rejects never reaches the settings lookup.
		RestApiUtils.validateQueryParams(request);
		BackupSettingsDto backupSetting = backupSettingsService.getBackupSettingsInfo();
		final Resource<BackupSettingsDto> resource = new Resource<>(backupSetting);
		// The self link is derived from the incoming request URL, with null as the third argument,
		// as in the other controllers.
		HateOASUtils.addSelfLink(request, resource, null);

		return new ResponseEntity<>(resource, HttpStatus.OK);
	}

	/**
	 * To modify backup settings for an instance of backup settings.
	 * 
	 * @param request           : request
	 * @param backupSettingsDto : backupSettingsDto
	 * @return BackupSettingsDto - Resource
	 * @throws InvalidInputException
	 * @throws BaseException
	 */
	@ResponseStatus(value = HttpStatus.OK)
	@RequestMapping(value = { "/admin/backup-settings",
			"/v2/admin/backup-settings" }, method = RequestMethod.PATCH, consumes = "application/json", produces = "application/json")
	@RequiresPrivilege(value = { RbacPrivilege.Storage_Administer })
	public ResponseEntity<Resource<BackupSettingsDto>> modifyBackupScheduleSetting(final HttpServletRequest request,
			@Valid @RequestBody BackupSettingsDto backupSettingsDto) throws InvalidInputException, BaseException, Exception {
		// Because of @Valid, Spring rejects a body that breaks its constraints before this line
		// runs. The response carries what the service returns, not the submitted body. Unlike GET,
		// this handler runs no query-parameter check.
		BackupSettingsDto backupSettingsInfo = backupSettingsService.modifyBackupSetting(backupSettingsDto);
		final Resource<BackupSettingsDto> resource = new Resource<>(backupSettingsInfo);
		HateOASUtils.addSelfLink(request, resource, null);
	
		return new ResponseEntity<>(resource, HttpStatus.OK);
	}
           
	/**
	 * Unlike GET and PATCH, this OPTIONS handler has no privilege annotation.
	 */
	@RequestMapping(value = {
			"/admin/backup-settings",
			"/v2/admin/backup-settings" }, produces = "application/json", method = RequestMethod.OPTIONS)
	@ResponseStatus(HttpStatus.OK)
	public ResponseEntity<Void> getOptionsForBackupSettings() {
		return ResponseEntity.ok()
				.allow(new HttpMethod[] { HttpMethod.GET,  HttpMethod.PATCH, HttpMethod.OPTIONS }).build();
	}

}
