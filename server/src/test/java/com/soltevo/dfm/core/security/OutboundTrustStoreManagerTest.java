package com.soltevo.dfm.core.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.soltevo.crypto.KeyStoreWrapper;
import com.soltevo.dfm.core.event.ObserverInstanceMethod;
import com.soltevo.dfm.core.event.multicast.MulticastEvent;
import com.soltevo.dfm.core.event.multicast.MulticastEventListener;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;
import com.soltevo.dfm.core.event.multicast.MulticastEventQualifier;
import com.soltevo.testing.TestCertificates;

import java.io.File;
import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OutboundTrustStoreManagerTest {

    /** Keeps the events fired. */
    static class FiredEvents implements MulticastEventManager {
        /**
         * fire and fireOnCommit both append here in call order, so the count does not depend on
         * which one the manager uses. The registration methods do nothing.
         */
        final List<MulticastEvent> fired = new ArrayList<MulticastEvent>();

        @Override
        public <T extends MulticastEvent> void fire(T event, MulticastEventQualifier... qualifiers) {
            fired.add(event);
        }

        @Override
        public <T extends MulticastEvent> void fireOnCommit(T event, MulticastEventQualifier... qualifiers) {
            fired.add(event);
        }

        @Override
        public void register(MulticastEventListener<?> listener, MulticastEventQualifier... qualifiers) {
        }

        @Override
        public <T extends MulticastEvent> void register(Class<T> eventClass,
                MulticastEventListener<? super T> listener, MulticastEventQualifier... qualifiers) {
        }

        @Override
        public void unregister(MulticastEventListener<?> listener) {
        }

        @Override
        public <T extends MulticastEvent> void unregister(Class<T> eventClass,
                MulticastEventListener<? super T> listener) {
        }

        @Override
        public void registerObserver(ObserverInstanceMethod observerInstanceMethodToRegister) {
        }
    }

    @Test
    void newCertificatesTakeTheAliasAfterTheHighestAndAreKeptInTheFile(@TempDir Path dir) throws Exception {
        File storeFile = dir.resolve("outbound.jks").toFile();
        File passwordFile = dir.resolve("outbound.pw").toFile();
        FiredEvents events = new FiredEvents();
        OutboundTrustStoreManager manager = new OutboundTrustStoreManager(
                KeyStoreWrapper.createWrapper(storeFile, "JKS", passwordFile), events,
                OutboundTrustStoreManager.OutboundTrustStoreType.HOST);
        X509Certificate first = TestCertificates.selfSigned(TestCertificates.keyPair(), "first");
        X509Certificate second = TestCertificates.selfSigned(TestCertificates.keyPair(), "second");

        // The first two adds give client_1 and client_2. After client_1 is deleted, only client_2
        // is left, so the highest number is 2 and the re-added certificate gets client_3 rather
        // than the freed client_1.
        assertEquals("client_1", manager.addCertificate(first));
        assertEquals("client_2", manager.addCertificate(second));
        manager.deleteCertificate("client_1");
        assertEquals("client_3", manager.addCertificate(first));

        // A new wrapper on the same two files sees only what reached the file. Passing these
        // checks therefore shows that each add and the delete were saved, not only held by the
        // manager's own wrapper.
        KeyStoreWrapper reopened = KeyStoreWrapper.createWrapper(storeFile, "JKS", passwordFile);
        assertNull(reopened.getCertificate("client_1"));
        assertEquals(second, reopened.getCertificate("client_2"));
        assertEquals(first, reopened.getCertificate("client_3"));
        // Four events, as many as the three adds and the delete. The fourth comes from the last
        // add and carries the HOST type the manager was built with.
        assertEquals(4, events.fired.size());
        assertEquals(OutboundTrustStoreManager.OutboundTrustStoreType.HOST,
                ((OutboundTrustStoreChanged) events.fired.get(3)).getType());
    }
}
