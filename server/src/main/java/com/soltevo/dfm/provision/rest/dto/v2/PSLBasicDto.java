/*
 * Minimal key-and-name view of a performance service level that can carry hypermedia links.
 * PSLListDtoBuilder turns StorageServiceLevel objects into these DTOs, copying the uuid into key.
 * JSON fields are ordered key, name, then _links.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.LinkSupport;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({"key", "name", "_links"})
public class PSLBasicDto extends LinkSupport {
  private String key;
  private String name;

  public PSLBasicDto() {
    // Starts with an empty link array; callers add links afterwards.
    super(new Link[0]);
  }

  public static class PSLListDtoBuilder {
    public static List<PSLBasicDto> build(List<StorageServiceLevel> psls) {
      List<PSLBasicDto> pslDtos = new ArrayList<>();
      // A null input gives an empty list rather than null, so callers can iterate the result
      // directly.
      if (psls == null) {
        return pslDtos;
      }

      for (StorageServiceLevel psl : psls) {
        PSLBasicDto pslDto = new PSLBasicDto();
        pslDto.setName(psl.getName());
        // The DTO's key is the service level's uuid; StorageServiceLevel has no separate key here.
        pslDto.setKey(psl.getUuid());
        pslDtos.add(pslDto);
      }

      return pslDtos;
    }
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
