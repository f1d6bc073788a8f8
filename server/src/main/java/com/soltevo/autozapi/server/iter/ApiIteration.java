/*
 * Holds one iteration's tag and the records not yet handed out; the support class shrinks this
 * list in place as pages are read.
 */
package com.soltevo.autozapi.server.iter;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

public class ApiIteration<E extends Serializable> implements Serializable {


    private final String tag;
    private final List<E> results;

    public ApiIteration(String tag, List<E> results) {
        this.tag = tag;
        // Copying into a new linked list keeps later removals from the front off the caller's
        // list.
        this.results = Lists.newLinkedList(results);
    }

    public String getTag() {
        return tag;
    }

    public List<E> getResults() {
        return results;
    }
}
