package com.renvanex.filepicker.utils;

public class Constant {
    /** 文件选择结果里所选文件路径列表的键 */
    public static final String RESULT_INFO = "paths";
}
