/*
 * Holds an object's id and name and bases both equality and hashing on the two together, so two
 * instances with the same id but different names are not equal.
 */
package com.soltevo.dfm.webui.shared.dto.protection;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.nwf.shared.item.HasUniqueId;

/**
 * The id and name of an object, for a reference that is shown by its name.
 */
public class NameIdDto implements IsSerializable, HasUniqueId {

  private Long id;
  private String name;

  public NameIdDto() {
  }

  public NameIdDto(final Long id, final String name) {
    this.id = id;
    this.name = name;
  }

  @Override
  public Long getId() {
    return this.id;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public String getName() {
    return this.name;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public NameIdDto withId(final Long id) {
    setId(id);
    return this;
  }

  public NameIdDto withName(final String name) {
    setName(name);
    return this;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Null parts count as 0. For id 5 and a null name the result is 31 * (31 * 1 + 5) + 0 = 1116.
    result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
    result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
    return result;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    // The getClass test means a subclass such as SnapshotBrowserItemDto never equals a plain
    // NameIdDto, even with the same id and name.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    final NameIdDto other = (NameIdDto) obj;
    return (this.id == null ? other.id == null : this.id.equals(other.id))
        && (this.name == null ? other.name == null : this.name.equals(other.name));
  }
}
