/*
 * Mutable bean carrying two nullable flags about the cluster's AutoSupport setup. The snake_case
 * strategy makes Jackson write them as enabled and https_transport_enabled, and the Swagger
 * annotations describe each one in the AutoSupport API model.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Holds the cluster AutoSupport data.
 *
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@ApiModel("AutoSupport")
public class AutoSupport {

   @ApiModelProperty(value = "Specifies if AutoSupport is enabled for the cluster")
   private Boolean enabled;
   /**
    * Boxed Boolean rather than boolean, so an unset value stays null instead of defaulting to
    * false and can be told apart from a reported false.
    */
   @ApiModelProperty(value = "Specifies if the transport protocol for sending AutoSupport messages has been configured to HTTPS")
   private Boolean httpsTransportEnabled;

   public Boolean getEnabled() {
      return enabled;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   public Boolean getHttpsTransportEnabled() {
      return httpsTransportEnabled;
   }

   public void setHttpsTransportEnabled(Boolean httpsTransportEnabled) {
      this.httpsTransportEnabled = httpsTransportEnabled;
   }
}
