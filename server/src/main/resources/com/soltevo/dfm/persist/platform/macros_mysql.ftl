<#-- Included before every MySQL database script: the statements the scripts share. -->
<#-- a view of the view schema over one table of the server's schema, e.g. <@viewOf "annotation" "Annotation"/> -->
<#macro viewOf name table>
CREATE OR REPLACE VIEW ${ocumView}.${name} AS SELECT * FROM ${ocum}.${table};
</#macro>
