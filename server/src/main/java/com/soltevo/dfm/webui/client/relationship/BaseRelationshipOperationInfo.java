package com.soltevo.dfm.webui.client.relationship;

/**
 * Marker interface for the Request parameter for relationship
 * operations mainly to set the confirmation flags.
 */

public interface BaseRelationshipOperationInfo
{

}
