package com.soltevo.dfm.autosupport;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.soltevo.crypto.KeyStoreWrapper;
import com.soltevo.dfm.common.lite.security.TrustManagerUtil;
import com.soltevo.dfm.migrations.DbMain;
import com.soltevo.dfm.migrations.JavaProgram;
import com.soltevo.stubs.asup.AutoSupportReceiver;
import com.soltevo.testing.ServerInstall;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * The support bundle tool as the README runs it: "AutoSupportMain generate" builds the bundle in the support folder
 * (/support, as the code names it), "AutoSupportMain upload CASE" puts it, named after the case, in chunks to the
 * AutoSupport receiver of stubs/ on a loopback port (the destination and the trust store are the server's options,
 * given as system properties).
 * <p>
 * The weekly scheduler (AutoSupportScheduler) of the same context sends the scheduled message to the AutoSupport
 * destination (option autosupport.destination) when its schedule fires.
 * <p>
 * The tool starts the server's shared context (spring/autosupport-context.xml), so it needs the server's schema: a
 * schema of this test's own, made by DbMain update (with the scheduler's Quartz tables).
 * MariaDB on 127.0.0.1:3306 (.ci/mariadb-setup), an administrator this test makes over the socket
 * (mariadb --protocol=socket -uroot), 7-Zip (p7zip) and a writable /support are needed, else the test is skipped.
 */
class AutoSupportMainTest {

    private static final String URL = "jdbc:mysql://127.0.0.1:3306/";
    /** names of this run's own, so that runs in other copies of the project do not meet */
    private static final String RUN = UUID.randomUUID().toString().substring(0, 8);
    private static final String SCHEMA = "asuptest_" + RUN;
    private static final String USER = "asuptest_user_" + RUN;
    private static final String ADMIN = "asuptest_admin_" + RUN;
    private static final String ADMIN_PASSWORD = UUID.randomUUID().toString();
    private static final List<String> SHARED_SCHEMAS = List.of("opm", "scalemonitor", "solutions");
    private static final File SUPPORT_DIR = new File("/support");

    @TempDir
    static Path work;

    private static final Set<String> schemasBefore = new HashSet<>();
    private static final Set<File> bundlesBefore = new HashSet<>();
    private static boolean madeAdmin;
    private static boolean madeSupportDir;
    /** what the test made of the install's server key store, whose signing certificate the audit log makes at start */
    private static List<Path> madeForKeyStore = List.of();
    private static AutoSupportReceiver receiver;

    @BeforeAll
    static void prepare() throws Exception {
        assumeTrue(new File("/usr/bin/7za").canExecute(), "no 7-Zip (p7zip) at hand");
        madeAdmin = socketClient("CREATE USER IF NOT EXISTS '" + ADMIN + "'@'localhost' IDENTIFIED BY '" + ADMIN_PASSWORD
                + "'; ALTER USER '" + ADMIN + "'@'localhost' IDENTIFIED BY '" + ADMIN_PASSWORD + "'; GRANT ALL PRIVILEGES ON *.* TO '"
                + ADMIN + "'@'localhost' WITH GRANT OPTION;");
        assumeTrue(madeAdmin, "no administrator of the database server at hand");
        madeSupportDir = !SUPPORT_DIR.isDirectory() && SUPPORT_DIR.mkdirs();
        assumeTrue(SUPPORT_DIR.canWrite(), "the support folder /support is not writable");
        bundlesBefore.addAll(Arrays.asList(SUPPORT_DIR.listFiles()));

        try (Connection server = DriverManager.getConnection(URL, ADMIN, ADMIN_PASSWORD);
                Statement statement = server.createStatement()) {
            try (var schemas = statement.executeQuery("SELECT SCHEMA_NAME FROM INFORMATION_SCHEMA.SCHEMATA")) {
                while (schemas.next()) {
                    schemasBefore.add(schemas.getString(1));
                }
            }
            dropSchemas(statement);
        }
        File databaseFiles = new File(AutoSupportMainTest.class.getResource("/database/createDB.sql").toURI()).getParentFile();
        JavaProgram.Result update = JavaProgram.run(DbMain.class, List.of("-Xmx1g", "-Ddbtest=true",
                "-Ddfm.environment.type=dev", "-Ddatabase.connection.url=" + URL + "?nullDatabaseMeansCurrent=true",
                "-Ddatabase.schema.prefix=" + SCHEMA, "-Dtarget.db.version=7.014", "-Docum.database.files.dir=" + databaseFiles),
                Map.of("ONCOMMAND_MYSQL_ROOT_USER", ADMIN, "ONCOMMAND_MYSQL_ROOT_PASSWORD", ADMIN_PASSWORD), "update", USER);
        assertEquals(0, update.exitCode(), update.output());
        madeForKeyStore = ServerInstall.installServerKeyStore();
        receiver = new AutoSupportReceiver(null).start(0);
        // the AutoSupport outbound trust store (option ssl.autosupport.truststore.file) holds the receiver's certificate
        KeyStore receiverStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(receiver.trustStore())) {
            receiverStore.load(in, "stand-in".toCharArray());
        }
        Certificate certificate = receiverStore.getCertificate(receiverStore.aliases().nextElement());
        KeyStoreWrapper.createWrapper(work.resolve("asup.truststore").toFile(), "JKS", TrustManagerUtil.getTruststorePassword())
                .setCertificateEntry("asup-receiver", certificate);
    }

    @AfterAll
    static void cleanUp() throws Exception {
        if (receiver != null) {
            receiver.close();
        }
        if (madeAdmin) {
            try (Connection server = DriverManager.getConnection(URL, ADMIN, ADMIN_PASSWORD);
                    Statement statement = server.createStatement()) {
                dropSchemas(statement);
                statement.execute("DROP USER IF EXISTS '" + USER + "'@'localhost'");
            }
            socketClient("DROP USER IF EXISTS '" + ADMIN + "'@'localhost';");
        }
        File[] files = SUPPORT_DIR.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (!bundlesBefore.contains(file)) {
                Files.deleteIfExists(file.toPath());
            }
        }
        if (madeSupportDir) {
            Files.deleteIfExists(SUPPORT_DIR.toPath());
        }
        for (Path made : madeForKeyStore) {
            ServerInstall.remove(made);
        }
    }

    @Test
    void generateMakesABundleAndUploadPutsItUnderTheCaseNumberToTheReceiverOrEndsWithStatus1() throws Exception {
        JavaProgram.Result generate = tool("generate");
        assertEquals(0, generate.exitCode(), generate.output());
        Matcher saved = Pattern.compile("bundle saved: (\\S+)").matcher(generate.output());
        assertTrue(saved.find(), generate.output());
        File made = new File(saved.group(1));
        assertEquals(SUPPORT_DIR, made.getParentFile());
        assertTrue(made.getName().startsWith("support_bundle_"), made.getName());
        byte[] bundle = Files.readAllBytes(made.toPath());
        assertArrayEquals(new byte[] { '7', 'z', (byte) 0xBC, (byte) 0xAF, 0x27, 0x1C }, Arrays.copyOf(bundle, 6));

        // the newest bundle is uploaded (here the one just made, unless another run of this test shares /support)
        JavaProgram.Result upload = tool("upload", "2026001");
        assertEquals(0, upload.exitCode(), upload.output());
        Matcher uploading = Pattern.compile("Uploading (\\S+) to ").matcher(upload.output());
        assertTrue(uploading.find(), upload.output());
        String uploaded = uploading.group(1);
        assertTrue(uploaded.startsWith("2026001_support_bundle_"), uploaded);
        String chunkPath = "/put/AsupPut/" + uploaded.replace(".7z", "") + "_1_of_1.chunk";
        List<AutoSupportReceiver.Message> chunks = receiver.messages().stream()
                .filter(message -> message.path.equals(chunkPath)).toList();
        assertEquals(1, chunks.size(), upload.output());
        AutoSupportReceiver.Message chunk = chunks.get(0);
        assertEquals("2026001", chunk.headers.get("X-netapp-asup-case-number"), chunk.headers.toString());
        assertArrayEquals(Files.readAllBytes(new File(SUPPORT_DIR, uploaded).toPath()), chunk.body);

        // a send that fails (nothing listens at the destination) ends the tool with status 1
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        JavaProgram.Result failed = JavaProgram.run(AutoSupportMain.class, options(
                "-Ddfm.support.bundle.destination=https://127.0.0.1:" + closedPort + "/put/AsupPut"), Map.of(), "upload", "2026002");
        assertEquals(1, failed.exitCode(), failed.output());
        assertTrue(failed.output().contains("Support bundle send error"), failed.output());
    }

    @Test
    void theWeeklySchedulerSendsAScheduledMessageToTheDestinationAtTheTimeOfItsSchedule() throws Exception {
        int before = receiver.messages().size();
        Path sent = work.resolve("sent");
        CompletableFuture<JavaProgram.Result> server = CompletableFuture.supplyAsync(() -> {
            try {
                // the schedule (option autosupport.cron.expression, weekly by default) set to the start of each minute
                return JavaProgram.run(ScheduledRun.class, options("-Ddfm.autosupport.enabled=true",
                        "-Ddfm.autosupport.cron.expression=0 * * * * *",
                        "-Ddfm.autosupport.destination=https://127.0.0.1:" + receiver.port() + "/put/AsupPut",
                        "-Dscheduled.run.done=" + sent), Map.of());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        for (int second = 0; second < 200 && receiver.messages().size() == before && !server.isDone(); second++) {
            Thread.sleep(1000);
        }
        Files.createFile(sent);
        JavaProgram.Result run = server.get();
        assertEquals(0, run.exitCode(), run.output());
        List<AutoSupportReceiver.Message> messages = receiver.messages();
        assertTrue(messages.size() > before, run.output());
        AutoSupportReceiver.Message message = messages.get(before);
        assertTrue(message.path.startsWith("/put/AsupPut/ocum_asup_"), message.path);
        assertTrue(message.headers.get("X-netapp-asup-subject").contains(AutoSupportType.SCHEDULED.getName()),
                message.headers.toString());
        assertArrayEquals(new byte[] { '7', 'z' }, Arrays.copyOf(message.body, 2));
    }

    /**
     * The server's part of the scheduled AutoSupport: the tool's context with the scheduler, whose start
     * (its @OnStartup method) schedules the weekly message, on the schedule of the option autosupport.cron.expression;
     * ends once the test has seen the message (the file
     * -Dscheduled.run.done is there), at the latest after 4 minutes.
     */
    static final class ScheduledRun {
        public static void main(String[] args) throws Exception {
            GenericXmlApplicationContext context = new GenericXmlApplicationContext();
            context.load("classpath:spring/autosupport-context.xml");
            context.registerBean(AutoSupportScheduler.class);
            context.refresh();
            context.getBean(AutoSupportScheduler.class).scheduleAutoSupport();
            File done = new File(System.getProperty("scheduled.run.done"));
            for (int second = 0; second < 240 && !done.exists(); second++) {
                Thread.sleep(1000);
            }
            System.exit(done.exists() ? 0 : 2);
        }
    }

    private static JavaProgram.Result tool(String... arguments) throws Exception {
        return JavaProgram.run(AutoSupportMain.class, options(
                "-Ddfm.support.bundle.destination=https://127.0.0.1:" + receiver.port() + "/put/AsupPut"), Map.of(), arguments);
    }

    /** The tool's settings: the test's schema and install folder, 7-Zip, the trust store of the receiver's certificate */
    private static List<String> options(String... more) {
        List<String> options = new ArrayList<>(List.of("-Xmx1g", "-Ddfm.environment.type=dev",
                "-Ddfm.install.dir=" + work.resolve("install"), "-Ddatabase.schema.prefix=" + SCHEMA,
                "-Ddfm.database.schema.prefix=" + SCHEMA, "-Ddatabase.user=" + ADMIN, "-Ddatabase.password=" + ADMIN_PASSWORD,
                "-Ddfm.autosupport.7zip.path=/usr/bin/7za",
                "-Ddfm.ssl.autosupport.truststore.file=" + work.resolve("asup.truststore")));
        options.addAll(List.of(more));
        return options;
    }

    private static void dropSchemas(Statement statement) throws Exception {
        List<String> schemas = new ArrayList<>(List.of(SCHEMA, SCHEMA + "_view", SCHEMA + "_report",
                SCHEMA + "_report_birt", SCHEMA + "_data_collector"));
        SHARED_SCHEMAS.stream().filter(schema -> !schemasBefore.contains(schema)).forEach(schemas::add);
        for (String schema : schemas) {
            statement.execute("DROP DATABASE IF EXISTS " + schema);
        }
    }

    /** The statements, run by the server's root over the server's socket; false without such a client or server. */
    private static boolean socketClient(String sql) throws Exception {
        Process root;
        try {
            root = new ProcessBuilder("mariadb", "--protocol=socket", "-uroot").redirectErrorStream(true).start();
        } catch (java.io.IOException noClient) {
            return false;
        }
        try (var in = root.getOutputStream()) {
            in.write(sql.getBytes(StandardCharsets.UTF_8));
        }
        root.getInputStream().transferTo(java.io.OutputStream.nullOutputStream());
        return root.waitFor(60, TimeUnit.SECONDS) && root.exitValue() == 0;
    }
}
