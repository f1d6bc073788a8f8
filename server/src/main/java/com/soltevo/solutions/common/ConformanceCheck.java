package com.soltevo.solutions.common;

import java.util.UUID;

/**
 * One conformance check of the solutions service: the request's data under a generated id, by which the check's
 * answer is kept and fetched.
 */
public class ConformanceCheck {

    private final String id = UUID.randomUUID().toString();
    private final ConformanceData requestData;

    public ConformanceCheck(ConformanceData requestData) {
        this.requestData = requestData;
    }

    public String getId() {
        return id;
    }

    public ConformanceData getRequestData() {
        return requestData;
    }

    @Override
    public String toString() {
        return "ConformanceCheck id: " + id + " requestData: " + requestData;
    }
}
