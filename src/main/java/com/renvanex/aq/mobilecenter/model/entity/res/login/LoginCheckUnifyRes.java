/*
 * Holds a login check reply as a status code, a message, an extra info string and a nested value
 * carrying a single mobilealias string, each read and written through plain getters and setters
 * with no checks. toString joins every field into one line, nesting the value's own text.
 */
package com.renvanex.aq.mobilecenter.model.entity.res.login;

public class LoginCheckUnifyRes {

    private int Code;
    private String Message;
    private String info;
    private ValueBean Value;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    @Override
    public String toString() {
        // Code is an int but is printed inside quotes like the strings, so Code 0 shows as
        // Code='0'; a null Value prints as Value=null.
        return "LoginCheckUnifyRes{" +
                "Code='" + Code + '\'' +
                ", Message='" + Message + '\'' +
                ", info='" + info + '\'' +
                ", Value=" + Value +
                '}';
    }

    public static class ValueBean {

        private String mobilealias;

        public String getMobilealias() {
            return mobilealias;
        }

        public void setMobilealias(String mobilealias) {
            this.mobilealias = mobilealias;
        }

        @Override
        public String toString() {
            return "ValueBean{" +
                    "mobilealias='" + mobilealias + '\'' +
                    '}';
        }
    }
}
