/*
 * Checks that AggregateDegradedRelatedDetailsProducer keeps each load's three results together
 * when two threads load different events at the same time. The results are read back through
 * getters after load. A proxy for AggregateDataAccessService answers according to the event's
 * source reference. For the first source, the disk lookup counts down one latch and then waits on
 * a second. For the second source, the service returns objects the test keeps. The second load
 * starts only once the first is inside its disk lookup. The test then waits until the second
 * thread is blocked or finished before releasing the first, so every result must belong to the
 * second event.
 */
package com.soltevo.ocum.event.details.service;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessService;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.jupiter.api.Test;

class AggregateDegradedRelatedDetailsProducerTest {

    @Test
    void keepsEachLoadWholeWhenTwoEventsLoadAtOnce() throws Exception {
        DomainObjectReferenceDto first = new DomainObjectReferenceDto(1L, "aggregate");
        DomainObjectReferenceDto second = new DomainObjectReferenceDto(2L, "aggregate");
        ImpactedObjectsDto secondImpacted = new ImpactedObjectsDto();
        secondImpacted.setTotalCount(1L);
        List<DiskSummaryDto> secondDisks = Collections.singletonList(new DiskSummaryDto());
        List<ImpactHierarchyDto> secondHierarchy = Collections.singletonList(new ImpactHierarchyDto());
        CountDownLatch firstInDisks = new CountDownLatch(1);
        CountDownLatch releaseFirst = new CountDownLatch(1);

        // The first event's disk lookup waits until the test lets it go; the second's answers at once.
        AggregateDataAccessService service = (AggregateDataAccessService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {AggregateDataAccessService.class}, (proxy, method, args) -> {
                    // Sources are compared by identity, so only this exact reference object counts
                    // as the first event.
                    boolean isFirst = args[0] == first;
                    switch (method.getName()) {
                    case "getImpactedAggregateObjects":
                        if (isFirst) {
                            // A new object on every call, so the first event's results can never
                            // be the same instance as the objects the test checks with assertSame.
                            ImpactedObjectsDto impacted = new ImpactedObjectsDto();
                            impacted.setTotalCount(1L);
                            return impacted;
                        }
                        return secondImpacted;
                    case "getFailedDisksSummaryForAggregate":
                        if (isFirst) {
                            // Tells the test thread that the first load has reached its disk
                            // lookup, then holds that load here until released.
                            firstInDisks.countDown();
                            releaseFirst.await();
                            return Collections.singletonList(new DiskSummaryDto());
                        }
                        return secondDisks;
                    case "getImpactedHierarchy":
                        return isFirst ? Collections.singletonList(new ImpactHierarchyDto()) : secondHierarchy;
                    default:
                        // Any other method on the service fails the load, so the producer may call
                        // only these three during load.
                        throw new UnsupportedOperationException(method.getName());
                    }
                });
        AggregateDegradedRelatedDetailsProducer producer = new AggregateDegradedRelatedDetailsProducer();
        // getDeclaredField finds only fields declared in this exact class, and setAccessible lifts
        // the private access check before the proxy is written in.
        Field field = AggregateDegradedRelatedDetailsProducer.class.getDeclaredField("aggregateDataAccessService");
        field.setAccessible(true);
        field.set(producer, service);

        Thread firstLoad = new Thread(() -> producer.load(event(first)));
        firstLoad.start();
        // Starting the second load only after this latch opens means it begins while the first
        // load is held inside its disk lookup.
        firstInDisks.await();
        Thread secondLoad = new Thread(() -> producer.load(event(second)));
        secondLoad.start();
        // BLOCKED is the state of a thread waiting to enter a monitor, and TERMINATED covers a
        // load that never had to wait. The loop polls every 5 ms until either state is reached,
        // with no time limit.
        while (secondLoad.getState() != Thread.State.BLOCKED && secondLoad.getState() != Thread.State.TERMINATED) {
            Thread.sleep(5);
        }
        // Lets the first load finish. If the loads share a lock, the second can continue only
        // after this point, so its results are written last.
        releaseFirst.countDown();
        firstLoad.join();
        secondLoad.join();

        // The second event loaded last, so all of the producer's results are its own.
        assertSame(secondImpacted, producer.getImpactedObjects().get(0).getImpactedObjectsDto());
        assertSame(secondDisks, producer.getPossibleCauses().get(0).getCauseDtoList());
        assertSame(secondHierarchy, producer.getImpactedHierarchy());
    }

    /**
     * Builds an event whose only set field is its source, which is the reference the service proxy
     * keys on.
     */
    private static EventDto event(DomainObjectReferenceDto source) {
        EventDto eventDto = new EventDto();
        eventDto.setSource(source);
        return eventDto;
    }
}
