/*
 * Describes a printer by two id strings, a name, a location, an icon address and a status string.
 * It is Serializable with no serialVersionUID, so its serialized form follows the class shape and
 * changes with any field change.
 */
package com.lenovo.smb.smartoffice.bean;

import java.io.Serializable;

/**
 * A printer: status "Ready" when it can print.
 */
public class PrinterBean implements Serializable {
    private String id;
    /**
     * A second id apart from id. The two are set separately and never checked against each other.
     */
    private String printerId;
    private String printerName;
    private String printerLocation;
    private String printerIconUrl;
    /**
     * Plain text with no normalising of case or spaces. Only an exact match of the ready value
     * counts when callers compare it.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getPrinterName() {
        return printerName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public String getPrinterLocation() {
        return printerLocation;
    }

    public void setPrinterLocation(String printerLocation) {
        this.printerLocation = printerLocation;
    }

    public String getPrinterIconUrl() {
        return printerIconUrl;
    }

    public void setPrinterIconUrl(String printerIconUrl) {
        this.printerIconUrl = printerIconUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
