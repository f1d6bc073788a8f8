package com.soltevo.transition.gui.service;

import com.google.gwt.user.client.rpc.SerializationException;
import com.google.gwt.user.server.rpc.RPC;
import com.google.gwt.user.server.rpc.RPCRequest;
import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.shared.TransitionGUIUserSessionExpired;

import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the GUI's remote services that need a logged-in user: a call whose HTTP session holds no
 * user (never logged in, logged out or timed out) is answered with
 * {@link TransitionGUIUserSessionExpired} instead of being run.
 */
public abstract class AbstractTransitionServiceServlet extends RemoteServiceServlet {

    private static final long serialVersionUID = -2420335180271964212L;

    private static final Logger logger = LoggerFactory.getLogger(AbstractTransitionServiceServlet.class);

    /** The session attribute that the login service sets to the user's name. */
    static final String USERNAME_ATTRIBUTE = "username";

    @Override
    public String processCall(final RPCRequest rpcRequest) throws SerializationException {
        HttpSession httpSession = getThreadLocalRequest().getSession(false);
        if (httpSession == null || httpSession.getAttribute(USERNAME_ATTRIBUTE) == null) {
            logger.info("processCall : no logged-in user for {}", rpcRequest.getMethod().getName());
            return RPC.encodeResponseForFailure(rpcRequest.getMethod(),
                    new TransitionGUIUserSessionExpired(MsgKey.GUI_SESSION_TIMEOUT.localize()),
                    rpcRequest.getSerializationPolicy(), rpcRequest.getFlags());
        }
        return super.processCall(rpcRequest);
    }
}
