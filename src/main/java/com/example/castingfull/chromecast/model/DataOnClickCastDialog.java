/*
 * Carries one mutable string naming the chosen option, set in the constructor or by the setter and
 * read back unchanged; null is accepted.
 */
package com.example.castingfull.chromecast.model;

public class DataOnClickCastDialog {
    public String selectedOption;

    public DataOnClickCastDialog(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }
}
