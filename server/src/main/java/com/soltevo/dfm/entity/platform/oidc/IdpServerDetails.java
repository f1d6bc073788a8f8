package com.soltevo.dfm.entity.platform.oidc;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * This class represents an OIDC IDP server - such as Active Directory, PingFederate, or a 3rd party
 * Authorization Code manager such as Okta or Ping.
 */
@Entity
@Table(name = "IdpServerDetails")
public class IdpServerDetails {
    /**
     * The key comes from Hibernate's UUID generator using a version-one (time-based) strategy, and
     * it is fixed once inserted because the column is not updatable.
     */
    @Id
    @GeneratedValue(generator = "UUID")
    @GenericGenerator(name = "UUID",
            strategy = "org.hibernate.id.UUIDGenerator",
            parameters = {
                @Parameter(name = "uuid_gen_strategy_class",
                        value = "org.hibernate.id.uuid.CustomVersionOneStrategy")
            })
    @Column(name = "uuid", updatable = false)
    // Generated identifier of this authorization server.
    private String uuid;

    /**
     * Optimistic-lock counter that the persistence provider increments on every update; a stale
     * copy fails to save instead of overwriting newer data.
     */
    @Version
    private int objVersion;

    @Basic
    // This name is used to identify this authorization server to the user
    private String idpName;

    @Basic
    // This is the base uri for this authorization server.
    private String idpUri;

    @Basic
    // This is the "OAuth2.0 client application" identifier for the authorization server.
    private String clientId;

    @Basic
    // This is the "OAuth2.0 client application secret" that accompanies the clientId.
    private String clientSecret;

    @Basic
    // This is the endpoint to be called to validate an access token with the authorization
    // server.
    private String introspectionEndpoint;

    @Basic
    // This is the claim that represents the user's unique identifier.
    private String remoteUserClaim;

    @Basic
    // This is the method for validating the token.
    private String validationMethod;

    @Basic
    // If the token is to be cryptographically validated via JWT, this is the location to the
    // public keys used to sign the token.
    private String jwksLocation;

    /**
     * A boxed Integer so that null can mean "not supplied", which copyFrom relies on to leave the
     * stored interval unchanged.
     */
    @Basic
    // If JWKS key refresh is desired, this is the interval in seconds to refresh the latest public
    // keys.
    private Integer jwksRefreshIntervalSeconds;

    /**
     * A boxed Boolean so that null means "not supplied" rather than false; callers of
     * isUseLocalRoles must handle a null return.
     */
    @Basic
    // If local roles are to be used, this boolean may be set to true.
    private Boolean useLocalRoles;

    @Basic
    // This is for setting additional URL parameters on the call to introspect the access token.
    private String introspectionEndpointParams;

    @Basic
    private String introspectionAuthenticationMethod;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getIdpName() {
        return idpName;
    }

    public void setIdpName(String idpName) {
        this.idpName = idpName;
    }

    public String getIdpUri() {
        return idpUri;
    }

    public void setIdpUri(String idpUri) {
        this.idpUri = idpUri;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getIntrospectionEndpoint() {
        return introspectionEndpoint;
    }

    public void setIntrospectionEndpoint(String introspectionEndpoint) {
        this.introspectionEndpoint = introspectionEndpoint;
    }

    public String getIntrospectionEndpointParams() {
        return introspectionEndpointParams;
    }

    public void setIntrospectionEndpointParams(String introspectionEndpointParams) {
        this.introspectionEndpointParams = introspectionEndpointParams;
    }

    public String getIntrospectionAuthenticationMethod() {
        return introspectionAuthenticationMethod;
    }

    public void setIntrospectionAuthenticationMethod(String introspectionAuthenticationMethod) {
        this.introspectionAuthenticationMethod = introspectionAuthenticationMethod;
    }

    public String getRemoteUserClaim() {
        return remoteUserClaim;
    }

    public void setRemoteUserClaim(String remoteUserClaim) {
        this.remoteUserClaim = remoteUserClaim;
    }

    public String getValidationMethod() {
        return validationMethod;
    }

    public void setValidationMethod(String validationMethod) {
        this.validationMethod = validationMethod;
    }

    public String getJwksLocation() {
        return jwksLocation;
    }

    public void setJwksLocation(String jwksLocation) {
        this.jwksLocation = jwksLocation;
    }

    public Integer getJwksRefreshIntervalSeconds() {
        return jwksRefreshIntervalSeconds;
    }

    public void setJwksRefreshIntervalSeconds(Integer jwksRefreshIntervalSeconds) {
        this.jwksRefreshIntervalSeconds = jwksRefreshIntervalSeconds;
    }

    public Boolean isUseLocalRoles() {
        return useLocalRoles;
    }

    public void setUseLocalRoles(Boolean useLocalRoles) {
        this.useLocalRoles = useLocalRoles;
    }

    public int getObjVersion() {
        return objVersion;
    }

    public void setObjVersion(int objVersion) {
        this.objVersion = objVersion;
    }

    /**
     * Copy from the provided idpServerDetails.  Only the non-null attributes of
     * idpServerDetails are copied into this object.
     * 
     * @param idpServerDetails the object whose non-null attributes are copied
     */
    public void copyFrom(IdpServerDetails idpServerDetails) {
        // Each field is copied only when the source value is non-null, so a partial update leaves
        // the other stored values as they were. A field can never be cleared through this method,
        // and uuid and objVersion are never copied. Passing a null source throws
        // NullPointerException.
        if (idpServerDetails.getRemoteUserClaim() != null) {
            setRemoteUserClaim(idpServerDetails.getRemoteUserClaim());
        }
        if (idpServerDetails.isUseLocalRoles() != null) {
            setUseLocalRoles(idpServerDetails.isUseLocalRoles());
        }
        if (idpServerDetails.getClientId() != null) {
            setClientId(idpServerDetails.getClientId());
        }
        // A null secret in the source keeps the stored secret, so a request that omits the secret
        // does not erase it.
        if (idpServerDetails.getClientSecret() != null) {
            setClientSecret(idpServerDetails.getClientSecret());
        }
        if (idpServerDetails.getIdpName() != null) {
            setIdpName(idpServerDetails.getIdpName());
        }
        if (idpServerDetails.getIdpUri() != null) {
            setIdpUri(idpServerDetails.getIdpUri());
        }
        if (idpServerDetails.getIntrospectionAuthenticationMethod() != null) {
            setIntrospectionAuthenticationMethod(idpServerDetails.getIntrospectionAuthenticationMethod());
        }
        if (idpServerDetails.getIntrospectionEndpoint() != null) {
            setIntrospectionEndpoint(idpServerDetails.getIntrospectionEndpoint());
        }
        if (idpServerDetails.getJwksLocation() != null) {
            setJwksLocation(idpServerDetails.getJwksLocation());
        }
        if (idpServerDetails.getJwksRefreshIntervalSeconds() != null) {
            setJwksRefreshIntervalSeconds(idpServerDetails.getJwksRefreshIntervalSeconds());
        }
        if (idpServerDetails.getIntrospectionEndpointParams() != null) {
            setIntrospectionEndpointParams(idpServerDetails.getIntrospectionEndpointParams());
        }
        if (idpServerDetails.getValidationMethod() != null) {
            setValidationMethod(idpServerDetails.getValidationMethod());
        }
    }

}
