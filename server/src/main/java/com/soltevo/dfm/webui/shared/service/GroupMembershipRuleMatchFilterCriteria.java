package com.soltevo.dfm.webui.shared.service;

/**
 * GroupMembershipRuleMatchFilterCriteria used to filter group membership rules by a domain object reference.
 */
public class GroupMembershipRuleMatchFilterCriteria extends DomainObjectReferenceMatchFilterCriteria {

}
