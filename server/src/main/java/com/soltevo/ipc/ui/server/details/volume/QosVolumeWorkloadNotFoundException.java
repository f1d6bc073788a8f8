/*
 * Declares a checked exception that Spring turns into an HTTP 404 "Workload Not Found" response
 * when it is thrown from a handler.
 */
package com.soltevo.ipc.ui.server.details.volume;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(value=HttpStatus.NOT_FOUND, reason="Workload Not Found")
class QosVolumeWorkloadNotFoundException extends Exception {

	QosVolumeWorkloadNotFoundException(String msg) {
		super(msg);
	}

}
