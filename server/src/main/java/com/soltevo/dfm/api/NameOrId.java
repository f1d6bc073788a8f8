package com.soltevo.dfm.api;

import com.google.common.base.Strings;
import com.soltevo.common.util.Utils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * An immutable class to represent a method parameter that is to accept object name or object id.
 * This parameter accepts an object either by id or by name. If only name is specified, it is
 * guaranteed not to be null/empty string.
 * <p>
 * A NameOrId object (at least the name) guarantees to be trimmed ie. it has no leading or trailing
 * spaces.
 */
public final class NameOrId implements Serializable {
	private long id;
	private String name;

	public NameOrId(String nameOrIdString) {
		init(nameOrIdString);
	}

	public NameOrId(Long id) {
		// Unboxing a null id throws NullPointerException, and an id of 0 is kept with no name, so
		// isId returns true.
		this.id = id;
	}

	public NameOrId(Long id, String name) {
		init(id, name);
	}

	@SuppressFBWarnings("LEST_LOST_EXCEPTION_STACK_TRACE")
	private void init(String nameOrIdString) {
		nameOrIdString = trimName(nameOrIdString);

		// A numeric string is read as an id, so a real object whose name is all digits cannot be
		// given by name through this constructor.
		if (Utils.isNumeric(nameOrIdString)) {
			try {
				id = Long.parseLong(nameOrIdString);
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException(MsgKey.NAME_OR_ID_INVALID_ID_PROVIDED
						.localize(nameOrIdString));
			}
		} else {
			name = nameOrIdString;
		}
	}

	private void init(Long id, String name) {
		// An id of 0 counts as missing, so the name is used; when a nonzero id is given, the name
		// is dropped.
		if (id != null && id != 0) {
			this.id = id;
		} else {
			// An all-blank name passes this check and is then rejected by trimName.
			if (Strings.isNullOrEmpty(name)) {
				throw new IllegalArgumentException(MsgKey.NAME_OR_ID_NEITHER_SPECIFIED.localize());
			}

			this.name = trimName(name);
		}
	}

	/**
	 * Trim the name without changing case.
	 */
	private String trimName(String name) {
		name = (name == null ? null : name.trim());

		if (name == null || name.length() == 0) {
			throw new IllegalArgumentException(MsgKey.NAME_OR_ID_EMPTY_STRING_SPECIFIED.localize());
		}

		return name;
	}

	public long getId() {
		return id;
	}

	/**
	 * @return name. Non-null if a name was specified. The value is guaranteed to have no leading or
	 *         trailing spaces. The value is not checked for case and the same case is retained.
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return true if only id has been specified. In this case, {@link #getId} will return the id.
	 *         If false, only name was specified and {@link #getName} will return name.
	 */
	public boolean isId() {
		// Whether this is an id or a name depends only on whether a name is set; the id stays 0
		// when a name is used.
		return name == null;
	}

	/**
	 * @see #isId()
	 */
	public boolean isName() {
		return !isId();
	}

	@Override
	public boolean equals(Object that) {
		// Compares both fields by reflection, so NameOrId(5L) and NameOrId("5") are equal, but an
		// id and a name for the same object are not.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/**
	 * Returns either id or name.
	 */
	@Override
	public String toString() {
		if (isName()) {
			return getName();
		} else {
			return Long.toString(getId());
		}
	}
}
