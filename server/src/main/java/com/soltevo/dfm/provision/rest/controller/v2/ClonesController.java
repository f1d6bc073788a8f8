package com.soltevo.dfm.provision.rest.controller.v2;

import com.soltevo.dfm.provision.rest.dto.v2.FileshareCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.JobCreateDto;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;

import io.swagger.annotations.ApiParam;

import jakarta.validation.Valid;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * This class carries no controller or mapping annotation, so Spring does not expose createClone as
 * an endpoint as written.
 */
public class ClonesController {

    /**
     * Clone job entry point; currently answers with an empty body.
     *
     * @param fileshareKey    file share key.
     * @param fileshareObject file share details
     * @return empty content with 200 OK.
     */
    public ResponseEntity<ContentEntityModel<JobCreateDto>> createClone(
            @ApiParam(value = "Unique identifier of the file share", required = true)
            @PathVariable("fileshareKey") String fileshareKey,
            @ApiParam(value = "File share object that needs to be created", required = true) @Valid
            @RequestBody FileshareCreateDto fileshareObject) {

        // The body is always null, so callers get 200 OK with no job details whatever arguments
        // they pass.
        ContentEntityModel<JobCreateDto> jobCreateDto = null;

        return new ResponseEntity<>(jobCreateDto, HttpStatus.OK);
    }
}
