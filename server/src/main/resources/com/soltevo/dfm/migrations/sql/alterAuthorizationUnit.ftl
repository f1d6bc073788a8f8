<#-- After version 12.110: CreateUserForDockerStep adds its user by the columns' order (id ... role_id); the columns
     that come after it follow here. -->
update AuthorizationUnit set loginAttempts = 0 where loginAttempts is null;

alter table AuthorizationUnit modify loginAttempts integer not null default 0;

alter table AuthorizationUnit add column locked tinyint;
