/*
 * Creates, ranks, updates, deletes and finds AnnotationRule entities through the injected
 * Hibernate session, and answers two resource questions with SQL run through JDBCTemplate. Each
 * rule carries a rank. saveAnnotationRule appends a new rule after the current highest rank, and
 * deleteAnnotationRule moves every higher-ranked rule down by one, so ranks that start as 1..n
 * stay free of gaps. The schema-qualified queries take the schema name from DatabasePlatform at
 * call time.
 */
package com.soltevo.dfm.entity.inventory.annotation;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.entity.platform.annotation.AnnotationRule;
import com.soltevo.dfm.entity.platform.selection.SelectionCriterion;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Simple entity manager used to handle AnnotationRule creation, updates,
 * deletion, & fetch.
 *
 */
@Named
@RequestScoped
public class AnnotationRuleEntityManager {

	/**
	 * Native query that starts from a condition row whose value and operand match the annotation's
	 * name and type. It walks through that row's condition group and selection criterion to the
	 * owning rule's name. STRAIGHT_JOIN is MySQL syntax that keeps the join order as written. The
	 * two named parameters are bound, not formatted into the text.
	 */
	private static final String ANNOTATION_RULE_NAME_SELECTION_QUERY = "SELECT AnnotationRule.name "
			+ " FROM ConditionTable "
			+ " STRAIGHT_JOIN Annotation ON "
			+ " (conditionTable.value = Annotation.name AND ConditionTable.operandId = Annotation.type_id) "
			+ " STRAIGHT_JOIN ConditionGroup ON conditionTable.conditionGroupId = ConditionGroup.id "
			+ " STRAIGHT_JOIN SelectionCriterion ON conditionGroup.selectionCriterionId = SelectionCriterion.id "
			+ " STRAIGHT_JOIN AnnotationRule ON SelectionCriterion.AnnotationRuleId = AnnotationRule.id "
			+ " WHERE annotation.name = :annotationValueName AND annotation.type_id = :annotationTypeId ";

	/**
	 * String.format template. %1$s is the schema name, used for both tables, %2$s is the resource
	 * type's canonical form and %3$d is the rule id.
	 */
	private static final String ANNOTATION_RULE_RESOURCE_SELECTION_QUEURY = " SELECT AnnotationResourceObject.resource_id AS resourceId"
			+ " from %1$s.AnnotationRule "
			+ " STRAIGHT_JOIN %1$s.AnnotationResourceObject ON AnnotationResourceObject.annotationRule_id = AnnotationRule.id "
			+ " WHERE AnnotationResourceObject.resource_type = '%2$s' AND AnnotationRule.id = %3$d";

	@Inject
	private Session session;

	@Inject
	private JDBCTemplate jdbcTemplate;
	
	@Inject
	private DatabasePlatform databasePlatform;

	@Transactional(readOnly = true)
	public AnnotationRule findByObjectId(long objid) {
		return session.get(AnnotationRule.class, objid);
	}

	@Transactional(readOnly = true)
	public List<AnnotationRule> findAllAnnotationRules() {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<AnnotationRule> cq = cb.createQuery(AnnotationRule.class);
		cq.from(AnnotationRule.class);
		return session.createQuery(cq).getResultList();
	}

	@Transactional(readOnly = true)
	public List<AnnotationRule> findAllAnnotationRulesSortedByRank() {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<AnnotationRule> cq = cb.createQuery(AnnotationRule.class);
		Root<AnnotationRule> root = cq.from(AnnotationRule.class);
		// Sorted ascending, so rank 1 comes first.
		cq.orderBy(cb.asc(root.get("rank")));
		return session.createQuery(cq).getResultList();
	}

	@Transactional
	public void saveAnnotationRule(AnnotationRule annotationRule) {
		//calculate the highest rank by executing a max query
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Integer> cq = cb.createQuery(Integer.class);
		Root<AnnotationRule> root = cq.from(AnnotationRule.class);
		cq.select(cb.max(root.get("rank")));
		// On an empty table max yields null, the Optional is empty and 0 is used, so the first
		// rule gets rank 1. With a current maximum of 5, the new rule gets 6.
		Integer highestRank = session.createQuery(cq).uniqueResultOptional().orElse( 0);
		annotationRule.setRank(++highestRank);
		session.save(annotationRule);
	}

	/**
	 * The new criterion is set on the rule before the old one is removed, so the merged rule no
	 * longer refers to the removed row. A rule with no prior criterion just takes the new one.
	 */
	@Transactional
	public void updateAnnotationRule(AnnotationRule dbAnnotationRule, SelectionCriterion selectionCriterion) {
		//remove the entry for selection criterion from the database entity 
		SelectionCriterion dbSelectionCriterion = dbAnnotationRule.getSelectionCriterion();
		dbAnnotationRule.setSelectionCriterion(selectionCriterion);
		if (dbSelectionCriterion != null) {
			session.remove(dbSelectionCriterion);
		}
		session.merge(dbAnnotationRule);
	}

	@Transactional
	public List<String> findAnnotationRuleNamesByAnnotationTypeAndValue(Long annotationTypeId, Long annotationValueId) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<String> cq = cb.createQuery(String.class);
		Root<AnnotationRule> root = cq.from(AnnotationRule.class);
		
		cq.select(root.get("name"));
		
		// Both conditions must hold, because they are combined with AND.
		cq.where(
				cb.equal(root.get("annotationTypeId"), annotationTypeId), 
				cb.equal(root.get("annotationValueId"), annotationValueId)
		);
		return session.createQuery(cq).getResultList();
	}

	@Transactional
	public List<AnnotationRule> findAnnotationRulesByAnnotationType(Long annotationTypeId) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<AnnotationRule> cq = cb.createQuery(AnnotationRule.class);
		Root<AnnotationRule> root = cq.from(AnnotationRule.class);
		cq.where(cb.equal(root.get("annotationTypeId"), annotationTypeId));

		return session.createQuery(cq).getResultList();
	}

	/**
	 * Closes the gap left in the rank order: with ranks 1, 2, 3, 4, deleting rank 2 turns 3 and 4
	 * into 2 and 3. The lowered ranks are set on entities loaded through the session in this
	 * transaction and are not saved explicitly.
	 */
	@Transactional
	public void deleteAnnotationRule(AnnotationRule annotationRule) {
	
		int rank = annotationRule.getRank();
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<AnnotationRule> cq = cb.createQuery(AnnotationRule.class);
		Root<AnnotationRule> root = cq.from(AnnotationRule.class);
		cq.where(cb.gt(root.get("rank"), rank));
		List<AnnotationRule> annotationRules = session.createQuery(cq).getResultList();

		for (AnnotationRule annotaRule : annotationRules) {
			annotaRule.setRank(annotaRule.getRank() - 1);
		}

		session.remove(annotationRule);
	}

	/**
	 * This method fetches the names of all the annotation rules whose selection criteria
	 * reference the given annotation type and value
	 *
	 * @param annotationTypeId
	 *            the annotation type id
	 * @param annotationValueName
	 *            the annotation value name
	 * @return list of names of the annotation rules referencing the given annotation type and value
	 */
	@Transactional(readOnly = true)
	@SuppressWarnings("unchecked")
	public List<String> findAnnotationRuleBySelectionCriteriaAndAnnotation(Long annotationTypeId, String annotationValueName) {

		return session.createNativeQuery(ANNOTATION_RULE_NAME_SELECTION_QUERY, String.class)
				.setParameter("annotationValueName", annotationValueName)
				.setParameter("annotationTypeId", annotationTypeId)
				.getResultList();
	}

	/**
	 * This method fetches all the resourceObject Id of a specific resourceType mapped to an annotationRule
	 *
	 * @param annotationruleId
	 *            the rule id
	 * @param resourceType
	 *            the resource type
	 * @return list of resourceObject Id having the given resource type and ruleID
	 */
	@Transactional(readOnly = true)
	public List<Long> findAnnotationResourcesByAnnotaitonRuleIddandResourceType(long annotationruleId,
			ResourceType resourceType) {
		// The schema name and resource type are formatted into the SQL text, and the results come
		// back as one Long per mapped resource id.
		return jdbcTemplate.queryForList(String.format(ANNOTATION_RULE_RESOURCE_SELECTION_QUEURY,
				databasePlatform.getSchemaName(), resourceType.toCanonicalForm(), annotationruleId), Long.class);

	}

	@Transactional
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public int findAnnotatedObjectCountByAnnotationRule(AnnotationRule annotationRule) {
		
		// A null rule gives 0 without running a query. Otherwise the rows in
		// AnnotationResourceObject linked to the rule's object id are counted.
		if(annotationRule != null) {
			String sql = String.format("SELECT COUNT(*) FROM %s.AnnotationResourceObject WHERE annotationRule_id = %d",
					databasePlatform.getSchemaName(), annotationRule.getObjectId());
			return jdbcTemplate.queryForObject(sql, Integer.class);
		}
		return 0;
	}
}
