package com.soltevo.ocf.rest.core.services;

import com.soltevo.ocf.rest.core.services.mvc.dto.SmtpTestDto;

/**
 * Service which can send test message to the provided SMTP server.
 *
 */
public interface SmtpTestService {

    /**
     * Sends a test message.
     * @param smtpTestDto SMTP test settings
     */
    void sendTestMessage(SmtpTestDto smtpTestDto);
}
