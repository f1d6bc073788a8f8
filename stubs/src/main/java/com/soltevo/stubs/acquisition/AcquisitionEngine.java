package com.soltevo.stubs.acquisition;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.onaro.sanscreen.server.dataobject.acquisition.DataSourceAddDto;
import com.onaro.sanscreen.server.dataobject.acquisition.DataSourceNew;
import com.onaro.sanscreen.server.dataobject.acquisition.DataSourceUpdateDto;
import com.onaro.sanscreen.server.dataobject.acquisition.MutualTLSStatusEnum;
import com.soltevo.stubs.tls.SelfSignedTls;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import jakarta.jms.JMSException;
import jakarta.jms.MapMessage;
import jakarta.jms.MessageConsumer;
import jakarta.jms.MessageProducer;
import jakarta.jms.Session;
import jakarta.jms.TemporaryQueue;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQTopic;

/**
 * Stand-in for the acquisition engine, the separate program that collects the storage clusters' inventory for the
 * server: its data source REST API under /acquisition-api/server/datasource (HTTPS, JSON, as the server's
 * DatasourcesHttpClientManager calls it), the data sources kept in its schema `acquisition` (tables ds and
 * ds_attrs), and the foundation poll of a cluster data source: the cluster's identity, nodes, aggregates, SVMs,
 * volumes and mirror relationships read over the cluster's XML API ({@link ClusterCollector}) and written to the
 * inventory schema netapp_model_view with their change records ({@link InventoryWriter}), announced by the change
 * messages the server's listeners take (maps of the engine's message keys, see {@link #addMessageListener}), which
 * the engine's message broker ({@link #broker}) publishes as MapMessages on its topic {@link #NOTIFICATION_TOPIC}, with
 * the performance samples of the poll's aggregates, nodes and volumes ({@link SampleWriter}), announced on its topic
 * {@link #SAMPLE_TOPIC} (and to {@link #addSampleListener}) and completed by the completion message of the performance
 * package {@link #PERFORMANCE} after the foundation's; and the
 * foundation poll of a vCenter data source (package vcfoundation, its attributes vcfoundation.*): the vCenter's hosts, datastores
 * and virtual machines read over its web service ({@link VCenterCollector}) and written to the schemas vmware_model
 * and vmware_model_view ({@link VCenterInventoryWriter}).
 *
 * A data source is polled when a poll is forced (the server forces the first one once it has recorded the new data
 * source) and every poll interval (its attribute netappfoundation.poll, seconds); the polls of the engine run one at
 * a time.
 *
 * Usage: {@code AcquisitionEngine -jdbc URL -user USER -password PASSWORD [-port 8443] [-broker-port 61616]}.
 */
public class AcquisitionEngine implements AutoCloseable {
    /** The package (engine component) whose polls the server follows, and the prefix of its attributes. */
    public static final String FOUNDATION = "netappfoundation";
    /** The package of a cluster's performance samples, whose completion has the server analyse them. */
    public static final String PERFORMANCE = "netappstorageperformance";
    /** The package of a vCenter data source's inventory poll, and the prefix of its attributes. */
    public static final String VCENTER_FOUNDATION = "vcfoundation";
    /** The topic of the start, change and completion messages (NotificationTopic of the server's broker monitor). */
    public static final String NOTIFICATION_TOPIC = "NotificationTopic";
    /** The topic of the messages that announce a poll's performance samples (ClusterId, SampleTime, SampleTypes). */
    public static final String SAMPLE_TOPIC = "SampleTopic";
    private static final String API = "/acquisition-api/server/datasource";
    private static final Pattern ID_PATH = Pattern.compile("^" + API + "/(\\d+)(/[a-z-]+)?$");

    private final String jdbcUrl;
    private final String user;
    private final String password;
    private final ObjectMapper mapper = new ObjectMapper();
    private final List<Consumer<Map<String, Object>>> listeners = new CopyOnWriteArrayList<>();
    private final List<Consumer<Map<String, Object>>> sampleListeners = new CopyOnWriteArrayList<>();
    private final ExecutorService polls = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "acquisition-engine-poll");
        t.setDaemon(true);
        return t;
    });
    private final java.util.concurrent.ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "acquisition-engine-timer");
        t.setDaemon(true);
        return t;
    });
    private HttpsServer server;
    private SelfSignedTls tls;
    private BrokerService broker;
    private jakarta.jms.Connection brokerConnection;
    private Session brokerSession;
    private MessageProducer notifications;
    private MessageProducer samples;

    public AcquisitionEngine(String jdbcUrl, String user, String password) {
        this.jdbcUrl = jdbcUrl;
        this.user = user;
        this.password = password;
    }

    /**
     * Opens the REST API on the port of 127.0.0.1 (0: a free one) with a self-signed certificate.
     */
    public AcquisitionEngine start(int port) throws IOException {
        tls = SelfSignedTls.create("acquisition");
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(tls.context()));
        server.createContext("/acquisition-api/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * Starts the engine's message broker (ActiveMQ, in memory) on the port of 127.0.0.1 (0: a free one); the messages
     * go to its topic {@link #NOTIFICATION_TOPIC} from then on.
     */
    public AcquisitionEngine broker(int port) throws Exception {
        broker = new BrokerService();
        broker.setBrokerName("acquisition");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.addConnector("tcp://127.0.0.1:" + port);
        broker.start();
        brokerConnection = new ActiveMQConnectionFactory(broker.getVmConnectorURI()).createConnection();
        brokerConnection.start();
        brokerSession = brokerConnection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        notifications = brokerSession.createProducer(new ActiveMQTopic(NOTIFICATION_TOPIC));
        samples = brokerSession.createProducer(new ActiveMQTopic(SAMPLE_TOPIC));
        return this;
    }

    /** The broker's address for its clients, e.g. tcp://127.0.0.1:61616. */
    public String brokerUrl() throws Exception {
        return "tcp://127.0.0.1:" + broker.getTransportConnectors().get(0).getConnectUri().getPort();
    }

    /** The engine's certificate in a PKCS12 store (password {@link SelfSignedTls#STORE_PASSWORD}), for its clients. */
    public File trustStore() {
        return tls.store();
    }

    /**
     * Subscribes to the engine's change messages, sent in order from the poll thread: PACKAGE_NOTIFICATION
     * (PACKAGE_STARTED, PACKAGE_COMPLETED), CHANGE (ADDED, UPDATED, DELETED).
     */
    public void addMessageListener(Consumer<Map<String, Object>> listener) {
        listeners.add(listener);
    }

    /** Subscribes to the announcements of a poll's samples (ClusterId, SampleTime, SampleTypes), sent from the poll thread. */
    public void addSampleListener(Consumer<Map<String, Object>> listener) {
        sampleListeners.add(listener);
    }

    @Override
    public void close() {
        if (server != null) {
            server.stop(0);
        }
        timer.shutdownNow();
        polls.shutdownNow();
        if (broker != null) {
            try {
                brokerConnection.close();
                broker.stop();
            } catch (Exception e) {
                // the broker's threads end with the JVM
            }
        }
    }

    Connection connect() throws SQLException {
        return DriverManager.getConnection(jdbcUrl, user, password);
    }

    // ---- REST API

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            Matcher byId = ID_PATH.matcher(path);
            if (path.equals(API) && method.equals("POST")) {
                DataSourceAddDto add = mapper.readValue(exchange.getRequestBody(), DataSourceAddDto.class);
                long id = addDataSource(add);
                reply(exchange, 200, id);
            } else if (path.equals(API + "/datasources") && method.equals("GET")) {
                reply(exchange, 200, dataSources(null, !"false".equals(query.get("include-attributes"))));
            } else if (path.equals(API + "/datasources/force") && method.equals("POST")) {
                for (String id : query.getOrDefault("ids", "").split(",")) {
                    if (!id.isEmpty() && !dataSources(Long.parseLong(id), false).isEmpty()) {
                        schedulePoll(Long.parseLong(id));
                    }
                }
                reply(exchange, 200, true);
            } else if (byId.matches()) {
                long id = Long.parseLong(byId.group(1));
                String action = byId.group(2) == null ? "" : byId.group(2);
                List<DataSourceNew> found = dataSources(id, true);
                if (found.isEmpty()) {
                    reply(exchange, 404, "no data source " + id);
                } else if (action.isEmpty() && method.equals("GET")) {
                    reply(exchange, 200, found.get(0));
                } else if (action.isEmpty() && method.equals("DELETE")) {
                    removeDataSource(found.get(0));
                    reply(exchange, 200, true);
                } else if (action.equals("/wait-for-ds-start") && method.equals("GET")) {
                    reply(exchange, 200, true);
                } else if (action.equals("/name") && method.equals("POST")) {
                    DataSourceUpdateDto update = mapper.readValue(exchange.getRequestBody(), DataSourceUpdateDto.class);
                    execute("UPDATE acquisition.ds SET name = ? WHERE id = ?", update.getName(), id);
                    reply(exchange, 200, true);
                } else if (action.equals("/properties") && method.equals("POST")) {
                    DataSourceUpdateDto update = mapper.readValue(exchange.getRequestBody(), DataSourceUpdateDto.class);
                    writeAttributes(id, update.getAttrs());
                    reply(exchange, 200, true);
                } else if (action.equals("/restart") && method.equals("POST")) {
                    schedulePoll(id);
                    reply(exchange, 200, true);
                } else {
                    reply(exchange, 405, method + " " + path);
                }
            } else {
                reply(exchange, 404, "no such resource " + path);
            }
        } catch (Exception e) {
            reply(exchange, 500, e.toString());
        } finally {
            exchange.close();
        }
    }

    private void reply(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = status == 200 ? mapper.writeValueAsBytes(body) : String.valueOf(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    // ---- data sources (schema acquisition)

    private synchronized long addDataSource(DataSourceAddDto add) throws SQLException {
        long id;
        try (Connection c = connect(); PreparedStatement next = c.prepareStatement("SELECT COALESCE(MAX(id), 0) + 1 FROM acquisition.ds");
             ResultSet rs = next.executeQuery()) {
            rs.next();
            id = rs.getLong(1);
        }
        MutualTLSStatusEnum tlsStatus = add.getMutualTLSStatus() == null ? MutualTLSStatusEnum.NOT_MAPPED : add.getMutualTLSStatus();
        execute("INSERT INTO acquisition.ds (id, name, ds_type_id, au_id, status, statusext, time, mutualtlsstatus)"
                + " VALUES (?, ?, ?, 1, 'NEW', NULL, ?, ?)", id, add.getName(), add.getDatasourceTypeId().longValue(),
                System.currentTimeMillis(), tlsStatus.name());
        writeAttributes(id, add.getAttrs());
        long interval = Long.parseLong(add.getAttrs().getProperty(foundation(add.getAttrs()) + ".poll", "900"));
        timer.scheduleWithFixedDelay(() -> {
            try {
                if (!dataSources(id, false).isEmpty()) {
                    schedulePoll(id);
                }
            } catch (SQLException e) {
                // the next interval tries again
            }
        }, interval, interval, TimeUnit.SECONDS);
        return id;
    }

    private void writeAttributes(long id, Properties attrs) throws SQLException {
        if (attrs == null) {
            return;
        }
        for (String name : attrs.stringPropertyNames()) {
            execute("INSERT INTO acquisition.ds_attrs (ds_id, name, value) VALUES (?, ?, ?)"
                    + " ON DUPLICATE KEY UPDATE value = VALUES(value)", id, name, attrs.getProperty(name));
        }
    }

    /**
     * @return the data source of the id (all when null), with their attributes if asked
     */
    List<DataSourceNew> dataSources(Long id, boolean withAttributes) throws SQLException {
        List<DataSourceNew> found = new ArrayList<>();
        try (Connection c = connect();
             PreparedStatement select = c.prepareStatement("SELECT id, name, ds_type_id, au_id, status, statusext, time,"
                     + " mutualtlsstatus FROM acquisition.ds" + (id == null ? "" : " WHERE id = ?") + " ORDER BY id")) {
            if (id != null) {
                select.setLong(1, id);
            }
            try (ResultSet rs = select.executeQuery()) {
                while (rs.next()) {
                    DataSourceNew ds = new DataSourceNew(rs.getLong("au_id"), rs.getLong("ds_type_id"), rs.getLong("id"),
                            rs.getString("name"), null, null, null, rs.getString("status"), rs.getString("statusext"),
                            rs.getLong("time"), 0, true,
                            rs.getString("mutualtlsstatus") == null ? null : MutualTLSStatusEnum.valueOf(rs.getString("mutualtlsstatus")));
                    found.add(ds);
                }
            }
            if (withAttributes) {
                for (DataSourceNew ds : found) {
                    try (PreparedStatement attrs = c.prepareStatement("SELECT name, value FROM acquisition.ds_attrs WHERE ds_id = ?")) {
                        attrs.setLong(1, ds.getId());
                        try (ResultSet rs = attrs.executeQuery()) {
                            while (rs.next()) {
                                ds.getAttrs().setProperty(rs.getString(1), rs.getString(2) == null ? "" : rs.getString(2));
                            }
                        }
                    }
                }
            }
        }
        return found;
    }

    private void removeDataSource(DataSourceNew ds) throws SQLException {
        execute("DELETE FROM acquisition.ds_attrs WHERE ds_id = ?", ds.getId());
        execute("DELETE FROM acquisition.ds WHERE id = ?", ds.getId());
        polls.execute(() -> {
            try {
                long updateTime = System.currentTimeMillis();
                if (foundation(ds.getAttrs()).equals(VCENTER_FOUNDATION)) {
                    new VCenterInventoryWriter(this).remove(ds.getId());
                    return;
                }
                Long clusterId = new InventoryWriter(this).removeCluster(ds.getId(), updateTime);
                if (clusterId != null) {
                    send(change(ds, "DELETED", clusterId, updateTime, null));
                }
            } catch (SQLException e) {
                // the rows stay; a later removal of the cluster's rows is not attempted
            }
        });
    }

    private void execute(String sql, Object... values) throws SQLException {
        try (Connection c = connect(); PreparedStatement statement = c.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            statement.executeUpdate();
        }
    }

    // ---- polls

    private void schedulePoll(long id) {
        polls.execute(() -> poll(id));
    }

    /**
     * One foundation poll of the data source: announced, collected, written, announced again.
     */
    void poll(long id) {
        DataSourceNew ds;
        try {
            List<DataSourceNew> found = dataSources(id, true);
            if (found.isEmpty()) {
                return;
            }
            ds = found.get(0);
        } catch (SQLException e) {
            return;
        }
        long start = System.currentTimeMillis();
        Properties attrs = ds.getAttrs();
        String foundation = foundation(attrs);
        send(notification(ds, "PACKAGE_STARTED", start, foundation));
        Map<String, Object> completed = notification(ds, "PACKAGE_COMPLETED", start, foundation);
        Map<String, Object> performance = null;
        if (foundation.equals(VCENTER_FOUNDATION)) {
            pollVCenter(ds, attrs, start, completed);
            return;
        }
        try {
            ClusterCollector.Snapshot snapshot = new ClusterCollector(attrs.getProperty(FOUNDATION + ".ip"),
                    Integer.parseInt(attrs.getProperty(FOUNDATION + ".port", "443")),
                    attrs.getProperty(FOUNDATION + ".connection.type", "HTTPS"),
                    attrs.getProperty(FOUNDATION + ".user"), attrs.getProperty(FOUNDATION + ".password")).collect();
            long updateTime = Math.max(System.currentTimeMillis(), start + 1);
            InventoryWriter.Written written = new InventoryWriter(this).write(ds.getId(), snapshot, updateTime);
            send(change(ds, written.clusterAdded() ? "ADDED" : "UPDATED", written.clusterId(), updateTime, start));
            long sampleTime = updateTime / SampleWriter.PERIOD * SampleWriter.PERIOD;
            List<String> sampled = new SampleWriter(this).write(written.clusterId(), snapshot.counters, sampleTime);
            if (!sampled.isEmpty()) {
                sendSamples(written.clusterId(), sampleTime, sampled);
                // the performance package's clock polling offset, in minutes: its samples are taken at whole periods
                execute("INSERT IGNORE INTO acquisition.ds_attrs (ds_id, name, value) VALUES (?, ?, '0')", id,
                        PERFORMANCE + ".clock.polling.offset");
                performance = notification(ds, "PACKAGE_COMPLETED", start, PERFORMANCE);
                performance.put("SampleTime", sampleTime);
                performance.put("PollInterval", (int) SampleWriter.PERIOD);
                performance.put("Success", Boolean.TRUE);
            }
            execute("UPDATE acquisition.ds SET status = 'OK', statusext = NULL, time = ? WHERE id = ?", updateTime, id);
            completed.put("Success", Boolean.TRUE);
            completed.put("UpdateTime", updateTime);
        } catch (Exception e) {
            String message = e.getMessage() == null ? e.toString() : e.getMessage();
            try {
                execute("UPDATE acquisition.ds SET status = 'ERROR', statusext = ? WHERE id = ?", message, id);
            } catch (SQLException ignored) {
                // the status stays as it was
            }
            completed.put("Success", Boolean.FALSE);
            completed.put("UpdateTime", System.currentTimeMillis());
            completed.put("ErrorCount", 1);
            completed.put("Error0_Message", message);
            completed.put("Error0_Type", errorType(e));
        }
        completed.put("DurationTime", System.currentTimeMillis() - start);
        send(completed);
        if (performance != null) {
            performance.put("DurationTime", completed.get("DurationTime"));
            send(performance);
        }
    }

    /**
     * The type of a poll's error, as the server's AcquisitionError names them: wrong credentials, a cluster not reached,
     * an XML API call refused, else an error of the engine.
     */
    private static String errorType(Exception e) {
        return e instanceof NaAuthenticationException ? "CREDENTIAL_FAILURE" : e instanceof IOException ? "NETWORK_ACCESS_FAILURE"
                : e instanceof NaAPIFailedException ? "BAD_ZAPI_RESPONSE" : "INTERNAL_ERROR";
    }

    /** The inventory package of the data source's attributes: a vCenter's, else a cluster's. */
    private static String foundation(Properties attrs) {
        return attrs.getProperty(VCENTER_FOUNDATION + ".ip") != null ? VCENTER_FOUNDATION : FOUNDATION;
    }

    /** The vcfoundation poll of a vCenter data source, ended by the completion message. */
    private void pollVCenter(DataSourceNew ds, Properties attrs, long start, Map<String, Object> completed) {
        try {
            VCenterCollector.Snapshot snapshot = new VCenterCollector(attrs.getProperty(VCENTER_FOUNDATION + ".ip"),
                    Integer.parseInt(attrs.getProperty(VCENTER_FOUNDATION + ".port", "443")),
                    attrs.getProperty(VCENTER_FOUNDATION + ".connection.type", "HTTPS"),
                    attrs.getProperty(VCENTER_FOUNDATION + ".user"), attrs.getProperty(VCENTER_FOUNDATION + ".password")).collect();
            new VCenterInventoryWriter(this).write(ds.getId(), snapshot);
            long updateTime = Math.max(System.currentTimeMillis(), start + 1);
            execute("UPDATE acquisition.ds SET status = 'OK', statusext = NULL, time = ? WHERE id = ?", updateTime, ds.getId());
            completed.put("Success", Boolean.TRUE);
            completed.put("UpdateTime", updateTime);
        } catch (Exception e) {
            String message = e.getMessage() == null ? e.toString() : e.getMessage();
            try {
                execute("UPDATE acquisition.ds SET status = 'ERROR', statusext = ? WHERE id = ?", message, ds.getId());
            } catch (SQLException ignored) {
                // the status stays as it was
            }
            completed.put("Success", Boolean.FALSE);
            completed.put("UpdateTime", System.currentTimeMillis());
            completed.put("ErrorCount", 1);
            completed.put("Error0_Message", message);
            completed.put("Error0_Type", errorType(e));
        }
        completed.put("DurationTime", System.currentTimeMillis() - start);
        send(completed);
    }

    private static Map<String, Object> notification(DataSourceNew ds, String type, long pollStart, String foundation) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("MessageType", "PACKAGE_NOTIFICATION");
        message.put("NotificationType", type);
        message.put("PackageName", foundation);
        message.put("DatasourceID", ds.getId());
        message.put("DatasourceName", ds.getName());
        message.put("PollStartTime", pollStart);
        return message;
    }

    private static Map<String, Object> change(DataSourceNew ds, String changeType, long clusterId, long updateTime, Long pollStart) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("MessageType", "CHANGE");
        message.put("ChangeType", changeType);
        message.put("DatasourceID", ds.getId());
        message.put("DatasourceName", ds.getName());
        message.put("ClusterId", clusterId);
        message.put("UpdateTime", updateTime);
        if (pollStart != null) {
            message.put("PollStartTime", pollStart);
        }
        return message;
    }

    /**
     * Announces the poll's samples of the cluster on the topic {@link #SAMPLE_TOPIC} and waits (at most 180 s each) for
     * the reply of each of its subscribers, which answer once they handed the samples on: the samples are analysed
     * before the performance package's completion, which is sent after.
     */
    private synchronized void sendSamples(long clusterId, long time, List<String> sampleTypes) {
        if (samples != null) {
            try {
                MapMessage message = brokerSession.createMapMessage();
                message.setLong("ClusterId", clusterId);
                message.setLong("SampleTime", time);
                message.setString("SampleTypes", String.join(",", sampleTypes));
                TemporaryQueue replies = brokerSession.createTemporaryQueue();
                message.setJMSReplyTo(replies);
                int subscribers = broker.getDestination(new ActiveMQTopic(SAMPLE_TOPIC)).getConsumers().size();
                try (MessageConsumer handled = brokerSession.createConsumer(replies)) {
                    samples.send(message);
                    for (int replied = 0; replied < subscribers && handled.receive(180_000) != null; replied++) {
                        // the next subscriber's reply
                    }
                }
                replies.delete();
            } catch (Exception e) {
                System.err.println("acquisition engine stand-in: could not announce the samples of cluster " + clusterId);
                e.printStackTrace();
            }
        }
        Map<String, Object> announcement = Map.of("ClusterId", clusterId, "SampleTime", time, "SampleTypes", String.join(",", sampleTypes));
        for (Consumer<Map<String, Object>> listener : sampleListeners) {
            try {
                listener.accept(announcement);
            } catch (RuntimeException e) {
                System.err.println("acquisition engine stand-in: a listener failed on " + announcement);
                e.printStackTrace();
            }
        }
    }

    private synchronized void send(Map<String, Object> message) {
        if (notifications != null) {
            try {
                MapMessage mapMessage = brokerSession.createMapMessage();
                for (Map.Entry<String, Object> entry : message.entrySet()) {
                    mapMessage.setObject(entry.getKey(), entry.getValue());
                }
                notifications.send(mapMessage);
            } catch (JMSException e) {
                System.err.println("acquisition engine stand-in: could not publish " + message);
                e.printStackTrace();
            }
        }
        for (Consumer<Map<String, Object>> listener : listeners) {
            try {
                listener.accept(new LinkedHashMap<>(message));
            } catch (RuntimeException e) {
                // a listener's failure is its own; the others still get the message
                System.err.println("acquisition engine stand-in: a listener failed on " + message);
                e.printStackTrace();
            }
        }
    }

    public static void main(String[] args) throws Exception {
        String url = null;
        String dbUser = null;
        String dbPassword = null;
        int port = 8443;
        int brokerPort = 61616;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
            case "-jdbc": url = args[i + 1]; break;
            case "-user": dbUser = args[i + 1]; break;
            case "-password": dbPassword = args[i + 1]; break;
            case "-port": port = Integer.parseInt(args[i + 1]); break;
            case "-broker-port": brokerPort = Integer.parseInt(args[i + 1]); break;
            default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        if (url == null) {
            System.err.println("usage: AcquisitionEngine -jdbc URL -user USER -password PASSWORD [-port N] [-broker-port N]");
            System.exit(2);
        }
        AcquisitionEngine engine = new AcquisitionEngine(url, dbUser, dbPassword).start(port).broker(brokerPort);
        Runtime.getRuntime().addShutdownHook(new Thread(engine::close));
        System.out.println("acquisition engine stand-in answering on https://127.0.0.1:" + engine.port() + API
                + ", its messages on " + engine.brokerUrl() + " topic " + NOTIFICATION_TOPIC + ", certificate store "
                + engine.trustStore());
        Thread.currentThread().join();
    }
}
