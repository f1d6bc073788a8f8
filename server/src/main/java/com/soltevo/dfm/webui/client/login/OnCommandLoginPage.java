package com.soltevo.dfm.webui.client.login;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.authentication.ClientAuthenticationContext;
import com.soltevo.dfm.webui.client.shell.Application;
import com.soltevo.dfm.webui.shared.authentication.AuthenticationDetails;
import com.soltevo.dfm.webui.shared.service.authentication.AuthenticationServiceAsync;
import com.soltevo.nwf.client.authentication.AuthenticationCallback;
import com.soltevo.nwf.client.authentication.Authenticator;
import com.soltevo.nwf.client.brand.BrandApplicationUtils;
import com.soltevo.nwf.client.eventbus.AppEventBus;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.authentication.ShowLoginPageEvent;

/**
 * The web UI's authenticator. The user logs in on the server's login page; this asks the server for the
 * session's authentication details: a logged-in user is kept in the client's authentication context and
 * the application starts; an anonymous session is sent to the login page.
 */
@Singleton
public class OnCommandLoginPage implements Authenticator {

    private final AuthenticationServiceAsync authenticationService;

    private final ClientAuthenticationContext authenticationContext;

    private String principalName;

    @Inject
    public OnCommandLoginPage(AuthenticationServiceAsync authenticationService,
            ClientAuthenticationContext authenticationContext) {
        this.authenticationService = authenticationService;
        this.authenticationContext = authenticationContext;
    }

    @Override
    public void performAuthentication(final AuthenticationCallback callback) {
        authenticationService.getAuthenticationContext(new NwfAsyncCallback<AuthenticationDetails>() {

            @Override
            public void onSuccess(AuthenticationDetails details) {
                if (details == null || details.isAnonymous()) {
                    AppEventBus.get().fireEvent(new ShowLoginPageEvent());
                    Application.showMapUiLoginPage();
                    return;
                }
                principalName = details.getPrincipalName();
                authenticationContext.setAuthenticationDetails(details);
                BrandApplicationUtils.setBrandName(details.getBrandName());
                callback.onSuccess();
            }

            @Override
            public void onFailure(Throwable caught) {
                super.onFailure(caught);
                callback.onFailure(caught);
            }
        });
    }

    /**
     * @return the name of the logged-in user; null before the authentication succeeded
     */
    public String getPrincipalName() {
        return principalName;
    }
}
