package com.soltevo.testing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.core.authentication.ExternalProcessUnixAuthenticationProvider;
import com.soltevo.dfm.migrations.DbMain;
import com.soltevo.dfm.migrations.JavaProgram;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

import org.springframework.context.ApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.PropertiesLoaderUtils;

/**
 * What the running server needs of its install for tests that start the web application: the schema of the server's
 * settings (MariaDB of .ci/mariadb-setup; spring/dfm-database.properties, each overridable by a system property),
 * made by the migrations if it isn't there, and the install's authenticate program, which the OS login provider
 * (first in the authentication chain) runs for every password login.
 */
public final class ServerInstall {

    private ServerInstall() {
    }

    /**
     * Makes the server's schema as the README does, DbMain update as the database administrator that
     * .ci/mariadb-setup adds, unless the migrations made it already.
     */
    public static void migrateIfNeeded() throws Exception {
        if (schemaMigrated()) {
            return;
        }
        // as the README: the acquisition engine's schemas first (the relationship views of the migrations read them)
        inventorySchemaIfNeeded();
        JavaProgram.Result result = dbMain("update", "umdb");
        assertEquals(0, result.exitCode(), result.output());
        assertTrue(schemaMigrated(), result.output());
    }

    /**
     * Makes the acquisition engine's schemas (netapp_model_view, where the inventory entities have their primary
     * tables) as DbMain init does, unless they are there.
     */
    public static void inventorySchemaIfNeeded() throws Exception {
        if (tableExists("netapp_model_view", "cluster")) {
            return;
        }
        JavaProgram.Result result = dbMain("init");
        assertEquals(0, result.exitCode(), result.output());
        assertTrue(tableExists("netapp_model_view", "cluster"), result.output());
    }

    /** DbMain with the command, as the README runs it, as the database administrator that .ci/mariadb-setup adds. */
    private static JavaProgram.Result dbMain(String... command) throws Exception {
        return JavaProgram.run(DbMain.class,
                List.of("-Ddatabase.connection.url=jdbc:mysql://127.0.0.1:3306/?nullDatabaseMeansCurrent=true",
                        "-Ddatabase.schema.prefix=" + System.getProperty("database.schema.prefix", "ocum"),
                        "-Ddbtest=true", "-Ddfm.environment.type=dev",
                        "-Docum.database.files.dir=../006_soltevo/src/main/resources/database"),
                Map.of("ONCOMMAND_MYSQL_ROOT_USER", "dbadmin", "ONCOMMAND_MYSQL_ROOT_PASSWORD", "dbadmin"), command);
    }

    /** Whether the migrations made the schema of the server's settings: their version table is there. */
    private static boolean schemaMigrated() throws Exception {
        Properties settings = PropertiesLoaderUtils.loadProperties(new ClassPathResource("spring/dfm-database.properties"));
        settings.putAll(System.getProperties());
        return tableExists(settings.getProperty("database.schema.prefix"), "DatabaseProperty");
    }

    private static boolean tableExists(String schema, String table) throws Exception {
        Properties settings = PropertiesLoaderUtils.loadProperties(new ClassPathResource("spring/dfm-database.properties"));
        settings.putAll(System.getProperties());
        try (Connection connection = DriverManager.getConnection(settings.getProperty("database.connection.url"),
                settings.getProperty("database.user"), settings.getProperty("database.password"));
                PreparedStatement query = connection.prepareStatement("SELECT COUNT(*) FROM information_schema.TABLES"
                        + " WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?")) {
            query.setString(1, schema);
            query.setString(2, table);
            try (ResultSet result = query.executeQuery()) {
                return result.next() && result.getInt(1) == 1;
            }
        }
    }

    /**
     * As root, links stubs/bin/authenticate where the server's OS login provider runs the install's program, if
     * nothing is there; what it made, to be given to {@link #remove}, else null.
     */
    public static Path installAuthenticateProgram(ApplicationContext spring) throws Exception {
        Field executable = ExternalProcessUnixAuthenticationProvider.class.getDeclaredField("authenticateExecutable");
        executable.setAccessible(true);
        Path program = ((File) executable.get(spring.getBean("osAuthenticationProvider"))).toPath();
        Path made = null;
        if (!Files.exists(program, LinkOption.NOFOLLOW_LINKS) && isRoot()) {
            made = program;
            for (Path folder = program.getParent(); !Files.exists(folder); folder = folder.getParent()) {
                made = folder;
            }
            Files.createDirectories(program.getParent());
            Files.createSymbolicLink(program, Path.of("..", "stubs", "bin", "authenticate").toAbsolutePath().normalize());
        }
        assertTrue(Files.isExecutable(program), "no authenticate program at " + program + " (README)");
        return made;
    }

    /**
     * As root, writes the appliance's hostname file that the server reads on a host that is neither Windows nor RHEL
     * (DfmEnvironmentProperties.HOSTNAME_FILE), with this host's name, if it isn't there; what it made, to be given to
     * {@link #remove}, else null.
     */
    public static Path installHostnameFile() throws Exception {
        Path file = DfmEnvironmentProperties.HOSTNAME_FILE.toPath();
        if (Files.exists(file) || !isRoot()) {
            return null;
        }
        Path made = file;
        for (Path folder = file.getParent(); !Files.exists(folder); folder = folder.getParent()) {
            made = folder;
        }
        Files.createDirectories(file.getParent());
        Files.writeString(file, InetAddress.getLocalHost().getHostName() + "\n");
        return made;
    }

    /** Removes what an install method made, a file or a folder with what is in it (nothing when null). */
    public static void remove(Path made) throws Exception {
        if (made == null) {
            return;
        }
        try (var paths = Files.walk(made)) {
            for (Path path : paths.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(path);
            }
        }
    }

    public static boolean isRoot() {
        return "root".equals(System.getProperty("user.name"));
    }
}
