package com.soltevo.dfm.common.datasource;

/**
 * Constants shared among mutual TLS related classes.
 *
 */
public class MutualTLSConsts {
   /**
    * The mutual TLS is not configured for the current NetApp controller.
    */
   public static final String MUTUAL_TLS_NOT_CONFIGURED = "not configured";

    /**
     * The mutual TLS is disabled for the current NetApp controller.
     */
   public static final String MUTUAL_TLS_DISABLED = "disabled";

   /**
    * The mutual is not supported for the current NetApp controller.
    */
   public static final String MUTUAL_TLS_NOT_SUPPORTED = "not supported";


   /**
    * The mutual is unsupported for the current NetApp controller.
    * This is similar to not supported, but alternative describe to it.
    */
   public static final String MUTUAL_TLS_UNSUPPORTED = "unsupported";

   /**
    * The certificate on the ONTAP filer is expired.
    */
   public static final String MUTUAL_TLS_CERTIFICATE_EXPIRED = "expired";

   /**
    * The mutual TLS is configured and enabled for the current NetApp controller.
    */
   public static final String MUTUAL_TLS_ENABLED = "enabled";

   /**
    * The mutual TLS is configured and enabled for the current NetApp controller,
    * but no certificate is mapped to any user.
    */
   public static final String MUTUAL_TLS_CONFIGURED = "configured";

   /**
    * The mutual TLS certificate is not mapped.
    */
   public static final String MUTUAL_TLS_NOT_MAPPED = "not_mapped";

   /**
    * Only a holder of constants, so no instance is ever made.
    */
   private MutualTLSConsts() {
   }

}
