/*
 * Annotation rules: one rule a line, e.g.
 *   if ($VOLUME.CLUSTER.NAME contains 'clusterprefix') then { $VOLUME.data-priority = high }
 * Lines starting with # are comments. Keywords are taken in lower, upper and title case.
 * The token types are those AnnotationRuleErrorListener names: 23-25 the object variables,
 * 26 annotation name, 27 annotation value, 28 quoted pattern, 29 comment, 30 blank line, 31 newline.
 * The annotation name and value are only recognised while AnnotationRuleParseListener has switched
 * the lexer to name search (setAnnotationNameSearch) for an annotation name/value statement.
 */
grammar Annotation;

@lexer::members {
    private boolean annotationNameSearch;
    private boolean annotationValueNext;

    public void setAnnotationNameSearch(boolean annotationNameSearch) {
        this.annotationNameSearch = annotationNameSearch;
        this.annotationValueNext = false;
    }
}

parse
    : annotationRule* EOF
    ;

annotationRule
    : block COMMENT? NEWLINE
    | COMMENT NEWLINE
    | BLANK_LINE
    ;

block
    : ('if' | 'IF' | 'If') '(' volumeCondition ')' ('then' | 'THEN' | 'Then') '{' volumeStatement '}'
    | ('if' | 'IF' | 'If') '(' svmCondition ')' ('then' | 'THEN' | 'Then') '{' svmStatement '}'
    | ('if' | 'IF' | 'If') '(' clusterCondition ')' ('then' | 'THEN' | 'Then') '{' clusterStatement '}'
    ;

volumeCondition
    : VOLUME volumeConditionType conditionOperator conditionPattern
    ;

volumeConditionType
    : '.' ('name' | 'NAME')
    | '.' ('svm' | 'SVM') '.' ('name' | 'NAME')
    | '.' ('cluster' | 'CLUSTER') '.' ('name' | 'NAME')
    ;

volumeStatement
    : VOLUME annotationNameValueStatement
    ;

svmCondition
    : SVM svmConditionType conditionOperator conditionPattern
    ;

svmConditionType
    : '.' ('name' | 'NAME')
    | '.' ('cluster' | 'CLUSTER') '.' ('name' | 'NAME')
    ;

svmStatement
    : SVM annotationNameValueStatement
    ;

clusterCondition
    : CLUSTER clusterConditionType conditionOperator conditionPattern
    ;

clusterConditionType
    : '.' ('name' | 'NAME')
    ;

clusterStatement
    : CLUSTER annotationNameValueStatement
    ;

annotationNameValueStatement
    : '.' ANNOTATION_NAME '=' ANNOTATION_VALUE
    ;

conditionOperator
    : '==' | 'contains' | 'CONTAINS' | 'Contains'
    ;

conditionPattern
    : PATTERN
    ;

VOLUME : '$volume' | '$VOLUME' ;
SVM : '$svm' | '$SVM' ;
CLUSTER : '$cluster' | '$CLUSTER' ;
ANNOTATION_NAME : {annotationNameSearch && !annotationValueNext}? [a-zA-Z0-9_-]+ { annotationValueNext = true; } ;
ANNOTATION_VALUE : {annotationNameSearch && annotationValueNext}? [a-zA-Z0-9_-]+ ;
PATTERN : '\'' ~['\r\n]* '\'' ;
COMMENT : '#' ~[\r\n]* ;
BLANK_LINE : {getCharPositionInLine() == 0}? [ \t]* '\r'? '\n' ;
NEWLINE : '\r'? '\n' ;
WS : [ \t]+ -> skip ;
// any other character reaches the parser, whose error listener reports it
ERROR_CHAR : . ;
