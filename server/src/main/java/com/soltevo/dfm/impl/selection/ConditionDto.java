/*
 * Carries one selection condition as a GWT-serializable value: the operand name, its attribute
 * type, an operator and the value as text, set only through the four-argument constructor.
 */
package com.soltevo.dfm.impl.selection;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.selection.AttributeType;
import com.soltevo.dfm.entity.platform.selection.Operator;

@RuntimeRetainedGwtCompatible
public class ConditionDto implements IsSerializable {

    private String operand;
    private AttributeType attributeType;
    private Operator operator;
    private String value;

    /**
     * Leaves every field null; GWT RPC needs a no-argument constructor to rebuild instances.
     */
    public ConditionDto() {
    }

    public ConditionDto(String operand, AttributeType attributeType, Operator operator, String value) {
        this.operand = operand;
        this.attributeType = attributeType;
        this.operator = operator;
        this.value = value;
    }

    public String getOperand() {
        return operand;
    }

    public Operator getOperator() {
        return operator;
    }

    public String getValue() {
        return value;
    }

    public AttributeType getAttributeType() {
        return attributeType;
    }
}
