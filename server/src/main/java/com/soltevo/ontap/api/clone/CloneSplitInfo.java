package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Dynamic information of a clone split
 *
 */
@Typedef("clone-split-info")
public class CloneSplitInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long is used because the declared range reaches 2^32-1, which does not fit in a signed int;
     * null means the element was absent.
     */
    private Long unsplitCloneCount;
    /**
     * Boxed so an absent optional element stays null rather than reading as zero bytes.
     */
    private Long unsplitSize;

    /**
     * Number of complete clones. If this value continues to be &lt;0&gt;, the
     * cloning operation is complete. Range : [0..2^32-1].<br>
     * 
     * @param unsplitCloneCount Number of complete clones.<br>
     *                          If this value continues to be &lt;0&gt;, the
     *                          cloning operation is complete.<br>
     *                          Range : [0..2^32-1].
     */
    @Element("unsplit-clone-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setUnsplitCloneCount(Long unsplitCloneCount) {
        // No range check is made here; values below 0 or above 2^32-1 are stored as given.
        this.unsplitCloneCount = unsplitCloneCount;
    }

    /**
     * Number of complete clones. If this value continues to be &lt;0&gt;, the
     * cloning operation is complete. Range : [0..2^32-1].<br>
     * 
     * @return Number of complete clones.<br>
     *         If this value continues to be &lt;0&gt;, the cloning operation is
     *         complete.<br>
     *         Range : [0..2^32-1].
     */
    public Long getUnsplitCloneCount() {
        return this.unsplitCloneCount;
    }

    /**
     * Number of complete clones. If this value continues to be &lt;0&gt;, the
     * cloning operation is complete. Range : [0..2^32-1].<br>
     * 
     * @param unsplitCloneCount Number of complete clones.<br>
     *                          If this value continues to be &lt;0&gt;, the
     *                          cloning operation is complete.<br>
     *                          Range : [0..2^32-1].
     * @return CloneSplitInfo
     */
    public CloneSplitInfo withUnsplitCloneCount(Long unsplitCloneCount) {
        this.unsplitCloneCount = unsplitCloneCount;
        return this;
    }

    /**
     * Size of data to be copied from the parent, in bytes.<br>
     * 
     * @param unsplitSize Size of data to be copied from the parent, in bytes.
     */
    @Element("unsplit-size")
    @Type("size")
    @Optional
    public void setUnsplitSize(Long unsplitSize) {
        this.unsplitSize = unsplitSize;
    }

    /**
     * Size of data to be copied from the parent, in bytes.<br>
     * 
     * @return Size of data to be copied from the parent, in bytes.
     */
    public Long getUnsplitSize() {
        return this.unsplitSize;
    }

    /**
     * Size of data to be copied from the parent, in bytes.<br>
     * 
     * @param unsplitSize Size of data to be copied from the parent, in bytes.
     * @return CloneSplitInfo<br>
     */
    public CloneSplitInfo withUnsplitSize(Long unsplitSize) {
        this.unsplitSize = unsplitSize;
        return this;
    }

    /**
     * Compares two {@code CloneSplitInfo} instances.<br>
     * 
     * @param obj the object to compare
     * @return true if the two instances are equal, otherwise false
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CloneSplitInfo)) {
            return false;
        }

        CloneSplitInfo that = (CloneSplitInfo) obj;
        // Both counters take part, and two nulls compare equal, so an info with neither element
        // set equals any other empty info.
        return new EqualsBuilder().append(this.unsplitCloneCount, that.unsplitCloneCount)
                .append(this.unsplitSize, that.unsplitSize).isEquals();

    }

    /**
     * Generates a hash code for this instance.<br>
     * 
     * @return a hash code for this instance
     */
    @Override
    public int hashCode() {
        // Appends fields in the same order as equals so equal objects hash alike.
        return new HashCodeBuilder().append(this.unsplitCloneCount).append(this.unsplitSize).toHashCode();

    }

}
