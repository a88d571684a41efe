package com.renvanex.aq.mobilecenter.zxing.activity;

public class CaptureActivity {
}
