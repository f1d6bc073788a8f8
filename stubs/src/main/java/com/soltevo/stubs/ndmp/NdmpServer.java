/*
 * Serves NDMP version 4 control sessions on loopback: the acceptor thread gives each accepted
 * connection its own Session, which reads record-marked XDR requests, answers each through answer
 * and send, and runs any follow-up in Reply.then only after that reply is written. A session's
 * login, FILESYSTEM, data listener and data socket belong to that one connection. A backup session
 * connects out and a recover session listens, and a transfer thread streams the files between
 * them, then sends the log and halted notifications. send is synchronized, as the session and
 * transfer threads both write the control stream and advance sequence.
 */
package com.soltevo.stubs.ndmp;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Stand-in for the NDMP servers of the storage systems (NDMP version 4 over TCP: XDR records laid out as
 * ndmp.x gives them), for the server's NDMP copy: connect, text or MD5 login, the data-connection-prepare
 * extension (class 8274), data listen and data connect between two sessions, a backup on the one and a
 * recover on the other, data stop and disconnect.
 *
 * It serves the files under a root folder: the NDMP path /svm/volume/... names the folder root/svm/volume/....
 * A backup sends the files under its FILESYSTEM path over the data connection, in this stand-in's own
 * stream (for each file its path below that one, its length and its bytes; an empty path ends it); a recover
 * writes them under the destination folder of its name list. Each side reports the halt of its transfer.
 *
 * Usage: {@code NdmpServer ROOT USER PASSWORD [PORT]} (port 10000, the NDMP port, by default), on 127.0.0.1.
 */
public class NdmpServer implements AutoCloseable {

    private static final int CAB_EXTENSION = 8274;

    private final Path root;
    private final String user;
    private final String password;
    private ServerSocket server;

    public NdmpServer(Path root, String user, String password) {
        this.root = root;
        this.user = user;
        this.password = password;
    }

    public static void main(String[] args) throws Exception {
        NdmpServer ndmp = new NdmpServer(new File(args[0]).toPath(), args[1], args[2])
                .start(args.length > 3 ? Integer.parseInt(args[3]) : 10000);
        System.out.println("NDMP server stand-in on 127.0.0.1:" + ndmp.port() + ", serving " + args[0]);
        // the sessions run on daemon threads
        Thread.currentThread().join();
    }

    public NdmpServer start(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread session = new Thread(() -> new Session(socket).run(), "ndmp-session");
                    session.setDaemon(true);
                    session.start();
                } catch (IOException e) {
                    // closed
                }
            }
        }, "ndmp-server");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public int port() {
        return server.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private Path folder(String ndmpPath) {
        return root.resolve(ndmpPath.replaceAll("^/+", "")).normalize();
    }

    /** One client connection: its login, its negotiated extension, its data connection and transfer. */
    private final class Session implements Runnable {
        private final Socket socket;
        private DataOutputStream out;
        private int sequence;
        private final byte[] challenge = new byte[64];
        private boolean authenticated;
        private String fileSystem;
        private ServerSocket dataListener;
        private Socket dataSocket;

        Session(Socket socket) {
            this.socket = socket;
            new SecureRandom().nextBytes(challenge);
        }

        @Override
        public void run() {
            try (Socket s = socket) {
                out = new DataOutputStream(s.getOutputStream());
                DataInputStream in = new DataInputStream(s.getInputStream());
                send(0, 0x502, 0, 0, connectionStatus(0));
                while (true) {
                    Xdr request = new Xdr(readRecord(in));
                    int requestSequence = request.integer();
                    request.integer(); // time stamp
                    request.integer(); // message type
                    int code = request.integer();
                    request.integer(); // reply sequence
                    request.integer(); // error code
                    if (code == 0x902) {
                        stopData();
                        send(0, 0x502, requestSequence, 0, connectionStatus(1));
                        return;
                    }
                    Reply reply = answer(code, request);
                    send(1, code, requestSequence, reply.headerError, reply.body.toByteArray());
                    if (reply.then != null) {
                        reply.then.run();
                    }
                }
            } catch (IOException | RuntimeException e) {
                // the client went away, or sent what ndmp.x doesn't lay out
            } finally {
                stopData();
            }
        }

        private Reply answer(int code, Xdr request) throws IOException {
            Reply reply = new Reply();
            Xdr body = reply.body;
            if (!authenticated && code != 0x900 && code != 0x108 && code != 0x103 && code != 0x901) {
                body.integer(4); // NDMP_NOT_AUTHORIZED_ERR
                return reply;
            }
            switch (code) {
                case 0x900: // connect open
                    body.integer(request.integer() == 4 ? 0 : 9);
                    break;
                case 0x108: // server info
                    body.integer(0).string("Stand-in").string("NDMP server stand-in").string("1");
                    body.integer(2).integer(1).integer(2);
                    break;
                case 0x103: // auth attributes: the MD5 challenge
                    request.integer();
                    body.integer(0).integer(2).fixed(challenge);
                    break;
                case 0x901: // client auth
                    authenticated = login(request);
                    body.integer(authenticated ? 0 : 4);
                    break;
                case 0x10A: // extension list
                    body.integer(0).integer(1).integer(CAB_EXTENSION).integer(1).integer(1);
                    break;
                case 0x109: // selected extensions
                    body.integer(0);
                    break;
                case 0x20520001: { // data connection prepare: the FILESYSTEM the transfer is for
                    request.integer();
                    request.string();
                    String path = environment(request).get("FILESYSTEM");
                    body.integer(path != null && Files.isDirectory(folder(path).getParent()) ? 0 : 9);
                    break;
                }
                case 0x409: { // data listen: this side receives
                    request.integer();
                    // The listener binds to loopback only, and the reply offers just that one TCP
                    // address, where an NDMP server offers the addresses of its own interfaces.
                    dataListener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
                    body.integer(0).integer(1).integer(1).integer(0x7F000001).integer(dataListener.getLocalPort()).integer(0);
                    break;
                }
                case 0x40A: { // data connect: this side sends to the first address given
                    request.integer();
                    int count = request.integer();
                    int ip = request.integer();
                    int port = request.integer() & 0xFFFF; // an unsigned short, sign-extended by some senders
                    if (count < 1) {
                        body.integer(9);
                        break;
                    }
                    byte[] address = ByteBuffer.allocate(4).putInt(ip).array();
                    dataSocket = new Socket(InetAddress.getByAddress(address), port);
                    body.integer(0);
                    break;
                }
                case 0x401: { // start backup
                    request.string();
                    Map<String, String> env = environment(request);
                    Path source = folder(env.getOrDefault("FILESYSTEM", fileSystem == null ? "" : fileSystem));
                    if (dataSocket == null || !Files.isDirectory(source)) {
                        body.integer(dataSocket == null ? 19 : 9);
                        break;
                    }
                    body.integer(0);
                    reply.then = () -> transfer(() -> dump(source));
                    break;
                }
                case 0x402: { // start recover
                    environment(request);
                    int names = request.integer();
                    String destination = null;
                    for (int i = 0; i < names; i++) {
                        request.string();
                        String dir = request.string();
                        request.string();
                        request.string();
                        request.integer();
                        request.integer();
                        request.integer();
                        request.integer();
                        if (destination == null) {
                            destination = dir;
                        }
                    }
                    if (dataListener == null || destination == null) {
                        body.integer(dataListener == null ? 19 : 9);
                        break;
                    }
                    body.integer(0);
                    Path target = folder(destination);
                    reply.then = () -> {
                        // the recover reads: the client waits for this before it starts the backup
                        send(0, 0x505, 0, 0, new Xdr().integer(0).integer(0).integer(0).integer(0).toByteArray());
                        transfer(() -> restore(target));
                    };
                    break;
                }
                // Stop and abort both just close the data sockets and report success in any state,
                // whereas NDMP allows data stop only once the data service has halted, and answers
                // an abort by halting with a halted notification, which this code never sends for
                // an abort.
                case 0x407: // data stop
                case 0x403: // data abort
                    stopData();
                    body.integer(0);
                    break;
                // Any other message, such as the data state query that NDMP servers answer, gets
                // the not-supported header error here with an empty body.
                default:
                    reply.headerError = 1; // NDMP_NOT_SUPPORTED_ERR
            }
            return reply;
        }

        private boolean login(Xdr request) {
            int type = request.integer();
            String id = request.string();
            if (type == 1) {
                return user.equals(id) && password.equals(request.string());
            }
            if (type != 2) {
                return false;
            }
            byte[] digest = request.fixed(16);
            byte[] pw = password.getBytes(StandardCharsets.UTF_8);
            int length = Math.min(pw.length, 32);
            byte[] source = new byte[128];
            System.arraycopy(pw, 0, source, 0, length);
            System.arraycopy(challenge, 0, source, 64 - length, 64);
            System.arraycopy(pw, 0, source, 128 - length, length);
            try {
                return user.equals(id) && MessageDigest.isEqual(MessageDigest.getInstance("MD5").digest(source), digest);
            } catch (Exception e) {
                return false;
            }
        }

        private Map<String, String> environment(Xdr request) {
            Map<String, String> env = new HashMap<String, String>();
            int count = request.integer();
            for (int i = 0; i < count; i++) {
                env.put(request.string(), request.string());
            }
            if (env.containsKey("FILESYSTEM")) {
                fileSystem = env.get("FILESYSTEM");
            }
            return env;
        }

        private interface Work {
            String run() throws IOException;
        }

        /** Runs the transfer beside the session; its end is the data halted notification. */
        private void transfer(Work work) {
            Thread thread = new Thread(() -> {
                int reason;
                String log;
                try {
                    log = work.run();
                    reason = 1;
                } catch (IOException e) {
                    log = "transfer failed: " + e.getMessage();
                    reason = 3;
                }
                try {
                    send(0, 0x603, 0, 0, new Xdr().integer(reason == 1 ? 0 : 2).integer(0).string(log).integer(0).integer(0)
                            .toByteArray());
                    send(0, 0x501, 0, 0, new Xdr().integer(reason).toByteArray());
                } catch (IOException e) {
                    // the client went away
                }
            }, "ndmp-transfer");
            thread.setDaemon(true);
            thread.start();
        }

        private String dump(Path source) throws IOException {
            List<Path> files = new ArrayList<Path>();
            try (Stream<Path> walk = Files.walk(source)) {
                walk.filter(Files::isRegularFile).sorted().forEach(files::add);
            }
            try (Socket data = dataSocket; DataOutputStream stream = new DataOutputStream(data.getOutputStream())) {
                for (Path file : files) {
                    byte[] content = Files.readAllBytes(file);
                    stream.writeUTF(source.relativize(file).toString().replace(File.separatorChar, '/'));
                    stream.writeLong(content.length);
                    stream.write(content);
                }
                stream.writeUTF("");
            }
            return "DUMP: " + files.size() + " files sent";
        }

        private String restore(Path target) throws IOException {
            int count = 0;
            try (Socket data = dataListener.accept(); DataInputStream stream = new DataInputStream(data.getInputStream())) {
                for (String name = stream.readUTF(); !name.isEmpty(); name = stream.readUTF()) {
                    byte[] content = new byte[(int) stream.readLong()];
                    stream.readFully(content);
                    Path file = target.resolve(name).normalize();
                    if (!file.startsWith(target)) {
                        throw new IOException("path out of the destination: " + name);
                    }
                    Files.createDirectories(file.getParent());
                    Files.write(file, content);
                    count++;
                }
            }
            return "RESTORE: " + count + " files written";
        }

        private void stopData() {
            try {
                if (dataListener != null) {
                    dataListener.close();
                }
                if (dataSocket != null) {
                    dataSocket.close();
                }
            } catch (IOException e) {
                // already closed
            }
            dataListener = null;
            dataSocket = null;
        }

        private byte[] connectionStatus(int reason) {
            return new Xdr().integer(reason).integer(4).string("").toByteArray();
        }

        private synchronized void send(int type, int code, int replyTo, int error, byte[] body) throws IOException {
            Xdr record = new Xdr().integer(++sequence).integer((int) (System.currentTimeMillis() / 1000)).integer(type)
                    .integer(code).integer(replyTo).integer(error);
            record.bytes.write(body);
            byte[] bytes = record.toByteArray();
            out.writeInt(0x80000000 | bytes.length);
            out.write(bytes);
            out.flush();
        }
    }

    /** A reply: the error of its header, its body and what the session does once it is sent. */
    private static final class Reply {
        int headerError;
        final Xdr body = new Xdr();
        IoRunnable then;
    }

    private interface IoRunnable {
        void run() throws IOException;
    }

    private static byte[] readRecord(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        boolean last = false;
        while (!last) {
            int mark = data.readInt();
            last = (mark & 0x80000000) != 0;
            byte[] fragment = new byte[mark & 0x7FFFFFFF];
            data.readFully(fragment);
            record.write(fragment);
        }
        return record.toByteArray();
    }

    /** XDR: big-endian four-byte items, strings and opaques padded to four bytes. */
    private static final class Xdr {
        private final ByteBuffer in;
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final DataOutputStream out = new DataOutputStream(bytes);

        Xdr() {
            in = null;
        }

        Xdr(byte[] record) {
            in = ByteBuffer.wrap(record);
        }

        int integer() {
            return in.getInt();
        }

        String string() {
            byte[] value = fixed(in.getInt());
            return new String(value, StandardCharsets.UTF_8);
        }

        byte[] fixed(int length) {
            byte[] value = new byte[length];
            in.get(value);
            in.position(in.position() + (4 - length % 4) % 4);
            return value;
        }

        Xdr integer(int value) {
            try {
                out.writeInt(value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        Xdr string(String value) {
            byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
            return integer(utf8.length).fixed(utf8);
        }

        Xdr fixed(byte[] value) {
            bytes.write(value, 0, value.length);
            bytes.write(new byte[(4 - value.length % 4) % 4], 0, (4 - value.length % 4) % 4);
            return this;
        }

        byte[] toByteArray() {
            return bytes.toByteArray();
        }
    }
}
