/*
 * Models a response that lists apps grouped into categories. It holds a status code, a message,
 * separate success and failure flags, and a list of ValueBean categories; each category holds
 * MobileAppListBean apps, and each app carries its MobileAppCategoryBean record. Every level is a
 * plain mutable holder with nothing validated or defaulted, so reference fields stay null and
 * numbers and flags stay 0 or false until a setter runs. Each toString prints its own fields and
 * calls the toString of the next level, so printing one AllAppRes writes out the whole tree.
 */
package com.example.workmoudle.work.bean;

import java.util.List;

public class AllAppRes {

    /**
     * Code defaults to 0 when never set, and no value range is checked here.
     */
    private int Code;
    private String Message;
    /**
     * IsSuccess and IsFailed are stored independently. No code here keeps them opposite, so both
     * may be true or both false.
     */
    private boolean IsSuccess;
    private boolean IsFailed;
    /**
     * Value is null until setValue runs, and toString then prints Value=null.
     */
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

    /**
     * Reads the IsSuccess field only; the result is not derived from Code or IsFailed.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Reads IsFailed alone, so a caller needing one verdict must decide how to combine it with
     * IsSuccess.
     */
    public boolean isIsFailed() {
        return IsFailed;
    }

    public void setIsFailed(boolean IsFailed) {
        this.IsFailed = IsFailed;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * response.
     */
    public List<ValueBean> getValue() {
        return Value;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setValue(List<ValueBean> Value) {
        this.Value = Value;
    }

    @Override
    public String toString() {
        // Value is printed through List.toString, which calls ValueBean.toString for each entry;
        // with two categories the output contains ValueBean{ twice.
        return "AllAppRes{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", IsSuccess=" + IsSuccess +
                ", IsFailed=" + IsFailed +
                ", Value=" + Value +
                '}';
    }

    /**
     * One category of apps. CategoryIndex is only stored here, and nothing in these classes sorts
     * categories by it.
     */
    public static class ValueBean {

        private String CompanyId;
        private String CategoryName;
        private int CategoryIndex;
        /**
         * The apps in this category. The list is null until set and is shared by reference through
         * the getter and setter.
         */
        private List<MobileAppListBean> MobileAppList;

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public int getCategoryIndex() {
            return CategoryIndex;
        }

        public void setCategoryIndex(int CategoryIndex) {
            this.CategoryIndex = CategoryIndex;
        }

        /**
         * Returns the stored list, so edits by the caller change this category.
         */
        public List<MobileAppListBean> getMobileAppList() {
            return MobileAppList;
        }

        public void setMobileAppList(List<MobileAppListBean> MobileAppList) {
            this.MobileAppList = MobileAppList;
        }

        @Override
        public String toString() {
            // Nests MobileAppListBean.toString for each app in the list.
            return "ValueBean{" +
                    "CompanyId='" + CompanyId + '\'' +
                    ", CategoryName='" + CategoryName + '\'' +
                    ", CategoryIndex=" + CategoryIndex +
                    ", MobileAppList=" + MobileAppList +
                    '}';
        }

        /**
         * One app entry. It carries both MobileAppCategoryId and a full MobileAppCategory object,
         * and nothing here checks that the id matches that object's Id.
         */
        public static class MobileAppListBean {

            private String MobileAppCategoryId;
            private MobileAppCategoryBean MobileAppCategory;
            private String Name;
            private String Icon;
            private String Desc;
            /**
             * AppType, Url and InterfaceUrl are kept as raw strings, with no parsing or format
             * check.
             */
            private String AppType;
            private String Url;
            private String InterfaceUrl;
            /**
             * Index and LastVersion default to 0 when never set, so a missing value cannot be told
             * apart from a real 0.
             */
            private int Index;
            private boolean Enable;
            private boolean IsMyApp;
            private int LastVersion;
            /**
             * Time fields are plain strings; nothing here parses or compares them as dates.
             */
            private String CreateTime;
            private String CreateUser;
            private String UpdateTime;
            /**
             * UpdateUser is typed Object, so whatever value is placed here is kept as is and
             * printed through its own toString.
             */
            private Object UpdateUser;
            private String Id;

            public String getMobileAppCategoryId() {
                return MobileAppCategoryId;
            }

            public void setMobileAppCategoryId(String MobileAppCategoryId) {
                this.MobileAppCategoryId = MobileAppCategoryId;
            }

            /**
             * Returns the nested category object, or null if it was never set.
             */
            public MobileAppCategoryBean getMobileAppCategory() {
                return MobileAppCategory;
            }

            public void setMobileAppCategory(MobileAppCategoryBean MobileAppCategory) {
                this.MobileAppCategory = MobileAppCategory;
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

            public String getDesc() {
                return Desc;
            }

            public void setDesc(String Desc) {
                this.Desc = Desc;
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

            public String getInterfaceUrl() {
                return InterfaceUrl;
            }

            public void setInterfaceUrl(String InterfaceUrl) {
                this.InterfaceUrl = InterfaceUrl;
            }

            public int getIndex() {
                return Index;
            }

            public void setIndex(int Index) {
                this.Index = Index;
            }

            public boolean isEnable() {
                return Enable;
            }

            public void setEnable(boolean Enable) {
                this.Enable = Enable;
            }

            /**
             * Returns the stored IsMyApp flag, which changes after creation only through
             * setIsMyApp.
             */
            public boolean isIsMyApp() {
                return IsMyApp;
            }

            public void setIsMyApp(boolean IsMyApp) {
                this.IsMyApp = IsMyApp;
            }

            public int getLastVersion() {
                return LastVersion;
            }

            public void setLastVersion(int LastVersion) {
                this.LastVersion = LastVersion;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getCreateUser() {
                return CreateUser;
            }

            public void setCreateUser(String CreateUser) {
                this.CreateUser = CreateUser;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            /**
             * Returns the raw Object as stored, which may be null.
             */
            public Object getUpdateUser() {
                return UpdateUser;
            }

            public void setUpdateUser(Object UpdateUser) {
                this.UpdateUser = UpdateUser;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            @Override
            public String toString() {
                // Includes MobileAppCategory through its own toString, so each app's output
                // repeats its category's fields; two apps in one category print that category
                // twice.
                return "MobileAppListBean{" +
                        "MobileAppCategoryId='" + MobileAppCategoryId + '\'' +
                        ", MobileAppCategory=" + MobileAppCategory +
                        ", Name='" + Name + '\'' +
                        ", Icon='" + Icon + '\'' +
                        ", Desc='" + Desc + '\'' +
                        ", AppType='" + AppType + '\'' +
                        ", Url='" + Url + '\'' +
                        ", InterfaceUrl='" + InterfaceUrl + '\'' +
                        ", Index=" + Index +
                        ", Enable=" + Enable +
                        ", IsMyApp=" + IsMyApp +
                        ", LastVersion=" + LastVersion +
                        ", CreateTime='" + CreateTime + '\'' +
                        ", CreateUser='" + CreateUser + '\'' +
                        ", UpdateTime='" + UpdateTime + '\'' +
                        ", UpdateUser=" + UpdateUser +
                        ", Id='" + Id + '\'' +
                        '}';
            }

            /**
             * The category record carried inside each app entry. Because each app has its own
             * field, the same category can appear once per app rather than once per ValueBean.
             */
            public static class MobileAppCategoryBean {

                private String Name;
                private String CompanyId;
                private String CompanyName;
                /**
                 * Index and Enable default to 0 and false when never set.
                 */
                private int Index;
                private boolean Enable;
                /**
                 * Desc and UpdateUser are typed Object, unlike the String fields around them, so
                 * any value is accepted and printed through its own toString.
                 */
                private Object Desc;
                private String CreateTime;
                private String CreateUser;
                private String UpdateTime;
                private Object UpdateUser;
                private String Id;

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                /**
                 * This CompanyId and the one in ValueBean are separate fields, and nothing keeps
                 * them equal.
                 */
                public String getCompanyId() {
                    return CompanyId;
                }

                public void setCompanyId(String CompanyId) {
                    this.CompanyId = CompanyId;
                }

                public String getCompanyName() {
                    return CompanyName;
                }

                public void setCompanyName(String CompanyName) {
                    this.CompanyName = CompanyName;
                }

                public int getIndex() {
                    return Index;
                }

                public void setIndex(int Index) {
                    this.Index = Index;
                }

                public boolean isEnable() {
                    return Enable;
                }

                public void setEnable(boolean Enable) {
                    this.Enable = Enable;
                }

                /**
                 * Returns the raw Object, so a caller that wants text must check its type before
                 * casting.
                 */
                public Object getDesc() {
                    return Desc;
                }

                public void setDesc(Object Desc) {
                    this.Desc = Desc;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public String getCreateUser() {
                    return CreateUser;
                }

                public void setCreateUser(String CreateUser) {
                    this.CreateUser = CreateUser;
                }

                public String getUpdateTime() {
                    return UpdateTime;
                }

                public void setUpdateTime(String UpdateTime) {
                    this.UpdateTime = UpdateTime;
                }

                public Object getUpdateUser() {
                    return UpdateUser;
                }

                public void setUpdateUser(Object UpdateUser) {
                    this.UpdateUser = UpdateUser;
                }

                /**
                 * The Id of this category record. Pairing it with an app's MobileAppCategoryId is
                 * up to the caller, since no link between them is checked.
                 */
                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                @Override
                public String toString() {
                    // The last level of the nested output; it calls no further bean toString.
                    return "MobileAppCategoryBean{" +
                            "Name='" + Name + '\'' +
                            ", CompanyId='" + CompanyId + '\'' +
                            ", CompanyName='" + CompanyName + '\'' +
                            ", Index=" + Index +
                            ", Enable=" + Enable +
                            ", Desc=" + Desc +
                            ", CreateTime='" + CreateTime + '\'' +
                            ", CreateUser='" + CreateUser + '\'' +
                            ", UpdateTime='" + UpdateTime + '\'' +
                            ", UpdateUser=" + UpdateUser +
                            ", Id='" + Id + '\'' +
                            '}';
                }
            }
        }
    }
}
