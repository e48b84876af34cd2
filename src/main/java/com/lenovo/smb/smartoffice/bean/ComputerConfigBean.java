/*
 * Holds one configuration line of a computer: catalog name, picture, config name and four material
 * values. All of them are Strings, including material_qty, so no count is parsed here. Fields are
 * only stored and returned.
 */
package com.lenovo.smb.smartoffice.bean;

public class ComputerConfigBean {
    private String CatalogName; //配置名字
    private String WebTreePic;  //图片地址
    private String configName;

    /**
     * These accessors appear before the field they use, which Java allows for instance fields.
     */
    public String getMaterial_no() {
        return material_no;
    }

    public void setMaterial_no(String material_no) {
        this.material_no = material_no;
    }

    /**
     * The material fields keep mixed naming styles, such as material_no and MATERIALNAMEDESCRIBE,
     * and their accessor names follow the same spelling.
     */
    private String  material_no;
    private String  material_class_code;
    private String  MATERIALNAMEDESCRIBE;
    /**
     * material_qty is text, so a caller that needs a number must parse it and handle null or
     * non-numeric values itself.
     */
    private String  material_qty;

    public String getMaterial_class_code() {
        return material_class_code;
    }

    public void setMaterial_class_code(String material_class_code) {
        this.material_class_code = material_class_code;
    }

    public String getMATERIALNAMEDESCRIBE() {
        return MATERIALNAMEDESCRIBE;
    }

    public void setMATERIALNAMEDESCRIBE(String MATERIALNAMEDESCRIBE) {
        this.MATERIALNAMEDESCRIBE = MATERIALNAMEDESCRIBE;
    }

    public String getMaterial_qty() {
        return material_qty;
    }

    public void setMaterial_qty(String material_qty) {
        this.material_qty = material_qty;
    }

    public String getWebTreePic() {
        return WebTreePic;
    }

    /**
     * The assignment works without this because the parameter webTreePic differs in case from the
     * field WebTreePic. Renaming the parameter to match the field exactly would shadow it and make
     * the assignment do nothing.
     */
    public void setWebTreePic(String webTreePic) {
        WebTreePic = webTreePic;
    }

    public String getCatalogName() {
        return CatalogName;
    }

    public void setCatalogName(String catalogName) {
        CatalogName = catalogName;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }
}
