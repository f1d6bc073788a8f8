/*
 * Serializable holder pairing an id with a cluster id; setters return the same instance so calls
 * chain, and getId boxes the primitive field, so it is never null.
 */
package com.soltevo.ipc.domain.nslmmigration;

import java.io.Serializable;

public class NslmMigration implements Serializable {

  private long id;
  private long clusterId;

  public NslmMigration setId(long id) {
    this.id = id;
    return this;
  }

  public Long getId() {
    return id;
  }

  public long getClusterId() {
    return clusterId;
  }

  public NslmMigration setClusterId(long clusterId) {
    this.clusterId = clusterId;
    return this;
  }
}
