/*
 * Multicast event that carries the completed job, fixed at construction and returned by getJob.
 */
package com.soltevo.dfm.job;

import com.soltevo.dfm.core.event.multicast.MulticastEvent;

class JobCompletedEvent implements MulticastEvent {
    private final Job job;

    JobCompletedEvent(Job job) {
        this.job = job;
    }
    
    public Job getJob() {
        return job;
    }
}
