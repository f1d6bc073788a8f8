package com.soltevo.dfm.webui.shared.dto.protection;

/**
 * A file or directory of a snapshot, listed by the snapshot browser; a directory has no size.
 */
public class SnapshotBrowserItemDto extends NameIdDto {

  private boolean dir;
  private Long fileSize;

  public SnapshotBrowserItemDto() {
  }

  public SnapshotBrowserItemDto(final Long id, final String name, final boolean dir, final Long fileSize) {
    super(id, name);
    this.dir = dir;
    this.fileSize = fileSize;
  }

  public boolean isDir() {
    return this.dir;
  }

  public Long getFileSize() {
    return this.fileSize;
  }
}
