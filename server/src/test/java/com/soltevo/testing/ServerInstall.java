package com.soltevo.testing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.lite.CredentialStoreUtil;
import com.soltevo.dfm.common.lite.OcumPaths;
import com.soltevo.dfm.common.lite.ServerProperties;
import com.soltevo.dfm.core.authentication.ExternalProcessUnixAuthenticationProvider;
import com.soltevo.dfm.migrations.DbMain;
import com.soltevo.dfm.migrations.JavaProgram;
import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.security.KeyStore;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.crypto.spec.SecretKeySpec;
import javax.naming.InitialContext;

import org.apache.activemq.broker.BrokerService;
import org.eclipse.jetty.plus.jndi.Resource;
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
                        "-Docum.database.files.dir=src/main/resources/database"),
                Map.of("ONCOMMAND_MYSQL_ROOT_USER", "dbadmin", "ONCOMMAND_MYSQL_ROOT_PASSWORD", "dbadmin"), command);
    }

    /**
     * Points the server's listener containers (opm-context.xml, setting acquisition.broker.url) at the acquisition
     * engine's message broker: where no test started the engine's own, at an idle broker on a free loopback port, one a
     * JVM, as an install always has the engine's.
     */
    public static synchronized void engineBrokerIfNeeded() throws Exception {
        if (System.getProperty("acquisition.broker.url") != null) {
            return;
        }
        if (idleBroker == null) {
            idleBroker = new BrokerService();
            idleBroker.setPersistent(false);
            idleBroker.setUseJmx(false);
            idleBroker.addConnector("tcp://127.0.0.1:0");
            idleBroker.start();
        }
        System.setProperty("acquisition.broker.url", idleBroker.getTransportConnectors().get(0).getConnectUri().toString());
    }

    private static BrokerService idleBroker;

    /** The database URL of the server's settings (spring/dfm-database.properties, system properties first). */
    public static String databaseUrl() throws Exception {
        Properties settings = PropertiesLoaderUtils.loadProperties(new ClassPathResource("spring/dfm-database.properties"));
        settings.putAll(System.getProperties());
        return settings.getProperty("database.connection.url");
    }

    /**
     * Binds the host's data source java:/onaro_pool (an install's application server gives it: a pool on the server's
     * database, which the solutions' DAOs look up by JNDI) in Jetty's naming, a pool on the server's settings; what it
     * bound, to be given to {@link #unbindOnaroPool}.
     */
    public static Resource bindOnaroPool() throws Exception {
        Properties settings = PropertiesLoaderUtils.loadProperties(new ClassPathResource("spring/dfm-database.properties"));
        settings.putAll(System.getProperties());
        HikariConfig pool = new HikariConfig();
        pool.setPoolName("onaro_pool");
        pool.setJdbcUrl(settings.getProperty("database.connection.url") + settings.getProperty("database.schema.prefix"));
        pool.setUsername(settings.getProperty("database.user"));
        pool.setPassword(settings.getProperty("database.password"));
        return new Resource("java:/onaro_pool", new HikariDataSource(pool));
    }

    /** Unbinds what {@link #bindOnaroPool} bound and closes its pool. */
    public static void unbindOnaroPool(Resource bound) throws Exception {
        HikariDataSource pool = (HikariDataSource) new InitialContext().lookup(bound.getJndiName());
        bound.release();
        pool.close();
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
        Path made = linkStandIn(program, "authenticate");
        assertTrue(Files.isExecutable(program), "no authenticate program at " + program + " (README)");
        return made;
    }

    /**
     * As root, links stubs/bin/config-advisor where the performance engine's configuration advisor manager runs the
     * install's advisor command line (at the server's start, to read and index the installed rules), if nothing is
     * there; what it made, to be given to {@link #remove}, else null.
     */
    public static Path installConfigAdvisorProgram() throws Exception {
        return linkStandIn(new File(DfmEnvironmentProperties.CA_SECURE_APP_DIR, DfmEnvironmentProperties.CA_SECURE_BINARY)
                .toPath(), "config-advisor");
    }

    /**
     * As root, links the stand-in of stubs/bin of the appliance's host script (get-ntp-server.sh, change-ntp-server.sh,
     * network-config) into the install's scripts folder (DfmEnvironmentProperties.SCRIPT_DIR), where the server runs
     * it, if nothing is there; what it made, to be given to {@link #remove}, else null.
     */
    public static Path installHostScript(String script) throws Exception {
        return linkStandIn(new File(DfmEnvironmentProperties.SCRIPT_DIR, script).toPath(), script);
    }

    /**
     * As root, links the stand-in of stubs/bin of the install's certificate script (bin/cert.sh of the onaro home, which
     * the server's HttpsManager runs), if nothing is there; what it made, to be given to {@link #remove}, else null.
     */
    public static Path installCertScript() throws Exception {
        return linkStandIn(new File(DfmEnvironmentDefaults.getOnaroHomeDir(), "bin/cert.sh").toPath(), "cert.sh");
    }

    /** As root, links the stand-in of stubs/bin at the program's path if nothing is there; what it made, else null. */
    private static Path linkStandIn(Path program, String standIn) throws Exception {
        if (Files.exists(program, LinkOption.NOFOLLOW_LINKS) || !isRoot()) {
            return null;
        }
        Path made = topmostMissing(program);
        Files.createDirectories(program.getParent());
        Files.createSymbolicLink(program, Path.of("..", "stubs", "bin", standIn).toAbsolutePath().normalize());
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
        Path made = topmostMissing(file);
        Files.createDirectories(file.getParent());
        Files.writeString(file, InetAddress.getLocalHost().getHostName() + "\n");
        return made;
    }

    /**
     * As root, makes the install's log folder (DfmEnvironmentProperties.LOG_DIR, where the performance engine keeps and
     * archives the access logs), if it isn't there; what it made, to be given to {@link #remove}, else null.
     */
    public static Path installLogFolder() throws Exception {
        Path folder = DfmEnvironmentProperties.LOG_DIR.toPath();
        if (Files.exists(folder) || !isRoot()) {
            return null;
        }
        Path made = topmostMissing(folder);
        Files.createDirectories(folder);
        return made;
    }

    /** The path, or the topmost of its folders that isn't there: what making the path makes. */
    private static Path topmostMissing(Path path) {
        Path made = path;
        for (Path folder = path.getParent(); !Files.exists(folder); folder = folder.getParent()) {
            made = folder;
        }
        return made;
    }

    /**
     * The options of the host trust store and of the encryption key store (files that an install has in its etc/security
     * folder) and their files.
     */
    private static final Map<String, String> HOST_TRUST_STORE_OPTIONS = Map.of("dfm.ssl.host.truststore.file",
            "host.truststore", "dfm.ssl.host.truststore.password.file", "host.truststore.password",
            "dfm.encryption.keystore.file", "encryption.keystore", "dfm.encryption.keystore.password.file",
            "encryption.keystore.password");

    /**
     * Points the options of the host trust store (ssl.host.truststore.file and .password.file) and of the encryption key
     * store (encryption.keystore.file and .password.file) at files in the folder, where the server makes them.
     */
    public static void hostTrustStoreIn(Path folder) {
        HOST_TRUST_STORE_OPTIONS.forEach((option, file) -> System.setProperty(option, folder.resolve(file).toString()));
    }

    /** Clears the options that {@link #hostTrustStoreIn} set. */
    public static void clearHostTrustStore() {
        HOST_TRUST_STORE_OPTIONS.keySet().forEach(System::clearProperty);
    }

    /**
     * As root, writes the install's server trust store (OcumPaths: the application server's certificate folder), which
     * the server's trust manager and the workflow server's trust store read, empty, with the trust store password of the
     * server's properties, if it isn't there; what it made, to be given to {@link #remove}, else null.
     */
    public static Path installServerTrustStore() throws Exception {
        Path file = OcumPaths.getDefaultInstance().getServerTruststoreFile().toPath();
        if (Files.exists(file) || !isRoot()) {
            return null;
        }
        Path made = topmostMissing(file);
        Files.createDirectories(file.getParent());
        char[] password = ServerProperties.getDefaultInstance().getTrustorePassword().toCharArray();
        KeyStore trustStore = KeyStore.getInstance("JKS");
        trustStore.load(null, password);
        try (OutputStream out = Files.newOutputStream(file)) {
            trustStore.store(out, password);
        }
        return made;
    }

    /**
     * As root, makes what an install has of the server's key, with which the SAML service provider's metadata that the
     * server writes at start (DfmEnvironmentProperties.SAML_SP_METADATA_FILE) is signed: the application server's
     * keystore (SERVER_KEYSTORE_FILE, a key of this host's name under alias keyentry, password changeit as for the cert.sh
     * stand-in), the onaro home's conf/server.properties naming the password's token (keystore.token) and the credential
     * store that holds it (CredentialStoreUtil), if none of them is there; what it made and the metadata file if it
     * isn't there, to be given to {@link #remove}, else nothing.
     */
    public static List<Path> installServerKeyStore() throws Exception {
        Path keyStore = DfmEnvironmentProperties.SERVER_KEYSTORE_FILE.toPath();
        Path properties = new File(DfmEnvironmentDefaults.getOnaroHomeDir(), "conf/server.properties").toPath();
        Path credentials = new File(DfmEnvironmentDefaults.getJbossDir(), "standalone/data/jbossCredStore.cs").toPath();
        Path metadata = DfmEnvironmentProperties.SAML_SP_METADATA_FILE.toPath();
        if (!isRoot() || Files.exists(keyStore) || Files.exists(properties) || Files.exists(credentials)) {
            return List.of();
        }
        List<Path> made = new java.util.ArrayList<>();
        for (Path file : List.of(keyStore, properties, credentials, metadata)) {
            if (!Files.exists(file)) {
                made.add(topmostMissing(file));
                Files.createDirectories(file.getParent());
            }
        }
        Process keytool = new ProcessBuilder("keytool", "-genkeypair", "-noprompt", "-alias", "keyentry", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "30", "-dname", "CN=" + InetAddress.getLocalHost().getHostName(),
                "-storetype", "JKS", "-keystore", keyStore.toString(), "-storepass", "changeit", "-keypass", "changeit")
                .inheritIO().start();
        assertEquals(0, keytool.waitFor(), "keytool -genkeypair");
        Files.writeString(properties, "keystore.token=keystore\n");
        char[] none = System.getProperty(CredentialStoreUtil.STORE_PASSWORD_PROPERTY, "").toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, none);
        store.setEntry("keystore", new KeyStore.SecretKeyEntry(new SecretKeySpec("changeit".getBytes(StandardCharsets.UTF_8),
                "AES")), new KeyStore.PasswordProtection(none));
        try (OutputStream out = Files.newOutputStream(credentials)) {
            store.store(out, none);
        }
        return made;
    }

    /** Removes what an install method made, a file or a folder with what is in it (nothing when null or gone). */
    public static void remove(Path made) throws Exception {
        if (made == null || !Files.exists(made)) {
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
