package com.soltevo.dfm.webui.shared.service;

import com.soltevo.nwf.shared.criteria.Criteria;

/**
 * Filter criteria matching annotation rules against a domain object reference.
 */

public class AnnotationRuleMatchFilterCriteria extends DomainObjectReferenceMatchFilterCriteria implements Criteria {

}
