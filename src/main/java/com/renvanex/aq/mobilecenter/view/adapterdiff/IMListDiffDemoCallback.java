package com.renvanex.aq.mobilecenter.view.adapterdiff;

public class IMListDiffDemoCallback {
}
