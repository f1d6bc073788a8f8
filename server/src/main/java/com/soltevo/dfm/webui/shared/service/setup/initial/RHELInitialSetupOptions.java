package com.soltevo.dfm.webui.shared.service.setup.initial;

/**
 * Adds no fields beyond the shared options; kept so the platform variant has its own type.
 */
public class RHELInitialSetupOptions extends InitialSetupOptions
{
    // for now, there is no additional functionality from the RHEL objects
}
