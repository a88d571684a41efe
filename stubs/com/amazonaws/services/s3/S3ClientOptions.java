// Stand-in for the AWS Android SDK: S3ClientOptions; path-style access puts the bucket in the URL's path.
package com.amazonaws.services.s3;

public class S3ClientOptions {
    private final boolean pathStyleAccess;

    private S3ClientOptions(boolean pathStyleAccess) {
        this.pathStyleAccess = pathStyleAccess;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isPathStyleAccess() {
        return pathStyleAccess;
    }

    public static class Builder {
        private boolean pathStyleAccess;

        public Builder setPathStyleAccess(boolean pathStyleAccess) {
            this.pathStyleAccess = pathStyleAccess;
            return this;
        }

        public S3ClientOptions build() {
            return new S3ClientOptions(pathStyleAccess);
        }
    }
}
