package com.example.workmoudle.work.bean;

import java.util.List;

/**
 * Response holding the user's own apps ("我的应用"): status fields plus Value, the apps in the
 * order the user saved them. Field names keep their capitals, as in AllAppRes, because Gson
 * matches keys by field name.
 */
public class MyAppRes {

    private int Code;
    private String Message;
    private boolean IsSuccess;
    private boolean IsFailed;
    private List<ValueBean> Value;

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

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public boolean isIsFailed() {
        return IsFailed;
    }

    public void setIsFailed(boolean IsFailed) {
        this.IsFailed = IsFailed;
    }

    public List<ValueBean> getValue() {
        return Value;
    }

    public void setValue(List<ValueBean> Value) {
        this.Value = Value;
    }

    /**
     * One of the user's apps. AppType "app" opens as an applet, anything else as a web page.
     */
    public static class ValueBean {

        private String Id;
        private String Name;
        private String Icon;
        private String AppType;
        private String Url;
        private boolean IsMyApp;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }

        public String getAppType() {
            return AppType;
        }

        public void setAppType(String AppType) {
            this.AppType = AppType;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public boolean isIsMyApp() {
            return IsMyApp;
        }

        public void setIsMyApp(boolean IsMyApp) {
            this.IsMyApp = IsMyApp;
        }

        @Override
        public String toString() {
            return "ValueBean{" +
                    "Id='" + Id + '\'' +
                    ", Name='" + Name + '\'' +
                    ", AppType='" + AppType + '\'' +
                    ", IsMyApp=" + IsMyApp +
                    '}';
        }
    }
}
