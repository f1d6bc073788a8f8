package com.soltevo.common.platform.windows;

import java.util.List;

/**
 * Interface for native Windows registry access. OS calls.
 */
public interface RegistryNative {
    /**
     * Get the sub keys or key value of a Windows registry key.
     * <p/>
     * Calls out to native code to query the registry.
     * 
     * @param key the key to retrieve from the Windows registry
     * @return a {@link java.util.List} of registry entries
     */
    List<String> queryRegistry(String key);
}
