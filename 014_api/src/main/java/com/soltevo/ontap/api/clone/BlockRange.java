package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Maps the block-range typedef: one run of blocks copied from a source offset to a destination
 * offset.
 */
@Typedef("block-range")
public class BlockRange implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed types let an unset value stay null, so it can be told apart from zero.
     */
    private Integer blockCount;
    private Long destinationBlockNumber;
    private Long sourceBlockNumber;

    /**
     * The number of blocks to clone.
     *
     * @param blockCount This specifies the number of blocks to clone.
     */
    @Element("block-count")
    @Type("integer")
    @Range(min = "1", max = "2^24")
    public void setBlockCount(Integer blockCount) {
        this.blockCount = blockCount;
    }

    /**
     * The number of blocks to clone.
     *
     * @return This specifies the number of blocks to clone.
     */
    public Integer getBlockCount() {
        return blockCount;
    }

    /**
     * The number of blocks to clone.
     *
     * @param blockCount This specifies the number of blocks to clone.
     */
    public BlockRange withBlockCount(Integer blockCount) {
        this.blockCount = blockCount;
        return this;
    }

    /**
     * The destination block number to clone.
     *
     * @param destinationBlockNumber This specifies the destination block number to clone.
     */
    @Element("destination-block-number")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setDestinationBlockNumber(Long destinationBlockNumber) {
        this.destinationBlockNumber = destinationBlockNumber;
    }

    /**
     * The destination block number to clone.
     *
     * @return This specifies the destination block number to clone.
     */
    public Long getDestinationBlockNumber() {
        return destinationBlockNumber;
    }

    /**
     * The destination block number to clone.
     *
     * @param destinationBlockNumber This specifies the destination block number to clone.
     */
    public BlockRange withDestinationBlockNumber(Long destinationBlockNumber) {
        this.destinationBlockNumber = destinationBlockNumber;
        return this;
    }

    /**
     * The source block number to clone.
     *
     * @param sourceBlockNumber This specifies the source block number to clone.
     */
    @Element("source-block-number")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setSourceBlockNumber(Long sourceBlockNumber) {
        this.sourceBlockNumber = sourceBlockNumber;
    }

    /**
     * The source block number to clone.
     *
     * @return This specifies the source block number to clone.
     */
    public Long getSourceBlockNumber() {
        return sourceBlockNumber;
    }

    /**
     * The source block number to clone.
     *
     * @param sourceBlockNumber This specifies the source block number to clone.
     */
    public BlockRange withSourceBlockNumber(Long sourceBlockNumber) {
        this.sourceBlockNumber = sourceBlockNumber;
        return this;
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs == this) return true;
        if (!(rhs instanceof BlockRange)) return false;
        BlockRange rhst = (BlockRange) rhs;
        // All three fields take part, in the same order as in hashCode; add any new field to both.
        return new EqualsBuilder().append(this.blockCount, rhst.blockCount).append(this.destinationBlockNumber, rhst.destinationBlockNumber).append(this.sourceBlockNumber, rhst.sourceBlockNumber).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.blockCount).append(this.destinationBlockNumber).append(this.sourceBlockNumber).toHashCode();
    }
}
