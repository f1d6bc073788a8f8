/*
 * Quota e-mail address rules: one rule a line, tried in order, e.g.
 *   if ( $USER_OR_GROUP == * ) then $USER_OR_GROUP@$DOMAIN
 *   if ( $VOLUME contains 'test' ) then NO_EMAIL
 * Lines starting with # are comments. Keywords are taken in lower, upper and title case.
 * The token types are those QuotaEmailRuleErrorListener and QuotaEmailRuleParser name: 22 e-mail
 * address, 23 quoted name, 24 the statement that sends no e-mail, 27 comment, 28 blank line, 29 newline.
 */
grammar QuotaEmail;

// emailRule is the only child of parse, so a visitor's parse result is its emailRule result
parse
    : emailRule
    ;

emailRule
    : (block COMMENT? NEWLINE | COMMENT NEWLINE | BLANK_LINE)* EOF
    ;

block
    : ('if' | 'IF' | 'If') '(' condition ')' ('then' | 'THEN' | 'Then') statement
    ;

condition
    : equalCondition
    | containsCondition
    ;

equalCondition
    : conditionVariable '==' equalPattern
    ;

containsCondition
    : conditionVariable ('contains' | 'CONTAINS' | 'Contains') containsPattern
    ;

equalPattern
    : '*'
    | QUOTED_NAME
    ;

containsPattern
    : QUOTED_NAME
    ;

statement
    : EMAIL_ADDRESS
    | NO_EMAIL
    ;

conditionVariable
    : CLUSTER | SVM | VOLUME | QTREE | USER | GROUP | USER_OR_GROUP | DOMAIN
    ;

CLUSTER : '$CLUSTER' | '$cluster' ;
SVM : '$SVM' | '$svm' ;
VOLUME : '$VOLUME' | '$volume' ;
QTREE : '$QTREE' | '$qtree' ;
USER : '$USER' | '$user' ;
GROUP : '$GROUP' | '$group' ;
USER_OR_GROUP : '$USER_OR_GROUP' | '$user_or_group' ;
DOMAIN : '$DOMAIN' | '$domain' ;
EMAIL_ADDRESS : [a-zA-Z0-9_.+$-]* '@' [a-zA-Z0-9_.$-]+ ;
QUOTED_NAME : '\'' ~['\r\n]* '\'' ;
NO_EMAIL : 'NO_EMAIL' | 'no_email' ;
WS : [ \t]+ -> skip ;
// any other character reaches the parser, whose error listener reports it
ERROR_CHAR : ~[ \t\r\n#] ;
COMMENT : '#' ~[\r\n]* ;
BLANK_LINE : {getCharPositionInLine() == 0}? [ \t]* '\r'? '\n' ;
NEWLINE : '\r'? '\n' ;
