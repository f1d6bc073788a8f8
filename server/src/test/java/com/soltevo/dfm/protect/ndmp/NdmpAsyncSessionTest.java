/*
 * Overrides connect and close of an NdmpSession to record their order, with close sleeping half a
 * second, then issues close and connect on an NdmpAsyncSession back to back. Close must be
 * recorded before connect, so the async session may not start connect while close is still
 * running.
 */
package com.soltevo.dfm.protect.ndmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableSet;
import com.soltevo.ndmp.NdmpSession;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The order of the calls on an asynchronous NDMP session.
 */
class NdmpAsyncSessionTest {

    @Test
    void aConnectRightAfterACloseRunsOnceTheCloseHasEnded() throws Exception {
        // Thread-safe list, since the calls are recorded away from the test thread that reads it.
        List<String> calls = new CopyOnWriteArrayList<>();
        // a session whose close takes a while, as one that waits for the host does
        NdmpSession session = new NdmpSession("127.0.0.1", 1000, 1000) {
            @Override
            public void connect(String login, String password, ImmutableSet<Short> extensionList) {
                calls.add("connect");
            }

            @Override
            public void close() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                calls.add("close");
            }
        };
        // Counts down once per callback, success or failure, so the wait ends after both calls
        // report back.
        CountDownLatch done = new CountDownLatch(2);
        NdmpAsyncCallback<Void> callback = new NdmpAsyncCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                done.countDown();
            }

            @Override
            public void onFailure(Exception e) {
                done.countDown();
            }
        };
        NdmpAsyncSession asyncSession = new NdmpAsyncSession(session);

        asyncSession.close(callback);
        asyncSession.connect("root", "secret", null, callback);

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(List.of("close", "connect"), calls);
        // Stops the session's executor so its threads do not outlive the test; the field is
        // reachable because the test shares its package.
        asyncSession.executor.shutdown();
    }
}
