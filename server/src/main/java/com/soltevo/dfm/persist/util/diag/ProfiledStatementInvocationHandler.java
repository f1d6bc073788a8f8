/*
 * For plain statements the SQL is the execute call's first argument; executeBatch has none, so
 * "<batch>" is reported, giving tag "db.<batch>".
 */
package com.soltevo.dfm.persist.util.diag;

import com.google.common.base.Preconditions;

import java.lang.reflect.Method;
import java.sql.Statement;

class ProfiledStatementInvocationHandler extends AbstractProfiledStatementInvocationHandler {

    ProfiledStatementInvocationHandler(Statement target) {
        super(target);
    }

    @Override
    String getSql(Method method, Object[] args) {
        Preconditions.checkArgument(method.getName().startsWith("execute"));
        return "executeBatch".equals(method.getName()) ? "<batch>" : (String) args[0];
    }

}
