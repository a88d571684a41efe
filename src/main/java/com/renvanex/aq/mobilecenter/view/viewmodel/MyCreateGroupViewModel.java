package com.renvanex.aq.mobilecenter.view.viewmodel;

public class MyCreateGroupViewModel {
}
