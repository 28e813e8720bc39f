/*
 * Stand-in for the table model of NetBeans' MIDP components library, which no package
 * registry serves. It holds only the members this project calls: the cell texts and column
 * names it is given, and the reads ButtonTable needs.
 */
package org.netbeans.microedition.lcdui;

public class SimpleTableModel {

    private String[][] values = new String[0][];
    private String[] columnNames;

    /** Sets the cell texts, row by row. */
    public void setValues(String[][] values) {
        this.values = values;
    }

    /** Sets the column names; null for none. */
    public void setColumnNames(String[] columnNames) {
        this.columnNames = columnNames;
    }

    public int getRowCount() {
        return values.length;
    }

    public int getColumnCount() {
        return values.length == 0 ? 0 : values[0].length;
    }

    public Object getValue(int row, int col) {
        return values[row][col];
    }
}
