package com.soltevo.ocf.rest.core.services;

/**
 * Represents which Authentication Service is configured.
 *
 */
public enum AuthenticationService {
    /**
     * Constant names are likely persisted or compared as strings, so renaming may break stored
     * settings.
     */
    ActiveDirectory,
    OpenLdap,
    Custom
}
