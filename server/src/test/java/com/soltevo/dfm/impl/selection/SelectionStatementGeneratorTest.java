/*
 * Checks the WHERE clause the generator builds for one static string attribute of a cluster, under
 * an equals and a contains condition. The generator is an anonymous subclass whose select and
 * dynamic-from builders return null, as only getWhereClause is called. whereClause wraps one
 * condition in one group in one criterion and hands the generator the attribute map the
 * condition's operand id resolves against.
 */
package com.soltevo.dfm.impl.selection;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.group.GroupMembershipRule;
import com.soltevo.dfm.entity.platform.selection.AttributeType;
import com.soltevo.dfm.entity.platform.selection.Condition;
import com.soltevo.dfm.entity.platform.selection.ConditionGroup;
import com.soltevo.dfm.entity.platform.selection.DataType;
import com.soltevo.dfm.entity.platform.selection.Operator;
import com.soltevo.dfm.entity.platform.selection.SelectionCriterion;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The WHERE clause of a rule's selection statement: a condition on a column of the resource's table.
 */
class SelectionStatementGeneratorTest {

    private final SelectionStatementGenerator generator = new SelectionStatementGenerator() {
        {
            // Instance initializer: the map is set before any clause is built, empty because no
            // annotation attribute is used.
            annotationTypeIdToNameMap = Map.of();
        }

        @Override
        protected String getSelectClause(long ruleId, Map<AttributeKey, Attribute> attributesMap) {
            return null;
        }

        @Override
        protected String getFromClauseFragmentForDynamicAttribute(Attribute attribute,
                Map<AttributeKey, Attribute> attributesMap) {
            return null;
        }
    };

    /**
     * Id 7 is the operand id the condition names; the coordinates give the schema, table and
     * column written into the clause.
     */
    private final Attribute name = new Attribute(ResourceType.CLUSTER, 7, "Name", DataType.STRING, false,
            AttributeType.STATIC, new Attribute.DatabaseCoordinates("netapp_model_view", "cluster", "name"));

    @Test
    void anIsConditionComparesTheValueAsWrittenAndAContainsConditionMatchesItLiterally() {
        assertEquals("(netapp_model_view.cluster.name = 'cluster1.example.com')",
                whereClause(Operator.EQUALS, "cluster1.example.com"));
        // Contains becomes RLIKE with dots escaped: the Java literal's four backslashes are two in
        // the SQL string literal, which the server reads as one backslash before each dot, so the
        // regex matches a literal dot.
        assertEquals("(netapp_model_view.cluster.name RLIKE 'cluster1\\\\.example\\\\.com')",
                whereClause(Operator.CONTAINS, "cluster1.example.com"));
    }

    private String whereClause(Operator operator, String value) {
        // The cast picks the constructor taking a GroupMembershipRule.
        SelectionCriterion criterion = new SelectionCriterion((GroupMembershipRule) null);
        ConditionGroup group = new ConditionGroup(criterion);
        group.setConditions(List.of(new Condition(group).withAttributeType(AttributeType.STATIC).withOperandId(7)
                .withOperator(operator).withValue(value)));
        criterion.setConditionGroups(List.of(group));
        return generator.getWhereClause(ResourceType.CLUSTER, criterion,
                Map.of(new AttributeKey("Name", AttributeType.STATIC), name));
    }
}
