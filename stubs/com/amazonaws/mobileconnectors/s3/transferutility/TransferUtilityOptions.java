// Stand-in for the AWS Android SDK: TransferUtilityOptions. The project only holds one; it has no settings here.
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferUtilityOptions {
}
