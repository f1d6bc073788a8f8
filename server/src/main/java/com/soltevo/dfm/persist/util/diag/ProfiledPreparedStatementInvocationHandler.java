/*
 * Returns the SQL captured when the prepared statement was created, because its execute calls take
 * no SQL argument.
 */
package com.soltevo.dfm.persist.util.diag;

import java.lang.reflect.Method;
import java.sql.PreparedStatement;

class ProfiledPreparedStatementInvocationHandler extends ProfiledStatementInvocationHandler {

    private final String sql;

    ProfiledPreparedStatementInvocationHandler(PreparedStatement target, String sql) {
        super(target);
        this.sql = sql;
    }

    @Override
    String getSql(Method method, Object[] args) {
        return sql;
    }

}
