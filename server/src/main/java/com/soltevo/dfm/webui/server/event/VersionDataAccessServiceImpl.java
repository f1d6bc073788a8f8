/*
 * Reports the product version as a string, reading a new VersionInfo on every call and turning a
 * configuration failure into an unchecked exception.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.common.VersionInfo;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.service.event.VersionDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import org.apache.commons.configuration.ConfigurationException;

@Named
@RequestScoped
public class VersionDataAccessServiceImpl
    implements VersionDataAccessService
{
    @Override
    public String getVersion()
    {
        try
        {
            return new VersionInfo().getVersion().toString();
        }
        catch (ConfigurationException configurationException)
        {
            // The checked ConfigurationException is wrapped with a localized message that includes
            // the cause's text, and the cause is kept for the stack trace.
            throw new RuntimeException(MsgKey.ERROR_GETTING_VERSION.localize(configurationException.getMessage()), configurationException);
        }
    }
}
