/*
 * Callback twin of AuthorizationUnitService, where each call returns at once and the list arrives
 * in the callback. The getAuthorizationUnits overloads differ only by their leading parameter
 * type, so a bare null first argument does not compile without a cast to String or Set.
 */
package com.soltevo.dfm.webui.shared.service.rbac.authorizationunit;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;

import java.util.List;
import java.util.Set;

public interface AuthorizationUnitServiceAsync {

	void getAuthorizationUnitNames(AsyncCallback<List<String>> callback);
	
	void getAuthorizationUnits(String filterName, AsyncCallback<List<AuthorizationUnitDto>> callback);
	
	void getAuthorizationUnits(AsyncCallback<List<AuthorizationUnitDto>> callback);

	void getAuthorizationUnits(Set<AuthorizationUnitType> excludeAuthorizationUnitTypes,
			AsyncCallback<List<AuthorizationUnitDto>> callback);

}
