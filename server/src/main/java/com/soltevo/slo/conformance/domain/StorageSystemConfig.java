/*
 * Specialises ElementConfig for a storage system, passing its key and change type unchanged to the
 * superclass constructor.
 */
package com.soltevo.slo.conformance.domain;

import com.soltevo.slo.conformance.api.ChangeType;

import java.io.Serializable;

public class StorageSystemConfig extends ElementConfig implements Serializable {

   public StorageSystemConfig(String storageSystemKey, ChangeType changeType) {
      super(storageSystemKey, changeType);
   }
}
