package com.soltevo.solutions.rest.data;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Response object for the contracts of the requested nodes.
 */
@JsonSerialize
public class ContractsResponse {
}
