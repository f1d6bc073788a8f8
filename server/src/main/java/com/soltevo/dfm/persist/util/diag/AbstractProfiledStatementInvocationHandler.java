/*
 * Proxy handler that wraps a JDBC Statement. Calls whose names start with "execute" have their
 * SQL, obtained from the subclass, written to the SQL trace logger and run inside a StopWatch
 * tagged by statement type and, for inserts and updates, table name. Each addBatch call increments
 * a counter that the next execute resets. Every other call goes straight to the target, with
 * reflection exceptions unwrapped.
 */
package com.soltevo.dfm.persist.util.diag;

import com.soltevo.common.timing.StopWatch;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Statement;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.util.ReflectionUtils;

abstract class AbstractProfiledStatementInvocationHandler implements InvocationHandler {

    /**
     * The table is the first run of word characters after an optional quote, backtick or bracket:
     * "INSERT INTO [orders] (a)" yields "orders", while "insert into dbo.orders" yields "dbo"
     * because \w stops at the dot.
     */
    private static final Pattern INSERT_PATTERN = Pattern.compile("^insert\\s+into\\s+[\"`\\[]?(\\w+).*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern UPDATE_PATTERN = Pattern.compile("^update\\s+[\"`\\[]?(\\w+).*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private int batchCount;
    private Statement target;

    AbstractProfiledStatementInvocationHandler(Statement target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        // Let's make sure our proxy behaves well with equals() and hashCode()
        if (ReflectionUtils.isEqualsMethod(method)) {
            // Identity equality and identity hash keep the proxy usable as a map key without
            // calling the target.
            return proxy == args[0];
        }
        if (ReflectionUtils.isHashCodeMethod(method)) {
            return System.identityHashCode(proxy);
        }

        // Matches execute, executeQuery, executeUpdate, executeBatch and any other
        // execute-prefixed method.
        if (method.getName().startsWith("execute")) {
            String sql = getSql(method, args);
            ProfiledDataSource.SQL_LOGGER.trace(sql);

            String tag = createTag(sql);
            batchCount = 0;

            return new StopWatch().withCategory("dfm.db").withTag(tag).trace(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    // A SQLException from the target is rethrown as is instead of wrapped in
                    // InvocationTargetException.
                    return invokeTarget(method, args);
                }
            });
        }

        if (method.getName().startsWith("addBatch")) {
            batchCount++;
        }

        return invokeTarget(method, args);
    }

    /**
     * Unwraps InvocationTargetException so callers see the target's own SQLException or Error, not
     * a reflection wrapper.
     */
    private Object invokeTarget(Method method, Object[] args) throws Exception {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException ex) {
            Throwable cause = ex.getTargetException();
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw ex;
        }
    }

    abstract String getSql(Method method, Object[] args);

    private String createTag(String sql) {
        // First whitespace-separated token, lower-cased: "SELECT * FROM t" gives tag "db.select";
        // SQL starting with whitespace gives an empty first token and tag "db.".
        String statementType = sql.split("\\s+")[0].toLowerCase();

        if ("insert".equals(statementType)) {
            Matcher matcher = INSERT_PATTERN.matcher(sql);
            if (!matcher.matches()) {
                // Statements the pattern does not match, like "INSERT IGNORE INTO t", throw here
                // instead of executing.
                throw new IllegalArgumentException(sql);
            }
            String table = matcher.group(1);
            return "db.insert." + table;
        }

        if ("update".equals(statementType)) {
            Matcher matcher = UPDATE_PATTERN.matcher(sql);
            if (!matcher.matches()) {
                throw new IllegalArgumentException(sql);
            }
            String table = matcher.group(1);
            return "db.update." + table;
        }

        // Non-insert, non-update statements are tagged by type only, e.g. "db.delete".
        return "db." + statementType;
    }

}
