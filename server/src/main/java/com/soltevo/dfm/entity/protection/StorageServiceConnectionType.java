package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * This is a public enum representing the connection types.
 */
@RuntimeRetainedGwtCompatible
public enum StorageServiceConnectionType
{
    /**
     * Represents a mirror connection type.
     */
    MIRROR( "mirror" ),

    /**
     * Represents a vault connection type.
     */
    VAULT( "vault" ),

    /**
     * Represents a version-flexible mirror connection type.
     */
    VERSION_FLEXIBLE_MIRROR( "version_flexible_mirror" ),

    /**
     * Represents an external connection type.
     */
    EXTERNAL( "external" ),

    /**
     * Represents an unsupported connection type.
     */
    UNSUPPORTED( null );

    /**
     * Creates a new instance of this enum.
     * 
     * @param type the API string of this connection type
     */
    private StorageServiceConnectionType( String type )
    {
        // The string is null only for UNSUPPORTED.
        this.type = type;
    }

    /**
     * Get the type of this connection.
     * 
     * @return The connection type
     */
    public String getType()
    {
        return type;
    }

    /**
     * Get the connection type for this API string value. Returns the connection type. Or UNSUPPORTED if the string
     * is not recognized. Or null if the string is null.
     * 
     * @param apiString the token API string value
     * @return the type for the API string, {@link #UNSUPPORTED} if not a valid token, or null if the string is null.
     */
    public static StorageServiceConnectionType fromApiString( String apiString )
    {
        // A null input gives null, which is different from UNSUPPORTED for an unrecognized string.
        if( apiString == null ) {
            return null;
        }
        // UNSUPPORTED is never matched here, because a non-null string never equals its null type.
        for( StorageServiceConnectionType value : StorageServiceConnectionType.class.getEnumConstants() ) {
            // Matching is exact and case-sensitive, so "Mirror" maps to UNSUPPORTED.
            if( apiString.equals( value.getType() ) ) {
                return value;
            }
        }
        // Every non-null string without an exact match maps here.
        return UNSUPPORTED;
    }

    private String type;
}
