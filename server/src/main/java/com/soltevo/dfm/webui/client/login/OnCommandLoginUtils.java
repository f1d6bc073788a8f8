/*
 * Looks up a user name through the asynchronous user-details service and announces a successful
 * login on the event bus, marking the user as local only when the returned unit's type is
 * LOCAL_USER. The success callback builds a UserInfo and fires LOG_IN_SUCCESSFUL. A failed lookup
 * is only logged as a warning, so no login event fires in that case.
 */
package com.soltevo.dfm.webui.client.login;

import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.webui.client.OnCommandEventBus;
import com.soltevo.dfm.webui.client.users.UserInfo;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;
import com.soltevo.dfm.webui.shared.service.user.UserDetailsServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.logging.Level;
import java.util.logging.Logger;

@Singleton
public class OnCommandLoginUtils {

    public void checkUserType(final String userName, final OnCommandEventBus onCommandEventBus,
            UserDetailsServiceAsync userDetailsService, final Logger logger) {
        userDetailsService.getUser(userName, new NwfAsyncCallback<AuthorizationUnitDto>() {

            @Override
            public void onSuccess(AuthorizationUnitDto authorizationUnitDto) {
                // A null DTO or a null type falls through to the else branch, so the login is
                // still announced, with the user marked as not local.
                if (authorizationUnitDto != null && authorizationUnitDto.getAuthorizationUnitType() != null
                        && AuthorizationUnitType.LOCAL_USER.equals(authorizationUnitDto.getAuthorizationUnitType())) {
                    updateLoginSuccess(userName, true, onCommandEventBus);
                } else {
                    updateLoginSuccess(userName, false, onCommandEventBus);
                }
            }

            @Override
            public void onFailure(Throwable caught) {
                logger.log(Level.WARNING, caught.getMessage());
            }
        });
    }

    private void updateLoginSuccess(String userName, boolean localUser, OnCommandEventBus onCommandEventBus) {
        UserInfo userInfo = new UserInfo();
        userInfo.setLocalUser(localUser);
        userInfo.setLoggedInUserName(userName);
        // Listeners receive the name and the local flag together as the event payload.
        onCommandEventBus.fireEvent(new OnCommandEvent<UserInfo>(OnCommandEvent.LOG_IN_SUCCESSFUL, userInfo));
    }
}
