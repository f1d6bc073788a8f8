/*
 * Carries the inputs of the aggr-relocation call: a list of aggregate names, the source and
 * destination node names, and four optional Boolean switches. It is bound to
 * AggrRelocationResponse as its response type and shares the aggr-relocation name, family and
 * error codes with that class. Each field follows the setter, getter and chaining with-method
 * pattern, and equals and hashCode cover all seven fields. The three name fields carry no optional
 * tag, unlike the Booleans, yet nothing in this class checks that they are set.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-relocation")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AggrRelocationRequest implements APIRequest<AggrRelocationResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // The List setter stores this by reference. Serializing the request needs the list itself to
    // be Serializable, which ArrayList is but some List types are not.
    private List<String> aggregateList;
    private String destinationNodeName;
    // The four flags are Boolean objects, so null means not set, and null differs from false in
    // equals.
    private Boolean ndoControllerUpgrade;
    private Boolean overrideDestinationChecks;
    private Boolean overrideVetoes;
    private Boolean relocateToHigherVersion;
    private String sourceNodeName;


    // Tagged as a string array. The order of names is kept, and duplicates are stored as given.
    @Input("aggregate-list")
    @Type("string[]")
    public void setAggregateList(List<String> aggregateList) {
        this.aggregateList = aggregateList;
    }
    public List<String> getAggregateList() {
        return aggregateList;
    }
    public AggrRelocationRequest withAggregateList(List<String> aggregateList) {
        this.aggregateList = aggregateList;
        return this;
    }
    // Copies the arguments into a new ArrayList, so withAggregateList("a1", "a2") yields a mutable
    // two-element list detached from the varargs array.
    public AggrRelocationRequest withAggregateList(String... aggregateList) {
        this.aggregateList = new ArrayList<>(Arrays.asList(aggregateList));
        return this;
    }


    @Input("destination-node-name")
    @Type("string")
    public void setDestinationNodeName(String destinationNodeName) {
        this.destinationNodeName = destinationNodeName;
    }
    public String getDestinationNodeName() {
        return destinationNodeName;
    }
    public AggrRelocationRequest withDestinationNodeName(String destinationNodeName) {
        this.destinationNodeName = destinationNodeName;
        return this;
    }


    // The setter name drops the is- prefix of the element name is-ndo-controller-upgrade. The same
    // pattern holds for the other three flags.
    @Input("is-ndo-controller-upgrade")
    @Type("boolean")
    @Optional
    public void setNdoControllerUpgrade(Boolean ndoControllerUpgrade) {
        this.ndoControllerUpgrade = ndoControllerUpgrade;
    }
    // Returns the wrapper, not a primitive. Writing if (req.isNdoControllerUpgrade()) throws
    // NullPointerException when the flag was never set, so use Boolean.TRUE.equals on the result.
    public Boolean isNdoControllerUpgrade() {
        return ndoControllerUpgrade;
    }
    public AggrRelocationRequest withNdoControllerUpgrade(Boolean ndoControllerUpgrade) {
        this.ndoControllerUpgrade = ndoControllerUpgrade;
        return this;
    }


    @Input("is-override-destination-checks")
    @Type("boolean")
    @Optional
    public void setOverrideDestinationChecks(Boolean overrideDestinationChecks) {
        this.overrideDestinationChecks = overrideDestinationChecks;
    }
    public Boolean isOverrideDestinationChecks() {
        return overrideDestinationChecks;
    }
    public AggrRelocationRequest withOverrideDestinationChecks(Boolean overrideDestinationChecks) {
        this.overrideDestinationChecks = overrideDestinationChecks;
        return this;
    }


    @Input("is-override-vetoes")
    @Type("boolean")
    @Optional
    public void setOverrideVetoes(Boolean overrideVetoes) {
        this.overrideVetoes = overrideVetoes;
    }
    public Boolean isOverrideVetoes() {
        return overrideVetoes;
    }
    public AggrRelocationRequest withOverrideVetoes(Boolean overrideVetoes) {
        this.overrideVetoes = overrideVetoes;
        return this;
    }


    @Input("is-relocate-to-higher-version")
    @Type("boolean")
    @Optional
    public void setRelocateToHigherVersion(Boolean relocateToHigherVersion) {
        this.relocateToHigherVersion = relocateToHigherVersion;
    }
    public Boolean isRelocateToHigherVersion() {
        return relocateToHigherVersion;
    }
    public AggrRelocationRequest withRelocateToHigherVersion(Boolean relocateToHigherVersion) {
        this.relocateToHigherVersion = relocateToHigherVersion;
        return this;
    }


    @Input("source-node-name")
    @Type("string")
    public void setSourceNodeName(String sourceNodeName) {
        this.sourceNodeName = sourceNodeName;
    }
    public String getSourceNodeName() {
        return sourceNodeName;
    }
    public AggrRelocationRequest withSourceNodeName(String sourceNodeName) {
        this.sourceNodeName = sourceNodeName;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if ( obj == this ) return true;
        if ( !(obj instanceof AggrRelocationRequest) ) return false;
        AggrRelocationRequest that = (AggrRelocationRequest)obj;
        // Compares all seven fields. The list compares by element and order, so [a1, a2] and [a2,
        // a1] are different requests.
        return new EqualsBuilder().append(this.aggregateList, that.aggregateList)
                .append(this.destinationNodeName, that.destinationNodeName)
                .append(this.ndoControllerUpgrade, that.ndoControllerUpgrade)
                .append(this.overrideDestinationChecks, that.overrideDestinationChecks)
                .append(this.overrideVetoes, that.overrideVetoes)
                .append(this.relocateToHigherVersion, that.relocateToHigherVersion)
                .append(this.sourceNodeName, that.sourceNodeName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields in the same order as equals, keeping the two methods
        // consistent.
        return new HashCodeBuilder().append(aggregateList)
                .append(destinationNodeName)
                .append(ndoControllerUpgrade)
                .append(overrideDestinationChecks)
                .append(overrideVetoes)
                .append(relocateToHigherVersion)
                .append(sourceNodeName)
                .toHashCode();
    }
}
