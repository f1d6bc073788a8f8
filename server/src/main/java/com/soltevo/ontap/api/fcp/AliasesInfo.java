package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Pairing of an alias name and a WWPN.
 * 별칭 이름과 WWPN의 쌍입니다.
 *
 */
@Typedef("aliases-info")
public class AliasesInfo implements Serializable {

    /**
     * Kept at 1L, so serialized forms are treated as compatible across changes to the field set;
     * bump it if a field is removed or changes type.
     */
    private final static long serialVersionUID = 1L;

    private String aliasesAlias;

    /**
     * 지정된 WWPN에 대한 별칭입니다.
     * 
     * @param aliasesAlias
     *     Alias for the specified WWPN.
     */
    @Element("aliases-alias")
    @Type("string")
    public void setAliasesAlias(String aliasesAlias) {
        // Stored as given with no validation; null and empty strings are accepted and both take
        // part in equals and hashCode.
        this.aliasesAlias = aliasesAlias;
    }

    /**
     * 지정된 WWPN에 대한 별칭입니다.
     * 
     * @return
     *     Alias for the specified WWPN.
     */
    public String getAliasesAlias() {
        return aliasesAlias;
    }

    /**
     * Alias for the specified WWPN.
     * 
     * @param aliasesAlias
     *     Alias for the specified WWPN.
     * 
     */
    public AliasesInfo withAliasesAlias(String aliasesAlias) {
        // Fluent variant of the setter; it mutates this instance and returns it, so chained calls
        // share one object rather than building copies.
        this.aliasesAlias = aliasesAlias;
        return this;
    }

    private String aliasesWwpn;

    /**
     * 별칭이 가리키는 WWPN입니다.
     * 
     * @param aliasesWwpn
     *     WWPN the alias refers to.
     */
    @Element("aliases-wwpn")
    @Type("string")
    public void setAliasesWwpn(String aliasesWwpn) {
        this.aliasesWwpn = aliasesWwpn;
    }

    /**
     * 별칭이 가리키는 WWPN입니다.
     * 
     * @return
     *     WWPN the alias refers to.
     */
    public String getAliasesWwpn() {
        return aliasesWwpn;
    }

    /**
     * WWPN the alias refers to.
     * 
     * @param aliasesWwpn
     *     WWPN the alias refers to.
     * 
     */
    public AliasesInfo withAliasesWwpn(String aliasesWwpn) {
        this.aliasesWwpn = aliasesWwpn;
        return this;
    }

    private String vserver;

    /**
     * Vserver의 이름입니다. 선택 항목입니다.
     * 
     * @param vserver
     *     Name of the Vserver. Optional.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    @Family({ "ontap-cluster", "ontap-vserver" })
    public void setVserver(String vserver) {
        // Marked optional and limited to the cluster and vserver families, so a null here is a
        // normal state, not an error.
        this.vserver = vserver;
    }

    /**
     * Vserver의 이름입니다. 선택 항목입니다.
     * 
     * @return
     *     Name of the Vserver. Optional.
     */
    public String getVserver() {
        return vserver;
    }

    /**
     * Name of the Vserver. Optional.
     * 
     * @param vserver
     *     Name of the Vserver. Optional.
     * 
     */
    public AliasesInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-instance shortcut; the field comparison below would give the same answer.
        if (obj == this) {
            return true;
        }
        // Uses instanceof, so a subclass instance can compare equal to this class; a subclass
        // adding fields would break symmetry.
        if ((obj instanceof AliasesInfo) == false) {
            return false;
        }
        AliasesInfo rhs = ((AliasesInfo) obj);
        // Compares all three fields, nulls included; two records with the same alias and WWPN but
        // different vservers are not equal.
        return new EqualsBuilder().append(aliasesAlias, rhs.aliasesAlias).append(aliasesWwpn, rhs.aliasesWwpn).append(vserver, rhs.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, which keeps equal objects hashing
        // alike; change both together.
        return new HashCodeBuilder().append(aliasesAlias).append(aliasesWwpn).append(vserver).toHashCode();
    }

}
