// Stand-in for uCrop 2.2: the result code and extra of a failed crop.
package com.yalantis.ucrop;

public final class UCrop {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private UCrop() {
    }
}
