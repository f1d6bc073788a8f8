package com.soltevo.ipc.domain.provision;

/**
 * A tenant: a customer of the storage services, whose workloads are provisioned and reported
 * apart from other tenants'. A disabled tenant gets no new provisioning.
 */
public class Tenant {

    /**
     * Stored by name.
     */
    public enum Status {
        ENABLED,
        DISABLED
    }

    private final long id;
    private final String uuid;
    private final String name;
    private final Status status;

    public Tenant(long id, String uuid, String name, Status status) {
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public Status getStatus() {
        return status;
    }
}
