/*
 * Exposes only the UUID and name of a performance service level, and its nested builder turns a
 * list of StorageServiceLevel entities into a list of these DTOs. Null fields are left out of the
 * JSON, and HATEOAS names a collection of them "records".
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.springframework.hateoas.server.core.Relation;

/**
 * <p>
 * Dto used to return performance service level provisioned through REST API
 */
@JsonInclude(value = NON_NULL)
@JsonSerialize
@JsonPropertyOrder()
@Relation(collectionRelation = "records")
@Getter
@Setter
@ApiModel("performance_service_level")
public class PSLBasicDto {

    @ApiModelProperty(value = "Unique identifier of the Performance Service Level.", readOnly = true)
    private String uuid;

    @ApiModelProperty(value = "Name of the Performance Service Level.", readOnly = true)
    private String name;

    public static class PSLListDtoBuilder {

        /**
         * Returns a new ArrayList, empty for a null input, else one DTO per entry in input order;
         * for example, two levels in give two DTOs with their names and UUIDs copied.
         */
        public static List<PSLBasicDto> build(final List<StorageServiceLevel> psls) {
            final List<PSLBasicDto> pslDtos = new ArrayList<>();

            if (psls == null) {
                return pslDtos;
            }

            for (final StorageServiceLevel psl : psls) {

                final PSLBasicDto pslDto = new PSLBasicDto();
                pslDto.setName(psl.getName());
                pslDto.setUuid(psl.getUuid());
                pslDtos.add(pslDto);
            }

            return pslDtos;
        }
    }
}
