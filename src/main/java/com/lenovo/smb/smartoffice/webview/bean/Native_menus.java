/*
 * Holds a share menu as a list of entries. Both levels only get and set fields, with no checks, so
 * any field, the list included, may be null.
 */
package com.lenovo.smb.smartoffice.webview.bean;

import java.util.List;

/**
 * The share menu a web page hands to the app.
 */
public class Native_menus {
    /**
     * This is null until setMenus is called, so callers must check it before looping over it.
     */
    private List<Menus> menus;

    public List<Menus> getMenus() {
        return menus;
    }

    public void setMenus(List<Menus> menus) {
        this.menus = menus;
    }

    /**
     * One share target: its type ("cochatFC", "userAndGroup"...), names and icon.
     */
    public static class Menus {
        /**
         * The type is kept as a plain string, and no set of allowed values is enforced here.
         */
        private String type;
        private String name;
        private String nameEn;
        private String iconImage;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public String getIconImage() {
            return iconImage;
        }

        public void setIconImage(String iconImage) {
            this.iconImage = iconImage;
        }

    }
}
