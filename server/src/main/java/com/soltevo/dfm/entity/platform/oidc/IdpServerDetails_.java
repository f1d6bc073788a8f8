/*
 * JPA static metamodel for the IdpServerDetails entity, used to refer to its persistent attributes
 * in Criteria API queries without hand-typed strings. The String constants hold each attribute
 * name for code that needs plain names. The matching SingularAttribute fields are filled in by the
 * JPA provider when the persistence unit starts, so they stay null before that. Each constant and
 * field must match a field name in IdpServerDetails, and renaming either side without the other
 * breaks queries that use it.
 */
package com.soltevo.dfm.entity.platform.oidc;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(IdpServerDetails.class)
public abstract class IdpServerDetails_ {
    /**
     * Each value equals the entity field name exactly, not the database column name, so it still
     * works when a column is mapped under another name.
     */
    public static final String IDP_NAME = "idpName";
    public static final String CLIENT_ID = "clientId";
    public static final String INTROSPECTION_ENDPOINT_PARAMS = "introspectionEndpointParams";
    public static final String INTROSPECTION_ENDPOINT = "introspectionEndpoint";
    public static final String REMOTE_USER_CLAIM = "remoteUserClaim";
    public static final String JWKS_REFRESH_INTERVAL_SECONDS = "jwksRefreshIntervalSeconds";
    public static final String INTROSPECTION_AUTHENTICATION_METHOD = "introspectionAuthenticationMethod";
    public static final String UUID = "uuid";
    public static final String USE_LOCAL_ROLES = "useLocalRoles";
    public static final String VALIDATION_METHOD = "validationMethod";
    public static final String OBJ_VERSION = "objVersion";
    public static final String IDP_URI = "idpUri";
    public static final String CLIENT_SECRET = "clientSecret";
    public static final String JWKS_LOCATION = "jwksLocation";

    /**
     * Written by the provider, not by this code; volatile makes the value set at startup visible
     * to every thread that later builds queries.
     */
    public static volatile SingularAttribute<IdpServerDetails, String> idpName;
    public static volatile SingularAttribute<IdpServerDetails, String> clientId;
    public static volatile SingularAttribute<IdpServerDetails, String> introspectionEndpointParams;
    public static volatile SingularAttribute<IdpServerDetails, String> introspectionEndpoint;
    public static volatile SingularAttribute<IdpServerDetails, String> remoteUserClaim;
    public static volatile SingularAttribute<IdpServerDetails, Integer> jwksRefreshIntervalSeconds;
    public static volatile SingularAttribute<IdpServerDetails, String> introspectionAuthenticationMethod;
    public static volatile SingularAttribute<IdpServerDetails, String> uuid;
    public static volatile SingularAttribute<IdpServerDetails, Boolean> useLocalRoles;
    public static volatile SingularAttribute<IdpServerDetails, String> validationMethod;
    /**
     * The entity keeps objVersion as a primitive int, and the metamodel exposes it as the boxed
     * Integer.
     */
    public static volatile SingularAttribute<IdpServerDetails, Integer> objVersion;
    public static volatile SingularAttribute<IdpServerDetails, String> idpUri;
    public static volatile SingularAttribute<IdpServerDetails, String> clientSecret;
    /**
     * Describes the entity type itself, such as its identifier and attribute set, for Criteria
     * roots.
     */
    public static volatile EntityType<IdpServerDetails> class_;
    public static volatile SingularAttribute<IdpServerDetails, String> jwksLocation;
}
