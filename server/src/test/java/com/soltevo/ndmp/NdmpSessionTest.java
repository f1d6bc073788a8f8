/*
 * Runs NdmpSession against an in-process peer on a loopback socket. The peer sends an XDR-framed
 * connection status, answers each request by its message code and records every code, so tests can
 * assert the order of the client's requests. It stops when it receives 0x902, which the session
 * sends on close. The copy test drives NdmpCopyOperation instead, against NdmpServer over a
 * temporary directory tree, and checks the copied files. CHALLENGE is shared: the peer sends it in
 * its auth reply and uses it again to check the client's digest.
 */
package com.soltevo.ndmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.protect.ndmp.NdmpCopyOperation;
import com.soltevo.dfm.protect.ndmp.NdmpCopyUtil;
import com.soltevo.ndmp.rpcgen.ndmp_auth_attr;
import com.soltevo.ndmp.rpcgen.ndmp_auth_md5_attr;
import com.soltevo.ndmp.rpcgen.ndmp_class_list;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_auth_attr_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_auth_attr_request;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_ext_list_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_server_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_set_ext_list_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_set_ext_list_request;
import com.soltevo.ndmp.rpcgen.ndmp_connect_client_auth_reply;
import com.soltevo.ndmp.rpcgen.ndmp_connect_client_auth_request;
import com.soltevo.ndmp.rpcgen.ndmp_connect_open_reply;
import com.soltevo.ndmp.rpcgen.ndmp_connect_open_request;
import com.soltevo.ndmp.rpcgen.ndmp_header;
import com.soltevo.ndmp.rpcgen.ndmp_log_message_post;
import com.soltevo.ndmp.rpcgen.ndmp_notify_connection_status_post;
import com.soltevo.ndmp.rpcgen.ndmp_sv_status_v4;
import com.soltevo.ndmp.rpcgen.ndmp_svs_get_status_reply_v4;
import com.soltevo.ndmp.rpcgen.ndmp_svs_get_status_request;
import com.soltevo.stubs.ndmp.NdmpServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrTcpDecodingStream;
import org.acplt.oncrpc.XdrTcpEncodingStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.BeanUtils;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * An NDMP session against a peer on 127.0.0.1 that speaks the messages of ndmp.x: connect, MD5
 * login, extension negotiation, one extension request and disconnect.
 */
class NdmpSessionTest {
    /**
     * 64 bytes, filled with 7 by the static block; the client must hash exactly these bytes.
     */
    private static final byte[] CHALLENGE = new byte[64];

    static {
        Arrays.fill(CHALLENGE, (byte) 7);
    }

    @Test
    void negotiatesAndRunsAnExtensionMessage() throws Exception {
        try (NdmpPeer peer = new NdmpPeer("ndmp-secret")) {
            NdmpSession session = new NdmpSession("127.0.0.1", peer.port(), 5000, 5000);
            // Connects with the snap extension class requested.
            session.connect("root", "ndmp-secret", ImmutableSet.of(NdmpSession.SNAP_EXT_CLASS));

            // the peer offers 2, 4, 9 and 12; 9 is the highest the client takes
            assertEquals(9, session.getExtensionVersion(NdmpSession.SNAP_EXT_CLASS));
            ndmp_svs_get_status_request request = new ndmp_svs_get_status_request();
            request.vol = "";
            // answer() treats 0x2050030A as the status request; the session decodes the reply into
            // the object passed in.
            ndmp_svs_get_status_reply_v4 reply = session.sendMessage(0x2050030A, request, new ndmp_svs_get_status_reply_v4());
            assertEquals("filer1:/vol/src filer2:/vol/dst", reply.svs_status_list[0].srcsys + ":" + reply.svs_status_list[0].srcpath
                    + " " + reply.svs_status_list[0].dstsys + ":" + reply.svs_status_list[0].dstpath);

            // Close sends 0x902, after which the peer stops.
            session.close();
            // In order: open 0x900, server info 0x108, auth attributes 0x103, client auth 0x901,
            // extension list 0x10A, set extensions 0x109, the extension request, disconnect 0x902;
            // the 0x603 log post before the extension reply must not be taken for the reply.
            assertEquals(List.of(0x900, 0x108, 0x103, 0x901, 0x10A, 0x109, 0x2050030A, 0x902), peer.codes);
        }
    }

    @Test
    void aWrongPasswordIsRefused() throws Exception {
        try (NdmpPeer peer = new NdmpPeer("ndmp-secret")) {
            NdmpSession session = new NdmpSession("127.0.0.1", peer.port(), 5000, 5000);

            // The wrong password gives a digest mismatch, the peer answers error 4, and connect
            // throws with that code.
            NdmpMessageException e = assertThrows(NdmpMessageException.class, () -> session.connect("root", "wrong"));

            assertEquals(4, e.getErrorCode());
            // After the refused login the session never asks for the extension list.
            assertFalse(peer.codes.contains(0x10A));
            session.close();
        }
    }

    /**
     * The server's NDMP copy (NdmpCopyOperation over NdmpCopyUtil) from a Snapshot copy's folder of one volume to a
     * folder of another, both served by the NDMP server stand-in on 127.0.0.1 at the NDMP port: the files arrive.
     */
    @Test
    void copiesAFolderFromOneNdmpServerToAnother(@TempDir Path root) throws Exception {
        // The source tree holds projects/a/notes.txt and projects/plan.txt under a Snapshot folder
        // of vol_src.
        Path source = Files.createDirectories(root.resolve("svm1/vol_src/.snapshot/daily.0/projects/a"));
        Files.writeString(source.resolve("notes.txt"), "first");
        Files.writeString(source.getParent().resolve("plan.txt"), "second");
        // The destination volume exists but restored does not, so the copy has to create it.
        Files.createDirectories(root.resolve("svm2/vol_dst"));
        try (NdmpServer ndmp = new NdmpServer(root, "ndmp-user", "ndmp-secret").start(10000)) {
            // Both paths are taken as relative to root: the source is the projects folder and the
            // destination is vol_dst/restored.
            NdmpCopyOperation copy = new NdmpCopyOperation.Builder().withSourceIpAddress("127.0.0.1")
                    .withSourceLogin("ndmp-user").withSourcePassword("ndmp-secret")
                    .withSourcePathInfo("/svm1/vol_src/.snapshot/daily.0/projects").withDestinationIpAddress("127.0.0.1")
                    .withDestinationLogin("ndmp-user").withDestinationPassword("ndmp-secret")
                    .withDestinationPathInfo("/svm2/vol_dst/restored").build();
            // what the server's injection gives it
            ReflectionTestUtils.setField(copy, "ndmpCopyUtil", BeanUtils.instantiateClass(NdmpCopyUtil.class));

            // The files are checked only after this returns and the server is closed, so the copy
            // must be complete by then.
            copy.startCopyOperation();
        }

        // The contents of projects land directly under restored: projects/a/notes.txt becomes
        // restored/a/notes.txt.
        assertEquals("first", Files.readString(root.resolve("svm2/vol_dst/restored/a/notes.txt")));
        assertEquals("second", Files.readString(root.resolve("svm2/vol_dst/restored/plan.txt")));
    }

    /**
     * Answers one connection: each request is decoded as its ndmp.x type and answered by the
     * reply this peer makes for it; a log message goes before the extension reply.
     */
    private static final class NdmpPeer implements AutoCloseable {
        /**
         * Port 0 picks a free port; backlog 1, loopback only.
         */
        private final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        /**
         * Each decoded request code, in order of arrival.
         */
        private final List<Integer> codes = new ArrayList<Integer>();
        private final String password;
        /**
         * Daemon, so a peer that hangs does not keep the JVM alive.
         */
        private final Thread thread = new Thread(this::serve, "ndmp-peer");
        /**
         * Incremented before each send, so outgoing sequence numbers start at 1.
         */
        private int sequence;

        /**
         * The socket is already bound by the field initializer, so port() works at once and a
         * client that connects before accept waits in the backlog.
         */
        NdmpPeer(String password) throws Exception {
            this.password = password;
            thread.setDaemon(true);
            thread.start();
        }

        int port() {
            return server.getLocalPort();
        }

        @Override
        public void close() throws Exception {
            // Closing the socket makes a blocked accept or read throw, which ends serve; join
            // waits at most 5 s.
            server.close();
            thread.join(5000);
        }

        private void serve() {
            // Accepts one connection only.
            try (Socket socket = server.accept()) {
                XdrTcpEncodingStream out = new XdrTcpEncodingStream(socket, 1024);
                XdrTcpDecodingStream in = new XdrTcpDecodingStream(socket, 1024);
                // Reason 0 with reply_sequence 0, sent before any request is read.
                send(out, 0, 0x502, 0, status(0));
                while (true) {
                    // Each request is one XDR record: the header, then the body that answer
                    // decodes, then endDecoding.
                    in.beginDecoding();
                    ndmp_header header = new ndmp_header(in);
                    codes.add(header.message_code);
                    // The reply is built before the 0x902 check, so answer runs for every code.
                    XdrAble reply = answer(header.message_code, in);
                    in.endDecoding();
                    if (header.message_code == 0x902) {
                        // Instead of a reply, 0x902 gets a status post with reason 1, and the peer
                        // returns, which closes the socket.
                        send(out, 0, 0x502, header.sequence, status(1));
                        return;
                    }
                    if (header.message_code == 0x2050030A) {
                        ndmp_log_message_post log = new ndmp_log_message_post();
                        log.entry = "status of all relationships";
                        // Type 0, sent ahead of the reply and carrying the request's sequence
                        // number.
                        send(out, 0, 0x603, header.sequence, log);
                    }
                    // Type 1 with the request's code and its sequence number as reply_sequence.
                    send(out, 1, header.message_code, header.sequence, reply);
                }
            } catch (Exception e) {
                // the client went away
            }
        }

        private XdrAble answer(int code, XdrDecodingStream in) throws Exception {
            // Cases that carry a body decode it even if they ignore it, so the stream moves past
            // the body before endDecoding.
            switch (code) {
                case 0x900:
                    new ndmp_connect_open_request(in);
                    return new ndmp_connect_open_reply();
                case 0x108:
                    ndmp_config_get_server_info_reply info = new ndmp_config_get_server_info_reply();
                    info.vendor_name = "Soltevo";
                    info.product_name = "NDMP peer";
                    info.revision_number = "1";
                    // Offers types 1 and 2; the auth attributes answer picks 2 with an MD5
                    // challenge.
                    info.auth_type = new int[] {1, 2};
                    return info;
                case 0x103:
                    new ndmp_config_get_auth_attr_request(in);
                    ndmp_config_get_auth_attr_reply attr = new ndmp_config_get_auth_attr_reply();
                    attr.server_attr = new ndmp_auth_attr();
                    attr.server_attr.auth_type = 2;
                    attr.server_attr.auth_md5_attr = new ndmp_auth_md5_attr();
                    attr.server_attr.auth_md5_attr.challenge = CHALLENGE;
                    return attr;
                case 0x901:
                    ndmp_connect_client_auth_request auth = new ndmp_connect_client_auth_request(in);
                    ndmp_connect_client_auth_reply authReply = new ndmp_connect_client_auth_reply();
                    // 0 if the client's digest equals the peer's own, else 4.
                    authReply.error = Arrays.equals(auth.auth_data.auth_md5.auth_digest, digest()) ? 0 : 4;
                    return authReply;
                case 0x10A:
                    ndmp_config_get_ext_list_reply extensions = new ndmp_config_get_ext_list_reply();
                    ndmp_class_list snap = new ndmp_class_list();
                    snap.ext_class_id = NdmpSession.SNAP_EXT_CLASS;
                    // The peer offers 2, 4, 9 and 12 for the snap class.
                    snap.ext_version = new short[] {2, 4, 9, 12};
                    extensions.class_list = new ndmp_class_list[] {snap};
                    return extensions;
                case 0x109:
                    new ndmp_config_set_ext_list_request(in);
                    return new ndmp_config_set_ext_list_reply();
                case 0x2050030A:
                    new ndmp_svs_get_status_request(in);
                    ndmp_sv_status_v4 status = new ndmp_sv_status_v4();
                    status.srcsys = "filer1";
                    status.srcpath = "/vol/src";
                    status.dstsys = "filer2";
                    status.dstpath = "/vol/dst";
                    ndmp_svs_get_status_reply_v4 statusReply = new ndmp_svs_get_status_reply_v4();
                    statusReply.svs_status_list = new ndmp_sv_status_v4[] {status};
                    return statusReply;
                default:
                    return null;
            }
        }

        /**
         * MD5 of the password, the challenge and the password again, laid out over 128 bytes.
         */
        private byte[] digest() throws Exception {
            // With "ndmp-secret" (11 bytes): password at 0–10, challenge at 53–116, password again
            // at 117–127; the ranges never overlap, but a password over 64 bytes would give a
            // negative offset.
            byte[] pw = password.getBytes(StandardCharsets.UTF_8);
            byte[] source = new byte[128];
            System.arraycopy(CHALLENGE, 0, source, 64 - pw.length, CHALLENGE.length);
            System.arraycopy(pw, 0, source, 0, pw.length);
            System.arraycopy(pw, 0, source, 128 - pw.length, pw.length);
            return MessageDigest.getInstance("MD5").digest(source);
        }

        private static ndmp_notify_connection_status_post status(int reason) {
            ndmp_notify_connection_status_post post = new ndmp_notify_connection_status_post();
            post.reason = reason;
            // Protocol version 4 and an empty text.
            post.protocol_version = 4;
            post.text_reason = "";
            return post;
        }

        /**
         * Each message is one XDR record, header then body; endEncoding(true) flushes it so the
         * client gets it at once.
         */
        private void send(XdrTcpEncodingStream out, int type, int code, int replyTo, XdrAble body) throws Exception {
            ndmp_header header = new ndmp_header();
            header.sequence = ++sequence;
            header.message_type = type;
            header.message_code = code;
            header.reply_sequence = replyTo;
            out.beginEncoding(null, 0);
            header.xdrEncode(out);
            body.xdrEncode(out);
            out.endEncoding(true);
        }
    }
}
