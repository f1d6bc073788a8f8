package com.soltevo.dfm.webui.shared.service.setup.initial;

import com.soltevo.dfm.webui.shared.validation.Host;

import jakarta.validation.constraints.NotBlank;

/**
 * Initial setup options for Virtual appliance, to be sent back to the server.
 *
 */
public class VappInitialSetupOptions extends InitialSetupOptions
{

    /**
     * Trimmed like the other host fields, and must be non-blank and a valid host for the virtual
     * appliance.
     */
    private String ntpServer;

    /**
     * @return The NTP server to use for the system clock.
     */
    @NotBlank
    @Host
    public String getNtpServer()
    {
        return ntpServer;
    }

    /**
     * @param ntpServer The NTP server to use for the system clock.
     */
    public void setNtpServer(String ntpServer)
    {
        this.ntpServer = nullSafeTrim(ntpServer);
    }

}
