<#-- The views of the view schema (${ocumView}), made again by ViewRefresher (DbMain view-refresh): each shows one table
     of the server's schema to the report users. -->
<@viewOf "annotation" "Annotation"/>
<@viewOf "annotationtype" "AnnotationType"/>
