/*
 * Checked exception that Spring turns into an HTTP 400 when a handler throws it, as the
 * cluster-detail endpoint does for a malformed key.
 */
package com.soltevo.ipc.ui.server.details.performance;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(value = HttpStatus.BAD_REQUEST, reason = "Invalid Resource Key for Request")  // 400
class InvalidResourceKeyException extends Exception {
    InvalidResourceKeyException(String msg) {
        super(msg);
    }
}
