/*
 * Holds the fields of one app-update record, each kept as a string, with an empty constructor and
 * getters. MainActivity declares a static updateInfo of this type. Because code and cancelable are
 * strings too, any version or flag check has to parse them first.
 */
package com.BradeMex.Teacher;

public class Update {

    public String btnText;
    public String cancelable;
    public String code;
    public String details;
    public String id;
    public String versionName;

    public Update(String btnText, String cancelable, String code, String details, String id, String versionName) {
        this.btnText = btnText;
        this.cancelable = cancelable;
        this.code = code;
        this.details = details;
        this.id = id;
        this.versionName = versionName;
    }

    public Update() {
    }

    public String getBtnText() {
        return btnText;
    }


    public String getCancelable() {
        return cancelable;
    }


    public String getCode() {
        return code;
    }


    public String getDetails() {
        return details;
    }


    public String getId() {
        return id;
    }


    public String getVersionName() {
        return versionName;
    }
}
