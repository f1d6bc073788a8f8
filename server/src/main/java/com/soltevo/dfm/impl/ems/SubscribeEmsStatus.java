/*
 * Lists three EMS subscription states whose toString gives a capitalized label, e.g. "Valid",
 * rather than the constant name.
 */
package com.soltevo.dfm.impl.ems;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum SubscribeEmsStatus {
   UNKNOWN("Unknown"),
   VALID("Valid"),
   INVALID("Invalid");

   private final String emsStatus;

   SubscribeEmsStatus(String subscribeEmsStatus) {
      this.emsStatus = subscribeEmsStatus;
   }

   @Override
   public String toString() {
      return this.emsStatus;
   }
}
