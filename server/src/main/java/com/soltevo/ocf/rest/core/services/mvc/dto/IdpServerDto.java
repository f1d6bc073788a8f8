/*
 * Maps identity provider settings between this request model and the IdpServerDetails entity. The
 * constructor copies an entity's values into a new DTO, and convertToDto builds a fresh entity
 * from the DTO. Both directions carry the same twelve settings, but only convertToDto lowercases
 * the user claim and the validation method. The two class-level constraints are tied to separate
 * validation groups, so create-group validation applies one check and update-group validation
 * applies the other.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.soltevo.dfm.entity.platform.oidc.IdpServerDetails;
import com.soltevo.ocf.rest.mvc.validators.IdpConfigDetailsConstraintForPost;
import com.soltevo.ocf.rest.mvc.validators.IdpConfigDetailsConstraintForUpdate;
import com.soltevo.ocf.rest.mvc.validators.ValidationGroupsForRequest;

/**
 * A validator run with only the default group applies neither constraint, because each one is
 * limited to its own group.
 */
@IdpConfigDetailsConstraintForPost(groups = ValidationGroupsForRequest.OnCreate.class)
@IdpConfigDetailsConstraintForUpdate(groups = ValidationGroupsForRequest.OnUpdate.class)
public class IdpServerDto {
	
	/**
	 * Leaves every field null, which lets a JSON binder create the object before filling in
	 * properties.
	 */
	public IdpServerDto() {}
	
	/**
	 * Copies each entity value unchanged, with no case folding, and dereferences the argument on
	 * every line, so it needs a non-null entity.
	 */
	public IdpServerDto(IdpServerDetails idpServerDetails) {
		this.useLocalRoles = idpServerDetails.isUseLocalRoles();
		this.clientId = idpServerDetails.getClientId();
		this.clientSecret = idpServerDetails.getClientSecret();
		this.idpName = idpServerDetails.getIdpName();
		this.idpUri = idpServerDetails.getIdpUri();
		this.introspectionAuthenticationMethod = idpServerDetails.getIntrospectionAuthenticationMethod();
		this.introspectionEndpoint = idpServerDetails.getIntrospectionEndpoint();
		this.introspectionEndpointParams = idpServerDetails.getIntrospectionEndpointParams();
		this.jwksLocation = idpServerDetails.getJwksLocation();
		this.jwksRefreshIntervalSeconds = idpServerDetails.getJwksRefreshIntervalSeconds();
		this.remoteUserClaim = idpServerDetails.getRemoteUserClaim();
		this.validationMethod = idpServerDetails.getValidationMethod();
	}

    /**
     * Returns a new IdpServerDetails built from this object's fields; each call yields an
     * independent entity.
     */
    public IdpServerDetails convertToDto() {
        IdpServerDetails idpServerDetails = new IdpServerDetails();
        // The null guard keeps toLowerCase from failing, and a null claim simply stays unset on
        // the new entity. For example, "UserName" becomes "username". The no-argument toLowerCase
        // follows the JVM default locale.
        if ( this.getRemoteUserClaim() != null) {
           idpServerDetails.setRemoteUserClaim(this.getRemoteUserClaim().toLowerCase());
        }
        idpServerDetails.setUseLocalRoles(this.isUseLocalRoles());
        idpServerDetails.setClientId(this.getClientId());
        idpServerDetails.setClientSecret(this.getClientSecret());
        idpServerDetails.setIdpName(this.getIdpName());
        idpServerDetails.setIdpUri(this.getIdpUri());
        idpServerDetails.setIntrospectionAuthenticationMethod(this.getIntrospectionAuthenticationMethod());
        idpServerDetails.setIntrospectionEndpoint(this.getIntrospectionEndpoint());
        idpServerDetails.setJwksLocation(this.getJwksLocation());
        idpServerDetails.setJwksRefreshIntervalSeconds(this.getJwksRefreshIntervalSeconds());
        idpServerDetails.setIntrospectionEndpointParams(this.getIntrospectionEndpointParams());
 		// Same guard and lowercasing as the claim; every other value is copied verbatim.
 		if ( this.getValidationMethod() != null) {
        idpServerDetails.setValidationMethod(this.getValidationMethod().toLowerCase());
		}
        return idpServerDetails;
    }
    
	/**
	 * Boxed types mean an absent value stays null rather than false or 0, and convertToDto passes
	 * such nulls straight to the entity setters.
	 */
	private Boolean useLocalRoles;

	private String remoteUserClaim;

	private String idpName;

	private String idpUri;

	private String clientId;

	private String clientSecret;

	private String introspectionEndpoint;

	private String introspectionEndpointParams;

	private String introspectionAuthenticationMethod;

	private String jwksLocation;

	private Integer jwksRefreshIntervalSeconds;

	private String validationMethod;

	/**
	 * Returns the boxed Boolean as is, so a caller testing it directly in a condition gets a
	 * NullPointerException when it was never set.
	 */
	public Boolean isUseLocalRoles() {
		return useLocalRoles;
	}

	public void setUseLocalRoles(Boolean useLocalRoles) {
		this.useLocalRoles = useLocalRoles;
	}

	public String getRemoteUserClaim() {
		return remoteUserClaim;
	}

	public void setRemoteUserClaim(String remoteUserClaim) {
		this.remoteUserClaim = remoteUserClaim;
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

	public String getValidationMethod() {
		return validationMethod;
	}

	public void setValidationMethod(String validationMethod) {
		this.validationMethod = validationMethod;
	}

}
