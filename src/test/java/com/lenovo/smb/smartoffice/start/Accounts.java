package com.lenovo.smb.smartoffice.start;

import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.await;
import static com.lenovo.smb.smartoffice.model.impl.LoginModelImplTest.signIn;

import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.bean.NewEnterpriseApplyBean;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.model.impl.CreatTeamModelImpl;

import java.util.List;

/**
 * Sets the scene for the tests that need a signed-in member of a team, through the app's own
 * models (LoginModelImplTest.signIn): the last account signed in stays the app's session.
 */
public final class Accounts {
    private Accounts() {
    }

    /** Signs the account in and creates the team, whose admin it becomes; signed in again to hold it. */
    public static LoginInfoBean signInWithTeam(AppHost host, String account, String name, String team) {
        signIn(host.app, account, name);
        await(l -> new CreatTeamModelImpl(host.app).creatEnterprise("IT", team, "Beijing", "1-49", l));
        return signIn(host.app, account, name);
    }

    /**
     * Signs the account in and has it join the team of the admin's account: it applies with the
     * team's number and the admin agrees. Ends signed in as the new member.
     */
    public static LoginInfoBean joinTeam(AppHost host, String account, String name, String enterpriseNumber,
                                         String adminAccount, String adminName) {
        String id = signIn(host.app, account, name).getUserInfo().getLenovoId();
        await(l -> new AddressNewapplyImpl(host.app).toappleyCompany(enterpriseNumber, "", id, name, l));
        signIn(host.app, adminAccount, adminName);
        List<NewEnterpriseApplyBean> requests = await(l -> new AddressNewapplyImpl(host.app).getNewApplyCompany(l));
        for (NewEnterpriseApplyBean r : requests) {
            if (name.equals(r.getTargetName())) {
                await(l -> new AddressNewapplyImpl(host.app).agreedApplyCompany(r.getId(), "", "", l));
            }
        }
        return signIn(host.app, account, name);
    }
}
