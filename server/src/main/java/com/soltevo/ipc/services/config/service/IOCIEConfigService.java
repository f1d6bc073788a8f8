/*
 * Reads and writes named OCIE configuration parameters as string maps; OCIEConfigService
 * implements it.
 */
package com.soltevo.ipc.services.config.service;

import java.util.List;
import java.util.Map;

public interface IOCIEConfigService {
    public void updateConfigParameters();

    public Map<String, String> getOCIEConfigParameters(List<String> params);

    public void setOCIEConfigParameters(Map<String, String> map);
}
