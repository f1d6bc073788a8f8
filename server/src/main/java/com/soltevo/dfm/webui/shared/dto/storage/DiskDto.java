package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * Transfer object of the web UI; its fields are those of DiskDto_.
 */
@Dto
public class DiskDto extends DiskLiveListDto
{
    private Role roleEnum;
    private String role;

    /**
     * Role of a disk in its RAID group, with the value the cluster reports for it.
     */
    public enum Role
    {
        DATA("data"),
        PARITY("parity"),
        DPARITY("dparity"),
        TPARITY("tparity"),
        SPARE("spare"),
        SHARED("shared"),
        PRESENT("present");

        private String value;

        private Role(String value)
        {
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }
    }

    public DiskDto()
    {
    }

    public Role getRoleEnum()
    {
        return roleEnum;
    }

    public void setRoleEnum(Role roleEnum)
    {
        this.roleEnum = roleEnum;
    }

    public String getRole()
    {
        return role;
    }

    public void setRole(String role)
    {
        this.role = role;
    }
}
