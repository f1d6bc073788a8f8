/*
 * Plain holder for the properties parsed from one object of a rule's scope array. It has no
 * Jackson annotations because RuleScopeSerializer and RuleScopeDeserializer read and write it by
 * hand.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * POJO holding rule scope properties
 *
 */
public class RuleScopePropertyCollection {
	
    private List<RuleScopeProperty> ruleScopeProperties;

    public List<RuleScopeProperty> getRuleScopeProperties() {
        return ruleScopeProperties;
    }

    public void setRuleScopeProperties(final List<RuleScopeProperty> ruleScopeProperties) {
        this.ruleScopeProperties = ruleScopeProperties;
    }
    
    @Override
    public boolean equals(final Object obj) {
        // Equal when the property lists match element by element in order; a null argument gives
        // false.
        if (!(obj instanceof RuleScopePropertyCollection)) {
            return false;
        }

        final RuleScopePropertyCollection that = (RuleScopePropertyCollection) obj;

        return new EqualsBuilder().append(this.ruleScopeProperties, that.ruleScopeProperties).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(ruleScopeProperties).toHashCode();
    }
}
