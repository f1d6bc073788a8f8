/*
 * Holds a clone-creation handler that ignores its inputs and returns 200 with a null body. The
 * class carries no controller or mapping annotation, so Spring registers neither the class nor its
 * method as an endpoint.
 */
package com.soltevo.dfm.provision.rest.controller.v1;

import com.soltevo.dfm.provision.rest.dto.v1.FileshareCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.JobCreateDto;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;

import io.swagger.annotations.ApiParam;

import jakarta.validation.Valid;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Has no injected fields and shares no state.
 */
public class ClonesController {

    /**
     * Clone creation stub: not mapped to a request and always answers 200 (OK) with an empty body.
     * 
     * @param fileshareKey, fileshareObject
     * @return
     */
    
    public ResponseEntity<ContentEntityModel<JobCreateDto>> createClone(
       
        @ApiParam(value="Unique identifier of the file share", required = true) @PathVariable("fileshareKey") String fileshareKey,
        @ApiParam(value="File share object that needs to be created", required = true) @Valid @RequestBody(required = true) FileshareCreateDto fileshareObject
        ){
        
        // Neither fileshareKey nor fileshareObject is read, and no job is created.
        ContentEntityModel<JobCreateDto> jobCreateDto = null;
        
        // Wrapping a null model gives a 200 response whose body is empty.
        return new ResponseEntity<>(jobCreateDto, HttpStatus.OK);
        
    }
}
