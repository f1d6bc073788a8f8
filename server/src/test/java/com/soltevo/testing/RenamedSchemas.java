package com.soltevo.testing;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DelegatingDataSource;

/**
 * The server's database (MariaDB on the address the server's database settings name; .ci/mariadb-setup
 * starts it) for tests of code that names its schemas itself (opm, scalemonitor, ...): a connection whose
 * prepared statements have those names put under the test's own, so that tests neither meet each other
 * nor the server's data.
 */
public final class RenamedSchemas implements AutoCloseable {

    private final Map<String, String> names;
    private final Pattern schemaName;
    private Connection connection;

    /** names: the code's schema name to the test's (the test's must begin with the server's prefix, e.g. ocum_). */
    public RenamedSchemas(Map<String, String> names) {
        this.names = names;
        this.schemaName = Pattern.compile("\\b(" + String.join("|", names.keySet()) + ")\\b(?=\\.|'|\\s+CHARACTER)");
    }

    /** A connection to the server's database, with none of the test's schemas in it. */
    public Connection open() throws Exception {
        connection = connect();
        drop(connection);
        return connection;
    }

    /** Drops the test's schemas and closes the connection that open gave. */
    @Override
    public void close() throws SQLException {
        if (connection != null) {
            try {
                drop(connection);
            } finally {
                connection.close();
            }
        }
    }

    private static Connection connect() throws Exception {
        Properties settings = new Properties();
        try (InputStream in = RenamedSchemas.class.getResourceAsStream("/spring/dfm-database.properties")) {
            settings.load(in);
        }
        return DriverManager.getConnection(settings.getProperty("database.connection.url"),
                settings.getProperty("database.user"), settings.getProperty("database.password"));
    }

    private void drop(Connection connection) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            for (String schema : names.values()) {
                statement.execute("DROP DATABASE IF EXISTS " + schema);
            }
        }
    }

    /**
     * The connection with the schema names of the SQL it is given (the statements it prepares and the SQL its plain
     * statements run) put under the test's names.
     */
    public Connection renaming(Connection connection) {
        return (Connection) Proxy.newProxyInstance(RenamedSchemas.class.getClassLoader(),
                new Class<?>[] { Connection.class }, (proxy, method, args) -> {
                    if (method.getName().equals("prepareStatement") && args[0] instanceof String sql) {
                        args[0] = rename(sql);
                    }
                    Object result = invoke(method, connection, args);
                    if (method.getName().equals("prepareStatement")) {
                        return renamingValues((PreparedStatement) result);
                    }
                    return method.getName().equals("createStatement") ? renaming((Statement) result) : result;
                });
    }

    /** The data source whose connections are those of the given one, renaming as {@link #renaming(Connection)}. */
    public DataSource renaming(DataSource dataSource) {
        return new DelegatingDataSource(dataSource) {
            @Override
            public Connection getConnection() throws SQLException {
                return renaming(super.getConnection());
            }

            @Override
            public Connection getConnection(String username, String password) throws SQLException {
                return renaming(super.getConnection(username, password));
            }
        };
    }

    private Statement renaming(Statement statement) {
        return (Statement) Proxy.newProxyInstance(RenamedSchemas.class.getClassLoader(),
                new Class<?>[] { Statement.class }, (proxy, method, args) -> {
                    if (method.getName().matches("execute\\w*|addBatch") && args != null && args[0] instanceof String sql) {
                        args[0] = rename(sql);
                    }
                    return invoke(method, statement, args);
                });
    }

    /** The prepared statement with a value that is a schema name of the code (e.g. information_schema's
     *  table_schema = ?) put under the test's name. */
    private PreparedStatement renamingValues(PreparedStatement statement) {
        return (PreparedStatement) Proxy.newProxyInstance(RenamedSchemas.class.getClassLoader(),
                new Class<?>[] { PreparedStatement.class }, (proxy, method, args) -> {
                    if (method.getName().equals("setString") && args[1] instanceof String value && names.containsKey(value)) {
                        args[1] = names.get(args[1]);
                    }
                    return invoke(method, statement, args);
                });
    }

    private String rename(String sql) {
        Matcher found = schemaName.matcher(sql);
        StringBuilder renamed = new StringBuilder();
        while (found.find()) {
            found.appendReplacement(renamed, names.get(found.group(1)));
        }
        return found.appendTail(renamed).toString();
    }

    private static Object invoke(Method method, Object target, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
