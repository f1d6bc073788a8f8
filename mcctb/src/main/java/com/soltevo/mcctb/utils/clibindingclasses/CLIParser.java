/*
 * Turns tabular CLI text into a list of maps. The first line gives the column names, the second
 * line is skipped, and each later line that contains the separator becomes one map from column
 * name to value.
 */
package com.soltevo.mcctb.utils.clibindingclasses;

import com.soltevo.mcctb.exception.MCCTBCLIException;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class CLIParser {
    public static ArrayList<HashMap<String,String>> parseCLIOutput(String commandLineOutput,String separator)
    throws MCCTBCLIException {
        ArrayList<HashMap<String,String>> reacordHashMapList=new ArrayList<HashMap<String,String>>();
        // The whole output is trimmed first, so leading and trailing blank lines do not count
        // toward the three-line minimum.
        String[] line=commandLineOutput.trim().split("\\n");
        if(line.length > 2) {
            // The separator is used as a regular expression here and in the checks below. Limit -1
            // keeps trailing empty fields, so "a#b#" splits into three parts.
            String[] keys=line[0].trim().split(separator, -1);
            for(int i=2;i<line.length;i++) {
            HashMap<String,String> recordHashMap=new HashMap<String,String>();
            line[i]=line[i].trim();
            // Lines without the separator are dropped rather than rejected, so output with no such
            // lines yields an empty list. Fields are not trimmed one by one.
            if(line[i].matches(".*"+separator+".*")) {
            // Example: header "name#uuid", any second line, then "n1#u1" gives one map {name=n1,
            // uuid=u1}, while a data line "n1#u1#x" throws.
            String[] val=line[i].split(separator, -1);
              if(keys.length != val.length) {
                  MCCTBCLIException mce=new MCCTBCLIException(MCCTBCLIException.MCCTBCLIExceptionType.MCCTB_CLI_PARSING_EXCEPTION," CLI parsing failed for the CLI output : "+commandLineOutput+"due to mismatch in fields and values");
                  throw mce;
              }
            for(int j=0;j<val.length;j++){
                  recordHashMap.put(keys[j], val[j]);
                
            }
          reacordHashMapList.add(recordHashMap);
            }
            }
        return reacordHashMapList;
        }
        else {
            MCCTBCLIException mce=new MCCTBCLIException(MCCTBCLIException.MCCTBCLIExceptionType.MCCTB_CLI_PARSING_EXCEPTION," CLI parsing failed for the CLI output : "+commandLineOutput+" due to insufficient records");
            throw mce;
        }
 
    }
   
}
