/*
 * Serves GET on /ontap/volumes with a volume list from VolumeStorageService. When both object and
 * id are given, it asks for the volumes tied to that object, and otherwise for the full list. A
 * non-numeric id yields a response carrying a localized error text, while any other failure is
 * turned into a ValidationException that errorHandler maps to HTTP 400.
 */
package com.soltevo.dfm.apihandler.rest.controller;

import com.soltevo.dfm.api.rest.VolumeListResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.rest.service.volume.VolumeStorageService;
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

/**
 * The Class VolumeStorageController.
 *
 */
@Controller
@RequestMapping(value = "/ontap/volumes")
public class VolumeStorageController {

	/**
	 * Shared by getVolumeList and errorHandler.
	 */
	AuditLogger auditLogger = AuditLogger.getAuditLogger();

	/** The volume handler. */
	@Inject
	public VolumeStorageService volumeHandler;
	
	/**
	 * Gets the volume list.
	 *
	 * @param object
	 *            the object
	 * @param id
	 *            the id
	 * @return the volume list
	 */
	@RequestMapping(method = RequestMethod.GET, produces = "application/vnd.netapp.storage.object.list+xml")
	@ResponseBody
	public VolumeListResponse getVolumeList(
			@RequestParam(value = "object", required = false) String object,
			@RequestParam(value = "id", required = false) String id) {
		// Only returned on the NumberFormatException path, since both success paths return the
		// service's own response.
		VolumeListResponse volumeListResponse = new VolumeListResponse();
		try {
			// Both parameters are needed to filter, so a request with object=x but no id falls
			// through to the full list.
			if (id != null && object != null) {
				auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "volume list " + object + " " + id);
				// Long.valueOf("12a") throws NumberFormatException, which the first catch handles,
				// as it does the same exception thrown from inside the service.
				return volumeHandler.getRequiredObjectVolumeList(object, Long.valueOf(id));
			} else {
				auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "volume list");
				return volumeHandler.getVolumeList();
			}
		} catch (NumberFormatException e) {
			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());
			volumeListResponse.setErrorDesc(MsgKey.OBJECT_ID_SHOULD_BE_LONG.localize());
			return volumeListResponse;
			
		} catch (Exception e) {
			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());
			// The new exception carries neither message nor cause, so only the log line above
			// keeps the original error text.
			throw new ValidationException();
		}

	}

	/**
	 * Error handler for incorrect requests.
	 */
	@ResponseStatus(value = HttpStatus.BAD_REQUEST, reason = "Request cannot be processed because the command is invalid")
	@ExceptionHandler(ValidationException.class)
	public void errorHandler() {
		// The method only logs, and the 400 status and reason text come from the annotations above
		// it.
		auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR, "Error in data. Request cannot be processed.");
	}

}
