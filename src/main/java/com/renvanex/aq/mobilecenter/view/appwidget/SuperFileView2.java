package com.renvanex.aq.mobilecenter.view.appwidget;

public class SuperFileView2 {
}
