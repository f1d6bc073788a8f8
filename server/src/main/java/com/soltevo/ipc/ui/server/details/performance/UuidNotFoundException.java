/*
 * Checked exception that Spring turns into an HTTP 404 with reason UUID Not Found. The
 * cluster-detail endpoint throws it when no cluster matches.
 */
package com.soltevo.ipc.ui.server.details.performance;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(value = HttpStatus.NOT_FOUND, reason = "UUID Not Found")
  // 404
class UuidNotFoundException extends Exception {
  UuidNotFoundException(String msg) {
    super(msg);
  }
}
