/*
 * Declares no members of its own; every field and behaviour comes from RelationshipLiveListDto.
 */
package com.soltevo.dfm.webui.shared.dto.relationship;

public class SvmRelationshipLiveListDto extends RelationshipLiveListDto {
}
