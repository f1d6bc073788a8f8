package com.soltevo.dfm.webui.shared.dto;

//This dto represents a managed object reference.
public class ManagedObjectReferenceDto extends ManagedObjectDto
{
    // Default constructor is enough
}
