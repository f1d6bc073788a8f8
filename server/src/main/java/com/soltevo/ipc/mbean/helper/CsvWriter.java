/*
 * Collects rows of text cells and renders them as delimiter-separated text. Each row starts with
 * its title cell, and addFunctionRow gets its cells by mapping a list through a function. toString
 * joins everything, writing a delimiter after every cell, the last one included, and a newline
 * after every row.
 */
package com.soltevo.ipc.mbean.helper;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.List;

public class CsvWriter {

    private String delimiter;
    private List<List<String>> listOfRows;
    
    public CsvWriter(String delimiter) {
        this.delimiter = delimiter;
        listOfRows = Lists.newArrayList();
    }
    
    public CsvWriter(){
        this(",");
    }

    public void addRow(List<String> row, String title) {
        List<String> newRow = Lists.newArrayList(title);
        newRow.addAll(row);
        listOfRows.add(newRow);
    }

    public <A> void addFunctionRow(List<A> anyList, Function<A, String> function, String title) {
        List<String> row = Lists.newArrayList();
        for(A element : anyList){
                row.add(function.apply(element));
        }
        addRow(row, title);
    }
    
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        for (List<String> row : listOfRows)
        {
            for (String column : row){
                // With delimiter "," and row [t, a, b], this emits "t,a,b," with a trailing
                // delimiter.
                strBuilder.append(column + delimiter);
            }
            strBuilder.append("\n");
        }
        return strBuilder.toString();        
    }
}
