/*
 * Declares no members of its own, so an implementer needs only IBaseView's methods.
 */
package com.lenovo.smb.smartoffice.view;

public interface IAdressCompanyOrganizationView extends IBaseView {
    // 协助 查看所有组织
}
