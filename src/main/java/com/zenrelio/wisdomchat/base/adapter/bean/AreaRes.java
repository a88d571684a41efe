/*
 * Response bean carrying one area number. It inherits the shared outer result fields and nests the
 * number in an AreaIdInfo object under the capitalized Value field.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class AreaRes extends OuterBaseResult {

    private AreaIdInfo Value;

    public AreaIdInfo getValue() {
        return Value;
    }

    public void setValue(AreaIdInfo value) {
        Value = value;
    }

    public static class AreaIdInfo {
        private int areaid;

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }
    }
}
