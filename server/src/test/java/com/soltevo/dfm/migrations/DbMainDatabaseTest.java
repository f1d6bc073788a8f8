/*
 * Runs the database tool against a live MariaDB server through four tests that must run in their
 * @Order sequence and share the static connection state. connect makes or takes an administrator,
 * skips the class unless the server uses lower_case_table_names=1, records the schemas already
 * present and drops leftovers of this test. Test 1 creates the schemas that tests 2 and 3 read,
 * and test 4 drops them, so it must come last. cleanUp removes this test's schemas, the shared
 * schemas it created, the tool's user and the administrator it made. dbMain runs DbMain as its own
 * program with the settings and credentials each command needs.
 */
package com.soltevo.dfm.migrations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;

/**
 * The database tool on a database server: "init" makes the acquisition engine's schemas (createDB.sql), "update"
 * makes the server's schemas, a schema of this test's own name, and runs the migrations, a second "update" finds
 * nothing to do; the built-in data is then in the tables and the entities load through the code's queries.
 * <p>
 * The server is MariaDB on 127.0.0.1:3306 (-Ddbmain.test.url names another), reached as an administrator this test
 * makes over the server's socket (mariadb --protocol=socket -uroot), or as -Ddbmain.test.root.user/password. The
 * server's SQL names its tables in mixed case, so the server must run with lower_case_table_names=1.
 * <p>
 * The migrations run to version 7.014 (target.db.version): from 7.015 on the steps name the schema "ocum" in their
 * SQL, which is not this test's schema.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DbMainDatabaseTest {

    /**
     * Ends with a slash so that URL + SCHEMA names this test's database directly.
     */
    private static final String URL = System.getProperty("dbmain.test.url", "jdbc:mysql://127.0.0.1:3306/");
    /**
     * The server's URL as DbMain takes it: with the driver of today (Connector/J 8 and later) a null database in the
     * JDBC metadata means every database, unless nullDatabaseMeansCurrent is set; DatabaseUtils.doesTableExist
     * counts on the current one.
     */
    private static final String DBMAIN_URL = URL + "?nullDatabaseMeansCurrent=true";
    /**
     * Passed as the tool's schema prefix; schemasOfThisTest derives the other names from it.
     */
    private static final String SCHEMA = "dbmain_test";
    private static final String USER = "dbmain_test_user";
    /**
     * Passed to the tool as its target, and compared with the stored version property and with the
     * output of show.
     */
    private static final String TARGET_VERSION = "7.014";
    /** the schemas "update" makes besides the ones named after SCHEMA, and the acquisition engine's */
    private static final List<String> SHARED_SCHEMAS = List.of("opm", "scalemonitor", "solutions", "acquisition",
            "netapp_model_view");

    /**
     * Null unless set on the command line; a null user makes connect create an administrator.
     */
    private static String rootUser = System.getProperty("dbmain.test.root.user");
    private static String rootPassword = System.getProperty("dbmain.test.root.password");
    /**
     * True only when this test created the administrator, so cleanUp drops no user it did not
     * make.
     */
    private static boolean madeRootUser;
    private static JDBCTemplate root;
    /**
     * Shared schemas already present before the run are left in place by cleanUp.
     */
    private static final Set<String> schemasBefore = new HashSet<>();

    @BeforeAll
    static void connect() throws Exception {
        if (rootUser == null) {
            rootUser = "dbmain_test_admin";
            rootPassword = UUID.randomUUID().toString();
            // CREATE IF NOT EXISTS followed by ALTER gives a user left from an earlier run this
            // run's new random password.
            madeRootUser = socketClient("CREATE USER IF NOT EXISTS '" + rootUser + "'@'localhost' IDENTIFIED BY '"
                    + rootPassword + "'; ALTER USER '" + rootUser + "'@'localhost' IDENTIFIED BY '" + rootPassword
                    + "'; GRANT ALL PRIVILEGES ON *.* TO '" + rootUser + "'@'localhost' WITH GRANT OPTION;");
            // Skips the whole class rather than failing when there is no mariadb client or socket
            // server.
            assumeTrue(madeRootUser, "no administrator of the database server at hand");
        }
        JDBCTemplate server = new JDBCTemplate(new DriverManagerDataSource(URL, rootUser, rootPassword));
        assumeTrue(server.queryForObject("SELECT @@lower_case_table_names", Integer.class) == 1,
                "the database server does not run with lower_case_table_names=1");
        // Read before anything is created, so the set holds only schemas that existed beforehand.
        schemasBefore.addAll(server.queryForList("SELECT SCHEMA_NAME FROM INFORMATION_SCHEMA.SCHEMATA", String.class));
        // Assigned only after both checks pass; when connect skips earlier, cleanUp touches no
        // schema.
        root = server;
        // Removes leftovers of an aborted run so that update starts from a fresh schema.
        for (String schema : schemasOfThisTest()) {
            root.execute("DROP DATABASE IF EXISTS " + schema);
        }
    }

    @AfterAll
    static void cleanUp() throws Exception {
        if (root != null) {
            List<String> schemas = new ArrayList<>(schemasOfThisTest());
            // A shared schema is dropped only if this run created it.
            SHARED_SCHEMAS.stream().filter(schema -> !schemasBefore.contains(schema)).forEach(schemas::add);
            for (String schema : schemas) {
                root.execute("DROP DATABASE IF EXISTS " + schema);
            }
            root.execute("DROP USER IF EXISTS '" + USER + "'@'localhost'");
        }
        // Dropped last, over the socket, since the root template logs in as this administrator.
        if (madeRootUser) {
            socketClient("DROP USER IF EXISTS '" + rootUser + "'@'localhost';");
        }
    }

    @Test
    @Order(1)
    void updateMigratesAFreshSchemaAndASecondUpdateDoesNothing() throws Exception {
        // init must create the acquisition engine's netapp_model_view.vserver table; the tool's
        // output is the failure text.
        String init = dbMain("init");
        assertTrue(root.queryForObject("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = "
                + "'netapp_model_view' AND TABLE_NAME = 'vserver'", Integer.class) == 1, init);

        // With USER, update also creates that database user, checked below in mysql.user.
        String first = dbMain("update", USER);
        assertEquals(TARGET_VERSION, root.queryForObject("SELECT propertyValue FROM " + SCHEMA
                + ".DatabaseProperty WHERE propertyKey = 'database.version'", String.class), first);
        assertEquals(1, root.queryForObject("SELECT COUNT(*) FROM mysql.user WHERE user = ? AND host = 'localhost'",
                Integer.class, USER), first);

        // The second run must report the version as current and leave the stored version
        // unchanged.
        String second = dbMain("update", USER);
        assertTrue(second.contains("already up to date: " + TARGET_VERSION), second);
        assertEquals(TARGET_VERSION, root.queryForObject("SELECT propertyValue FROM " + SCHEMA
                + ".DatabaseProperty WHERE propertyKey = 'database.version'", String.class), second);
    }

    @Test
    @Order(2)
    void theBuiltInDataIsThereAndTheClosureTableHoldsEveryCategoryAboveEachEventType() {
        // Connects straight to this test's schema, so the queries below use unqualified table
        // names.
        JDBCTemplate schema = new JDBCTemplate(new DriverManagerDataSource(URL + SCHEMA, rootUser, rootPassword));
        assertTrue(schema.queryForList("SELECT objectName FROM Role", String.class).contains("OnCommand Administrator"));
        assertTrue(schema.queryForObject("SELECT COUNT(*) FROM EventTypeValue", Integer.class) > 0);

        // the categories above each event type, walked here from the two tables the closure is made from
        Map<Long, Long> parentOfCategory = new HashMap<>();
        // getObject keeps a null parent for a top-level category, where getLong would give 0.
        schema.query("SELECT id, parentCategory_id FROM EventTypeCategoryContainer",
                rs -> { parentOfCategory.put(rs.getLong(1), (Long) rs.getObject(2)); });
        Set<String> expected = new HashSet<>();
        schema.query("SELECT id, parentCategory_id FROM EventType WHERE parentCategory_id IS NOT NULL", rs -> {
            // Walks from the event type's category up through its parents until one has none.
            // Example: event type 5 in category 3, whose parent is 1 with no parent, gives "3/5"
            // and "1/5".
            for (Long category = rs.getLong(2); category != null; category = parentOfCategory.get(category)) {
                expected.add(category + "/" + rs.getLong(1));
            }
        });
        // More pairs than event types means at least one event type sits below a nested category,
        // so the walk is actually exercised.
        assertTrue(expected.size() > schema.queryForObject(
                "SELECT COUNT(*) FROM EventType WHERE parentCategory_id IS NOT NULL", Integer.class),
                "no event type lies below nested categories");
        assertEquals(expected, closure(schema), "the closure DbMain update left");

        // Empties the closure, then rebuilds it through RefreshBuiltInCategoriesClosureTable in a
        // small context whose only supplied bean is this JDBCTemplate.
        schema.update("DELETE FROM EventTypeCategoryClosureAssociation");
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            context.registerBean(JDBCTemplate.class, () -> schema);
            context.register(RefreshBuiltInCategoriesClosureTable.class);
            context.refresh();
            context.getBean(RefreshBuiltInCategoriesClosureTable.class).refresh();
        }
        assertEquals(expected, closure(schema), "the closure made again");
    }

    @Test
    @Order(3)
    void aVserverOfTheInventoryIsFoundWithItsClusterByTheAssociationQueryFromTheCluster() throws Exception {
        // Built by hand rather than in a Spring context, so afterPropertiesSet must run before
        // getObject; metadata access is off so Hibernate boots from the named dialect without
        // querying the database.
        LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
        factory.setDataSource(new DriverManagerDataSource(URL + SCHEMA, rootUser, rootPassword));
        factory.setPackagesToScan("com.soltevo.dfm.entity");
        factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
        factory.setJpaPropertyMap(Map.of("hibernate.dialect", "org.hibernate.dialect.MySQL8Dialect",
                "hibernate.boot.allow_jdbc_metadata_access", "false",
                "hibernate.cache.use_second_level_cache", "false"));
        factory.afterPropertiesSet();
        EntityManagerFactory entityManagerFactory = factory.getObject();
        try (AnnotationConfigApplicationContext associations = new AnnotationConfigApplicationContext()) {
            associations.scan("com.soltevo.dfm.da.associations");
            associations.refresh();
            DomainObjectAssociationManager associationManager = associations.getBean(DomainObjectAssociationManager.class);

            // the acquisition engine writes the inventory (netapp_model_view), the server its own rows of each object
            root.update("DELETE FROM netapp_model_view.vserver WHERE objid IN (7002, 7003)");
            root.update("DELETE FROM netapp_model_view.cluster WHERE objid = 7001");
            root.update("INSERT INTO netapp_model_view.cluster (objid, name) VALUES (7001, 'cluster-a')");
            // svm-b has no cluster, so the association query from cluster-a must return svm-a
            // only.
            root.update("INSERT INTO netapp_model_view.vserver (objid, name, clusterId) VALUES (7002, 'svm-a', 7001), "
                    + "(7003, 'svm-b', NULL)");
            // Each object also gets a row in the server's schema under the same id as its
            // inventory row.
            root.update("INSERT INTO " + SCHEMA + ".Cluster (id) VALUES (7001)");
            root.update("INSERT INTO " + SCHEMA + ".Vserver (id) VALUES (7002), (7003)");

            EntityManager read = entityManagerFactory.createEntityManager();
            Cluster source = read.find(Cluster.class, 7001L);
            CriteriaBuilder cb = read.getCriteriaBuilder();
            CriteriaQuery<Vserver> query = cb.createQuery(Vserver.class);
            // This local root shadows the static JDBCTemplate only inside the try block; the
            // finally block uses the static one.
            Root<Vserver> root = query.from(Vserver.class);
            List<Predicate> predicates = new ArrayList<>();
            // Appends to predicates the restriction that keeps only the Vserver entities
            // associated with the source cluster.
            associationManager.addAssociationRestriction(cb, root, predicates, source, Vserver.class);
            List<Vserver> found = read.createQuery(query.where(predicates.toArray(new Predicate[0]))).getResultList();

            assertEquals(1, found.size(), found.toString());
            assertEquals("svm-a", found.get(0).getName());
            assertEquals("cluster-a", found.get(0).getCluster().getName());
            read.close();
        } finally {
            // Runs whether or not the assertions pass, so the inventory rows never outlive the
            // test.
            factory.destroy();
            // the inventory's rows go (its schema is the server's, which other tests read)
            root.update("DELETE FROM netapp_model_view.vserver WHERE objid IN (7002, 7003)");
            root.update("DELETE FROM netapp_model_view.cluster WHERE objid = 7001");
        }
    }

    @Test
    @Order(4)
    void showTellsTheVersionAndDropTakesTheSchemasAndTheUser() throws Exception {
        // Float.valueOf("7.014") prints as 7.014, so the line must read "Version:  7.014" with two
        // spaces.
        assertTrue(dbMain("show", USER).contains("Version:  " + Float.valueOf(TARGET_VERSION)));

        // Must run after the other tests, since it removes the schema and user they use.
        dbMain("drop", USER);
        assertEquals(0, root.queryForObject("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = ?",
                Integer.class, SCHEMA));
        assertEquals(0, root.queryForObject("SELECT COUNT(*) FROM mysql.user WHERE user = ? AND host = 'localhost'",
                Integer.class, USER));
    }

    private static Set<String> closure(JDBCTemplate schema) {
        // Pairs use the same "container/eventType" form as the walked set, so the two sets compare
        // directly.
        return new HashSet<>(schema.queryForList(
                "SELECT CONCAT(container_id, '/', eventType_id) FROM EventTypeCategoryClosureAssociation", String.class));
    }

    private static List<String> schemasOfThisTest() {
        // Five schema names built from SCHEMA; connect and cleanUp drop each of them.
        return List.of(SCHEMA, SCHEMA + "_view", SCHEMA + "_report", SCHEMA + "_report_birt",
                SCHEMA + "_data_collector");
    }

    /** Runs DbMain, as the README starts it; returns its output once it ended with 0. */
    private static String dbMain(String... arguments) throws Exception {
        // The directory holding createDB.sql is passed to the tool; new File(URI) accepts only
        // file: URIs, so the resources must lie on the file system.
        File databaseFiles = new File(DbMainDatabaseTest.class.getResource("/database/createDB.sql").toURI())
                .getParentFile();
        // The root credentials go in through environment variables, the other settings as system
        // properties, and the command and its arguments last.
        JavaProgram.Result result = JavaProgram.run(DbMain.class, List.of(
                "-Ddbtest=true", "-Ddfm.environment.type=dev",
                "-Ddatabase.connection.url=" + DBMAIN_URL, "-Ddatabase.schema.prefix=" + SCHEMA,
                "-Dtarget.db.version=" + TARGET_VERSION,
                "-Docum.database.files.dir=" + databaseFiles),
                Map.of("ONCOMMAND_MYSQL_ROOT_USER", rootUser, "ONCOMMAND_MYSQL_ROOT_PASSWORD", rootPassword),
                arguments);
        // Any nonzero exit fails the test, with the tool's output as the message.
        assertEquals(0, result.exitCode(), result.output());
        return result.output();
    }

    /** Runs SQL as the database server's root over its socket; false if there is no such client or server. */
    private static boolean socketClient(String sql) throws Exception {
        try {
            // Connects as root over the socket without a password; stderr is merged into stdout
            // and read to the end so the client cannot block on a full pipe before waitFor.
            Process process = new ProcessBuilder("mariadb", "--protocol=socket", "-uroot", "-e", sql)
                    .redirectErrorStream(true).start();
            process.getInputStream().readAllBytes();
            // exitValue is read only when the process ended within 60 seconds.
            return process.waitFor(60, TimeUnit.SECONDS) && process.exitValue() == 0;
        } catch (java.io.IOException e) {
            // Thrown when no mariadb client can be started.
            return false;
        }
    }
}
