/*
 * Carries one user action, a code, a date string and an amount, all fixed by the constructor;
 * StatisticsDBHandler stores these in table_action and rebuilds the bean with its row id.
 */
package com.heytap.statistics.data;

public class UserActionBean extends StatisticBean {
    public int actionCode;
    public String actionDate;
    public int actionAmount;

    public UserActionBean(int actionCode, String actionDate, int actionAmount) {
        this.actionCode = actionCode;
        this.actionDate = actionDate;
        this.actionAmount = actionAmount;
    }

    @Override
    public int getDataType() {
        return DataConstants.TYPE_USER_ACTION;
    }

    public int getActionCode() {
        return actionCode;
    }

    public String getActionDate() {
        return actionDate;
    }

    public int getActionAmount() {
        return actionAmount;
    }
}
