/*
 * Checks that LocalMulticastEventManager delivers events by listener type and that unregistering
 * stops delivery. Each test first replaces the manager's private taskExecutor, by reflection, with
 * an executor that runs every task on the calling thread. Because of that, every delivery has
 * finished by the time fire returns, and the received lists can be asserted at once.
 */
package com.soltevo.dfm.core.event.multicast;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.jupiter.api.Test;

class LocalMulticastEventManagerTest {

    static class Ping implements MulticastEvent {
    }

    static class Pong implements MulticastEvent {
    }

    static class PingListener implements MulticastEventListener<Ping> {
        final List<Ping> received = new ArrayList<Ping>();

        @Override
        public void onEvent(Ping event) {
            received.add(event);
        }
    }

    @Test
    void aListenerGetsTheEventsOfItsTypeArgumentUntilUnregistered() throws Exception {
        LocalMulticastEventManager manager = new LocalMulticastEventManager();
        // The swap has to happen before the first fire, so that no listener call is handed to the
        // manager's own executor.
        Field executor = LocalMulticastEventManager.class.getDeclaredField("taskExecutor");
        executor.setAccessible(true);
        executor.set(manager, (Executor) Runnable::run);
        PingListener listener = new PingListener();
        manager.register(listener);

        Ping ping = new Ping();
        manager.fire(ping);
        manager.fire(new Pong());
        manager.unregister(listener);
        manager.fire(new Ping());

        // Only the first Ping arrives. The Pong is not of PingListener's type argument, and the
        // last Ping is fired after unregister.
        assertEquals(List.of(ping), listener.received);
    }

    @Test
    void aListenerOfTwoTypesStillGetsTheOtherTypeAfterOneIsUnregistered() throws Exception {
        LocalMulticastEventManager manager = new LocalMulticastEventManager();
        Field executor = LocalMulticastEventManager.class.getDeclaredField("taskExecutor");
        executor.setAccessible(true);
        executor.set(manager, (Executor) Runnable::run);
        List<MulticastEvent> received = new ArrayList<MulticastEvent>();
        // One lambda listener over the base type is registered under two classes. Removing its
        // Ping registration must leave its Pong registration in place.
        MulticastEventListener<MulticastEvent> listener = received::add;
        manager.register(Ping.class, listener);
        manager.register(Pong.class, listener);

        manager.unregister(Ping.class, listener);
        Pong pong = new Pong();
        manager.fire(pong);

        assertEquals(List.of(pong), received);
    }
}
