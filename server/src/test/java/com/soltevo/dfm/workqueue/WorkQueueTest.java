/*
 * Checks WorkQueue with a weighted round-robin strategy over two tags, weighted 3 for foreground
 * and 1 for background. Four items are queued with the tags alternating, then all four are taken
 * out. Only the order within each tag and the final size are checked, because the weights leave
 * the interleaving across tags open.
 */
package com.soltevo.dfm.workqueue;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.common.Name;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The work queue hands out every item once, first in first out within a tag, choosing among the
 * tags that have items by the tag weights.
 */
class WorkQueueTest {

    private enum Tag implements WorkItemTag {
        FOREGROUND,
        BACKGROUND
    }

    /**
     * The label is the only way to tell items apart after dequeue; its first letter gives the tag.
     */
    private static final class Item extends AbstractWorkItem {
        private static final long serialVersionUID = 1L;

        private final String label;

        Item(String label) {
            this.label = label;
        }
    }

    @Test
    void everyItemComesOutOnceInItsTagsOrder() throws InterruptedException {
        WorkQueue<Item> queue = new WorkQueue<Item>(Name.<WorkQueue<Item>>create("test"),
                new WeightedRoundRobinDequeueStrategy(new TagWeightDistribution.Builder()
                        .withTagWeight(Tag.FOREGROUND, 3)
                        .withTagWeight(Tag.BACKGROUND, 1)
                        .build()));
        queue.enqueue(new Item("f1"), Tag.FOREGROUND);
        queue.enqueue(new Item("b1"), Tag.BACKGROUND);
        queue.enqueue(new Item("f2"), Tag.FOREGROUND);
        queue.enqueue(new Item("b2"), Tag.BACKGROUND);
        assertEquals(4, queue.getSize());

        List<String> foreground = new ArrayList<String>();
        List<String> background = new ArrayList<String>();
        // Exactly as many dequeue calls as items were enqueued, so the queue ends empty.
        for (int i = 0; i < 4; i++) {
            Item item = queue.dequeue();
            (item.label.startsWith("f") ? foreground : background).add(item.label);
        }

        // Within each tag the items come out first in first out, whatever the weights.
        assertEquals(List.of("f1", "f2"), foreground);
        assertEquals(List.of("b1", "b2"), background);
        assertEquals(0, queue.getSize());
    }
}
