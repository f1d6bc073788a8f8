package com.soltevo.transition.common.json.parser.errordef;

public class ErrorDetails {
}
