/*
 * Describes one alignment record under the typedef lun-alignment-info, which
 * LunAlignmentListInfoResponse uses for its luns list. Alignment, path and type are strings, the
 * read and write histograms are lists of LunHistogramEntry, and two integers hold read and write
 * partial-block percentages declared as 0 to 100. Every field has a setter, a getter and a
 * chaining with-method. The two list fields also take a varargs form. equals and hashCode cover
 * all seven fields.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("lun-alignment-info")
public class LunAlignmentInfo implements Serializable {

    /**
     * Fixed at 1. Serialization also needs every LunHistogramEntry in the two lists to be
     * serializable.
     */
    private static final long serialVersionUID = 1L;

    private String alignment;
    private String path;
    private List<LunHistogramEntry> readAlignmentHistogram;
    private Integer readPartialBlocksPercentage;
    private String type;
    private List<LunHistogramEntry> writeAlignmentHistogram;
    private Integer writePartialBlocksPercentage;

    @Element("alignment")
    @Type("string")
    @Internable
    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }
    public String getAlignment() {
        return this.alignment;
    }
    public LunAlignmentInfo withAlignment(String alignment) {
        this.alignment = alignment;
        return this;
    }

    @Element("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }
    public String getPath() {
        return this.path;
    }
    public LunAlignmentInfo withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy, so the caller and this record share it from
     * then on.
     */
    @Element("read-alignment-histogram")
    @Type("lun-histogram-entry[]")
    public void setReadAlignmentHistogram(List<LunHistogramEntry> readAlignmentHistogram) {
        this.readAlignmentHistogram = readAlignmentHistogram;
    }
    public List<LunHistogramEntry> getReadAlignmentHistogram() {
        return this.readAlignmentHistogram;
    }
    public LunAlignmentInfo withReadAlignmentHistogram(List<LunHistogramEntry> readAlignmentHistogram) {
        this.readAlignmentHistogram = readAlignmentHistogram;
        return this;
    }
    /**
     * Copies the entries into a fresh ArrayList. Passing three entries, for example, gives a
     * three-element list that later edits to the array do not reach.
     */
    public LunAlignmentInfo withReadAlignmentHistogram(LunHistogramEntry... readAlignmentHistogram) {
        this.readAlignmentHistogram = new ArrayList<LunHistogramEntry>(Arrays.asList(readAlignmentHistogram));
        return this;
    }

    @Element("read-partial-blocks-percentage")
    @Type("integer")
    @Range(min="0", max="100")
    public void setReadPartialBlocksPercentage(Integer readPartialBlocksPercentage) {
        this.readPartialBlocksPercentage = readPartialBlocksPercentage;
    }
    public Integer getReadPartialBlocksPercentage() {
        return this.readPartialBlocksPercentage;
    }
    public LunAlignmentInfo withReadPartialBlocksPercentage(Integer readPartialBlocksPercentage) {
        this.readPartialBlocksPercentage = readPartialBlocksPercentage;
        return this;
    }

    /**
     * The declared wire type is lun-os-type, but the Java value is a plain String and is stored
     * without checking.
     */
    @Element("type")
    @Type("lun-os-type")
    public void setType(String type) {
        this.type = type;
    }
    public String getType() {
        return this.type;
    }
    public LunAlignmentInfo withType(String type) {
        this.type = type;
        return this;
    }

    @Element("write-alignment-histogram")
    @Type("lun-histogram-entry[]")
    public void setWriteAlignmentHistogram(List<LunHistogramEntry> writeAlignmentHistogram) {
        this.writeAlignmentHistogram = writeAlignmentHistogram;
    }
    public List<LunHistogramEntry> getWriteAlignmentHistogram() {
        return this.writeAlignmentHistogram;
    }
    /**
     * Like the read-histogram setter, this keeps the list by reference.
     */
    public LunAlignmentInfo withWriteAlignmentHistogram(List<LunHistogramEntry> writeAlignmentHistogram) {
        this.writeAlignmentHistogram = writeAlignmentHistogram;
        return this;
    }
    /**
     * Copies in the same way as the read-histogram varargs form. Zero arguments yield an empty
     * list, not null.
     */
    public LunAlignmentInfo withWriteAlignmentHistogram(LunHistogramEntry... writeAlignmentHistogram) {
        this.writeAlignmentHistogram = new ArrayList<LunHistogramEntry>(Arrays.asList(writeAlignmentHistogram));
        return this;
    }

    @Element("write-partial-blocks-percentage")
    @Type("integer")
    @Range(min="0", max="100")
    public void setWritePartialBlocksPercentage(Integer writePartialBlocksPercentage) {
        this.writePartialBlocksPercentage = writePartialBlocksPercentage;
    }
    public Integer getWritePartialBlocksPercentage() {
        return this.writePartialBlocksPercentage;
    }
    public LunAlignmentInfo withWritePartialBlocksPercentage(Integer writePartialBlocksPercentage) {
        this.writePartialBlocksPercentage = writePartialBlocksPercentage;
        return this;
    }

    /**
     * Compares all seven fields. The histogram lists compare element by element in order, so two
     * records holding the same entries in a different order are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof LunAlignmentInfo) == false) {
            return false;
        }
        LunAlignmentInfo rhs = ((LunAlignmentInfo) obj);
        return new EqualsBuilder()
                .append(this.alignment, rhs.alignment)
                .append(this.path, rhs.path)
                .append(this.readAlignmentHistogram, rhs.readAlignmentHistogram)
                .append(this.readPartialBlocksPercentage, rhs.readPartialBlocksPercentage)
                .append(this.type, rhs.type)
                .append(this.writeAlignmentHistogram, rhs.writeAlignmentHistogram)
                .append(this.writePartialBlocksPercentage, rhs.writePartialBlocksPercentage)
                .isEquals();
    }

    /**
     * Hashes the same seven fields, in the same order, that equals compares, which keeps equal
     * records at equal hashes. Mutating a shared histogram list changes the result.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.alignment)
                .append(this.path)
                .append(this.readAlignmentHistogram)
                .append(this.readPartialBlocksPercentage)
                .append(this.type)
                .append(this.writeAlignmentHistogram)
                .append(this.writePartialBlocksPercentage)
                .toHashCode();
    }

}
