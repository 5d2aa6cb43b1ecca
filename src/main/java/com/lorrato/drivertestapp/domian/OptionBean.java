/*
 * One answer choice: a name, an optionType string and an ischeck flag; the flag's accessors are
 * isIscheck and setIscheck, so its bean property is ischeck.
 */
package com.lorrato.drivertestapp.domian;

import java.io.Serializable;

public class OptionBean implements Serializable {
    private String optionName;

    private String optionType;

    private boolean ischeck;

    public String getOptionName() {
        return optionName;
    }

    public String getOptionType() {
        return optionType;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }
}
