package com.soltevo.ipc.domain.provision;

/**
 * A keyword of workload names and the storage service level suggested for workloads whose name
 * contains it.
 */
public class WorkloadNameSslMapping {

    private final String keyword;
    private final long sslId;

    public WorkloadNameSslMapping(String keyword, long sslId) {
        this.keyword = keyword;
        this.sslId = sslId;
    }

    public String getKeyword() {
        return keyword;
    }

    public long getSslId() {
        return sslId;
    }

    @Override
    public String toString() {
        return "WorkloadNameSslMapping [keyword=" + keyword + ", sslId=" + sslId + "]";
    }
}
