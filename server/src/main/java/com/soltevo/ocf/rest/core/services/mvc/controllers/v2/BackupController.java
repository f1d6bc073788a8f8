/*
 * Exposes the backup endpoint: a POST that starts a backup and an OPTIONS that lists the allowed
 * methods. The POST handler passes the raw servlet request to the injected backup service. It then
 * returns the job-creation descriptor that the service builds, with status 202 Accepted.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers.v2;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ocf.rest.core.dto.jobs.JobCreateDto;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.services.impl.v2.BackupRestServiceImpl;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResourcePath("/admin/backup")
@Controller("BackupControllerV2")
public class BackupController {
	@Inject
	private BackupRestServiceImpl backupRestService;

	/**
	 * Only callers holding the storage administer privilege may start a backup. Both the
	 * unversioned and the /v2 path map to this handler.
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@RequestMapping(value = { "/admin/backup", "/v2/admin/backup" }, method = RequestMethod.POST, produces = "application/json")
	@ResponseStatus(HttpStatus.ACCEPTED)
	public ResponseEntity<JobCreateDto> createBackup(HttpServletRequest request) {
		JobCreateDto jobCreateDto = backupRestService.createBackup(request);
		// The status set on this ResponseEntity is what the client receives, and it matches the
		// 202 declared by @ResponseStatus.
		return new ResponseEntity<JobCreateDto>(jobCreateDto, HttpStatus.ACCEPTED);

	}

	/**
	 * Answers OPTIONS on both paths with an Allow header of POST and OPTIONS. Unlike the POST
	 * handler, it carries no privilege annotation.
	 */
	@RequestMapping(value = { "/admin/backup",
			"/v2/admin/backup" }, produces = "application/json", method = RequestMethod.OPTIONS)
	@ResponseStatus(HttpStatus.OK)
	public ResponseEntity<Void> getOptionsForBackup() {
		return ResponseEntity.ok()
				.allow(new HttpMethod[] { HttpMethod.POST, HttpMethod.OPTIONS }).build();
	}


}
