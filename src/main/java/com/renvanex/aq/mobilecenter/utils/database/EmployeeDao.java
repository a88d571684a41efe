package com.renvanex.aq.mobilecenter.utils.database;

public class EmployeeDao {
}
