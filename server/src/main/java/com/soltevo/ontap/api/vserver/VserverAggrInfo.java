/*
 * Holds three optional values under the vserver-aggr-info typedef: an available size as a Long, a
 * boolean flag and an aggregate name. Each has an annotated setter, a getter and a with method
 * that writes this instance and returns it. equals and hashCode cover all three fields in the same
 * order.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vserver-aggr-info")
public class VserverAggrInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /*
     * field: aggr-availsize
     */
    private Long aggrAvailsize;

    @Element("aggr-availsize")
    @Type("size")
    @Optional
    public void setAggrAvailsize(Long aggrAvailsize) {
        this.aggrAvailsize = aggrAvailsize;
    }

    public Long getAggrAvailsize() {
        return this.aggrAvailsize;
    }

    public VserverAggrInfo withAggrAvailsize(Long aggrAvailsize) {
        this.aggrAvailsize = aggrAvailsize;
        return this;
    }

    /*
     * field: aggr-is-cft-precommit
     */
    private Boolean aggrIsCftPrecommit;

    @Element("aggr-is-cft-precommit")
    @Type("boolean")
    @Optional
    public void setAggrIsCftPrecommit(Boolean aggrIsCftPrecommit) {
        this.aggrIsCftPrecommit = aggrIsCftPrecommit;
    }

    /**
     * Uses the is prefix for the boxed flag, which stays null until set; unboxing it to boolean
     * then throws NullPointerException.
     */
    public Boolean isAggrIsCftPrecommit() {
        return this.aggrIsCftPrecommit;
    }

    public VserverAggrInfo withAggrIsCftPrecommit(Boolean aggrIsCftPrecommit) {
        this.aggrIsCftPrecommit = aggrIsCftPrecommit;
        return this;
    }

    /*
     * field: aggr-name
     */
    private String aggrName;

    @Element("aggr-name")
    @Type("aggr-name")
    @Optional
    public void setAggrName(String aggrName) {
        this.aggrName = aggrName;
    }

    public String getAggrName() {
        return this.aggrName;
    }

    public VserverAggrInfo withAggrName(String aggrName) {
        this.aggrName = aggrName;
        return this;
    }

    /*
     * common EqualsBuilder and HashCodeBuilder
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VserverAggrInfo)) {
            return false;
        }

        VserverAggrInfo that = (VserverAggrInfo) obj;

        // Fields compare null-safely with equals, so an unset flag differs from false and an unset
        // size differs from 0.
        return new EqualsBuilder()
                .append(this.aggrAvailsize, that.aggrAvailsize)
                .append(this.aggrIsCftPrecommit, that.aggrIsCftPrecommit)
                .append(this.aggrName, that.aggrName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Example: with only the flag set to true, 17·37 = 629 for the null size, 629·37 + 1231 =
        // 24504 for Boolean.TRUE's hash, then 24504·37 = 906648 for the null name.
        return new HashCodeBuilder()
                .append(this.aggrAvailsize)
                .append(this.aggrIsCftPrecommit)
                .append(this.aggrName)
                .toHashCode();
    }

}
