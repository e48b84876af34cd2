/*
 * Extends CountryBean with a sortLetters string and a CountrySortToken, and passes the name and
 * sort key up to the parent constructor.
 */
package com.lenovo.smb.smartoffice.bean;

public class CountrySortBean extends CountryBean {
    private String sortLetters;
    /**
     * Each instance starts with its own new token, so getSortToken returns null only after null is
     * passed to setSortToken.
     */
    private CountrySortToken sortToken = new CountrySortToken();

    public CountrySortBean() {
    }

    public CountrySortBean(String countryName, String countrySortKey) {
        super(countryName, countrySortKey);
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public CountrySortToken getSortToken() {
        return sortToken;
    }


    public void setSortToken(CountrySortToken sortToken) {
        this.sortToken = sortToken;
    }
}
