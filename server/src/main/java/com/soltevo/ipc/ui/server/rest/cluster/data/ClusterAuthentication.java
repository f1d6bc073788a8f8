/*
 * Mutable bean of six nullable Boolean flags: five record which user authentication methods a
 * cluster has configured, and one records whether the default admin account is locked. Each field
 * has a plain getter and setter with no validation, so any combination is accepted, including all
 * null. The snake_case naming strategy turns the camelCase fields into keys such as
 * active_directory_enabled and default_admin_user_disabled. The Swagger annotations describe each
 * key in the ClusterAuthentication model.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Holds Cluster Authentication details
 *
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@ApiModel("ClusterAuthentication")
public class ClusterAuthentication {

   @ApiModelProperty(value = "Specifies if Active diretory configured for this Cluster")
   private Boolean activeDirectoryEnabled;

   @ApiModelProperty(value = "Specifies if LDAP configured for this Cluster")
   private Boolean ldapEnabled;

   @ApiModelProperty(value = "Specifies if Client certificates are configured for this Cluster")
   private Boolean certificateEnabled;

   @ApiModelProperty(value = "Specifies if SAML is configured for this Cluster")
   private Boolean samlEnabled;

   @ApiModelProperty(value = "Specifies if local user passwords are configured for this Cluster")
   private Boolean localUsersEnabled;

   /**
    * This flag has the opposite polarity to the five *Enabled flags above: true means the default
    * admin account is locked, not that something is turned on.
    */
   @ApiModelProperty(value = "Specifies if the default 'admin' user has be locked")
   private Boolean defaultAdminUserDisabled;

   public Boolean getActiveDirectoryEnabled() {
      return activeDirectoryEnabled;
   }

   public void setActiveDirectoryEnabled(Boolean activeDirectoryEnabled) {
      this.activeDirectoryEnabled = activeDirectoryEnabled;
   }

   public Boolean getLdapEnabled() {
      return ldapEnabled;
   }

   public void setLdapEnabled(Boolean ldapEnabled) {
      this.ldapEnabled = ldapEnabled;
   }

   public Boolean getCertificateEnabled() {
      return certificateEnabled;
   }

   public void setCertificateEnabled(Boolean certificateEnabled) {
      this.certificateEnabled = certificateEnabled;
   }

   public Boolean getSamlEnabled() {
      return samlEnabled;
   }

   public void setSamlEnabled(Boolean samlEnabled) {
      this.samlEnabled = samlEnabled;
   }

   public Boolean getLocalUsersEnabled() {
      return localUsersEnabled;
   }

   public void setLocalUsersEnabled(Boolean localUsersEnabled) {
      this.localUsersEnabled = localUsersEnabled;
   }

   /**
    * Returns null until setDefaultAdminUserDisabled runs. Unboxing the result straight into a
    * primitive boolean would then throw NullPointerException.
    */
   public Boolean getDefaultAdminUserDisabled() {
      return defaultAdminUserDisabled;
   }

   public void setDefaultAdminUserDisabled(Boolean defaultAdminUserDisabled) {
      this.defaultAdminUserDisabled = defaultAdminUserDisabled;
   }

}
