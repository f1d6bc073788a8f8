/*
 * Declares a lookup of the state of each system service unit, keyed by the unit name enum.
 */
package com.soltevo.ocf.rest.core.services.v2;

import com.soltevo.ocf.rest.core.services.mvc.dto.SystemServiceUnitName;
import com.soltevo.ocf.rest.core.services.mvc.dto.SystemServiceUnitState;

import java.util.EnumMap;

public interface SystemStatusService {

	EnumMap<SystemServiceUnitName, SystemServiceUnitState> getSystemServiceUnitStatus();
}
