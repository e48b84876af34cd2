/*
 * Holds a country's name, a sort key, a number string and a letter. The letter accessors implement
 * PinyinBean, so code written against that interface can read and set the letter. The two-argument
 * constructor fills only the name and sort key; the number and letter stay null until set.
 */
package com.lenovo.smb.smartoffice.bean;

public class CountryBean implements PinyinBean {
    private String countryName;
    private String countrySortKey;
    private String simpleCountryNumber;
    private String letter;

    @Override
    public String getLetter() {
        return letter;
    }

    @Override
    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getSimpleCountryNumber() {
        return simpleCountryNumber;
    }

    public void setSimpleCountryNumber(String simpleCountryNumber) {
        this.simpleCountryNumber = simpleCountryNumber;
    }

    public String getCountrySortKey() {
        return countrySortKey;
    }

    public void setCountrySortKey(String countrySortKey) {
        this.countrySortKey = countrySortKey;
    }


    /**
     * Declaring any constructor removes Java's implicit default one, so the no-argument form is
     * written out next to the two-argument one.
     */
    public CountryBean() {
    }

    public CountryBean(String countryName, String countrySortKey) {
        this.countryName = countryName;
        this.countrySortKey = countrySortKey;
    }

}
