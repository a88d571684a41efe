/*
 * Carries a user profile reply made of the inherited BaseResult part plus one Value holding a flat
 * ValueBean of identity, organisation, contact and date fields. Every field is read and written
 * only through its own getter and setter, with no checks, no defaults beyond Java's and no links
 * between fields, so whatever calls the setters decides what each one holds.
 */
package com.renvanex.aq.mobilecenter.model.entity.res.login;

import chat.rocket.android.app.entity.res.BaseResult;

public class OutsideUserInfo extends BaseResult {

    /**
     * Value is null until setValue is called, so callers must check it before reading any profile
     * field.
     */
    private ValueBean Value;
    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    /**
     * Static nested, so it can be created without an OutsideUserInfo instance. It does not
     * override toString, so printing it shows Object's class-and-hash form rather than the field
     * values.
     */
    public static class ValueBean {

        /**
         * Domain, UserName and UserNameWithoutDomain are three separate strings; nothing here
         * derives one from the others or keeps them in step, so setting UserName leaves the other
         * two unchanged.
         */
        private String Domain;
        /**
         * UserId is a String while Id at the end is an int; they are distinct fields and neither
         * is filled from the other.
         */
        private String UserId;
        private String GroupCompanyId;
        private String UserName;
        private String UserNameWithoutDomain;
        private String CompanyName;
        /**
         * Number-like values such as Enumber, GroupENumber, Mobile, Extension and BankCardNum are
         * Strings, so a value like 0012 keeps its leading zeros and digit runs longer than an int
         * can hold fit unchanged.
         */
        private String Enumber;
        private String GroupENumber;
        /**
         * Status is an int with no allowed range checked here; when unset it stays at Java's
         * default 0, which cannot be told apart from a status explicitly set to 0.
         */
        private int Status;
        private String Email;
        private String DepartmentName;
        private String DepartmentId;
        private String Title;
        private String Mobile;
        /**
         * MobileForAddressList is stored apart from Mobile; changing one never updates the other.
         */
        private String MobileForAddressList;
        private String Extension;
        private String ManagerUserName;
        /**
         * SortId is a plain int; nothing here sorts by it or checks it, and it defaults to 0 when
         * unset.
         */
        private int SortId;
        /**
         * IsTop and IsShow default to false when unset; their getters are isIsTop and isIsShow,
         * with the Is prefix doubled.
         */
        private boolean IsTop;
        private boolean IsShow;
        private String Photo;
        /**
         * IDPhoto and ManageRanksName are typed Object, so any value fits; readers must check the
         * runtime type before casting, or a ClassCastException follows.
         */
        private Object IDPhoto;
        private String Location;
        private String TaxPaymentPlace;
        private String BankCardNum;
        private String ProvidentId;
        private String DepManager;
        private String DepLeader;
        private Object ManageRanksName;
        private String ProfessionalRanksName;
        /**
         * JoinDate, PassedProbationDate and Birthday are kept as raw Strings; no date parsing or
         * format check happens here, so any text is stored exactly as given.
         */
        private String JoinDate;
        private String PassedProbationDate;
        /**
         * Gender is an int with no range checked and defaults to 0 when unset, just like Status.
         */
        private int Gender;
        private String Birthday;
        private int Id;

        public String getDomain() {
            return Domain;
        }

        public void setDomain(String Domain) {
            this.Domain = Domain;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getGroupCompanyId() {
            return GroupCompanyId;
        }

        public void setGroupCompanyId(String GroupCompanyId) {
            this.GroupCompanyId = GroupCompanyId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserNameWithoutDomain() {
            return UserNameWithoutDomain;
        }

        public void setUserNameWithoutDomain(String UserNameWithoutDomain) {
            this.UserNameWithoutDomain = UserNameWithoutDomain;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getEnumber() {
            return Enumber;
        }

        public void setEnumber(String Enumber) {
            this.Enumber = Enumber;
        }

        public String getGroupENumber() {
            return GroupENumber;
        }

        public void setGroupENumber(String GroupENumber) {
            this.GroupENumber = GroupENumber;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(String DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getMobileForAddressList() {
            return MobileForAddressList;
        }

        public void setMobileForAddressList(String MobileForAddressList) {
            this.MobileForAddressList = MobileForAddressList;
        }

        public String getExtension() {
            return Extension;
        }

        public void setExtension(String Extension) {
            this.Extension = Extension;
        }

        public String getManagerUserName() {
            return ManagerUserName;
        }

        public void setManagerUserName(String ManagerUserName) {
            this.ManagerUserName = ManagerUserName;
        }

        public int getSortId() {
            return SortId;
        }

        public void setSortId(int SortId) {
            this.SortId = SortId;
        }

        public boolean isIsTop() {
            return IsTop;
        }

        public void setIsTop(boolean IsTop) {
            this.IsTop = IsTop;
        }

        public boolean isIsShow() {
            return IsShow;
        }

        public void setIsShow(boolean IsShow) {
            this.IsShow = IsShow;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public Object getIDPhoto() {
            return IDPhoto;
        }

        public void setIDPhoto(Object IDPhoto) {
            this.IDPhoto = IDPhoto;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String Location) {
            this.Location = Location;
        }

        public String getTaxPaymentPlace() {
            return TaxPaymentPlace;
        }

        public void setTaxPaymentPlace(String TaxPaymentPlace) {
            this.TaxPaymentPlace = TaxPaymentPlace;
        }

        public String getBankCardNum() {
            return BankCardNum;
        }

        public void setBankCardNum(String BankCardNum) {
            this.BankCardNum = BankCardNum;
        }

        public String getProvidentId() {
            return ProvidentId;
        }

        public void setProvidentId(String ProvidentId) {
            this.ProvidentId = ProvidentId;
        }

        public String getDepManager() {
            return DepManager;
        }

        public void setDepManager(String DepManager) {
            this.DepManager = DepManager;
        }

        public String getDepLeader() {
            return DepLeader;
        }

        public void setDepLeader(String DepLeader) {
            this.DepLeader = DepLeader;
        }

        public Object getManageRanksName() {
            return ManageRanksName;
        }

        public void setManageRanksName(Object ManageRanksName) {
            this.ManageRanksName = ManageRanksName;
        }

        public String getProfessionalRanksName() {
            return ProfessionalRanksName;
        }

        public void setProfessionalRanksName(String ProfessionalRanksName) {
            this.ProfessionalRanksName = ProfessionalRanksName;
        }

        public String getJoinDate() {
            return JoinDate;
        }

        public void setJoinDate(String JoinDate) {
            this.JoinDate = JoinDate;
        }

        public String getPassedProbationDate() {
            return PassedProbationDate;
        }

        public void setPassedProbationDate(String PassedProbationDate) {
            this.PassedProbationDate = PassedProbationDate;
        }

        public int getGender() {
            return Gender;
        }

        public void setGender(int Gender) {
            this.Gender = Gender;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        /**
         * Returns 0 both for an Id that was never set and for one set to 0, so the two cases look
         * the same to callers.
         */
        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
