/*
 * Contract for fetching one element's configuration as a map of named values, chosen by element
 * type and id.
 */
package com.soltevo.ipc.ui.server.rest.resource.service;

import com.soltevo.ipc.domain.resource.ElementType;

import java.util.Map;

public interface IObjectConfigDetailService {
    public Map<String, Object> getObjectConfig(ElementType etype, Long eid);
}
