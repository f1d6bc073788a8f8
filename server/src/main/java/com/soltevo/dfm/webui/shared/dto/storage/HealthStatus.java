/*
 * Declares five health levels, Normal through Critical, annotated with PersistedAsOrdinal.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.entity.platform.util.PersistedAsOrdinal;

@PersistedAsOrdinal
public enum HealthStatus {
    Normal, NA, Warning, Error, Critical
}
