/*
 * Carries the inputs of the nvme-namespace-modify call: a path naming the namespace and an
 * optional comment to set on it. Each value is stored either by its annotated setter or by the
 * matching with method, which returns the same object so calls can be chained. The equals and
 * hashCode methods both read the same two fields.
 */
package com.soltevo.ontap.api.nvme;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nvme-namespace-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
// num errnos: 5
@Errno({"EAPIUNSUPPORTEDVERSION", "EINVALIDINPUTERROR", "EVDISK_SNAPSHOT_PATH_DISALLOWED", "E_NVMF_NS_TOO_LARGE", "E_NVMF_NS_TOO_SMALL"})
public class NvmeNamespaceModifyRequest implements APIRequest<NvmeNamespaceModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	private String comment;

	@Input("comment")
	@Type("string")
	@Optional
	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getComment() {
		return this.comment;
	}

	/**
	 * Set the comment property.
	 *
	 * @param comment
	 *            - A custom comment (or tag) which provides additional information about the namespace.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceModifyRequest withComment (String comment) {
		this.comment = comment;
		return this;
	}

	private String path;

	// Unlike comment, path has no Optional annotation, so it is the one input of this request that
	// is not marked as optional.
	@Input("path")
	@Type("lun-path")
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return this.path;
	}

	/**
	 * Set the path property.
	 *
	 * @param path
	 *            - Path to the namespace.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceModifyRequest withPath (String path) {
		this.path = path;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if ((obj instanceof NvmeNamespaceModifyRequest) == false)
			return false;
		NvmeNamespaceModifyRequest rhs = ((NvmeNamespaceModifyRequest) obj);
		// Two nulls compare as equal, so two fresh requests with neither field set are equal to
		// each other.
		EqualsBuilder eb = new EqualsBuilder()
				.append(comment, rhs.comment)
				.append(path, rhs.path)
		;
		return eb.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, so equal requests give equal hashes. Both
		// fields can be changed at any time, so a request used as a hash key must not be modified
		// after it is inserted.
		HashCodeBuilder hcb = new HashCodeBuilder()
				.append(comment)
				.append(path)
		;
		return hcb.toHashCode();
	}

}
