/*
 * Carries the metadata output of snapshot-get-metadata as a list of KeyValuePair, paired with
 * SnapshotGetMetadataRequest through its generic type. The annotated setter binds the output, and
 * withMetadata sets the same field for chaining.
 */
package com.soltevo.dfm.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.typedefs.KeyValuePair;

import java.io.Serializable;
import java.util.List;

/**
 * Response to snapshot-get-metadata: the metadata stored for the snapshot, empty when it has none.
 */
@Api("snapshot-get-metadata")
@Status(StatusEnum.PUBLIC)
public class SnapshotGetMetadataResponse implements APIResponse<SnapshotGetMetadataRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<KeyValuePair> metadata;

	/**
	 * The type key-value-pair[] is the typedef name that KeyValuePair declares, so each item is
	 * written with its key and value elements.
	 */
	@Output("metadata")
	@Type("key-value-pair[]")
	public void setMetadata(List<KeyValuePair> metadata) {
		this.metadata = metadata;
	}

	public List<KeyValuePair> getMetadata() {
		return metadata;
	}

	public SnapshotGetMetadataResponse withMetadata(List<KeyValuePair> metadata) {
		this.metadata = metadata;
		return this;
	}
}
