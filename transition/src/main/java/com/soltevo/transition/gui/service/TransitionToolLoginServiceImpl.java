package com.soltevo.transition.gui.service;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.transition.gui.bo.UserSessionBO;
import com.soltevo.transition.gui.client.service.TransitionToolLoginService;
import com.soltevo.transition.gui.shared.UserLoginStatus;

import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implemented the <code>TransitionToolLoginService</code>
 * 
 * 
 */
@Singleton
public class TransitionToolLoginServiceImpl extends RemoteServiceServlet implements TransitionToolLoginService {

    private static final long serialVersionUID = -3913424023607527252L;

    private static final Logger logger = LoggerFactory.getLogger(TransitionToolLoginServiceImpl.class);

    private UserSessionBO userSessionBOObj;

    @Inject
    public TransitionToolLoginServiceImpl(final UserSessionBO userSessionBO) {
        this.userSessionBOObj = userSessionBO;
    }

    /**
     * This method is used to authenticate the specified tool credential.
     * 
     * @param username
     * @param password
     * @return UserLoginStatus indicating the status of the login attempt
     */
    @Override
    public UserLoginStatus login(final String username, final String password) {

        UserLoginStatus loginStatus = userSessionBOObj.handleUserLogin(username, password);
        HttpSession httpSession = this.getThreadLocalRequest().getSession();
        httpSession.setAttribute("username", username);
        if (loginStatus == UserLoginStatus.ADMINISTRATOR) {
            logger.info("User " + username + " logged in");
            String userAgent = this.getThreadLocalRequest().getHeader("user-agent");
            userSessionBOObj.browserRecognition(userAgent);
            userSessionBOObj.logToolBasicInfo();
        }
        return loginStatus;
    }

    /**
     * This method is used to log out user from the specified tool.
     */
    @Override
    public void logout() {
        HttpSession httpSession = this.getThreadLocalRequest().getSession();
        httpSession.invalidate();
    }
}
