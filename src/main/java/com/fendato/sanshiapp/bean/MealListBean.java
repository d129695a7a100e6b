/*
 * Flat holder for one package entry: seven String fields, each with a getter and a setter. There
 * is no validation or logic, and any field never set reads as null.
 */
package com.fendato.sanshiapp.bean;

public class MealListBean {

    private String setmeal_id;
    private String setmeal_name;
    /**
     * The days value, both expense values and the two give values are kept as text. Comparing
     * prices or counting days therefore needs parsing first, and an empty or malformed string
     * fails at that parse, not when it is stored here.
     */
    private String setmeal_days;
    private String setmeal_original_expense;
    /**
     * setmeal_original_expense and setmeal_expense are separate fields. Nothing here checks that
     * one is less than or equal to the other, or computes a difference between them.
     */
    private String setmeal_expense;
    private String setmeal_give_month_times;
    private String setmeal_give_play_days;

    public String getSetmeal_id() {
        return setmeal_id;
    }

    public void setSetmeal_id(String setmeal_id) {
        this.setmeal_id = setmeal_id;
    }

    public String getSetmeal_name() {
        return setmeal_name;
    }

    public void setSetmeal_name(String setmeal_name) {
        this.setmeal_name = setmeal_name;
    }

    public String getSetmeal_days() {
        return setmeal_days;
    }

    public void setSetmeal_days(String setmeal_days) {
        this.setmeal_days = setmeal_days;
    }

    public String getSetmeal_original_expense() {
        return setmeal_original_expense;
    }

    public void setSetmeal_original_expense(String setmeal_original_expense) {
        this.setmeal_original_expense = setmeal_original_expense;
    }

    public String getSetmeal_expense() {
        return setmeal_expense;
    }

    public void setSetmeal_expense(String setmeal_expense) {
        this.setmeal_expense = setmeal_expense;
    }

    public String getSetmeal_give_month_times() {
        return setmeal_give_month_times;
    }

    public void setSetmeal_give_month_times(String setmeal_give_month_times) {
        this.setmeal_give_month_times = setmeal_give_month_times;
    }

    public String getSetmeal_give_play_days() {
        return setmeal_give_play_days;
    }

    public void setSetmeal_give_play_days(String setmeal_give_play_days) {
        this.setmeal_give_play_days = setmeal_give_play_days;
    }
}
