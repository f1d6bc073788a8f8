/*
 * Declares the server calls that list authorization unit names and units, returning either all
 * units, units filtered by a name string, or units excluding the given unit types.
 */
package com.soltevo.dfm.webui.shared.service.rbac.authorizationunit;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;

import java.util.List;
import java.util.Set;

public interface AuthorizationUnitService extends RemoteService {

	List<String> getAuthorizationUnitNames();
	
	List<AuthorizationUnitDto> getAuthorizationUnits(String filterName);
	
	List<AuthorizationUnitDto> getAuthorizationUnits();

	List<AuthorizationUnitDto> getAuthorizationUnits(Set<AuthorizationUnitType> excludeAuthorizationUnitTypes);

}
