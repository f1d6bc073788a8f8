/*
 * Declares a REST operation that creates a backup from an HTTP request and returns job creation
 * details.
 */
package com.soltevo.ocf.rest.core.services.v2;

import com.soltevo.ocf.rest.core.dto.jobs.JobCreateDto;

import jakarta.servlet.http.HttpServletRequest;

public interface BackupRestService {

    public JobCreateDto createBackup(HttpServletRequest request);
}
