package com.vanniktech.vntnumberpickerpreference;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int define_vntnumberpickerpreference = 2131820817;

    public static final int library_vntnumberpickerpreference_author = 2131821037;

    public static final int library_vntnumberpickerpreference_isOpenSource = 2131821038;

    public static final int library_vntnumberpickerpreference_libraryDescription = 2131821039;

    public static final int library_vntnumberpickerpreference_libraryName = 2131821040;

    public static final int library_vntnumberpickerpreference_libraryVersion = 2131821041;

    public static final int library_vntnumberpickerpreference_libraryWebsite = 2131821042;

    public static final int library_vntnumberpickerpreference_licenseId = 2131821043;

    public static final int library_vntnumberpickerpreference_owner = 2131821044;

    public static final int library_vntnumberpickerpreference_repositoryLink = 2131821045;

    public static final int library_vntnumberpickerpreference_year = 2131821046;

    private string() {
    }
  }

  public static final class attr {
    public static final int vnt_maxValue = 2130969881;

    public static final int vnt_minValue = 2130969882;

    public static final int vnt_setWrapSelectorWheel = 2130969883;

    private attr() {
    }
  }

  public static final class styleable {
    public static final int[] VNTNumberPickerPreference = {
      2130969881, 2130969882, 2130969883
    };

    public static final int VNTNumberPickerPreference_vnt_maxValue = 0;

    public static final int VNTNumberPickerPreference_vnt_minValue = 1;

    public static final int VNTNumberPickerPreference_vnt_setWrapSelectorWheel = 2;

    private styleable() {
    }
  }
}
