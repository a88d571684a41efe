// Stand-in for the AWS Android SDK: AmazonS3, what TransferUtility needs of a client (see AmazonS3Client).
package com.amazonaws.services.s3;

import okhttp3.Request;

public interface AmazonS3 {
    /** A request to the object's URL, signed with the current credentials. */
    Request.Builder newObjectRequest(String bucketName, String key);
}
