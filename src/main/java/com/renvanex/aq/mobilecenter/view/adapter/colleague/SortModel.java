package com.renvanex.aq.mobilecenter.view.adapter.colleague;

/**
 * One row of a letter-indexed list: the shown name, its index letter ("#" when the pinyin does not
 * start with A-Z) and the bean behind it.
 */
public class SortModel<T> {
    private String name;
    private String letters;
    private boolean employee;
    private T data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
