/*
 * Gathers alignment data for one LUN under the "lun-align-info" typedef: scalar counts and states,
 * a partition table, and read and write histograms held as lists. Every setter is marked
 * @Optional, so any of the eleven fields may stay null. Each list field has two with-methods: one
 * keeps the caller's list, the other copies its varargs into a new ArrayList. equals and hashCode
 * cover all eleven fields in the same order.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("lun-align-info")
public class LunAlignInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String alignment;
	private String multiprotocolType;
	private Long partitionCount;
	private String partitionScheme;
	private List<PartitionListEntry> partitionTable;
	private String path;
	private List<ReadHistogramEntry> readAlignmentHistogram;
	private Long readPartialBlocks;
	private String vserver;
	private List<WriteHistogramEntry> writeAlignmentHistogram;
	private Long writePartialBlocks;

	@Element("alignment")
	@Type("alignment-state")
	@Optional
	@Internable
	public void setAlignment(String alignment) {
		this.alignment = alignment;
	}

	public String getAlignment() {
		return alignment;
	}

	public LunAlignInfo withAlignment(String alignment) {
		this.alignment = alignment;
		return this;
	}

	@Element("multiprotocol-type")
	@Type("string")
	@Optional
	public void setMultiprotocolType(String multiprotocolType) {
		this.multiprotocolType = multiprotocolType;
	}

	public String getMultiprotocolType() {
		return multiprotocolType;
	}

	public LunAlignInfo withMultiprotocolType(String multiprotocolType) {
		this.multiprotocolType = multiprotocolType;
		return this;
	}

	/**
	 * Long is used rather than Integer because the maximum, 2^32-1 = 4294967295, is above
	 * Integer.MAX_VALUE, 2147483647; the two partial-block counts follow the same rule. Nothing
	 * ties partitionCount to the size of partitionTable.
	 */
	@Element("partition-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setPartitionCount(Long partitionCount) {
		this.partitionCount = partitionCount;
	}

	public Long getPartitionCount() {
		return partitionCount;
	}

	public LunAlignInfo withPartitionCount(Long partitionCount) {
		this.partitionCount = partitionCount;
		return this;
	}

	@Element("partition-scheme")
	@Type("partition-scheme")
	@Optional
	@Internable
	public void setPartitionScheme(String partitionScheme) {
		this.partitionScheme = partitionScheme;
	}

	public String getPartitionScheme() {
		return partitionScheme;
	}

	public LunAlignInfo withPartitionScheme(String partitionScheme) {
		this.partitionScheme = partitionScheme;
		return this;
	}

	@Element("partition-table")
	@Type("partition-list-entry[]")
	@Optional
	public void setPartitionTable(List<PartitionListEntry> partitionTable) {
		// The caller's list reference is stored, not a copy. Later changes the caller makes to
		// that list show up in this object and in its equals and hashCode.
		this.partitionTable = partitionTable;
	}

	public List<PartitionListEntry> getPartitionTable() {
		return partitionTable;
	}

	public LunAlignInfo withPartitionTable(List<PartitionListEntry> partitionTable) {
		this.partitionTable = partitionTable;
		return this;
	}

	public LunAlignInfo withPartitionTable(PartitionListEntry... partitionTable) {
		// The varargs form copies into a new ArrayList, so the list can grow afterwards and later
		// writes to the passed array do not reach it. Calling it with no arguments gives an empty
		// list, and equals treats that as different from an unset null table (hash 1 versus 0).
		this.partitionTable = new ArrayList<>(Arrays.asList(partitionTable));
		return this;
	}

	@Element("path")
	@Type("string")
	@Optional
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public LunAlignInfo withPath(String path) {
		this.path = path;
		return this;
	}

	@Element("read-alignment-histogram")
	@Type("read-histogram-entry[]")
	@Optional
	public void setReadAlignmentHistogram(List<ReadHistogramEntry> readAlignmentHistogram) {
		this.readAlignmentHistogram = readAlignmentHistogram;
	}

	public List<ReadHistogramEntry> getReadAlignmentHistogram() {
		return readAlignmentHistogram;
	}

	public LunAlignInfo withReadAlignmentHistogram(List<ReadHistogramEntry> readAlignmentHistogram) {
		this.readAlignmentHistogram = readAlignmentHistogram;
		return this;
	}

	/**
	 * Entries keep the order they were given in. List equality depends on order, so the same
	 * entries in another order make two objects unequal.
	 */
	public LunAlignInfo withReadAlignmentHistogram(ReadHistogramEntry... readAlignmentHistogram) {
		this.readAlignmentHistogram = new ArrayList<>(Arrays.asList(readAlignmentHistogram));
		return this;
	}

	@Element("read-partial-blocks")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setReadPartialBlocks(Long readPartialBlocks) {
		this.readPartialBlocks = readPartialBlocks;
	}

	public Long getReadPartialBlocks() {
		return readPartialBlocks;
	}

	public LunAlignInfo withReadPartialBlocks(Long readPartialBlocks) {
		this.readPartialBlocks = readPartialBlocks;
		return this;
	}

	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return vserver;
	}

	public LunAlignInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Element("write-alignment-histogram")
	@Type("write-histogram-entry[]")
	@Optional
	public void setWriteAlignmentHistogram(List<WriteHistogramEntry> writeAlignmentHistogram) {
		this.writeAlignmentHistogram = writeAlignmentHistogram;
	}

	public List<WriteHistogramEntry> getWriteAlignmentHistogram() {
		return writeAlignmentHistogram;
	}

	/**
	 * Like the setter, this keeps the passed list itself: a list from Arrays.asList stays
	 * fixed-size here, whereas the varargs overload below produces a resizable copy.
	 */
	public LunAlignInfo withWriteAlignmentHistogram(List<WriteHistogramEntry> writeAlignmentHistogram) {
		this.writeAlignmentHistogram = writeAlignmentHistogram;
		return this;
	}

	public LunAlignInfo withWriteAlignmentHistogram(WriteHistogramEntry... writeAlignmentHistogram) {
		this.writeAlignmentHistogram = new ArrayList<>(Arrays.asList(writeAlignmentHistogram));
		return this;
	}

	@Element("write-partial-blocks")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setWritePartialBlocks(Long writePartialBlocks) {
		this.writePartialBlocks = writePartialBlocks;
	}

	public Long getWritePartialBlocks() {
		return writePartialBlocks;
	}

	public LunAlignInfo withWritePartialBlocks(Long writePartialBlocks) {
		this.writePartialBlocks = writePartialBlocks;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunAlignInfo)) {
			return false;
		}
		LunAlignInfo that = (LunAlignInfo) obj;
		// List fields are compared with List.equals, element by element. The result for the table
		// and the histograms therefore depends on the equals of PartitionListEntry,
		// ReadHistogramEntry and WriteHistogramEntry.
		return new EqualsBuilder()
				.append(this.alignment, that.alignment)
				.append(this.multiprotocolType, that.multiprotocolType)
				.append(this.partitionCount, that.partitionCount)
				.append(this.partitionScheme, that.partitionScheme)
				.append(this.partitionTable, that.partitionTable)
				.append(this.path, that.path)
				.append(this.readAlignmentHistogram, that.readAlignmentHistogram)
				.append(this.readPartialBlocks, that.readPartialBlocks)
				.append(this.vserver, that.vserver)
				.append(this.writeAlignmentHistogram, that.writeAlignmentHistogram)
				.append(this.writePartialBlocks, that.writePartialBlocks)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With every field null the hash is 17 multiplied by 37 eleven times, in int arithmetic
		// that wraps on overflow. Each set field adds its hashCode at its own step, and that
		// contribution is then multiplied by 37 once for each later field, so reordering the
		// appends changes every hash.
		return new HashCodeBuilder()
				.append(this.alignment)
				.append(this.multiprotocolType)
				.append(this.partitionCount)
				.append(this.partitionScheme)
				.append(this.partitionTable)
				.append(this.path)
				.append(this.readAlignmentHistogram)
				.append(this.readPartialBlocks)
				.append(this.vserver)
				.append(this.writeAlignmentHistogram)
				.append(this.writePartialBlocks)
				.toHashCode();
	}
}
