/*
 * Declares three lookups for a computer's details, and each answers through a listener typed with
 * a list: config beans by product serial, repair beans by machine number, and service beans with
 * no key.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.bean.ComputerConfigBean;
import com.lenovo.smb.smartoffice.bean.ComputerRepairBean;
import com.lenovo.smb.smartoffice.bean.ComputerServiceBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

public interface IComputerDetailModel {
    /**
     * The serial here and the machine number below are separate Strings, so callers must pass the
     * matching one to each lookup.
     */
    void getComputerConfigInfo(String productSn, OnResponseListener<List<ComputerConfigBean>> listener);

    void getComputerRepairInfo(String machineNo, OnResponseListener<List<ComputerRepairBean>> listener);

    /**
     * Service info takes no serial or machine number.
     */
    void getComputerServiceInfo(OnResponseListener<List<ComputerServiceBean>> listener);
}
