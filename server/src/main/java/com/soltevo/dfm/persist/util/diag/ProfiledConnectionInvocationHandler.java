/*
 * Dynamic-proxy handler for a JDBC Connection that forwards each call to the wrapped connection by
 * reflection. It answers equals and hashCode by the proxy's own identity. Statements returned by
 * prepareStatement or createStatement are wrapped in further proxies whose profiling handlers see
 * their executions; every other result comes back unchanged.
 */
package com.soltevo.dfm.persist.util.diag;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;

/**
 * Wraps the statements a connection creates so that their executions are logged and timed
 * (ProfiledStatementInvocationHandler, ProfiledPreparedStatementInvocationHandler); every other
 * call goes to the connection as it is.
 */
class ProfiledConnectionInvocationHandler implements InvocationHandler {

    private final Connection target;

    ProfiledConnectionInvocationHandler(Connection target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Equality is proxy identity, and the target is never asked: two proxies over one
        // connection compare unequal.
        if (method.getName().equals("equals") && args != null && args.length == 1) {
            return proxy == args[0];
        }
        // Kept consistent with the identity-based equals above.
        if (method.getName().equals("hashCode") && args == null) {
            return System.identityHashCode(proxy);
        }
        Object result;
        try {
            result = method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Method.invoke wraps whatever the target throws; unwrapping it lets callers catch the
            // SQLException itself.
            throw e.getTargetException();
        }
        // callable statements keep their own type: only plain and prepared statements are profiled
        if (result instanceof CallableStatement) {
            return result;
        }
        if (result instanceof PreparedStatement && method.getName().equals("prepareStatement")) {
            // For every Connection.prepareStatement overload, args[0] is the SQL text, and it is
            // handed to the handler. The proxy implements only PreparedStatement, so a cast to a
            // driver class fails.
            return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {PreparedStatement.class},
                    new ProfiledPreparedStatementInvocationHandler((PreparedStatement) result, (String) args[0]));
        }
        if (result instanceof Statement && method.getName().equals("createStatement")) {
            // The proxy exposes only the Statement interface.
            return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Statement.class},
                    new ProfiledStatementInvocationHandler((Statement) result));
        }
        // Results of other calls, such as metadata or prepareCall, go back as the connection
        // returned them.
        return result;
    }
}
