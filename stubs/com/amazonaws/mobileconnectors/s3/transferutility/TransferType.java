// Stand-in for the AWS Android SDK: TransferType, the direction of a transfer.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferType {
    UPLOAD, DOWNLOAD, ANY
}
