package com.renvanex.aq.mobilecenter.model.entity.res.login;

public class LoginRes {
}
