// Stand-in for the zxing scanner library: what the scan screen offers, passed to it as the "zxingConfig" extra.
package com.google.zxing.client.android;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    /** Also read one-dimensional bar codes, not only QR codes. */
    public boolean decodeBarCode = true;
    /** Let the user pick a picture to scan. */
    public boolean showAlbum = true;
    public boolean showbottomLayout = true;
}
