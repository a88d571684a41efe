package com.renvanex.aq.mobilecenter.view.adapter.colleague;

/**
 * One row of a letter-indexed list (index letter and bean in the main program's SortModel), with
 * the shown name and whether the row is a colleague or a department.
 */
public class SortModel<T> extends com.zenrelio.wisdomchat.base.adapter.bean.SortModel<T> {
    private String name;
    private boolean employee;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * True for a colleague row, false for a department row.
     */
    public boolean isEmployee() {
        return employee;
    }

    public void setEmployee(boolean employee) {
        this.employee = employee;
    }
}
